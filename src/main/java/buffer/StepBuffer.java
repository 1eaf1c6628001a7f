package buffer;

import kotlin.collections.ArrayDeque;

/**
 * The bug reporter's step history: a deque of the latest steps, oldest first. Readers lock on the
 * buffer itself and copy the deque.
 */
public final class StepBuffer {
    /** Reports send at most the last 30 steps, so older ones are not kept. */
    public static final int MAX_STEPS = 30;

    public final ArrayDeque steps = new ArrayDeque();

    /** The buffer ignores both arguments. */
    public StepBuffer(int kind, byte marker) {
    }

    /** Appends a step under the buffer's lock, dropping the oldest beyond MAX_STEPS. */
    public void add(Object step) {
        // This locks the same monitor that readers take before copying steps.
        synchronized (this) {
            steps.addLast(step);
            // A loop trims to the newest MAX_STEPS even if the public deque already holds more.
            while (steps.size() > MAX_STEPS) {
                steps.removeFirst();
            }
        }
    }
}
