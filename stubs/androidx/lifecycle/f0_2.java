// Stand-in for androidx.lifecycle.ViewModelProvider.Factory under its renamed name.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Creates view models for a ViewModelProvider.
 */
public interface f0_2 {
    /** Creates a new view model of the class. */
    <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras);
}
