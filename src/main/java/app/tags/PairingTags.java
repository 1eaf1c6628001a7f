package app.tags;

/**
 * The test-tag modifiers of the pairing views that the certificate dialog shows: fingerprint,
 * match and differ buttons, error text, the certificate-changed notice and the repair button.
 */
public final class PairingTags {
    public final K0.o_2 fingerprint;
    public final K0.o_2 match;
    public final K0.o_2 differ;
    public final K0.o_2 error;
    public final K0.o_2 certChanged;
    public final K0.o_2 repair;

    /**
     * All six arguments are positional and of the same type, so swapping two of them still
     * compiles but tags the wrong view.
     */
    public PairingTags(K0.o_2 fingerprint, K0.o_2 match, K0.o_2 differ, K0.o_2 error, K0.o_2 certChanged, K0.o_2 repair) {
        this.fingerprint = fingerprint;
        this.match = match;
        this.differ = differ;
        this.error = error;
        this.certChanged = certChanged;
        this.repair = repair;
    }
}
