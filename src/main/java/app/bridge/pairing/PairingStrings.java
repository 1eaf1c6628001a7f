package app.bridge.pairing;

/** The name {@link PairingMessages} builds its sets under; the same 19 strings as {@link LocaleInfo}. */
public final class PairingStrings extends LocaleInfo {

    /**
     * The parameters come in the same order as in LocaleInfo.
     */
    public PairingStrings(String compareTitle, String comparePrompt, String matchButton, String differButton,
            String mismatchWarning, String codeChanged, String mismatchCancelled,
            String mismatchCancelledRecordLeft, String tlsUnsupported, String tlsFailed,
            String bridgeUnreachable, String wrongPin, String tooManyAttempts, String pairFailed,
            String certChangedTitle, String certChangedBody, String repairButton, String secureStatus,
            String insecureStatus) {
        // Every argument is passed straight through. A reorder here or in LocaleInfo would
        // silently swap texts, since all of them are Strings.
        super(compareTitle, comparePrompt, matchButton, differButton, mismatchWarning, codeChanged,
                mismatchCancelled, mismatchCancelledRecordLeft, tlsUnsupported, tlsFailed, bridgeUnreachable,
                wrongPin, tooManyAttempts, pairFailed, certChangedTitle, certChangedBody, repairButton,
                secureStatus, insecureStatus);
    }
}
