/*
 * Checks Glide's ActiveResources with retention allowed. activate tracks a resource by key,
 * deactivate drops it without a release, and an enqueued reference is handled on Glide's drain
 * thread. That handling removes the entry and passes the key, with an EngineResource that still
 * wraps the retained resource, to the listener. The test enqueues the reference by hand in place
 * of the GC.
 */
package com.bumptech.glide.load.engine;

import static org.junit.Assert.*;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.ObjectKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.Reference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ActiveResourcesTest {
    private final Resource<String> held = new Resource<String>() {
        @Override public Class<String> getResourceClass() { return String.class; }
        @Override public String get() { return "bitmap"; }
        @Override public int getSize() { return 1; }
        @Override public void recycle() { }
    };
    private Key releasedKey;
    private EngineResource<?> released;
    private String drainThread;

    @Test
    public void collectedRetainedResourceGoesToListener() throws InterruptedException {
        ActiveResources active = new ActiveResources(true);
        EngineResource.ResourceListener listener = (key, resource) -> {
            releasedKey = key;
            released = resource;
        };
        active.setListener(listener);
        Key key = new ObjectKey("a");
        Key other = new ObjectKey("b");
        EngineResource<?> inUse = new EngineResource<>(held, true, false, key, listener);
        active.activate(key, inUse);
        active.activate(other, new EngineResource<>(held, true, false, other, listener));
        // Deactivating other removes it without calling the listener, so the only release recorded
        // later is for key.
        active.deactivate(other);
        assertNull(active.get(other));

        CountDownLatch drained = new CountDownLatch(1);
        // The callback runs after a dequeued reference is handled, so waiting for it means cleanup
        // has finished before the asserts.
        active.setDequeuedResourceCallback(() -> {
            drainThread = Thread.currentThread().getName();
            drained.countDown();
        });
        active.activeEngineResources.get(key).enqueue(); // as the GC does once the resource is collected
        Reference.reachabilityFence(inUse); // so the GC itself does not enqueue it first
        assertTrue(drained.await(30, TimeUnit.SECONDS));
        active.shutdown();

        // Cleanup ran on Glide's named drain thread, not on the test thread.
        assertEquals("glide-active-resources", drainThread);
        assertNull(active.get(key));
        assertSame(key, releasedKey);
        // The listener got the same resource object, so retention kept it after its wrapper was
        // dropped.
        assertSame(held, released.getResource());
    }
}
