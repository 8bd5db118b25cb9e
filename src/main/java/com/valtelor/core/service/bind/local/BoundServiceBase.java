/*
 * A base for services bound from the same process: a client casts the binder it receives to
 * LocalBinder and calls getService to reach the running service object directly.
 */
package com.valtelor.core.service.bind.local;

import android.app.Service;
import android.os.Binder;

/** A service that clients in this process bind to and then call directly. */
public abstract class BoundServiceBase extends Service {

    /** The binder handed to clients; it gives them the running service. */
    public class LocalBinder extends Binder {
        public BoundServiceBase getService() {
            return BoundServiceBase.this;
        }
    }
}
