/*
 * Suspend lambda that applies a camera setup. It captures a controller, a provider, a lens, a
 * quality, a bitrate spec and a bitrate mode, and when it runs it passes them all to
 * CameraController.use. p copies the lambda onto a new continuation, and invoke runs that copy at
 * once.
 */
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

public final class RefreshCoroutine extends SuspendLambda implements Function2 {
    public final CameraController controller;
    public final CameraProvider provider;
    public final Lens lens;
    public final Quality quality;
    public final BitrateSpec bitrateSpec;
    public final BitrateMode bitrateMode;

    public RefreshCoroutine(CameraController cameraController, CameraProvider cameraProvider, Lens lens, Quality quality, BitrateSpec bitrateSpec, BitrateMode bitrateMode, Continuation continuation) {
        super(2, continuation);
        this.controller = cameraController;
        this.provider = cameraProvider;
        this.lens = lens;
        this.quality = quality;
        this.bitrateSpec = bitrateSpec;
        this.bitrateMode = bitrateMode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((RefreshCoroutine) p((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation p(Continuation continuation, Object obj) {
        return new RefreshCoroutine(this.controller, this.provider, this.lens, this.quality, this.bitrateSpec, this.bitrateMode, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // throwOnFailure above rethrows when the lambda is resumed with a failure. The provider is
        // cast to ProcessCameraProvider, so a provider of any other type throws ClassCastException
        // here.
        CameraController.use(this.controller, (ProcessCameraProvider) this.provider, this.lens, this.quality, this.bitrateSpec, this.bitrateMode);
        return Unit.INSTANCE;
    }
}
