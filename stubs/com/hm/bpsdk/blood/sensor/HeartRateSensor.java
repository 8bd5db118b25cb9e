// Stands in for the camera heart-rate sensor (a device, not rebuilt): it records that a measurement runs.
package com.hm.bpsdk.blood.sensor;

public class HeartRateSensor {
    private boolean measuring;

    public void start() {
        measuring = true;
    }

    public boolean isMeasuring() {
        return measuring;
    }
}
