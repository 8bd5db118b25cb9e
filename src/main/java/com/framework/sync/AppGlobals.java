/*
 * Holds the Application once init has stored it, for code without a Context such as AccessChecker;
 * getApplication returns null until then.
 */
package com.framework.sync;

import android.app.Application;

import java.io.Serializable;

/** App-wide values. */
public final class AppGlobals {
    private static Application application;

    private AppGlobals() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    /** A page of the home screen that a launch asks to open. */
    public static class SetPage implements Serializable {
        /**
         * A fixed id keeps the serialized form readable across builds.
         */
        private static final long serialVersionUID = 1L;
    }
}
