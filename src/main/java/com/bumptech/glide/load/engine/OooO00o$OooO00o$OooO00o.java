package com.bumptech.glide.load.engine;

import android.os.Process;

class OooO00o$OooO00o$OooO00o implements Runnable {
  public final Runnable val$o00oo0oO;

  public final OooO00o$OooO00o this$0;

  public OooO00o$OooO00o$OooO00o(OooO00o$OooO00o outer, Runnable runnable) {
    this.this$0 = outer;
    this.val$o00oo0oO = runnable;
  }

  @Override
  public void run() {
    // This sets the priority of the running thread, which keeps it after the wrapped task returns.
    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
    val$o00oo0oO.run();
  }
}
