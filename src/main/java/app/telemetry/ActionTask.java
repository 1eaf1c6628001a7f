/*
 * Runnable that keeps a small integer selector, a long time value and an untyped payload, and on
 * run picks one of two actions by the selector. Kind 0 treats the payload as a String and hands
 * it, with the time, to the shared Telemetry.sender. Any other kind casts the payload to r_2 and
 * posts an m_2 built from the time through a dispatcher reached from that object.
 */
package app.telemetry;

import f4.a_2;
import i2.w_2;
import kotlin.jvm.internal.Intrinsics;
import o2.e_2;
import p2.r_2;
import A2.m_2;

public final class ActionTask implements Runnable {
    public final int kind;
    public final long time;
    public final Object payload;

    public ActionTask(int kind, long time, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.time = time;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // In kind 0, any Throwable from the sender, including the uninitialized-sender exception,
        // is caught and passed to a_2.b, so run returns normally. The default branch has no such
        // guard.
        switch (this.kind) {
            case 0:
                final String str = (String) this.payload;
                Intrinsics.checkNotNullParameter(str, "$fp");
                long j = this.time;
                try {
                    TelemetryV2Transport sender = Telemetry.sender;
                    if (sender != null) {
                        sender.coalesceSeries(j, str);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("v2");
                        throw null;
                    }
                } catch (Throwable th) {
                    a_2.b(th);
                    return;
                }
            default:
                r_2 requestCallback = (r_2) this.payload;
                requestCallback.getClass();
                int i = w_2.a_3;
                e_2 threadDispatcher = requestCallback.b.X.o0;
                o2.a_2 tokenPool = threadDispatcher.P();
                // The same token from P is passed both as the first argument of Q and into the
                // m_2, together with this task's time.
                threadDispatcher.Q(tokenPool, 1010, new m_2(tokenPool, this.time));
                return;
        }
    }
}
