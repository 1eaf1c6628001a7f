package app.refs;

import app.bridge.settings.CameraViewModel;
import app.camera.data.AppMode;

/**
 * One-argument function references to the view model, by variant: 3 sets the app mode, the others
 * (1, 2, 4, 5) answer the fingerprint question (true = the fingerprints match).
 */
public final class Callback extends t4.f_2 implements s4.c_2 {
    public final int variant;

    public Callback(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        // The superclass takes these values in a different order from this constructor. Keep the
        // two lists aligned if either one changes.
        super(arity, flags, owner, receiver, name, signature);
        this.variant = variant;
    }

    @Override
    public final Object c(Object value) {
        // The receiver must be a CameraViewModel, or the cast throws.
        CameraViewModel viewModel = (CameraViewModel) this.receiver;
        switch (this.variant) {
            case 3:
                viewModel.setAppMode((AppMode) value);
                break;
            // Any variant other than 3 lands here, including unknown ones. A value that is not a
            // Boolean throws ClassCastException, and null throws when unboxed.
            default:
                viewModel.confirmFingerprint(((Boolean) value).booleanValue());
                break;
        }
        return f4.y.a;
    }
}
