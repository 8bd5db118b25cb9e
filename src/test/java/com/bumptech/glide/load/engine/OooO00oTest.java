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
public class OooO00oTest {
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
        OooO00o active = new OooO00o(true);
        EngineResource.ResourceListener listener = (key, resource) -> {
            releasedKey = key;
            released = resource;
        };
        active.OooO0oO(listener);
        Key key = new ObjectKey("a");
        Key other = new ObjectKey("b");
        EngineResource<?> inUse = new EngineResource<>(held, true, false, key, listener);
        active.OooO00o(key, inUse);
        active.OooO00o(other, new EngineResource<>(held, true, false, other, listener));
        active.OooO0Oo(other);
        assertNull(active.OooO0o0(other));

        CountDownLatch drained = new CountDownLatch(1);
        active.OooO0o(() -> {
            drainThread = Thread.currentThread().getName();
            drained.countDown();
        });
        active.OooO0OO.get(key).enqueue(); // as the GC does once the resource is collected
        Reference.reachabilityFence(inUse); // so the GC itself does not enqueue it first
        assertTrue(drained.await(30, TimeUnit.SECONDS));
        active.OooO0oo();

        assertEquals("glide-active-resources", drainThread);
        assertNull(active.OooO0o0(key));
        assertSame(key, releasedKey);
        assertSame(held, released.getResource());
    }
}
