package app.clip.export;

import app.bridge.settings.CameraViewModel;

/**
 * The pairing form's "pair" action as a function reference to the view model (host, port, pin):
 * starts pairing with the bridge. All four variants the router builds do the same.
 */
public final class ExportTask extends t4.f_2 implements s4.f_2 {
    public final int variant;

    public ExportTask(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, flags, owner, receiver, name, signature);
        this.variant = variant;
    }

    /**
     * Arguments arrive as (host, port, pin), but startPairing takes the port first. The port must
     * be a Number.
     */
    @Override
    public final Object k(Object host, Object port, Object pin) {
        ((CameraViewModel) this.receiver).startPairing(((Number) port).intValue(), (String) host, (String) pin);
        return f4.y.a;
    }
}
