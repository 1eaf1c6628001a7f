package app.bridge.pairing;

/**
 * The pairing texts of one language (19 strings). The token {fp} in comparePrompt,
 * certChangedBody and secureStatus is replaced by the bridge's certificate code.
 */
public class LocaleInfo {

    /** Heading of the code comparison. */
    public final String compareTitle;

    /** Asks to compare the code shown with the computer screen; holds {fp}. */
    public final String comparePrompt;

    /** Button: the code matches. */
    public final String matchButton;

    /** Button: the code differs. */
    public final String differButton;

    /** Warning after the user reports a different code. */
    public final String mismatchWarning;

    /** The bridge showed a new code during pairing; compare again. */
    public final String codeChanged;

    /** The bridge reported a different code; pairing cancelled. */
    public final String mismatchCancelled;

    /** As mismatchCancelled, but a record of this device may remain on the bridge. */
    public final String mismatchCancelledRecordLeft;

    /** The bridge offers no secure connection. */
    public final String tlsUnsupported;

    /** The secure connection could not be established. */
    public final String tlsFailed;

    /** The bridge does not answer. */
    public final String bridgeUnreachable;

    /** Wrong or expired PIN. */
    public final String wrongPin;

    /** Too many attempts. */
    public final String tooManyAttempts;

    /** Any other pairing failure. */
    public final String pairFailed;

    /** Heading: the bridge certificate has changed. */
    public final String certChangedTitle;

    /** Body of the certificate change notice; holds {fp}. */
    public final String certChangedBody;

    /** Button: pair again. */
    public final String repairButton;

    /** Status of a pinned connection; holds {fp}. */
    public final String secureStatus;

    /** Status of a connection paired before encryption. */
    public final String insecureStatus;

    /** Takes the 19 strings in the order of {@link PairingMessages#ENGLISH}. */
    public LocaleInfo(String compareTitle, String comparePrompt, String matchButton, String differButton,
            String mismatchWarning, String codeChanged, String mismatchCancelled,
            String mismatchCancelledRecordLeft, String tlsUnsupported, String tlsFailed,
            String bridgeUnreachable, String wrongPin, String tooManyAttempts, String pairFailed,
            String certChangedTitle, String certChangedBody, String repairButton, String secureStatus,
            String insecureStatus) {
        // Each value is stored as given, with no null check. All 19 parameters are Strings, so a
        // swapped argument still compiles and puts a text in the wrong place. Every set built in
        // PairingMessages must keep this order. The fields are public and final, so a built set
        // never changes and can be shared between screens.
        this.compareTitle = compareTitle;
        this.comparePrompt = comparePrompt;
        this.matchButton = matchButton;
        this.differButton = differButton;
        this.mismatchWarning = mismatchWarning;
        this.codeChanged = codeChanged;
        this.mismatchCancelled = mismatchCancelled;
        this.mismatchCancelledRecordLeft = mismatchCancelledRecordLeft;
        this.tlsUnsupported = tlsUnsupported;
        this.tlsFailed = tlsFailed;
        this.bridgeUnreachable = bridgeUnreachable;
        this.wrongPin = wrongPin;
        this.tooManyAttempts = tooManyAttempts;
        this.pairFailed = pairFailed;
        this.certChangedTitle = certChangedTitle;
        this.certChangedBody = certChangedBody;
        this.repairButton = repairButton;
        this.secureStatus = secureStatus;
        this.insecureStatus = insecureStatus;
    }
}
