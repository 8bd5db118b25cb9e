/*
 * Makes the application the owner of one view-model store, so a model asked for by class through
 * getViewModelAtApplication lives as long as the process.
 */
package app.base.lifecycle.model.store;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.framework.sync.AppGlobals;

/** The application: it holds the view models shared by the whole app. */
public class ViewModelApplication extends Application implements ViewModelStoreOwner {
    private final ViewModelStore viewModelStore = new ViewModelStore();

    @Override
    public void onCreate() {
        super.onCreate();
        AppGlobals.init(this);
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    public <T extends ViewModel> T getViewModelAtApplication(Class<T> modelClass) {
        // Each call creates a new provider over the same store, so repeated calls with one class
        // return the same instance.
        return new ViewModelProvider(this).get(modelClass);
    }
}
