package com.bumptech.glide.load.engine;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the thread that drains collected active resources; the thread lowers its own priority.
 */
class OooO00o$OooO00o implements ThreadFactory {
  @Override
  public Thread newThread(@NonNull Runnable r) {
    return new Thread(new OooO00o$OooO00o$OooO00o(this, r), "glide-active-resources");
  }
}
