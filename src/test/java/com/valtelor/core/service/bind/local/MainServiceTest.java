/*
 * Checks under Robolectric that binding to MainService gives the client a binder that leads back
 * to the very service instance that was created. The test first confirms the manifest resolves the
 * service, then builds and creates it and registers its onBind binder with the shadow application.
 * It then binds, runs the main looper so the connection callback fires, and compares instances
 * through BoundServiceBase.LocalBinder.
 */
package com.valtelor.core.service.bind.local;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainServiceTest {

    @Test
    public void boundClientReachesTheRunningService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, MainService.class);
        // Fails early, with a clear cause, if the manifest Robolectric reads does not declare
        // MainService for this intent.
        assertNotNull(app.getPackageManager().resolveService(intent, 0));
        MainService service = Robolectric.buildService(MainService.class, intent).create().get();
        // Robolectric's bindService does not create the service; this mapping makes the bind
        // deliver exactly the binder this instance returned from onBind.
        shadowOf(app).setComponentNameAndServiceForBindService(intent.getComponent(), service.onBind(intent));
        // One-element array, because the anonymous connection can only write to an effectively
        // final local.
        IBinder[] bound = new IBinder[1];
        app.bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                bound[0] = binder;
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
        // The connection callback is posted to the main looper, so bound[0] stays null until the
        // looper idles.
        shadowOf(Looper.getMainLooper()).idle();
        // assertSame compares identity, so a binder from another MainService instance fails; a
        // binder that is not a LocalBinder throws ClassCastException instead.
        assertSame(service, ((BoundServiceBase.LocalBinder) bound[0]).getService());
    }
}
