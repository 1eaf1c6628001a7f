package actions;

import app.bridge.settings.CameraViewModel;
import app.camera.AppState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import y0.S_2;

/**
 * Click action of the camera screen's controls, chosen by kind. Kind 5 is the record toggle: it
 * asks for the opposite of the state the button shows and keeps it in recording_on.
 */
public final class ViewModelAction implements Function0 {
    public final CameraViewModel viewModel;
    public final int kind;
    public final S_2 state;

    public ViewModelAction(CameraViewModel viewModel, int kind, S_2 state) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        if (kind == 5) {
            // A null state counts as false, so the first tap turns recording on.
            boolean requested = Boolean.TRUE.equals(state.getValue());
            // The pref and AppState.enabled both get the flipped value. apply() writes the pref to
            // disk in the background.
            viewModel.d().getSharedPreferences("lanmevia_camera_prefs", 0).edit()
                    .putBoolean("recording_on", !requested).apply();
            AppState.enabled.setValue(!requested);
        }
        return Unit.INSTANCE;
    }
}
