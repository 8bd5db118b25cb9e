/*
 * Holds a flag that starts false and turns true once the splash ends; LiveData replays the current
 * value to observers added later.
 */
package app.main.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** App-wide state shared between screens. */
public class SharedViewModel extends ViewModel {
    private final MutableLiveData<Boolean> splashFinished = new MutableLiveData<>(false);

    public void notifySplashFinished() {
        splashFinished.setValue(true);
    }

    public LiveData<Boolean> getSplashFinished() {
        return splashFinished;
    }
}
