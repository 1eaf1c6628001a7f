// Stand-in for a Compose internal subscriber (an entry of guards.Guarded) under a renamed name.
package subscribers;

/**
 * One subscriber.
 */
public class Subscriber {
}
