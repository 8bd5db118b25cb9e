/*
 * Engine-side registry of resources in use: activate records a key, get looks it up, deactivate
 * drops it, and the drain loop turns collected references back into released resources. Map
 * changes happen under the instance lock, and in the drain path the listener is called after that
 * lock is let go. setListener has to run before any retained resource is collected, since
 * cleanupActiveReference calls the listener without a check.
 */
package com.bumptech.glide.load.engine;

import android.os.Process;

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
import java.util.concurrent.ThreadFactory;

/**
 * Tracks resources in use by key through weak references. When a collected reference reaches the
 * queue, a background loop removes its entry. If the resource is memory-cacheable and was
 * retained, it goes to the listener. It bears the name of Glide's own class, so Glide's Engine
 * uses this copy in place of the one in Glide's jar.
 */
final class ActiveResources {
  /**
   * Passed to every ResourceWeakReference; when false no reference holds its resource, so
   * cleanupActiveReference only removes the map entry.
   */
  private final boolean isActiveResourceRetentionAllowed;
  /**
   * Guarded by this; holds one reference per key, and activate on an existing key replaces it.
   */
  @VisibleForTesting
  public final Map<Key, ResourceWeakReference> activeEngineResources = new HashMap<>();
  /**
   * Private and only handed to ResourceWeakReference instances, which is what lets the drain loop
   * cast whatever it dequeues.
   */
  private final ReferenceQueue<EngineResource<?>> resourceReferenceQueue = new ReferenceQueue<>();
  /**
   * Volatile so a callback set from a test thread is seen by the drain thread.
   */
  @Nullable private volatile DequeuedResourceCallback cb;

  private final Executor monitorClearedResourcesExecutor;

  /**
   * Written by shutdown and read by the drain loop on another thread, hence volatile.
   */
  private volatile boolean isShutdown;

  /**
   * The default executor has one thread from DrainThreadFactory, which the drain loop then
   * occupies.
   */
  public ActiveResources(boolean isActiveResourceRetentionAllowed) {
    this(
        isActiveResourceRetentionAllowed,
        Executors.newSingleThreadExecutor(
            new DrainThreadFactory()));
  }

  @VisibleForTesting
  public ActiveResources(boolean isActiveResourceRetentionAllowed, Executor executor) {
    this.isActiveResourceRetentionAllowed = isActiveResourceRetentionAllowed;
    this.monitorClearedResourcesExecutor = executor;
    // The draining loop starts as soon as the object is constructed. It occupies the executor
    // until shutdown is called.
    executor.execute(
        new Runnable() {
          @Override
          public void run() {
            cleanReferenceQueue();
          }
        });
  }

  /**
   * Receives a fresh EngineResource for each retained resource whose wrapper was collected.
   */
  private EngineResource.ResourceListener listener;

  @Nullable
  public synchronized EngineResource<?> get(Key key) {
    // Returns null both for an unknown key and for one whose resource was collected.
    ResourceWeakReference activeRef = activeEngineResources.get(key);
    if (activeRef == null) {
      return null;
    }

    EngineResource<?> active = activeRef.get();
    // The weak referent is already gone. The stale entry is cleaned up immediately and null is
    // returned.
    if (active == null) {
      // The monitor is reentrant, so the synchronized block inside cleanupActiveReference does not
      // wait on the lock get already holds.
      cleanupActiveReference(activeRef);
    }
    return active;
  }

  public synchronized void activate(Key key, EngineResource<?> resource) {
    // A new reference is made on every call, even when the same resource is activated again under
    // the same key.
    ResourceWeakReference toPut =
        new ResourceWeakReference(
            key,
            resource,
            resourceReferenceQueue,
            isActiveResourceRetentionAllowed);

    // A replaced entry drops its strong hold and is cleared. A cleared reference is not enqueued
    // by the GC, so the loop never releases it again.
    ResourceWeakReference removed = activeEngineResources.put(key, toPut);
    // For example activate(k, a) then activate(k, b) resets the reference to a and leaves k mapped
    // to the reference to b.
    if (removed != null) {
      removed.reset();
    }
  }

  public synchronized void deactivate(Key key) {
    ResourceWeakReference removed = activeEngineResources.remove(key);
    if (removed != null) {
      removed.reset();
    }
  }

  /**
   * Reached from the drain loop for collected references and from get for a stale entry.
   */
  public void cleanupActiveReference(@NonNull ResourceWeakReference ref) {
    Resource<?> held;
    // The map removal and read of the held resource happen under the lock. The listener is called
    // after the lock is released.
    synchronized (this) {
      activeEngineResources.remove(ref.key);

      held = ref.resource;
      // Nothing is passed on when the resource was not cacheable, retention was off, or reset
      // already dropped the strong hold.
      if (!ref.isCacheable || held == null) {
        return;
      }
    }

    // The wrapper is marked not recyclable, and the listener receives it under the original key.
    EngineResource<?> newResource =
        new EngineResource<>(
            held, /*isMemoryCacheable=*/ true, /*isRecyclable=*/ false, ref.key, listener);
    // The listener must be set through setListener before any release reaches here, or this throws
    // NullPointerException.
    listener.onResourceReleased(ref.key, newResource);
  }

  public void setListener(EngineResource.ResourceListener listener) {
    // Locks are taken in the order listener, then this.
    synchronized (listener) {
      synchronized (this) {
        this.listener = listener;
      }
    }
  }

  /**
   * Runs on the executor thread from construction until shutdown.
   */
  public void cleanReferenceQueue() {
    // remove() blocks until a reference is enqueued. Interruption does not end the loop; only the
    // flag set by shutdown does.
    while (!isShutdown) {
      try {
        // The cast holds because only ResourceWeakReference objects are registered with this
        // queue.
        ResourceWeakReference ref = (ResourceWeakReference) resourceReferenceQueue.remove();
        cleanupActiveReference(ref);

        // This section for testing only.
        DequeuedResourceCallback current = cb;
        // Read once into a local, so a concurrent change between the check and the call cannot
        // lead to calling null.
        if (current != null) {
          current.onResourceDequeued();
        }
        // End for testing only.
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
  }

  @VisibleForTesting
  public void setDequeuedResourceCallback(DequeuedResourceCallback callback) {
    this.cb = callback;
  }

  @VisibleForTesting
  public void shutdown() {
    // The flag is set before shutdown so the loop exits after its current item. A plain Executor
    // is left running.
    isShutdown = true;
    if (monitorClearedResourcesExecutor instanceof ExecutorService) {
      com.bumptech.glide.util.Executors.shutdownAndAwaitTermination((ExecutorService) monitorClearedResourcesExecutor);
    }
  }

  @VisibleForTesting
  public interface DequeuedResourceCallback {
    void onResourceDequeued();
  }

  /**
   * Weak reference to the EngineResource wrapper that can also hold the inner Resource strongly,
   * so the inner resource outlives its collected wrapper and can still reach the listener.
   */
  @VisibleForTesting
  public static final class ResourceWeakReference extends WeakReference<EngineResource<?>> {
    public final Key key;

    /**
     * Fixed at creation; cleanupActiveReference checks it before using the held resource.
     */
    public final boolean isCacheable;

    /**
     * Set only when retained, and nulled by reset.
     */
    @Nullable public Resource<?> resource;

    public ResourceWeakReference(
        @NonNull Key key,
        @NonNull EngineResource<?> r,
        @NonNull ReferenceQueue<? super EngineResource<?>> q,
        boolean retainResource) {
      super(r, q);
      // A null key, or a null inner resource when it is to be retained, throws
      // NullPointerException here.
      this.key = Preconditions.checkNotNull(key);
      // A strong hold is kept only when the resource is memory-cacheable and retention is enabled.
      // Otherwise only the weak reference remains.
      this.resource =
          r.isMemoryCacheable() && retainResource
              ? Preconditions.checkNotNull(r.getResource())
              : null;
      isCacheable = r.isMemoryCacheable();
    }

    /**
     * Dropping resource first means a cleanup that still receives this reference passes nothing
     * on; clear then removes the referent.
     */
    public void reset() {
      resource = null;
      clear();
    }
  }

  /**
   * Makes the thread that drains collected active resources; the thread lowers its own priority.
   */
  static class DrainThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(@NonNull Runnable r) {
      // Every thread gets the name glide-active-resources and runs its task through
      // BackgroundPriorityRunnable.
      return new Thread(new BackgroundPriorityRunnable(this, r), "glide-active-resources");
    }
  }

  /**
   * Wraps a task so the thread running it drops to background priority first.
   */
  static class BackgroundPriorityRunnable implements Runnable {
    public final Runnable runnable;

    public final DrainThreadFactory factory;

    public BackgroundPriorityRunnable(DrainThreadFactory factory, Runnable runnable) {
      this.factory = factory;
      this.runnable = runnable;
    }

    @Override
    public void run() {
      // This sets the priority of the running thread, which keeps it after the wrapped task returns.
      Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
      runnable.run();
    }
  }
}
