/*
 * Runs one of three no-argument actions on the given activity, chosen by variant. Variant 0
 * switches to camera mode, variant 1 switches to viewer mode, and any other value asks for the
 * camera permission.
 */
package app.clip.export;

import app.camera.data.AppMode;

import com.lanmevia.camera.MainActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ModeSwitchAction extends Lambda implements Function0 {
    public final int variant;
    public final MainActivity activity;

    public ModeSwitchAction(MainActivity activity, int variant) {
        super(0);
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Every branch returns Unit.
        switch (variant) {
            case 0:
                // The view model is fetched from the activity on every call.
                MainActivity.getViewModel(activity).setAppMode(AppMode.CAMERA);
                return Unit.INSTANCE;
            case 1:
                MainActivity.getViewModel(activity).setAppMode(AppMode.VIEWER);
                return Unit.INSTANCE;
            default:
                MainActivity.requestCameraPermission(activity);
                return Unit.INSTANCE;
        }
    }
}
