/*
 * Builds explicit intents pinned to their component's package, and pending intents that open a
 * screen of the app in a new task.
 */
package cui;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * Builds the intents the app starts its screens with.
 */
public final class IntentHelper {
    private IntentHelper() {
    }

    /** Returns the intent ready to be started: the app's own package is set on it. */
    public static Intent prepare(Intent intent) {
        if (intent.getComponent() != null) {
            intent.setPackage(intent.getComponent().getPackageName());
        }
        return intent;
    }

    /** A click intent that opens the given screen of the app. */
    public static PendingIntent create(Context context, Class<?> target) {
        Intent intent = prepare(new Intent(context, target)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The class name's hash is the request code, so each target gets its own pending intent,
        // and FLAG_UPDATE_CURRENT refreshes that same one on a repeat call.
        return PendingIntent.getActivity(context, target.getName().hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
