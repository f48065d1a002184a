/*
 * Presses IR keys in the real MainActivity layout and checks what reaches the shadowed
 * ConsumerIrManager. Two different keys must produce two distinct recordings at 39000 Hz. When the
 * emitter is reported absent, nothing is recorded and a toast is shown instead.
 */
package com.obrofen.coxtvremote.control;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obrofen.coxtvremote.stubs.ShadowConsumerIrManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The remote's IR keys, through cox1TV inside MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class RemoteKeysTest {
    MainActivity main;

    @Before
    public void setUp() {
        // Both fields are static, so they keep values from earlier tests; they are reset before
        // the activity is built.
        ShadowConsumerIrManager.transmissions.clear();
        ShadowConsumerIrManager.emitter = true;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void press(int id) {
        main.findViewById(id).performClick();
        // Idling the main looper runs work the click posted, such as the toast, before anything is
        // asserted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void keysSendTheirOwnPatternAt39000() {
        press(R.id.Power);
        press(R.id.Mute);
        // Exactly two entries shows that each press transmitted once, in press order, so index 0
        // is Power and index 1 is Mute.
        assertEquals(2, ShadowConsumerIrManager.transmissions.size());
        assertEquals(39000, ShadowConsumerIrManager.transmissions.get(0).frequency());
        // The arrays must match element by element, including the final gap. Power's pattern
        // differs from Mute's in its middle durations and in its last value (97325 against 97500),
        // so a key that sent another key's pattern would fail.
        assertArrayEquals(new int[]{4275, 4275, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 97325}, ShadowConsumerIrManager.transmissions.get(0).pattern());
        assertEquals(39000, ShadowConsumerIrManager.transmissions.get(1).frequency());
        assertArrayEquals(new int[]{4275, 4275, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 97500}, ShadowConsumerIrManager.transmissions.get(1).pattern());
    }

    @Test
    public void withoutEmitterAToastAndNothingSent() {
        // Setting this after setUp has built the activity still works, because the emitter is
        // checked when a key is clicked, not when the listener is created.
        ShadowConsumerIrManager.emitter = false;
        press(R.id.Volume_Up);
        assertTrue(ShadowConsumerIrManager.transmissions.isEmpty());
        assertEquals("This phone has no IR emitter", ShadowToast.getTextOfLatestToast());
    }
}
