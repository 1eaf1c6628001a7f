package app.bridge.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import y0.S_2;

/**
 * The settings sheet's actions on the camera screen. Kind 0 pairs the bridge: the sheet closes
 * and the skipped-pairing mark is cleared, so the pairing form comes back (ResetAction 0). Kind 1
 * closes the sheet.
 */
public final class ActionHandler implements Function0 {
    public final CameraViewModel viewModel;
    public final S_2 sheetVisible;
    public final int kind;

    public ActionHandler(CameraViewModel viewModel, S_2 sheetVisible, int kind) {
        this.viewModel = viewModel;
        this.sheetVisible = sheetVisible;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kind 0 delegates to ResetAction kind 0 and returns its result. Every other kind only
        // closes the sheet.
        if (kind == 0) {
            return new ResetAction(viewModel, sheetVisible, 0).invoke();
        }
        // Writing false to the shared state hides the sheet on the next recomposition.
        sheetVisible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
