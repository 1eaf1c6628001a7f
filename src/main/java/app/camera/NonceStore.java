package app.camera;

import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * The nonces of the owner-proof requests already answered. The bridge picks each nonce, so a
 * nonce is accepted the first time it is seen and refused when it comes again; the oldest are
 * forgotten once more than {@link #CAPACITY} are kept.
 */
public final class NonceStore {
    /** How many answered nonces are remembered. */
    public static final int CAPACITY = 1024;
    /** Longest nonce accepted, in characters. */
    public static final int MAX_LENGTH = 128;

    private final LinkedHashSet<String> seen = new LinkedHashSet<>();

    /**
     * True the first time a non-blank nonce of at most {@link #MAX_LENGTH} characters is seen; false
     * for a repeat, a blank or a longer one.
     */
    public synchronized boolean consume(String nonce) {
        // The checks run before add, so blank or over-long nonces never take a slot. add returns
        // false for a repeat.
        if (nonce == null || nonce.isBlank() || nonce.length() > MAX_LENGTH || !seen.add(nonce)) {
            return false;
        }
        if (seen.size() > CAPACITY) {
            // LinkedHashSet iterates in insertion order, so this drops the oldest and keeps at
            // most 1024 nonces.
            Iterator<String> oldest = seen.iterator();
            oldest.next();
            oldest.remove();
        }
        return true;
    }
}
