/*
 * Gives BugReport a sequence stamp and the ordering that the scheduler's priority queue relies on;
 * any event with flag 4 sorts after every event without it, whatever their times.
 */
package app.scheduler;

import events.BugReport;

/** A pending event, ordered by time and then by arrival order. */
public final class QueuedEvent extends BugReport implements Comparable {

    public long sequence;

    public QueuedEvent(int flags) {
        super(flags);
    }

    @Override
    public final int compareTo(Object o) {
        QueuedEvent other = (QueuedEvent) o;
        boolean lhs = hasFlag(4);
        boolean rhs = other.hasFlag(4);
        // With mixed flags the unflagged side is smaller; with the same flags, time 5 comes before
        // time 7, and equal times fall back to sequence.
        if (lhs != rhs) {
            if (!hasFlag(4)) {
                return -1;
            }
        } else {
            long rhsTime = other.time;
            long tdiff = this.time - rhsTime;
            if (tdiff == 0) {
                tdiff = this.sequence - other.sequence;
                if (tdiff == 0) {
                    return 0;
                }
            }
            if (tdiff <= 0) {
                return -1;
            }
        }
        return 1;
    }
}
