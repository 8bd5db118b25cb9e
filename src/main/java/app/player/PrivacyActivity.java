/*
 * Shows a splash screen that gets privacy consent and then hands off to HomeActivity. onCreate
 * reads a page index and a target page from the launching intent, then builds a PrivacyManager
 * whose listener logs and reports a start event. handlePrivacyAgree either records consent
 * straight away or shows PrivacyDialog, whose buttons release the manager and report agree or
 * refuse back through the caller's callback. navigateNext starts HomeActivity with the stored page
 * index and target page. finish tells the application-wide SharedViewModel that the splash is
 * done.
 */
package app.player;

import app.ui.home.HomeActivity;

import app.widget.dialog.privacy.view.PrivacyDialog;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocationClient;
import com.analytics.core.event.report.util.EventTracker;
import com.cssiy.box.R;
import com.framework.sync.AppGlobals;
import com.framework.sync.BaseSplashActivity;
import com.framework.sync.PrivacyCheck;

import cui.IntentHelper;
import cui.StringDecoder;

import app.main.ui.viewmodel.SharedViewModel;

import app.common.privacy.core.helper.LaunchState;
import app.common.privacy.core.helper.PrivacyManager;
import app.common.privacy.core.helper.TraceLog;

import app.base.lifecycle.model.store.ViewModelApplication;

import java.util.List;

/**
 * Splash screen that asks for privacy consent and then opens {@link HomeActivity}.
 */
public class PrivacyActivity extends BaseSplashActivity {

    private PrivacyManager privacyManager;
    /**
     * Page index read from the launching intent, -1 when the extra is absent; passed on to
     * HomeActivity unchanged.
     */
    private int pageIndex = -1;
    /**
     * Target page read from the launching intent; it is null when the extra is absent and is then
     * passed on as null.
     */
    private AppGlobals.SetPage targetPage;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // A Throwable from the base splash setup is printed and routed to handleCreateError
        // instead of ending onCreate, so the intent extras are still read and privacyManager is
        // still built.
        try {
            super.onCreate(savedInstanceState);
        } catch (Throwable e) {
            e.printStackTrace();
            handleCreateError();
        }


        Intent intent = getIntent();
        // Falls back to -1 when the intent carries no such extra, matching the field's initial
        // value.
        pageIndex = intent.getIntExtra(StringDecoder.decode(""), -1);
        idleWait();
        targetPage = (AppGlobals.SetPage) intent.getSerializableExtra(StringDecoder.decode(""));
        TraceLog.mark(StringDecoder.decode(""));

        idleWait();
        PrivacyManager.Builder builder = PrivacyManager.with(this);
        idleWait();
        // The listener calls the static checkStartLog, so it keeps no reference to this activity.
        privacyManager = builder
                .setListener(() -> checkStartLog())
                .build();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    /**
     * With needConfirm the callback is answered later from the dialog, by onAgree or onRefuse;
     * without it, location consent is recorded and onAgree runs at once, before this method
     * returns.
     */
    public void handlePrivacyAgree(boolean needConfirm, PrivacyCheck.Callback listener) {
        if (needConfirm) {
            // Posting through the content view runs showPrivacyDialog later on the UI thread's
            // queue, not inside the current call.
            findViewById(android.R.id.content).post(() -> showPrivacyDialog(listener));
        } else {
            // Consent is handed to the location client before listener.onAgree runs, so anything
            // the callback starts sees it already set.
            AMapLocationClient.updatePrivacyAgree(this, true);
            listener.onAgree();
        }
    }

    public void navigateNext() {
        Class<HomeActivity> target = HomeActivity.class;
        // On first launch HomeActivity is started from the application context. That needs
        // FLAG_ACTIVITY_NEW_TASK, and with FLAG_ACTIVITY_CLEAR_TASK any existing task is cleared,
        // so HomeActivity becomes the root of a fresh task.
        if (LaunchState.isFirstLaunch()) {
            idleWait();
            Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
            checkWifiPermissionForNetworkState();
            Intent intent = IntentHelper.prepare(new Intent(AppGlobals.getApplication(), target));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            checkNetworkPermissionForLocation();
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra(StringDecoder.decode(""), pageIndex);
            intent.putExtra(StringDecoder.decode(""), targetPage);
            checkNetworkPermissionForLocation();
            idleWait();
            AppGlobals.getApplication().startActivity(intent);
            checkNetworkPermissionForLocation();
            // Replaces the default window animation with a fade for this hand-off.
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finishAndRemoveTask();
            // finishAndRemoveTask does not go through finish(), which tells the shared view model
            finish();
        } else {
            Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
            checkTopActivity();
            checkNetworkPermissionForLocation();
            // On later launches HomeActivity opens from this activity in the same task, with no
            // extra flags, carrying the same two extras.
            Intent intent = new Intent(this, target);
            intent.putExtra(StringDecoder.decode(""), pageIndex);
            intent.putExtra(StringDecoder.decode(""), targetPage);
            checkWifiPermissionForNetworkState();
            startActivity(IntentHelper.prepare(intent));
            finish();
        }
    }

    public void handleCreateError() {
        for (int i = 0; i < 58; i++) {}
        idleWait();
    }


    private void checkNetworkPermissionForLocation() {
        if (checkSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            for (int i = 0; i < 45; i++) {
                if (i == 10) {
                    return;
                }
            }
        }
    }

    @Override
    public void finish() {
        // Only when the application context is a ViewModelApplication is the shared view model
        // told; in any other context finishing does nothing extra.
        super.finish();
        Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
        Context appContext = getApplicationContext();
        if (appContext instanceof ViewModelApplication) {
            ViewModelApplication app = (ViewModelApplication) appContext;
            SharedViewModel sharedViewModel = app.getViewModelAtApplication(SharedViewModel.class);
            sharedViewModel.notifySplashFinished();
        }
    }

    @Override
    public String getPageTag() {
        return StringDecoder.decode("");
    }

    /**
     * Walks this app's tasks, skips any whose info or top activity is null, and stops at the first
     * task whose top activity has this class's name. It returns nothing.
     */
    public void checkTopActivity() {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return;
        }
        List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
        for (ActivityManager.AppTask appTask : appTasks) {
            ActivityManager.RecentTaskInfo info = appTask.getTaskInfo();
            if (info == null) {
                continue;
            }
            if (info.topActivity == null) {
                continue;
            }
            String topActivityName = info.topActivity.getClassName();
            String currentActivityName = this.getClass().getName();
            if (currentActivityName.equals(topActivityName)) {
                break;
            }
        }
    }

    /**
     * Logs and reports the fixed event id 621004. It is static and touches no activity state.
     */
    private static void checkStartLog(){
        Log.i(StringDecoder.decode(""),StringDecoder.decode(""));
        EventTracker.track(621004);
    }

    public void checkWifiPermissionForNetworkState() {
        if (checkSelfPermission(Manifest.permission.ACCESS_WIFI_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            for (int i = 0; i < 7; i++) {
                if (i == 10) {
                    return;
                }
            }
        }
    }

    /**
     * The dialog can be cancelled. Both buttons release privacyManager before answering the
     * callback, and closing also finishes this activity after onRefuse, which in turn notifies the
     * shared view model.
     */
    private void showPrivacyDialog(PrivacyCheck.Callback listener) {
        TraceLog.mark(StringDecoder.decode(""));
        new PrivacyDialog(this).setCancelable(true).setOnActionListener(new PrivacyDialog.OnActionListener() {
            public void onConfirm() {
                privacyManager.release();
                listener.onAgree();
            }

            public void onClose() {
                privacyManager.release();
                listener.onRefuse();
                PrivacyActivity.this.finish();
            }
        }).show(this, StringDecoder.decode(""));
    }

    /**
     * Returns the class's simple name written twice, for example "PrivacyActivity" gives
     * "PrivacyActivityPrivacyActivity"; an empty name comes back empty.
     */
    private String doubleSimpleName() {
        String simpleName = this.getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    private void idleWait() {
        doubleSimpleName();
        for (int i = 0; i < 36; i++) {}
    }

    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    public int getRootViewId() {
        return R.id.splash_root;
    }

    public int getContentViewId() {
        return R.id.splash_content;
    }


}
