// Stand-in for androidx.lifecycle.LiveData.AlwaysActiveObserver under its renamed name (a = activeStateChanged).
package androidx.lifecycle;

import app.media.CrashEvent;

/** Wraps an observer registered with observeForever. */
public class A_2 {
    final B_2 owner;
    final CrashEvent observer;
    boolean active;

    public A_2(B_2 owner, CrashEvent observer) {
        this.owner = owner;
        this.observer = observer;
    }

    /** activeStateChanged: on becoming active, the observer receives the current value if one is set. */
    public void a(boolean newActive) {
        if (newActive == active) {
            return;
        }
        active = newActive;
        Object current = owner.value;
        // The value is sent again on every reactivation, while LiveData skips a value the observer
        // has already seen.
        if (active && current != B_2.NOT_SET) {
            observer.onChanged(current);
        }
    }
}
