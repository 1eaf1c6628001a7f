// Stand-in for androidx.lifecycle.LiveData under its renamed name (a = assertMainThread, b = observers, c = getValue, f = removeObserver).
package androidx.lifecycle;

import android.os.Looper;

import collection.ObserverEntry;
import collection.ObserverMap;

/** A value held for observers; observers are kept in registration order. */
public abstract class B_2 {
    static final Object NOT_SET = new Object();

    public final ObserverMap b = new ObserverMap();
    volatile Object value = NOT_SET;

    /** assertMainThread: throws unless called on the main thread. */
    public static void a(String methodName) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Cannot invoke " + methodName + " on a background thread");
        }
    }

    /** getValue: the current value, or null when none was set. */
    public Object c() {
        Object current = value;
        return current == NOT_SET ? null : current;
    }

    /** removeObserver: unregisters observer and deactivates its wrapper. */
    public void f(Object observer) {
        a("removeObserver");
        ObserverEntry removed = b.remove(observer);
        if (removed != null) {
            ((A_2) removed.value).a(false);
        }
    }
}
