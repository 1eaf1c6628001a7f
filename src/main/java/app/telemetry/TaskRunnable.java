package app.telemetry;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.TotalCaptureResult;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.Surface;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import org.json.JSONObject;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// A runnable whose work is selected by kind; target and arg hold that work's inputs.
public final class TaskRunnable implements Runnable {

    public final int kind;

    public final Object target;

    public final Object arg;

    public TaskRunnable(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        // Kinds 0 to 28 pick a case. Any other kind falls to default, which casts target to
        // Surface and arg to SurfaceTexture.
        switch (kind) {
            case 0: {
                Function0 write = (Function0) target;
                Intrinsics.checkNotNullParameter(write, "$write");
                String limits = (String) arg;
                Intrinsics.checkNotNullParameter(limits, "$limits");
                // The limiter is saved only after write returns, so if write throws, the stored
                // value stays as it was.
                write.invoke();
                SharedPreferences sharedPreferences = Telemetry.prefs;
                if (sharedPreferences != null) {
                    sharedPreferences.edit().putString("limiter", limits).apply();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
            }
            case 1: {
                Intent intent = (Intent) target;
                Intrinsics.checkNotNullParameter(intent, "$intent");
                ((DebugCommandReceiver) arg).getClass();
                // A policy is installed only when Telemetry.debug is set and a "json" extra is
                // present. Otherwise the policy is cleared and an immediate flush runs.
                String stringExtra = intent.getStringExtra("json");
                if (Telemetry.debug && stringExtra != null) {
                    TelemetryV2Transport sender = Telemetry.sender;
                    if (sender == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("v2");
                        throw null;
                    }
                    Object obj;
                    try {
                        obj = new JSONObject(stringExtra);
                    } catch (Throwable th) {
                        obj = ResultKt.createFailure(th);
                    }
                    // Unparseable JSON installs a null policy, but unlike the other branch it does
                    // not flush.
                    sender.setPolicy((JSONObject) (obj instanceof Result.Failure ? null : obj));
                } else {
                    TelemetryV2Transport sender2 = Telemetry.sender;
                    if (sender2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("v2");
                        throw null;
                    }
                    sender2.setPolicy(null);
                    TelemetryV2Transport sender3 = Telemetry.sender;
                    if (sender3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("v2");
                        throw null;
                    }
                    long currentTimeMillis = System.currentTimeMillis();
                    Telemetry telemetry = Telemetry.INSTANCE;
                    sender3.flush(currentTimeMillis, Telemetry.getEndpoint(Telemetry.getBrandDomain()),
                            RecordEventFunction.INSTANCE);
                }
                // The transport state is logged after either branch.
                TelemetryV2Transport sender4 = Telemetry.sender;
                if (sender4 != null) {
                    Log.i("AcmeTelemetry", sender4.describe(System.currentTimeMillis()));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("v2");
                    throw null;
                }
            }
            case 2: {
                X.C_2 conn = (X.C_2) target;
                D1.i_2 task = (D1.i_2) arg;
                conn.l.remove(task);
                return;
            }
            case 3: {
                X.C_2 conn2 = (X.C_2) target;
                X.D_2 task2 = (X.D_2) arg;
                conn2.m.remove(task2);
                return;
            }
            case 4: {
                ((C.d0_2) ((Map.Entry) target).getKey()).b((S.c_2) arg);
                return;
            }
            case 5: {
                X.y holder = (X.y) target;
                C.d0_2 dispatcher = (C.d0_2) arg;
                dispatcher.getClass();
                holder.X.remove(dispatcher);
                return;
            }
            case 6: {
                ((C.d0_2) target).b((S.c_2) arg);
                return;
            }
            case 7: {
                X.A_2 codecCallback = (X.A_2) target;
                X.C_2 encoder = codecCallback.j;
                // Results 0, 7 and 8 ignore the codec error, 1 to 6 report it, and any other value
                // throws.
                switch (t.q_2.h(encoder.C)) {
                    default:
                        throw new IllegalStateException(
                                "Unknown state: ".concat(A.s_2.w(encoder.C)));
                    case 0:
                    case 7:
                    case 8:
                        return;

                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                }

                MediaCodec.CodecException exception = (MediaCodec.CodecException) arg;
                encoder.b(1, exception.getMessage(), exception);
                return;
            }
            case 8: {
                X.A_2 obj = (X.A_2) target;
                MediaFormat val = (MediaFormat) arg;
                // Once obj.i is set, later format changes are logged and dropped.
                if (obj.i) {
                    A.f_2.O(obj.j.a, "Receives onOutputFormatChanged after codec is reset.");
                    return;
                }

                switch (t.q_2.h(obj.j.C)) {
                    default:
                        throw new IllegalStateException(
                                "Unknown state: ".concat(A.s_2.w(obj.j.C)));
                    case 0:
                    case 7:
                    case 8:
                        return;

                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                }

                X.o_2 callback;
                Executor executor;
                // Callback and executor are read under one lock so they form a matching pair; the
                // callback itself runs outside the lock as kind 9.
                synchronized (obj.j.b) {
                    callback = obj.j.q;
                    executor = obj.j.r;
                }

                try {
                    executor.execute(new TaskRunnable(callback, 9, val));
                } catch (RejectedExecutionException exc) {
                    // A rejecting executor is only logged, and that format change is lost.
                    A.f_2.w(obj.j.a, "Unable to post to the supplied executor.", exc);
                }
                return;
            }

            case 9: {
                X.o_2 callback = (X.o_2) target;
                MediaFormat format = (MediaFormat) arg;
                A.F_2 sinkCallback = new A.F_2(18, format);
                callback.m(sinkCallback);
                return;
            }

            case 10: {
                ((X.o_2) target).B((X.k_2) arg);
                return;
            }
            case 11: {
                ((X.m_2) target).a((Surface) arg);
                return;
            }
            case 12: {
                a0.f_2 owner = (a0.f_2) target;
                A.s0_2 request = (A.s0_2) arg;
                owner.a.k0.a(request);
                return;
            }
            case 13: {
                a0.t_2 slot = (a0.t_2) target;
                A.s0_2 priority = (A.s0_2) arg;
                A.s0_2 awaiting = slot.h;
                // This is an identity comparison: h and g are cleared only when arg is the exact
                // request being awaited.
                if (awaiting != null && awaiting == priority) {
                    slot.h = null;
                    slot.g = null;
                }
                M.e_2 job = slot.l;
                // The field is nulled after b(), so a later run does not call it again.
                if (job != null) {
                    job.b();
                    slot.l = null;
                }
                return;
            }
            case 14: {
                d.l_2 pipeline = (d.l_2) target;
                d.y router = (d.y) arg;
                Intrinsics.checkNotNullParameter(pipeline, "this$0");
                Intrinsics.checkNotNullParameter(router, "$dispatcher");
                int i = d.l_2.q0;
                d.e_2 task = new d.e_2(router, pipeline);
                pipeline.X.a(task);
                return;
            }
            case 15: {
                f1.F_2.a((f1.J_2) target, (LongSparseArray) arg);
                return;
            }
            case 16: {
                i2.o_2 reader = (i2.o_2) target;
                int count = reader.g();
                x2.e_2 consumer = (x2.e_2) arg;
                consumer.a(count);
                return;
            }
            case 17: {
                ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) target;
                Context context = (Context) arg;
                initializer.getClass();
                Handler handler = Build.VERSION.SDK_INT >= 28
                        ? j3.i_2.a(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper());

                Random random = new Random();
                // nextInt(1000) yields 0 to 999, so the delay is 5000 to 5999 ms.
                long delayMs = random.nextInt(Math.max(1000, 1)) + 5000L;
                j3.f_2 delayed = new j3.f_2(context, 0);
                handler.postDelayed(delayed, delayMs);
                return;
            }
            case 18: {
                n2.C_2 player = (n2.C_2) target;
                n2.F_2 update = (n2.F_2) arg;
                // update.c is subtracted from player.D0, and the update is applied only when the
                // result is zero; earlier updates only record their flags.
                int pending = player.D0 - update.c;
                player.D0 = pending;
                if (update.d) {
                    player.E0 = update.e;
                    player.F0 = true;
                }
                if (update.f) {
                    player.G0 = update.g;
                }
                if (pending == 0) {
                    f2.V_2 newTimeline = update.b.a;
                    f2.V_2 oldTimeline = player.d1.a;
                    // Stays at Long.MIN_VALUE + 1 unless a discontinuity computes a position.
                    long positionMs = -9223372036854775807L;
                    boolean discontinuityFlag = false;
                    if (!oldTimeline.q() && newTimeline.q()) {
                        player.e1 = -1;
                        player.f1 = 0L;
                    }
                    if (!newTimeline.q()) {
                        List timelines =
                                Arrays.asList(((n2.c0_2) newTimeline).h);
                        i2.a_2.j(timelines.size() == player.l0.size());
                        // Entries are paired by index, so both lists must have the same length.
                        for (int i = 0; i < timelines.size(); i++) {
                            ((n2.B_2) player.l0.get(i)).b = (f2.V_2) timelines.get(i);
                        }
                    }
                    if (player.F0) {
                        discontinuityFlag = !update.b.b.equals(player.d1.b)
                                || update.b.d != player.d1.r;
                        if (discontinuityFlag) {
                            if (!newTimeline.q() && !update.b.b.b()) {
                                n2.Y_2 mediaPeriodInfo = update.b;
                                Object periodUid = mediaPeriodInfo.b.a;
                                long positionInPeriodUs = mediaPeriodInfo.d;
                                f2.T_2 window = player.k0;
                                newTimeline.h(periodUid, window);
                                positionMs = positionInPeriodUs + window.e;
                            } else {
                                positionMs = update.b.d;
                            }
                        }
                    }
                    // The flag is cleared before l0 runs, so the next batch starts without it.
                    player.F0 = false;
                    player.l0(update.b, 1, player.G0, discontinuityFlag, player.E0, positionMs, -1, false);
                }
                return;
            }
            case 19: {
                n2.I_2 control = (n2.I_2) target;
                n2.a0_2 snapshot = (n2.a0_2) arg;
                control.getClass();
                String channel = "ExoPlayerImplInternal";

                try {
                    // Lets the checked exception be caught below.
                    if (false) {
                        throw (n2.k_2) null;
                    }

                    synchronized (snapshot) {
                    }
                    // snapshot.b(true) runs even when delivery throws.
                    try {
                        snapshot.a.d(snapshot.d, snapshot.e);
                    } finally {
                        snapshot.b(true);
                    }
                } catch (n2.k_2 description) {
                    // n2.k_2 is logged and then rethrown unchecked, since run() cannot throw
                    // checked exceptions.
                    i2.a_2.p(channel, "Unexpected error delivering message on external thread.", (Throwable) description);
                    throw new RuntimeException(description);
                }

                return;
            }
            case 20: {
                p2.r_2 callback = (p2.r_2) target;
                callback.getClass();
                String argument = (String) arg;
                int versionCheck = i2.w_2.a_3;

                o2.e_2 collector = callback.b.X.o0;
                o2.a_2 token = collector.P();

                o2.d_2 task = new o2.d_2(token, argument, 12);
                collector.Q(token, 1012, task);

                return;
            }

            case 21: {
                Y3.j_2 wrapper = (Y3.j_2) target;
                p2.r_2 request = ((p2.P_2) wrapper.Y).D1;

                Handler handler = request.a;
                // Without a handler, the event is dropped.
                if (handler != null) {
                    handler.post(new p2.n_2(request, (p2.N_2) arg, 1));
                }
                return;
            }

            case 22: {
                q2.h sink = (q2.h) target;

                q2.i_2 manager = sink.a0;

                // Registration happens only when manager.p is non-zero and sink.Z is unset;
                // otherwise arg is ignored.
                if (manager.p != 0 && !sink.Z) {
                    Looper looper = manager.t;
                    // getClass() throws NullPointerException on a null looper before g is called.
                    looper.getClass();

                    sink.Y = manager.g(looper, sink.X, (f2.q_2) arg, false);

                    manager.n.add(sink);
                }
                return;
            }
            case 23: {
                t.j_2 session = (t.j_2) target;
                C.m_2 receiver = (C.m_2) arg;
                a0.b_2 registry = session.s0;
                // The receiver is removed from both the set and the map so the two stay in step.
                HashSet set = (HashSet) registry.b;
                set.remove(receiver);
                ((ArrayMap) registry.c).remove(receiver);
                return;
            }
            case 24: {
                t.j_2 session2 = (t.j_2) target;

                long timestamp = session2.m();
                D1.l_2 receipt = G.k_2.v(new t.g_2(session2, timestamp));
                G.b_2 clock = x3.A_2.u();

                H.g_2.g(true, receipt, (D1.i_2) arg, clock);

                return;
            }
            case 25: {
                C.m_2 receiver = (C.m_2) target;
                C.q_2 result = (C.q_2) arg;

                receiver.b(result);
                return;
            }
            case 26: {
                C.m_2 callbacks = (C.m_2) target;
                A.U_2 sinkCallback = (A.U_2) arg;
                callbacks.c(sinkCallback);
                return;
            }
            case 27: {
                t.h collector = (t.h) target;
                collector.getClass();
                TotalCaptureResult result = (TotalCaptureResult) arg;

                HashSet<t.i_2> toAdvance = new HashSet<>();
                HashSet<t.i_2> pending = (HashSet<t.i_2>) collector.b;

                // Matches are gathered first and removed after the loop, because removing during
                // the for-each would throw ConcurrentModificationException.
                for (t.i_2 matcher : pending) {
                    if (matcher.a(result)) {
                        toAdvance.add(matcher);
                    }
                }

                if (!toAdvance.isEmpty()) {
                    pending.removeAll(toAdvance);
                }

                return;
            }
            case 28: {
                t.s_2 probe = (t.s_2) target;
                B.c_2 config = probe.n0;
                D1.i_2 listener = (D1.i_2) arg;

                // Without a config, the listener gets false and no lookup is made.
                if (config == null) {
                    listener.b(Boolean.FALSE);
                    return;
                }

                String path = t.s_2.u(config);
                listener.b(probe.X.p(path));
                return;
            }

            default: {
                Surface surface = (Surface) target;
                SurfaceTexture texture = (SurfaceTexture) arg;
                // Both objects are released, the surface first.
                surface.release();
                texture.release();
                return;
            }
        }
    }
}
