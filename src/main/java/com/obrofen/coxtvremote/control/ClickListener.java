package com.obrofen.coxtvremote.control;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

/**
 * Listener of one remote key. A click sends the key's pattern at its carrier frequency through the
 * phone's IR emitter, or says that the phone has none.
 */
public class ClickListener implements View.OnClickListener {
    View view;
    Context context;
    int id;
    int frequency;
    String pattern;
    private ConsumerIrManager irManager;
    FragmentActivity fragmentActivity;
    Boolean hostIsAyyanFragment;

    public ClickListener(View view, Context context, int id, int frequency, String pattern, ConsumerIrManager irManager, FragmentActivity fragmentActivity, Boolean hostIsAyyanFragment) {
        this.view = view;
        this.context = context;
        this.id = id;
        this.frequency = frequency;
        this.pattern = pattern;
        this.irManager = irManager;
        this.fragmentActivity = fragmentActivity;
        this.hostIsAyyanFragment = hostIsAyyanFragment;
    }

    @Override
    public void onClick(View v) {
        // The pattern string holds comma-separated on/off durations in microseconds.
        String[] parts = pattern.split(",");
        int[] durations = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            durations[i] = Integer.parseInt(parts[i].trim());
        }
        if (irManager != null && irManager.hasIrEmitter()) {
            irManager.transmit(frequency, durations);
        } else {
            Toast.makeText(context, "This phone has no IR emitter", Toast.LENGTH_SHORT).show();
        }
    }
}
