/*
 * Stand-in for the phone's IR emitter, which can't be had here: a Robolectric shadow of
 * android.hardware.ConsumerIrManager. It reports an emitter (none when started with
 * -DirEmitter=false, as on a phone without one) and keeps every transmission it is given, its
 * carrier frequency and pattern, for the start command and the tests to read.
 */
package com.obrofen.coxtvremote.stubs;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

@Implements(ConsumerIrManager.class)
public class ShadowConsumerIrManager {
    public record Transmission(int frequency, int[] pattern) {}

    public static final List<Transmission> transmissions = new ArrayList<>();
    public static boolean emitter = !"false".equals(System.getProperty("irEmitter"));

    /** Skips the lookup of the consumer_ir system service, which Robolectric lacks. */
    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected boolean hasIrEmitter() {
        return emitter;
    }

    @Implementation
    protected void transmit(int carrierFrequency, int[] pattern) {
        transmissions.add(new Transmission(carrierFrequency, pattern.clone()));
    }
}
