package app.clip.export;

import app.camera.data.AppMode;

/**
 * The router's switch table over AppMode: CAMERA is case 1 and VIEWER case 2.
 */
public final class AppModeSwitchMap {
    /**
     * Indexed by ordinal. Any other mode stays 0 and matches no case.
     */
    public static final int[] $SwitchMap$app$camera$data$AppMode = new int[AppMode.values().length];

    static {
        $SwitchMap$app$camera$data$AppMode[AppMode.CAMERA.ordinal()] = 1;
        $SwitchMap$app$camera$data$AppMode[AppMode.VIEWER.ordinal()] = 2;
    }

    private AppModeSwitchMap() {
    }
}
