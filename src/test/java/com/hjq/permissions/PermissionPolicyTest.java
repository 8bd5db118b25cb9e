/*
 * Checks XXPermissions under Robolectric. The notification permission follows whether
 * notifications are enabled. READ_EXTERNAL_STORAGE counts as granted only once all three media
 * read permissions are. The intents for overlay and notification permissions open the matching
 * settings screens. The second test checks that an ungranted camera permission counts as
 * permanently denied until the activity should show a rationale.
 */
package com.hjq.permissions;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.provider.Settings;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionPolicyTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void api33PolicyAnswersAndFallsThroughToApi19() {
        String notifications = "android.permission.NOTIFICATION_SERVICE";
        // This name is checked against whether notifications are enabled, not against a runtime
        // grant, and the first assert shows it starts granted.
        assertTrue(XXPermissions.isGranted(app, notifications));
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        assertFalse(XXPermissions.isGranted(app, notifications));

        // target SDK 34: read storage means all three media permissions
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // Images and video alone aren't enough; audio is the third one needed.
        assertFalse(XXPermissions.isGranted(app, Manifest.permission.READ_EXTERNAL_STORAGE));
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        assertTrue(XXPermissions.isGranted(app, Manifest.permission.READ_EXTERNAL_STORAGE));

        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                XXPermissions.getPermissionIntent(app, Manifest.permission.SYSTEM_ALERT_WINDOW).getAction());
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS,
                XXPermissions.getPermissionIntent(app, Manifest.permission.POST_NOTIFICATIONS).getAction());
    }

    @Test
    public void deniedWithoutRationaleIsPermanentlyDenied() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // Camera is never granted and no rationale is due, which counts as permanently denied.
        // Once a rationale should show, it no longer does.
        assertTrue(XXPermissions.isPermanentDenied(activity, Manifest.permission.CAMERA));
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        assertFalse(XXPermissions.isPermanentDenied(activity, Manifest.permission.CAMERA));
    }
}
