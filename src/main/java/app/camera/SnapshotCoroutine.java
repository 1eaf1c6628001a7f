/*
 * Sends one HTTP request through a client built from the registrar's http and passed through
 * PinnedTls.withPinning with the bridge fingerprint. It reports back through three references
 * owned by the caller: codeSink, bodySink and certChangedFlag. On success it returns the
 * response's d(). When an Exception is thrown, it searches that exception's causes for a
 * CertChangedException, records in certChangedFlag whether one was found, and returns false. The
 * caller reads the references after the coroutine ends, so any of them may still hold its initial
 * value.
 */
package app.camera;

import app.camera.data.BridgeConfig;
import app.pairing.CertChangedException;
import app.pairing.PinnedTls;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import l4.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class SnapshotCoroutine extends SuspendLambda implements Function2 {
    public final CameraRegistrar registrar;
    public final BridgeConfig config;
    public final U4.t_2 request;
    public final Ref.IntRef codeSink;
    public final Ref.ObjectRef bodySink;
    public final Ref.BooleanRef certChangedFlag;

    /**
     * The flag comes before the int and object references here, the reverse of the field order; p
     * passes them in the same order.
     */
    public SnapshotCoroutine(CameraRegistrar cameraRegistrar, BridgeConfig bridgeConfig, U4.t_2 request, Ref.BooleanRef booleanRef, Ref.IntRef valueRef, Ref.ObjectRef objectRef, Continuation continuation) {
        super(2, continuation);
        this.registrar = cameraRegistrar;
        this.config = bridgeConfig;
        this.request = request;
        this.certChangedFlag = booleanRef;
        this.codeSink = valueRef;
        this.bodySink = objectRef;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returns invokeSuspend's Boolean directly, because that method completes without
        // suspending.
        return ((SnapshotCoroutine) p((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation p(Continuation continuation, Object obj) {
        return new SnapshotCoroutine(registrar, config, request, certChangedFlag, codeSink, bodySink, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CertChangedException certError = null;
        Throwable failure;
        try {
            U4.r_2 httpClient = new U4.r_2(this.registrar.http);
            // A new client and a new call are built on every run; nothing is reused between runs.
            U4.w_2 response = PinnedTls.withPinning(httpClient, this.config.fingerprint).a(this.request).e();
            boolean success;
            // If reading throws, the response is closed before the exception is rethrown, and it
            // then lands in the outer catch. In that case codeSink may already be set while
            // bodySink is not.
            try {
                this.codeSink.element = response.a0;
                U4.x_2 body = response.d0;
                // A missing body leaves null in bodySink, so readers must handle null.
                this.bodySink.element = body != null ? body.h() : null;
                success = response.d();
            } catch (Throwable th) {
                CloseableKt.closeFinally(response, th);
                throw th;
            }
            CloseableKt.closeFinally(response, null);
            return success;
        } catch (Exception e) {
            failure = e;
        }
        // Look for a certificate change along the cause chain (at most 10 levels), including suppressed exceptions.
        Throwable current = failure;
        int depth = 0;
        while (true) {
            if (current == null) {
                break;
            }
            int nextDepth = depth + 1;
            // Levels 0 to 9 are examined and the search stops at the eleventh, so a cause chain
            // that loops back on itself cannot spin forever.
            if (depth >= 10) {
                break;
            }
            if (current instanceof CertChangedException) {
                certError = (CertChangedException) current;
                break;
            }
            // Suppressed exceptions are checked only on the current level; their own causes are
            // not searched.
            Throwable[] suppressed = current.getSuppressed();
            CertChangedException suppressedMatch = null;
            for (Throwable candidate : suppressed) {
                if (candidate instanceof CertChangedException) {
                    suppressedMatch = (CertChangedException) candidate;
                    break;
                }
            }
            if (suppressedMatch != null) {
                certError = suppressedMatch;
                break;
            }
            current = current.getCause();
            depth = nextDepth;
        }
        // The flag is written on every failure path, false when nothing matched. A successful run
        // never writes it, so it keeps whatever value the caller gave it.
        Ref.BooleanRef holderRef = this.certChangedFlag;
        boolean certChanged = true;
        if (certError == null) {
            certChanged = false;
        }
        holderRef.element = certChanged;
        X.F_2.s(new Object[0]);
        return false;
    }
}
