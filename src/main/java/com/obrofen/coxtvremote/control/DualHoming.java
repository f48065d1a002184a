/*
 * Binds two keys found under the given root view: the wifi key starts the wifitv activity through
 * the held fragment, and the rate key passes the fragment's activity to wifitv.showRateDialog.
 * Nothing is bound until multiUsage is called, which needs a view already holding both ids.
 */
package com.obrofen.coxtvremote.control;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Binds the remote's two keys that send no IR code: the Wi-Fi TV screen and the rate dialog.
 */
public class DualHoming {
    View view;
    String activityName;
    Fragment fragment;
    FragmentActivity fragmentActivity;

    public DualHoming(View view, String activityName, Fragment fragment, FragmentActivity fragmentActivity) {
        this.view = view;
        this.activityName = activityName;
        this.fragment = fragment;
        this.fragmentActivity = fragmentActivity;
    }

    /**
     * If view lacks either id, findViewById returns null and the setOnClickListener call throws
     * NullPointerException.
     */
    public void multiUsage() {
        view.findViewById(R.id.wifi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.startActivity(new Intent(fragment.getActivity(), wifitv.class));
            }
        });
        view.findViewById(R.id.rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wifitv.showRateDialog(fragment.getActivity());
            }
        });
    }
}
