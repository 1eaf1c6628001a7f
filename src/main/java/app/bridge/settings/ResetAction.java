/*
 * Menu actions chosen by variant, each of which first sets expanded to FALSE and then acts on the
 * view model. Variant 0 clears the stored pair_skipped flag, 1 switches to AppMode.VIEWER, 2
 * switches to AppMode.CAMERA, and any other value unpairs the bridge.
 */
package app.bridge.settings;

import android.content.SharedPreferences;

import y0.MutableState;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.camera.data.AppMode;

public final class ResetAction extends Lambda implements Function0 {
    // Selects which menu action this instance runs.
    public final int variant;
    public final CameraViewModel viewModel;
    public final MutableState expanded;

    public ResetAction(CameraViewModel viewModel, MutableState expanded, int variant) {
        super(0);
        this.variant = variant;
        this.viewModel = viewModel;
        this.expanded = expanded;
    }

    @Override // s4.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Boolean bool = Boolean.FALSE;
                this.expanded.setValue(bool);
                // Mode 0 is Context.MODE_PRIVATE; any code that reads pair_skipped has to use this
                // same file name.
                SharedPreferences sharedPreferences = this.viewModel.getApplication().getSharedPreferences("lanmevia_camera_prefs", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                // apply writes in the background, so the value is visible in memory at once but
                // may reach disk later.
                sharedPreferences.edit().putBoolean("pair_skipped", false).apply();
                // The same FALSE instance is also handed to pairSkippedState.
                this.viewModel.pairSkippedState.l(null, bool);
                return Unit.INSTANCE;
            case 1:
                this.expanded.setValue(Boolean.FALSE);
                this.viewModel.setAppMode(AppMode.VIEWER);
                return Unit.INSTANCE;
            case 2:
                this.expanded.setValue(Boolean.FALSE);
                this.viewModel.setAppMode(AppMode.CAMERA);
                return Unit.INSTANCE;
            default:
                this.expanded.setValue(Boolean.FALSE);
                this.viewModel.unpairBridge();
                return Unit.INSTANCE;
        }
    }
}
