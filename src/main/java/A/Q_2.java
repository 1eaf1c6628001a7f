package A;

/**
 * Runnable selected by {@code kind}, holding the one value its work is on. Kind 23 is the debug
 * "crash" command: posted to the main looper, it throws an uncaught exception there, carrying the
 * command's tag as its message.
 */
public final class Q_2 implements Runnable {
    public final int kind;
    public final Object value;

    public Q_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void run() {
        // Only kind 23 has work. Any other kind throws IllegalStateException, so a new kind needs
        // its own case here.
        switch (kind) {
            case 23:
                // value must be a String or null. A null value gives an exception with no message.
                throw new RuntimeException((String) value);
            default:
                throw new IllegalStateException("Q_2 kind " + kind + " has no work");
        }
    }
}
