/*
 * Binds a view to the platform autofill service. The constructor looks up the autofill manager
 * from the view's context and marks the view as important for autofill.
 */
package autofill;

import android.view.View;
import android.view.autofill.AutofillManager;

public final class AutofillBinder implements AutofillTarget {
    public final View view;
    public final AutofillValueMap tagStore;
    public final AutofillManager autofillManager;

    public AutofillBinder(View view, AutofillValueMap tagStore) {
        this.view = view;
        this.tagStore = tagStore;
        AutofillManager systemService = view.getContext().getSystemService(AutofillManager.class);
        // Construction fails with IllegalStateException when the context provides no autofill
        // manager, so the view's autofill flag is never set in that case.
        if (systemService == null) {
            throw new IllegalStateException("Autofill service could not be located.");
        }
        autofillManager = systemService;
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }
}
