// Stand-in for androidx.lifecycle.AndroidViewModel under its renamed name (d = getApplication).
package androidx.lifecycle;

import android.app.Application;

/**
 * AndroidViewModel under the renamed name.
 */
public class a_2 extends AndroidViewModel {
    public a_2(Application application) {
        super(application);
    }

    /** getApplication. */
    public final Application d() {
        return getApplication();
    }
}
