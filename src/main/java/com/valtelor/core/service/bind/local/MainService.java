/*
 * Android Service in which each onBind call creates a new BoundServiceBase.LocalBinder for the
 * client; onCreate only defers to the base class.
 */
package com.valtelor.core.service.bind.local;

import android.content.Intent;
import android.os.IBinder;

public final class MainService extends BoundServiceBase {

    public String describeName() {
        simpleNameDoubled();
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    public String simpleNameDoubled() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    private void spin90() {
        for (int i = 0; i < 90; i++) {
        }
    }

    @Override
    public void onCreate() {
        // Keeps any setup that BoundServiceBase does in onCreate.
        super.onCreate();
    }

    public void spin55() {
        for (int i = 0; i < 55; i++) {
        }
    }

    /**
     * 返回自定义binder
     */
    @Override
    public IBinder onBind(Intent intent) {
        // The intent is not read, and LocalBinder takes no arguments here.
        return new BoundServiceBase.LocalBinder();
    }
}
