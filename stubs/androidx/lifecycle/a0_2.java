// Stand-in for androidx.lifecycle.SavedStateViewModelFactory under its renamed name.
package androidx.lifecycle;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.lang.reflect.InvocationTargetException;

/**
 * The activity's default factory: an AndroidViewModel is built with the application, any other
 * view model with its no-argument constructor. (No caller asks for a SavedStateHandle.)
 */
public class a0_2 implements f0_2 {
    private final Application application;

    /**
     * owner and defaultArgs are ignored; SavedStateViewModelFactory uses them to give view models
     * a SavedStateHandle.
     */
    public a0_2(Application application, Object owner, Bundle defaultArgs) {
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        try {
            if (AndroidViewModel.class.isAssignableFrom(modelClass) && application != null) {
                return modelClass.getConstructor(Application.class).newInstance(application);
            }
            return modelClass.getConstructor().newInstance();
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
