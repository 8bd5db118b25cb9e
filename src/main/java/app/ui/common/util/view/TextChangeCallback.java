/*
 * Adapts TextWatcher to one abstract method. The before and during hooks do nothing, and after
 * each edit the whole text goes to onQueryChanged.
 */
package app.ui.common.util.view;

import android.text.Editable;
import android.text.TextWatcher;

/** Text watcher that reports the whole new text after each change. */
public abstract class TextChangeCallback implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // toString takes a snapshot that later edits do not change.
        onQueryChanged(s.toString());
    }

    public abstract void onQueryChanged(String s);
}
