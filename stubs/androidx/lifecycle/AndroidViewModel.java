// Stand-in for androidx.lifecycle.AndroidViewModel (lifecycle-viewmodel), which no registry here serves.
package androidx.lifecycle;

import android.app.Application;

/**
 * A view model that knows its application.
 */
public class AndroidViewModel extends ViewModel {
    private final Application application;

    public AndroidViewModel(Application application) {
        this.application = application;
    }

    /** The application. */
    public <T extends Application> T getApplication() {
        @SuppressWarnings("unchecked")
        T app = (T) application;
        return app;
    }
}
