package app.strings;

/**
 * The UI strings of one language, one field per position that {@link AppStrings} passes.
 * Three positions are read under two names, so they fill two fields each: "Unpair bridge"
 * (unpairButtonLabel, unpairMenuLabel), "Settings" (settingsTitle, settingsLabel) and "Back"
 * (backLabel, pairingBackLabel).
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
    public final String switchModeLabel;

    /** Pairing form heading. */
    public final String pairTitle;

    /** Pairing form explanation. */
    public final String pairHint;

    /** Bridge address field label. */
    public final String hostLabel;

    /** Port field label (pairing form). */
    public final String portLabel;

    /** PIN field label (pairing form); kept in every language. */
    public final String pinLabel;

    /** Pair button label. */
    public final String pairLabel;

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

    /** "Unpair bridge": settings button. */
    public final String unpairButtonLabel;

    /** "Unpair bridge": overflow menu item. */
    public final String unpairMenuLabel;

    /** Settings bridge section when not paired. */
    public final String notPairedText;

    /** Skip-pairing button (record without bridge). */
    public final String recordWithoutBridgeLabel;

    /** Settings button that opens pairing. */
    public final String pairBridgeLabel;

    /** Record toggle while stopped: start recording. */
    public final String startRecordingLabel;

    /** Record toggle while recording: stop recording. */
    public final String stopRecordingLabel;

    /** Recording badge. */
    public final String recordingLabel;

    /** Not recording status. */
    public final String notRecordingLabel;

    /** Label before the last segment time on the camera screen. */
    public final String lastSegmentLabel;

    /** Storage label. */
    public final String storageLabel;

    /** Two totals joined; kept in every language. */
    public final String totalsFormat;

    /** Shown when the live preview cannot run. */
    public final String previewUnavailable;

    /** Camera screen warning while live only. */
    public final String liveOnlyLabel;

    /** Reconnect countdown; %d is seconds. */
    public final String countdownFormat;

    /** Battery section heading. */
    public final String batteryTitle;

    /** Battery optimisation still on. */
    public final String batteryRestrictedText;

    /** Button that opens battery optimisation settings. */
    public final String allowBackgroundLabel;

    /** Battery optimisation off. */
    public final String batteryIgnoredText;

    /** Xiaomi autostart hint. */
    public final String xiaomiHint;

    /** Button that opens autostart settings. */
    public final String openAutostartLabel;

    /** Overlay permission missing (API 34+). */
    public final String overlayMissingText;

    /** Button that opens overlay settings. */
    public final String allowOverlayLabel;

    /** Overlay permission granted. */
    public final String overlayGrantedText;

    /** Recording-stopped notification channel. */
    public final String stoppedChannelName;

    /** Recording-stopped notification title. */
    public final String stoppedTitle;

    /** Recording-stopped notification text. */
    public final String stoppedText;

    /** Restart camera button. */
    public final String restartCameraLabel;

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

    /** "Settings": settings sheet heading. */
    public final String settingsTitle;

    /** "Settings": settings icon description. */
    public final String settingsLabel;

    /** Segment length row label. */
    public final String segmentLengthLabel;

    /** Quality row label. */
    public final String qualityLabel;

    /** Archive size row label. */
    public final String archiveSizeLabel;

    /** Lens row label. */
    public final String lensLabel;

    /** Camera name field label. */
    public final String cameraNameLabel;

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
    public final String archiveSizeFormat;

    /** Save button. */
    public final String saveLabel;

    /** Close button. */
    public final String closeLabel;

    /** Frame rate row label. */
    public final String frameRateLabel;

    /** Frame rate option; %d is fps. */
    public final String fpsFormat;

    /** Compression row label. */
    public final String compressionLabel;

    /** Eco compression. */
    public final String compressionEco;

    /** Balanced compression. */
    public final String compressionBalanced;

    /** Quality compression. */
    public final String compressionQuality;

    /** Motion mode row label. */
    public final String motionModeLabel;

    /** Motion mode off. */
    public final String motionOff;

    /** Smart storage motion mode. */
    public final String motionSmart;

    /** Motion-only mode. */
    public final String motionOnly;

    /** Sound switch label. */
    public final String soundLabel;

    /** Archive duration estimate; %s is hours. */
    public final String archiveEstimateFormat;

    /** Motion indicator. */
    public final String motionLabel;

    /** Bridge section heading. */
    public final String bridgeSectionTitle;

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
    public final String noCamerasHint;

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

    /** "Back": back icon description. */
    public final String backLabel;

    /** "Back": the pairing form's cancel button. */
    public final String pairingBackLabel;

    /** Viewer camera list load failure. */
    public final String loadFailedText;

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
            String switchModeLabel, String pairTitle, String pairHint, String hostLabel, String portLabel,
            String pinLabel, String pairLabel, String pairingProgress, String wrongPin,
            String tooManyAttempts, String bridgeUnreachable, String pairedWithFormat,
            String unpairLabel, String notPairedText, String recordWithoutBridgeLabel, String pairBridgeLabel,
            String startRecordingLabel, String stopRecordingLabel, String recordingLabel,
            String notRecordingLabel, String lastSegmentLabel, String storageLabel,
            String totalsFormat, String previewUnavailable, String liveOnlyLabel,
            String countdownFormat, String batteryTitle, String batteryRestrictedText,
            String allowBackgroundLabel, String batteryIgnoredText, String xiaomiHint, String openAutostartLabel,
            String overlayMissingText, String allowOverlayLabel, String overlayGrantedText,
            String stoppedChannelName, String stoppedTitle, String stoppedText, String restartCameraLabel,
            String autostartTitle, String autostartDescription, String wifiKeepAliveTitle,
            String wifiKeepAliveDescription, String backgroundModeTitle,
            String backgroundModeDescription, String settingsTitle, String segmentLengthLabel,
            String qualityLabel, String archiveSizeLabel, String lensLabel,
            String cameraNameLabel, String lensBack, String lensFront, String lensExternal, String qualitySd,
            String qualityHd, String qualityFullHd, String secondsFormat, String archiveSizeFormat,
            String saveLabel, String closeLabel, String frameRateLabel, String fpsFormat,
            String compressionLabel, String compressionEco, String compressionBalanced,
            String compressionQuality, String motionModeLabel, String motionOff,
            String motionSmart, String motionOnly, String soundLabel, String archiveEstimateFormat,
            String motionLabel, String bridgeSectionTitle, String connectedLabel,
            String disconnectedLabel, String tlsError, String bridgeOld, String pairTlsRequired,
            String updateRequired, String ownedByOtherDevice, String transferPending,
            String cameraLimit, String lastCheckInFormat, String cameraIdLabel,
            String permissionTitle, String permissionMessage, String permissionButton,
            String camerasTitle, String noCamerasHint, String online, String offline,
            String cameraUpdateRequired, String cameraPairTlsRequired, String refreshLabel,
            String liveTab, String archiveTab, String noRecordings, String backLabel, String loadFailedText,
            String justNow, String secondsAgo, String minutesAgo, String hoursAgo) {
        // Each field takes the parameter of the same name, except the three shared strings below.
        // Every parameter is a String, so two swapped arguments compile and only show up as wrong
        // text. Keep this signature and the order used by AppStrings.english in step. No argument
        // is checked for null, and a null is stored as it is.
        this.appName = appName;
        this.modeQuestion = modeQuestion;
        this.cameraModeTitle = cameraModeTitle;
        this.cameraModeDescription = cameraModeDescription;
        this.viewerModeTitle = viewerModeTitle;
        this.viewerModeDescription = viewerModeDescription;
        this.switchModeLabel = switchModeLabel;
        this.pairTitle = pairTitle;
        this.pairHint = pairHint;
        this.hostLabel = hostLabel;
        this.portLabel = portLabel;
        // pinLabel is never passed to localize, so every language built from a base keeps the
        // base's value.
        this.pinLabel = pinLabel;
        this.pairLabel = pairLabel;
        this.pairingProgress = pairingProgress;
        this.wrongPin = wrongPin;
        this.tooManyAttempts = tooManyAttempts;
        this.bridgeUnreachable = bridgeUnreachable;
        this.pairedWithFormat = pairedWithFormat;
        // One unpairLabel argument fills both the settings button and the overflow menu item, so
        // the two always match. Giving the menu item its own text needs a new parameter here and
        // in localize.
        this.unpairButtonLabel = unpairLabel;
        this.unpairMenuLabel = unpairLabel;
        this.notPairedText = notPairedText;
        this.recordWithoutBridgeLabel = recordWithoutBridgeLabel;
        this.pairBridgeLabel = pairBridgeLabel;
        this.startRecordingLabel = startRecordingLabel;
        this.stopRecordingLabel = stopRecordingLabel;
        this.recordingLabel = recordingLabel;
        this.notRecordingLabel = notRecordingLabel;
        this.lastSegmentLabel = lastSegmentLabel;
        this.storageLabel = storageLabel;
        // localize never takes totalsFormat, so every language shares the base's value.
        this.totalsFormat = totalsFormat;
        this.previewUnavailable = previewUnavailable;
        this.liveOnlyLabel = liveOnlyLabel;
        this.countdownFormat = countdownFormat;
        this.batteryTitle = batteryTitle;
        this.batteryRestrictedText = batteryRestrictedText;
        this.allowBackgroundLabel = allowBackgroundLabel;
        this.batteryIgnoredText = batteryIgnoredText;
        this.xiaomiHint = xiaomiHint;
        this.openAutostartLabel = openAutostartLabel;
        this.overlayMissingText = overlayMissingText;
        this.allowOverlayLabel = allowOverlayLabel;
        this.overlayGrantedText = overlayGrantedText;
        this.stoppedChannelName = stoppedChannelName;
        this.stoppedTitle = stoppedTitle;
        this.stoppedText = stoppedText;
        this.restartCameraLabel = restartCameraLabel;
        this.autostartTitle = autostartTitle;
        this.autostartDescription = autostartDescription;
        this.wifiKeepAliveTitle = wifiKeepAliveTitle;
        this.wifiKeepAliveDescription = wifiKeepAliveDescription;
        this.backgroundModeTitle = backgroundModeTitle;
        this.backgroundModeDescription = backgroundModeDescription;
        // One settingsTitle argument fills both the sheet heading and the icon description. They
        // cannot be translated apart without a new parameter.
        this.settingsTitle = settingsTitle;
        this.settingsLabel = settingsTitle;
        this.segmentLengthLabel = segmentLengthLabel;
        this.qualityLabel = qualityLabel;
        this.archiveSizeLabel = archiveSizeLabel;
        this.lensLabel = lensLabel;
        this.cameraNameLabel = cameraNameLabel;
        this.lensBack = lensBack;
        this.lensFront = lensFront;
        this.lensExternal = lensExternal;
        // localize never takes the three quality labels, so every language shows the base's SD, HD
        // and Full HD texts.
        this.qualitySd = qualitySd;
        this.qualityHd = qualityHd;
        this.qualityFullHd = qualityFullHd;
        this.secondsFormat = secondsFormat;
        this.archiveSizeFormat = archiveSizeFormat;
        this.saveLabel = saveLabel;
        this.closeLabel = closeLabel;
        this.frameRateLabel = frameRateLabel;
        this.fpsFormat = fpsFormat;
        this.compressionLabel = compressionLabel;
        this.compressionEco = compressionEco;
        this.compressionBalanced = compressionBalanced;
        this.compressionQuality = compressionQuality;
        this.motionModeLabel = motionModeLabel;
        this.motionOff = motionOff;
        this.motionSmart = motionSmart;
        this.motionOnly = motionOnly;
        this.soundLabel = soundLabel;
        this.archiveEstimateFormat = archiveEstimateFormat;
        this.motionLabel = motionLabel;
        this.bridgeSectionTitle = bridgeSectionTitle;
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
        this.noCamerasHint = noCamerasHint;
        this.online = online;
        this.offline = offline;
        this.cameraUpdateRequired = cameraUpdateRequired;
        this.cameraPairTlsRequired = cameraPairTlsRequired;
        this.refreshLabel = refreshLabel;
        this.liveTab = liveTab;
        this.archiveTab = archiveTab;
        this.noRecordings = noRecordings;
        // One backLabel argument fills both the back icon description and the pairing form's
        // cancel button, so they always show the same text.
        this.backLabel = backLabel;
        this.pairingBackLabel = backLabel;
        this.loadFailedText = loadFailedText;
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
            String viewerModeDescription, String switchModeLabel, String pairTitle, String pairHint,
            String hostLabel, String portLabel, String pairLabel, String pairingProgress,
            String wrongPin, String tooManyAttempts, String bridgeUnreachable,
            String pairedWithFormat, String unpairLabel, String notPairedText, String recordWithoutBridgeLabel,
            String pairBridgeLabel, String startRecordingLabel, String stopRecordingLabel, String recordingLabel,
            String notRecordingLabel, String lastSegmentLabel, String storageLabel,
            String previewUnavailable, String liveOnlyLabel, String countdownFormat,
            String batteryTitle, String batteryRestrictedText, String allowBackgroundLabel,
            String batteryIgnoredText, String xiaomiHint, String openAutostartLabel,
            String overlayMissingText, String allowOverlayLabel, String overlayGrantedText,
            String stoppedChannelName, String stoppedTitle, String stoppedText, String restartCameraLabel,
            String autostartTitle, String autostartDescription, String wifiKeepAliveTitle,
            String wifiKeepAliveDescription, String backgroundModeTitle,
            String backgroundModeDescription, String settingsTitle, String segmentLengthLabel,
            String qualityLabel, String archiveSizeLabel, String lensLabel,
            String cameraNameLabel, String lensBack, String lensFront, String lensExternal,
            String secondsFormat, String archiveSizeFormat, String saveLabel, String closeLabel,
            String frameRateLabel, String fpsFormat, String compressionLabel,
            String compressionEco, String compressionBalanced, String compressionQuality,
            String motionModeLabel, String motionOff, String motionSmart, String motionOnly,
            String soundLabel, String archiveEstimateFormat, String motionLabel, String bridgeSectionTitle,
            String connectedLabel, String disconnectedLabel, String tlsError, String bridgeOld,
            String pairTlsRequired, String updateRequired, String ownedByOtherDevice,
            String transferPending, String cameraLimit, String lastCheckInFormat,
            String cameraIdLabel, String permissionTitle, String permissionMessage,
            String permissionButton, String camerasTitle, String noCamerasHint, String online,
            String offline, String cameraUpdateRequired, String cameraPairTlsRequired,
            String refreshLabel, String liveTab, String archiveTab, String noRecordings,
            String backLabel, String loadFailedText, String justNow, String secondsAgo, String minutesAgo,
            String hoursAgo) {
        // Rebuilds by position: the 105 translated strings plus appName, pinLabel, totalsFormat
        // and the three quality labels from base make up the 111 constructor arguments. A change
        // in the number of arguments fails to compile, but a string added at the wrong position
        // compiles and lands in the wrong field. Add any new string at the same position in the
        // constructor, in this parameter list, in this call and at every caller. base must not be
        // null, since its fields are read here.
        return new BridgeModel(base.appName, modeQuestion, cameraModeTitle, cameraModeDescription,
                viewerModeTitle, viewerModeDescription, switchModeLabel, pairTitle, pairHint, hostLabel,
                portLabel, base.pinLabel, pairLabel, pairingProgress, wrongPin, tooManyAttempts,
                bridgeUnreachable, pairedWithFormat, unpairLabel, notPairedText, recordWithoutBridgeLabel, pairBridgeLabel,
                startRecordingLabel, stopRecordingLabel, recordingLabel, notRecordingLabel, lastSegmentLabel,
                storageLabel, base.totalsFormat, previewUnavailable, liveOnlyLabel, countdownFormat,
                batteryTitle, batteryRestrictedText, allowBackgroundLabel, batteryIgnoredText, xiaomiHint,
                openAutostartLabel, overlayMissingText, allowOverlayLabel, overlayGrantedText, stoppedChannelName,
                stoppedTitle, stoppedText, restartCameraLabel, autostartTitle, autostartDescription,
                wifiKeepAliveTitle, wifiKeepAliveDescription, backgroundModeTitle,
                backgroundModeDescription, settingsTitle, segmentLengthLabel, qualityLabel,
                archiveSizeLabel, lensLabel, cameraNameLabel, lensBack, lensFront, lensExternal,
                base.qualitySd, base.qualityHd, base.qualityFullHd, secondsFormat,
                archiveSizeFormat, saveLabel, closeLabel, frameRateLabel, fpsFormat,
                compressionLabel, compressionEco, compressionBalanced, compressionQuality,
                motionModeLabel, motionOff, motionSmart, motionOnly, soundLabel, archiveEstimateFormat,
                motionLabel, bridgeSectionTitle, connectedLabel, disconnectedLabel, tlsError, bridgeOld,
                pairTlsRequired, updateRequired, ownedByOtherDevice, transferPending, cameraLimit,
                lastCheckInFormat, cameraIdLabel, permissionTitle, permissionMessage,
                permissionButton, camerasTitle, noCamerasHint, online, offline, cameraUpdateRequired,
                cameraPairTlsRequired, refreshLabel, liveTab, archiveTab, noRecordings, backLabel,
                loadFailedText, justNow, secondsAgo, minutesAgo, hoursAgo);
    }

    /**
     * These accessors return the public fields as they are. Only this subset of fields has one,
     * and the rest are read directly.
     */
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

    public String segmentLengthLabel() {
        return segmentLengthLabel;
    }

    public String qualityLabel() {
        return qualityLabel;
    }

    public String archiveSizeLabel() {
        return archiveSizeLabel;
    }

    public String lensLabel() {
        return lensLabel;
    }

    public String archiveSizeFormat() {
        return archiveSizeFormat;
    }

    public String frameRateLabel() {
        return frameRateLabel;
    }

    public String compressionLabel() {
        return compressionLabel;
    }

    public String motionModeLabel() {
        return motionModeLabel;
    }

    public String soundLabel() {
        return soundLabel;
    }

    public String archiveEstimateFormat() {
        return archiveEstimateFormat;
    }

    public String bridgeSectionTitle() {
        return bridgeSectionTitle;
    }

    public String connectedLabel() {
        return connectedLabel;
    }

    public String disconnectedLabel() {
        return disconnectedLabel;
    }
}
