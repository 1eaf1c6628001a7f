package app.camera;

import androidx.camera.lifecycle.ProcessCameraProvider;
import app.camera.data.BitrateMode;
import app.camera.data.BitrateSpec;
import app.camera.data.Lens;
import app.camera.data.Quality;
import app.provider.CameraProvider;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import l4.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Wraps a single CameraController.use call so it can run as a coroutine with the captured lens,
 * quality and bitrate settings.
 */
public final class RefreshCoroutine extends SuspendLambda implements Function2 {
    public final CameraController service;
    public final CameraProvider request;
    public final Lens tokens;
    public final Quality store;
    public final BitrateSpec certs;
    public final BitrateMode cookies;

    public RefreshCoroutine(CameraController cameraController, CameraProvider cameraProvider, Lens lens, Quality quality, BitrateSpec bitrateSpec, BitrateMode bitrateMode, Continuation continuation) {
        super(2, continuation);
        this.service = cameraController;
        this.request = cameraProvider;
        this.tokens = lens;
        this.store = quality;
        this.certs = bitrateSpec;
        this.cookies = bitrateMode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((RefreshCoroutine) p((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation p(Continuation continuation, Object obj) {
        // Makes a new instance for each start, so the captured arguments are shared while no
        // coroutine state is.
        return new RefreshCoroutine(this.service, this.request, this.tokens, this.store, this.certs, this.cookies, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The fields keep their captured order even though their names differ from the types they
        // hold.
        CameraController.use(this.service, (ProcessCameraProvider) this.request, this.tokens, this.store, this.certs, this.cookies);
        return Unit.INSTANCE;
    }
}
