/*
 * TextView used as a status line, with setters for its message and color. setShow hides it with
 * GONE, so it gives up its space.
 */
package app.widget.status;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Shows a list's empty or error message in place of the list. */
public class StatusView extends AppCompatTextView {
    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMessage(String message) {
        setText(message);
    }

    public void setMessageColor(int color) {
        setTextColor(color);
    }

    public void setShow(boolean show) {
        setVisibility(show ? VISIBLE : GONE);
    }
}
