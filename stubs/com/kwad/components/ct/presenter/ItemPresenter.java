// Stand-in for the content SDK's item presenter: created on a root view, then bound to a caller context.
package com.kwad.components.ct.presenter;

import android.content.Context;
import android.view.View;

public class ItemPresenter {
    public View mRootView;
    public ItemCallerContext mCallerContext;

    public final void create(View rootView) {
        mRootView = rootView;
        onCreate();
    }

    public final void bind(ItemCallerContext callerContext) {
        mCallerContext = callerContext;
        onBind();
    }

    public final void unbind() {
        onUnbind();
    }

    protected void onCreate() {
    }

    protected void onBind() {
    }

    protected void onUnbind() {
    }

    public <T extends View> T findViewById(int id) {
        return mRootView.findViewById(id);
    }

    public Context getContext() {
        return mRootView.getContext();
    }
}
