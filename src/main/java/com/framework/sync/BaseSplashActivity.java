/*
 * Template for splash screens: the subclass supplies the layout, the consent UI and the next
 * screen, while this class reads PrivacyCheck to decide whether consent must be asked, then
 * records agreement once the user agrees.
 */
package com.framework.sync;

import android.app.Activity;
import android.os.Bundle;

/**
 * A splash screen: it shows {@link #getLayoutId()}, runs the privacy check and, once the user has
 * agreed, goes on with {@link #navigateNext()}.
 */
public abstract class BaseSplashActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set in onCreate, so it is in place before onPostCreate runs the check.
        setContentView(getLayoutId());
    }

    /** The check runs here, after onCreate (where subclasses read their extras) has returned. */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // needConfirm is true only while no agreement is stored; the subclass may answer through
        // the callback at any later time, and only onAgree moves on.
        handlePrivacyAgree(!PrivacyCheck.isAgreed(this), new PrivacyCheck.Callback() {
            @Override
            public void onAgree() {
                // recorded after navigateNext, which still sees the first launch
                navigateNext();
                PrivacyCheck.agree(BaseSplashActivity.this);
            }

            @Override
            public void onRefuse() {
                // nothing is recorded: the next launch asks again
            }
        });
    }

    public abstract int getLayoutId();

    public abstract String getPageTag();

    /** Asks for consent when {@code needConfirm}, else agrees at once; answers through {@code callback}. */
    public abstract void handlePrivacyAgree(boolean needConfirm, PrivacyCheck.Callback callback);

    /** Leaves the splash for the next screen. */
    public abstract void navigateNext();
}
