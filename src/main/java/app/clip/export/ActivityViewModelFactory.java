/*
 * Returns one of several activity-bound objects from b(), picked by the kind fixed at
 * construction. Kinds 0 to 3 read or build a value from componentActivity, kind 4 calls
 * reportFullyDrawn, kind 5 wraps a fresh kind-4 instance in r_2, and any other kind builds a d.y
 * around CallbackTask(29, componentActivity).
 */
package app.clip.export;

import app.dispatch.CallbackTask;


import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.f0_2;

import d.r_2;

import f4.y;

public final class ActivityViewModelFactory extends t4.i_2 implements s4.a_2 {
    public final int kind;
    public final d.l_2 componentActivity;

    public ActivityViewModelFactory(d.l_2 componentActivity, int kind) {
        super(0);
        this.kind = kind;
        this.componentActivity = componentActivity;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                return (f0_2) componentActivity.o0.getValue();
            case 1:
                return componentActivity.d();
            case 2:
                return componentActivity.c();
            case 3:
                // Extras are read only when getIntent() is non-null; otherwise a0_2 gets a null
                // bundle.
                return new a0_2(componentActivity.getApplication(), componentActivity, componentActivity.getIntent() != null ? componentActivity.getIntent().getExtras() : null);
            case 4:
                componentActivity.reportFullyDrawn();
                return y.a;
            case 5:
                return new r_2(componentActivity.c0, new ActivityViewModelFactory(componentActivity, 4));
            default:
                d.y dispatcher = new d.y(new CallbackTask(29, componentActivity));
                // Below API 33 no d.e_2 is registered, and the d.y is returned as built.
                if (Build.VERSION.SDK_INT >= 33) {
                    // Registration has to happen on the main thread.
                    if (!t4.h.a(Looper.myLooper(), Looper.getMainLooper())) {
                        // Off the main thread the registration is posted and the dispatcher is
                        // returned at once, so a caller can hold it before its d.e_2 is
                        // registered.
                        new Handler(Looper.getMainLooper()).post(() -> componentActivity.X.a(new d.e_2(dispatcher, componentActivity)));
                        return dispatcher;
                    }
                    d.e_2 callback = new d.e_2(dispatcher, componentActivity);
                    componentActivity.X.a(callback);
                }
                return dispatcher;
        }
    }
}
