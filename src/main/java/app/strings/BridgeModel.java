package app.strings;

/**
 * The UI strings of one language, one field per position that {@link AppStrings} passes.
 * Three positions are read under two names, so they fill two fields each: "Unpair bridge"
 * (textFive, trailing), "Settings" (title, settingsLabel) and "Back" (backLabel, textTwo).
 */
public final class BridgeModel {

    /** App name shown as the brand; kept in every language. */
    public final String appName;

    /** Mode selection prompt. */
    public final String modeQuestion;

    /** Camera mode option title. */
    public final String cameraModeTitle;

    /** Camera mode option text. */
    public final String cameraModeDescription;

    /** Viewer mode option title. */
    public final String viewerModeTitle;

    /** Viewer mode option text. */
    public final String viewerModeDescription;

    /** "Switch mode": icon description and overflow menu item. */
    public final String swapLabel;

    /** Pairing form heading. */
    public final String pairTitle;

    /** Pairing form explanation. */
    public final String pairHint;

    /** Bridge address field label. */
    public final String hostLabel;

    /** Port field label (pairing form). */
    public final String subtitle;

    /** PIN field label (pairing form); kept in every language. */
    public final String body;

    /** Pair button label. */
    public final String actionLabel;

    /** Pairing in progress. */
    public final String pairingProgress;

    /** Wrong PIN message. */
    public final String wrongPin;

    /** Rate-limit message. */
    public final String tooManyAttempts;

    /** Bridge not reachable message. */
    public final String bridgeUnreachable;

    /** Paired bridge line; %s is host:port. */
    public final String pairedWithFormat;

    /** "Unpair bridge": settings button and overflow menu item. */
    public final String textFive;

    /** "Unpair bridge": settings button and overflow menu item. */
    public final String trailing;

    /** Settings bridge section when not paired. */
    public final String notPairedText;

    /** Skip-pairing button (record without bridge). */
    public final String textOne;

    /** Settings button that opens pairing. */
    public final String textFour;

    /** Record toggle while stopped: start recording. */
    public final String inactiveLabel;

    /** Record toggle while recording: stop recording. */
    public final String activeLabel;

    /** Recording badge. */
    public final String recordingLabel;

    /** Not recording status. */
    public final String notRecordingLabel;

    /** Label before the last segment time on the camera screen. */
    public final String lastSeenLabel;

    /** Storage label. */
    public final String storageLabel;

    /** Two totals joined; kept in every language. */
    public final String totalsFormat;

    /** Shown when the live preview cannot run. */
    public final String previewUnavailable;

    /** Camera screen warning while live only. */
    public final String warningLabel;

    /** Reconnect countdown; %d is seconds. */
    public final String countdownFormat;

    /** Battery section heading. */
    public final String batteryTitle;

    /** Battery optimisation still on. */
    public final String batteryRestrictedText;

    /** Button that opens battery optimisation settings. */
    public final String textSix;

    /** Battery optimisation off. */
    public final String batteryIgnoredText;

    /** Xiaomi autostart hint. */
    public final String xiaomiHint;

    /** Button that opens autostart settings. */
    public final String textSeven;

    /** Overlay permission missing (API 34+). */
    public final String overlayMissingText;

    /** Button that opens overlay settings. */
    public final String textEight;

    /** Overlay permission granted. */
    public final String overlayGrantedText;

    /** Recording-stopped notification channel. */
    public final String stoppedChannelName;

    /** Recording-stopped notification title. */
    public final String stoppedTitle;

    /** Recording-stopped notification text. */
    public final String stoppedText;

    /** Restart camera button. */
    public final String textNine;

    /** Launch-on-boot switch title. */
    public final String autostartTitle;

    /** Launch-on-boot switch text. */
    public final String autostartDescription;

    /** Wi-Fi keep-alive switch title. */
    public final String wifiKeepAliveTitle;

    /** Wi-Fi keep-alive switch text. */
    public final String wifiKeepAliveDescription;

    /** Background mode switch title. */
    public final String backgroundModeTitle;

    /** Background mode switch text. */
    public final String backgroundModeDescription;

    /** "Settings": settings sheet heading and settings icon description. */
    public final String title;

    /** "Settings": settings sheet heading and settings icon description. */
    public final String settingsLabel;

    /** Segment length row label. */
    public final String primaryToggleLabel;

    /** Quality row label. */
    public final String secondaryToggleLabel;

    /** Archive size row label. */
    public final String fifthToggleLabel;

    /** Lens row label. */
    public final String switchActionLabel;

    /** Camera name field label. */
    public final String footer;

    /** Back lens. */
    public final String lensBack;

    /** Front lens. */
    public final String lensFront;

    /** External lens. */
    public final String lensExternal;

    /** SD quality; kept in every language. */
    public final String qualitySd;

    /** HD quality; kept in every language. */
    public final String qualityHd;

    /** Full HD quality; kept in every language. */
    public final String qualityFullHd;

    /** Segment length option; %d is seconds. */
    public final String secondsFormat;

    /** Current archive size; %d is GB. */
    public final String currentValueFormat;

    /** Save button. */
    public final String textTen;

    /** Close button. */
    public final String textThree;

    /** Frame rate row label. */
    public final String tertiaryToggleLabel;

    /** Frame rate option; %d is fps. */
    public final String fpsFormat;

    /** Compression row label. */
    public final String fourthToggleLabel;

    /** Eco compression. */
    public final String compressionEco;

    /** Balanced compression. */
    public final String compressionBalanced;

    /** Quality compression. */
    public final String compressionQuality;

    /** Motion mode row label. */
    public final String sixthToggleLabel;

    /** Motion mode off. */
    public final String motionOff;

    /** Smart storage motion mode. */
    public final String motionSmart;

    /** Motion-only mode. */
    public final String motionOnly;

    /** Sound switch label. */
    public final String switchLabel;

    /** Archive duration estimate; %s is hours. */
    public final String summaryFormat;

    /** Motion indicator. */
    public final String motionLabel;

    /** Bridge section heading. */
    public final String pairingTitle;

    /** Bridge online. */
    public final String connectedLabel;

    /** Bridge offline. */
    public final String disconnectedLabel;

    /** Bridge error code "tls": video to the bridge is encrypted. */
    public final String tlsError;

    /** Bridge error code "bridge_old". */
    public final String bridgeOld;

    /** Bridge error code "camera_pair_tls_required". */
    public final String pairTlsRequired;

    /** Bridge error code "camera_update_required". */
    public final String updateRequired;

    /** Bridge error code "camera_owned_by_other_device". */
    public final String ownedByOtherDevice;

    /** Bridge error code "camera_transfer_pending". */
    public final String transferPending;

    /** Bridge error code "camera_limit". */
    public final String cameraLimit;

    /** Last check-in; %s is the time. */
    public final String lastCheckInFormat;

    /** Camera ID label. */
    public final String cameraIdLabel;

    /** Permission screen title. */
    public final String permissionTitle;

    /** Permission screen text. */
    public final String permissionMessage;

    /** Permission screen button. */
    public final String permissionButton;

    /** Viewer camera list title. */
    public final String camerasTitle;

    /** Viewer camera list when empty. */
    public final String hint;

    /** Viewer camera card: online. */
    public final String online;

    /** Viewer camera card: offline. */
    public final String offline;

    /** Viewer camera card: camera app too old. */
    public final String cameraUpdateRequired;

    /** Viewer camera card: camera must pair again. */
    public final String cameraPairTlsRequired;

    /** Refresh icon description. */
    public final String refreshLabel;

    /** Live tab. */
    public final String liveTab;

    /** Archive tab. */
    public final String archiveTab;

    /** Recordings list when empty. */
    public final String noRecordings;

    /** "Back": back icon description and the pairing form's cancel button. */
    public final String backLabel;

    /** "Back": back icon description and the pairing form's cancel button. */
    public final String textTwo;

    /** Viewer camera list load failure. */
    public final String detail;

    /** Last seen under 5 s. */
    public final String justNow;

    /** Last seen; %d is seconds. */
    public final String secondsAgo;

    /** Last seen; %d is minutes. */
    public final String minutesAgo;

    /** Last seen; %d is hours. */
    public final String hoursAgo;

    /** Takes the 111 strings in the order of {@code AppStrings.english}. */
    public BridgeModel(String appName, String modeQuestion, String cameraModeTitle,
            String cameraModeDescription, String viewerModeTitle, String viewerModeDescription,
            String swapLabel, String pairTitle, String pairHint, String hostLabel, String subtitle,
            String body, String actionLabel, String pairingProgress, String wrongPin,
            String tooManyAttempts, String bridgeUnreachable, String pairedWithFormat,
            String unpairLabel, String notPairedText, String textOne, String textFour,
            String inactiveLabel, String activeLabel, String recordingLabel,
            String notRecordingLabel, String lastSeenLabel, String storageLabel,
            String totalsFormat, String previewUnavailable, String warningLabel,
            String countdownFormat, String batteryTitle, String batteryRestrictedText,
            String textSix, String batteryIgnoredText, String xiaomiHint, String textSeven,
            String overlayMissingText, String textEight, String overlayGrantedText,
            String stoppedChannelName, String stoppedTitle, String stoppedText, String textNine,
            String autostartTitle, String autostartDescription, String wifiKeepAliveTitle,
            String wifiKeepAliveDescription, String backgroundModeTitle,
            String backgroundModeDescription, String settingsTitle, String primaryToggleLabel,
            String secondaryToggleLabel, String fifthToggleLabel, String switchActionLabel,
            String footer, String lensBack, String lensFront, String lensExternal, String qualitySd,
            String qualityHd, String qualityFullHd, String secondsFormat, String currentValueFormat,
            String textTen, String textThree, String tertiaryToggleLabel, String fpsFormat,
            String fourthToggleLabel, String compressionEco, String compressionBalanced,
            String compressionQuality, String sixthToggleLabel, String motionOff,
            String motionSmart, String motionOnly, String switchLabel, String summaryFormat,
            String motionLabel, String pairingTitle, String connectedLabel,
            String disconnectedLabel, String tlsError, String bridgeOld, String pairTlsRequired,
            String updateRequired, String ownedByOtherDevice, String transferPending,
            String cameraLimit, String lastCheckInFormat, String cameraIdLabel,
            String permissionTitle, String permissionMessage, String permissionButton,
            String camerasTitle, String hint, String online, String offline,
            String cameraUpdateRequired, String cameraPairTlsRequired, String refreshLabel,
            String liveTab, String archiveTab, String noRecordings, String backLabel, String detail,
            String justNow, String secondsAgo, String minutesAgo, String hoursAgo) {
        this.appName = appName;
        this.modeQuestion = modeQuestion;
        this.cameraModeTitle = cameraModeTitle;
        this.cameraModeDescription = cameraModeDescription;
        this.viewerModeTitle = viewerModeTitle;
        this.viewerModeDescription = viewerModeDescription;
        this.swapLabel = swapLabel;
        this.pairTitle = pairTitle;
        this.pairHint = pairHint;
        this.hostLabel = hostLabel;
        this.subtitle = subtitle;
        this.body = body;
        this.actionLabel = actionLabel;
        this.pairingProgress = pairingProgress;
        this.wrongPin = wrongPin;
        this.tooManyAttempts = tooManyAttempts;
        this.bridgeUnreachable = bridgeUnreachable;
        this.pairedWithFormat = pairedWithFormat;
        this.textFive = unpairLabel;
        this.trailing = unpairLabel;
        this.notPairedText = notPairedText;
        this.textOne = textOne;
        this.textFour = textFour;
        this.inactiveLabel = inactiveLabel;
        this.activeLabel = activeLabel;
        this.recordingLabel = recordingLabel;
        this.notRecordingLabel = notRecordingLabel;
        this.lastSeenLabel = lastSeenLabel;
        this.storageLabel = storageLabel;
        this.totalsFormat = totalsFormat;
        this.previewUnavailable = previewUnavailable;
        this.warningLabel = warningLabel;
        this.countdownFormat = countdownFormat;
        this.batteryTitle = batteryTitle;
        this.batteryRestrictedText = batteryRestrictedText;
        this.textSix = textSix;
        this.batteryIgnoredText = batteryIgnoredText;
        this.xiaomiHint = xiaomiHint;
        this.textSeven = textSeven;
        this.overlayMissingText = overlayMissingText;
        this.textEight = textEight;
        this.overlayGrantedText = overlayGrantedText;
        this.stoppedChannelName = stoppedChannelName;
        this.stoppedTitle = stoppedTitle;
        this.stoppedText = stoppedText;
        this.textNine = textNine;
        this.autostartTitle = autostartTitle;
        this.autostartDescription = autostartDescription;
        this.wifiKeepAliveTitle = wifiKeepAliveTitle;
        this.wifiKeepAliveDescription = wifiKeepAliveDescription;
        this.backgroundModeTitle = backgroundModeTitle;
        this.backgroundModeDescription = backgroundModeDescription;
        this.title = settingsTitle;
        this.settingsLabel = settingsTitle;
        this.primaryToggleLabel = primaryToggleLabel;
        this.secondaryToggleLabel = secondaryToggleLabel;
        this.fifthToggleLabel = fifthToggleLabel;
        this.switchActionLabel = switchActionLabel;
        this.footer = footer;
        this.lensBack = lensBack;
        this.lensFront = lensFront;
        this.lensExternal = lensExternal;
        this.qualitySd = qualitySd;
        this.qualityHd = qualityHd;
        this.qualityFullHd = qualityFullHd;
        this.secondsFormat = secondsFormat;
        this.currentValueFormat = currentValueFormat;
        this.textTen = textTen;
        this.textThree = textThree;
        this.tertiaryToggleLabel = tertiaryToggleLabel;
        this.fpsFormat = fpsFormat;
        this.fourthToggleLabel = fourthToggleLabel;
        this.compressionEco = compressionEco;
        this.compressionBalanced = compressionBalanced;
        this.compressionQuality = compressionQuality;
        this.sixthToggleLabel = sixthToggleLabel;
        this.motionOff = motionOff;
        this.motionSmart = motionSmart;
        this.motionOnly = motionOnly;
        this.switchLabel = switchLabel;
        this.summaryFormat = summaryFormat;
        this.motionLabel = motionLabel;
        this.pairingTitle = pairingTitle;
        this.connectedLabel = connectedLabel;
        this.disconnectedLabel = disconnectedLabel;
        this.tlsError = tlsError;
        this.bridgeOld = bridgeOld;
        this.pairTlsRequired = pairTlsRequired;
        this.updateRequired = updateRequired;
        this.ownedByOtherDevice = ownedByOtherDevice;
        this.transferPending = transferPending;
        this.cameraLimit = cameraLimit;
        this.lastCheckInFormat = lastCheckInFormat;
        this.cameraIdLabel = cameraIdLabel;
        this.permissionTitle = permissionTitle;
        this.permissionMessage = permissionMessage;
        this.permissionButton = permissionButton;
        this.camerasTitle = camerasTitle;
        this.hint = hint;
        this.online = online;
        this.offline = offline;
        this.cameraUpdateRequired = cameraUpdateRequired;
        this.cameraPairTlsRequired = cameraPairTlsRequired;
        this.refreshLabel = refreshLabel;
        this.liveTab = liveTab;
        this.archiveTab = archiveTab;
        this.noRecordings = noRecordings;
        this.backLabel = backLabel;
        this.textTwo = backLabel;
        this.detail = detail;
        this.justNow = justNow;
        this.secondsAgo = secondsAgo;
        this.minutesAgo = minutesAgo;
        this.hoursAgo = hoursAgo;
    }

    /**
     * Returns a copy of base with every translated string replaced. The brand name, the PIN label,
     * the totals format and the SD/HD/Full HD labels are kept from base.
     */
    public static BridgeModel localize(BridgeModel base, String modeQuestion,
            String cameraModeTitle, String cameraModeDescription, String viewerModeTitle,
            String viewerModeDescription, String swapLabel, String pairTitle, String pairHint,
            String hostLabel, String subtitle, String actionLabel, String pairingProgress,
            String wrongPin, String tooManyAttempts, String bridgeUnreachable,
            String pairedWithFormat, String unpairLabel, String notPairedText, String textOne,
            String textFour, String inactiveLabel, String activeLabel, String recordingLabel,
            String notRecordingLabel, String lastSeenLabel, String storageLabel,
            String previewUnavailable, String warningLabel, String countdownFormat,
            String batteryTitle, String batteryRestrictedText, String textSix,
            String batteryIgnoredText, String xiaomiHint, String textSeven,
            String overlayMissingText, String textEight, String overlayGrantedText,
            String stoppedChannelName, String stoppedTitle, String stoppedText, String textNine,
            String autostartTitle, String autostartDescription, String wifiKeepAliveTitle,
            String wifiKeepAliveDescription, String backgroundModeTitle,
            String backgroundModeDescription, String settingsTitle, String primaryToggleLabel,
            String secondaryToggleLabel, String fifthToggleLabel, String switchActionLabel,
            String footer, String lensBack, String lensFront, String lensExternal,
            String secondsFormat, String currentValueFormat, String textTen, String textThree,
            String tertiaryToggleLabel, String fpsFormat, String fourthToggleLabel,
            String compressionEco, String compressionBalanced, String compressionQuality,
            String sixthToggleLabel, String motionOff, String motionSmart, String motionOnly,
            String switchLabel, String summaryFormat, String motionLabel, String pairingTitle,
            String connectedLabel, String disconnectedLabel, String tlsError, String bridgeOld,
            String pairTlsRequired, String updateRequired, String ownedByOtherDevice,
            String transferPending, String cameraLimit, String lastCheckInFormat,
            String cameraIdLabel, String permissionTitle, String permissionMessage,
            String permissionButton, String camerasTitle, String hint, String online,
            String offline, String cameraUpdateRequired, String cameraPairTlsRequired,
            String refreshLabel, String liveTab, String archiveTab, String noRecordings,
            String backLabel, String detail, String justNow, String secondsAgo, String minutesAgo,
            String hoursAgo) {
        return new BridgeModel(base.appName, modeQuestion, cameraModeTitle, cameraModeDescription,
                viewerModeTitle, viewerModeDescription, swapLabel, pairTitle, pairHint, hostLabel,
                subtitle, base.body, actionLabel, pairingProgress, wrongPin, tooManyAttempts,
                bridgeUnreachable, pairedWithFormat, unpairLabel, notPairedText, textOne, textFour,
                inactiveLabel, activeLabel, recordingLabel, notRecordingLabel, lastSeenLabel,
                storageLabel, base.totalsFormat, previewUnavailable, warningLabel, countdownFormat,
                batteryTitle, batteryRestrictedText, textSix, batteryIgnoredText, xiaomiHint,
                textSeven, overlayMissingText, textEight, overlayGrantedText, stoppedChannelName,
                stoppedTitle, stoppedText, textNine, autostartTitle, autostartDescription,
                wifiKeepAliveTitle, wifiKeepAliveDescription, backgroundModeTitle,
                backgroundModeDescription, settingsTitle, primaryToggleLabel, secondaryToggleLabel,
                fifthToggleLabel, switchActionLabel, footer, lensBack, lensFront, lensExternal,
                base.qualitySd, base.qualityHd, base.qualityFullHd, secondsFormat,
                currentValueFormat, textTen, textThree, tertiaryToggleLabel, fpsFormat,
                fourthToggleLabel, compressionEco, compressionBalanced, compressionQuality,
                sixthToggleLabel, motionOff, motionSmart, motionOnly, switchLabel, summaryFormat,
                motionLabel, pairingTitle, connectedLabel, disconnectedLabel, tlsError, bridgeOld,
                pairTlsRequired, updateRequired, ownedByOtherDevice, transferPending, cameraLimit,
                lastCheckInFormat, cameraIdLabel, permissionTitle, permissionMessage,
                permissionButton, camerasTitle, hint, online, offline, cameraUpdateRequired,
                cameraPairTlsRequired, refreshLabel, liveTab, archiveTab, noRecordings, backLabel,
                detail, justNow, secondsAgo, minutesAgo, hoursAgo);
    }

    public String pairedWithFormat() {
        return pairedWithFormat;
    }

    public String notPairedText() {
        return notPairedText;
    }

    public String batteryTitle() {
        return batteryTitle;
    }

    public String batteryRestrictedText() {
        return batteryRestrictedText;
    }

    public String batteryIgnoredText() {
        return batteryIgnoredText;
    }

    public String xiaomiHint() {
        return xiaomiHint;
    }

    public String overlayMissingText() {
        return overlayMissingText;
    }

    public String overlayGrantedText() {
        return overlayGrantedText;
    }

    public String autostartTitle() {
        return autostartTitle;
    }

    public String autostartDescription() {
        return autostartDescription;
    }

    public String wifiKeepAliveTitle() {
        return wifiKeepAliveTitle;
    }

    public String wifiKeepAliveDescription() {
        return wifiKeepAliveDescription;
    }

    public String backgroundModeTitle() {
        return backgroundModeTitle;
    }

    public String backgroundModeDescription() {
        return backgroundModeDescription;
    }

    public String primaryToggleLabel() {
        return primaryToggleLabel;
    }

    public String secondaryToggleLabel() {
        return secondaryToggleLabel;
    }

    public String fifthToggleLabel() {
        return fifthToggleLabel;
    }

    public String switchActionLabel() {
        return switchActionLabel;
    }

    public String currentValueFormat() {
        return currentValueFormat;
    }

    public String tertiaryToggleLabel() {
        return tertiaryToggleLabel;
    }

    public String fourthToggleLabel() {
        return fourthToggleLabel;
    }

    public String sixthToggleLabel() {
        return sixthToggleLabel;
    }

    public String switchLabel() {
        return switchLabel;
    }

    public String summaryFormat() {
        return summaryFormat;
    }

    public String pairingTitle() {
        return pairingTitle;
    }

    public String pairingActiveText() {
        return connectedLabel;
    }

    public String pairingInactiveText() {
        return disconnectedLabel;
    }
}
