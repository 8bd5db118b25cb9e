/*
 * Base activity that sets its layout from the ContentLayout annotation of the runtime class. After
 * the platform's own handling, it forwards each activity result to one optional listener.
 */
package app.core.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import common.ContentLayout;

/**
 * Base screen: shows the layout named by the class's {@link ContentLayout} and hands activity
 * results to the listener set with {@link #setOnActivityResultListener}.
 */
public class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {
    private OnActivityResultListener onActivityResultListener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getClass() is the concrete subclass, so the annotation is looked up there; without one,
        // nothing is set here and the subclass sets its own content.
        ContentLayout contentLayout = getClass().getAnnotation(ContentLayout.class);
        if (contentLayout != null) {
            setContentView(contentLayout.value());
        }
    }

    public Context getContext() {
        return this;
    }

    public void setOnActivityResultListener(OnActivityResultListener listener) {
        // Only one listener is kept; a later call replaces it, and null stops forwarding.
        onActivityResultListener = listener;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (onActivityResultListener != null) {
            onActivityResultListener.onActivityResult(requestCode, resultCode, data);
        }
    }

    public interface OnActivityResultListener {
        void onActivityResult(int requestCode, int resultCode, @Nullable Intent data);
    }
}
