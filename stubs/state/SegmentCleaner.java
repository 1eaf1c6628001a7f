// Stand-in for a Compose internal pending listener (an entry of LimitResult's pending list) under a renamed name.
package state;

/**
 * A listener waiting in LimitResult's pending list.
 */
public class SegmentCleaner {
}
