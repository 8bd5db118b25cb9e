package com.bumptech.glide.load.engine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.util.Preconditions;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Tracks resources in use by key through weak references. When a collected reference reaches the
 * queue, a background loop removes its entry. If the resource is memory-cacheable and was
 * retained, it goes to the listener.
 */
final class OooO00o {
  private final boolean OooO00o;
  @VisibleForTesting
  public final Map<Key, OooO0o> OooO0OO = new HashMap<>();
  private final ReferenceQueue<EngineResource<?>> OooO0Oo = new ReferenceQueue<>();
  @Nullable private volatile OooO0OO OooO0oO;

  private final Executor OooO0O0;

  private volatile boolean OooO0o_2;

  public OooO00o(boolean isCacheEnabled) {
    this(
        isCacheEnabled,
        Executors.newSingleThreadExecutor(
            new OooO00o$OooO00o()));
  }

  @VisibleForTesting
  public OooO00o(boolean isCacheEnabled, Executor executor) {
    this.OooO00o = isCacheEnabled;
    this.OooO0O0 = executor;
    // The draining loop starts as soon as the object is constructed. It occupies the executor
    // until OooO0oo is called.
    executor.execute(
        new Runnable() {
          @Override
          public void run() {
            OooO0O0();
          }
        });
  }

  private EngineResource.ResourceListener OooO0o0;

  @Nullable
  public synchronized EngineResource<?> OooO0o0(Key key) {
    OooO0o activeRef = OooO0OO.get(key);
    if (activeRef == null) {
      return null;
    }

    EngineResource<?> active = activeRef.get();
    // The weak referent is already gone. The stale entry is cleaned up immediately and null is
    // returned.
    if (active == null) {
      OooO0OO(activeRef);
    }
    return active;
  }

  public synchronized void OooO00o(Key key, EngineResource<?> resource) {
    OooO0o toPut =
        new OooO0o(
            key,
            resource,
            OooO0Oo,
            OooO00o);

    // A replaced entry drops its strong hold and is cleared. A cleared reference is not enqueued
    // by the GC, so the loop never releases it again.
    OooO0o removed = OooO0OO.put(key, toPut);
    if (removed != null) {
      removed.OooO00o();
    }
  }

  public synchronized void OooO0Oo(Key key) {
    OooO0o removed = OooO0OO.remove(key);
    if (removed != null) {
      removed.OooO00o();
    }
  }

  public void OooO0OO(@NonNull OooO0o ref) {
    Resource<?> held;
    // The map removal and read of the held resource happen under the lock. The listener is called
    // after the lock is released.
    synchronized (this) {
      OooO0OO.remove(ref.OooO00o);

      held = ref.OooO0OO;
      if (!ref.OooO0O0 || held == null) {
        return;
      }
    }

    EngineResource<?> newResource =
        new EngineResource<>(
            held, /*isMemoryCacheable=*/ true, /*isRecyclable=*/ false, ref.OooO00o, OooO0o0);
    // The listener must be set through OooO0oO before any release reaches here, or this throws
    // NullPointerException.
    OooO0o0.onResourceReleased(ref.OooO00o, newResource);
  }

  public void OooO0oO(EngineResource.ResourceListener listener) {
    // Locks are taken in the order listener, then this.
    synchronized (listener) {
      synchronized (this) {
        this.OooO0o0 = listener;
      }
    }
  }

  public void OooO0O0() {
    // remove() blocks until a reference is enqueued. Interruption does not end the loop; only the
    // flag set by OooO0oo does.
    while (!OooO0o_2) {
      try {
        OooO0o ref = (OooO0o) OooO0Oo.remove();
        OooO0OO(ref);

        // This section for testing only.
        OooO0OO current = OooO0oO;
        if (current != null) {
          current.OooO00o();
        }
        // End for testing only.
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
  }

  @VisibleForTesting
  public void OooO0o(OooO0OO callback) {
    this.OooO0oO = callback;
  }

  @VisibleForTesting
  public void OooO0oo() {
    // The flag is set before shutdown so the loop exits after its current item. A plain Executor
    // is left running.
    OooO0o_2 = true;
    if (OooO0O0 instanceof ExecutorService) {
      com.bumptech.glide.util.Executors.shutdownAndAwaitTermination((ExecutorService) OooO0O0);
    }
  }

  @VisibleForTesting
  public interface OooO0OO {
    void OooO00o();
  }

  @VisibleForTesting
  public static final class OooO0o extends WeakReference<EngineResource<?>> {
    public final Key OooO00o;

    public final boolean OooO0O0;

    @Nullable public Resource<?> OooO0OO;

    public OooO0o(
        @NonNull Key key,
        @NonNull EngineResource<?> r,
        @NonNull ReferenceQueue<? super EngineResource<?>> q,
        boolean retainResource) {
      super(r, q);
      this.OooO00o = Preconditions.checkNotNull(key);
      // A strong hold is kept only when the resource is memory-cacheable and retention is enabled.
      // Otherwise only the weak reference remains.
      this.OooO0OO =
          r.isMemoryCacheable() && retainResource
              ? Preconditions.checkNotNull(r.getResource())
              : null;
      OooO0O0 = r.isMemoryCacheable();
    }

    public void OooO00o() {
      OooO0OO = null;
      clear();
    }
  }
}
