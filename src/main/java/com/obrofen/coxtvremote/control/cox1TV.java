/*
 * Inflates the remote-control layout and binds twenty-five of its buttons, each to its own
 * ClickListener carrying a literal comma-separated number string and the shared value 39000.
 * Everything the listeners share is fetched once per onCreateView: the ConsumerIrManager, the
 * application context, the host activity and a flag set when the host's simple class name is
 * ActivityAyyanFragment. DualHoming receives the view, that name, this fragment and the host
 * activity, and its multiUsage runs before any button is bound. The flag must be settled before
 * the listeners are built, and the view is returned only once every binding is in place.
 */
package com.obrofen.coxtvremote.control;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Holds no button logic of its own; every bound press goes to the ClickListener built for that
 * button, so the fields below only carry values from onCreateView into those constructors and into
 * DualHoming.
 */
public class cox1TV extends Fragment {
    /**
     * Inflated root, reassigned on every onCreateView; each listener and DualHoming get the
     * instance current at their creation.
     */
    View view;
    /**
     * Same object as this, kept as a field so it can be handed to DualHoming.
     */
    Fragment fragment = this;
    /**
     * One manager instance fetched from the host and shared by all twenty-five listeners.
     */
    private ConsumerIrManager irManager;
    /**
     * Simple class name of the host activity, used both for the flag test and as a DualHoming
     * argument.
     */
    String activityName;
    /**
     * Application context, not the activity, is what the listeners receive as their context
     * argument.
     */
    Context context;
    int x = 0;
    /**
     * Boxed Boolean that starts false and is only ever set to true, never reset, so it stays true
     * for this fragment instance once a matching host is seen.
     */
    Boolean hostIsAyyanFragment = false;

    /**
     * Runs each time the fragment needs its view, so every call inflates a fresh layout and fresh
     * listeners replace any from an earlier view; getActivity() is dereferenced directly, so the
     * fragment must be attached when this runs.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceData) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself; with true the view would be attached here as well, and adding it a second time
        // would fail.
        view = inflater.inflate(R.layout.fragment_coxtvremote, container, false);
        // Fetched before any listener is created, since each constructor receives the reference as
        // it is at that moment.
        irManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
        // getBaseContext() then getApplicationContext() yields the process-wide application
        // context, which outlives this activity.
        context = getActivity().getBaseContext().getApplicationContext();
        // Matching is on the simple name only: a class called ActivityAyyanFragment in any package
        // matches, and renaming that activity makes the check below silently false.
        activityName = getActivity().getClass().getSimpleName();
        // Same activity as getActivity(), held in a local so DualHoming and every listener get one
        // reference.
        FragmentActivity fragmentActivity = getActivity();
        // Built before the flag is settled and before any button is bound; multiUsage is called
        // once per view creation.
        DualHoming dualHoming = new DualHoming(view, activityName, fragment, fragmentActivity);
        dualHoming.multiUsage();
        // Must stay ahead of the listener bindings. hostIsAyyanFragment is an immutable Boolean passed by
        // value, so setting it after a listener is built leaves that listener with false.
        if (activityName.equals("ActivityAyyanFragment")) {
            // The equals test is case-sensitive; for example, an activityName of
            // "activityAyyanFragment" leaves the flag false.
            hostIsAyyanFragment = true;
        }
        // Each binding passes the resource id twice, once to findViewById and once into the
        // listener, so both must name the same button; findViewById returns null for an id absent
        // from fragment_coxtvremote, and the chained setOnClickListener would then throw a
        // NullPointerException out of onCreateView.
        view.findViewById(R.id.zero).setOnClickListener(new ClickListener(view,context,R.id.zero,39000,"4275, 4275, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 1575, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 97500", irManager,fragmentActivity,hostIsAyyanFragment));
        // Digits zero to nine occupy these ten bindings; each string belongs only to its own line,
        // so copying a line for a new button means replacing both ids and the string together.
        view.findViewById(R.id.one).setOnClickListener(new ClickListener(view,context,R.id.one,39000,"4275, 4300, 550, 500, 550, 500, 550, 500, 550, 1550, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1550, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1550, 550, 1550, 550, 1550, 550, 1550, 550, 1550, 550, 1550, 550, 1550, 550, 1550, 550, 97500", irManager,fragmentActivity,hostIsAyyanFragment));
        view.findViewById(R.id.two).setOnClickListener(new ClickListener(view,context,R.id.two,39000,"4275, 4275, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 97325", irManager,fragmentActivity,hostIsAyyanFragment));
        view.findViewById(R.id.three).setOnClickListener(new ClickListener(view,context,R.id.three,39000,"4275, 4325, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 97950", irManager,fragmentActivity,hostIsAyyanFragment));
        view.findViewById(R.id.four).setOnClickListener(new ClickListener(view,context,R.id.four,39000,"4275, 4300, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 1575, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 97500", irManager,fragmentActivity,hostIsAyyanFragment));
        view.findViewById(R.id.five).setOnClickListener(new ClickListener(view,context,R.id.five,39000,"4275, 4300, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 1575, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 97500", irManager,fragmentActivity,hostIsAyyanFragment));
        view.findViewById(R.id.six).setOnClickListener(new ClickListener(view,context,R.id.six,39000,"4275, 4325, 550, 500, 550, 500, 550, 500, 550, 1600, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1600, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 97950", irManager,fragmentActivity,hostIsAyyanFragment));
        view.findViewById(R.id.seven).setOnClickListener(new ClickListener(view,context,R.id.seven,39000,"4275, 4275, 550, 500, 550, 500, 550, 500, 550, 1550, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1550, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1550, 550, 1550, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1550, 550, 500, 550, 500, 550, 1550, 550, 1550, 550, 1550, 550, 1550, 550, 1550, 550, 97325", irManager,fragmentActivity,hostIsAyyanFragment));
        view.findViewById(R.id.eight).setOnClickListener(new ClickListener(view,context,R.id.eight,39000,"4275, 4275, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 97325", irManager,fragmentActivity,hostIsAyyanFragment));
        view.findViewById(R.id.nine).setOnClickListener(new ClickListener(view,context,R.id.nine,39000,"4275, 4275, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 97325", irManager,fragmentActivity,hostIsAyyanFragment));
        // Power, Last and Input follow the same pattern: a new ClickListener each, sharing view,
        // context, irManager, activity and flag with the digits.
        view.findViewById(R.id.Power).setOnClickListener(new ClickListener(view,context,R.id.Power,39000,"4275, 4275, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 97325", irManager,fragmentActivity,hostIsAyyanFragment));
        view.findViewById(R.id.Last).setOnClickListener(new ClickListener(view,context,R.id.Last,39000,"4275, 4275, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 97500", irManager,fragmentActivity,hostIsAyyanFragment));
        view.findViewById(R.id.Input).setOnClickListener(new ClickListener(view,context,R.id.Input,39000,"4275, 4325, 550, 500, 550, 500, 550, 500, 550, 1600, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1600, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1600, 550, 1600, 550, 1600, 550, 500, 550, 1600, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 1600, 550, 1600, 550, 97950", irManager,fragmentActivity,hostIsAyyanFragment));
        // Channel and volume pairs: each direction is a separate listener with its own string, and
        // no up/down logic is shared here.
        view.findViewById(R.id.Channel_Up).setOnClickListener(new ClickListener(view,context,R.id.Channel_Up,39000,"4275, 4275, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 1575, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 1575, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 97325", irManager,fragmentActivity,hostIsAyyanFragment));
        view.findViewById(R.id.Channel_Down).setOnClickListener(new ClickListener(view,context,R.id.Channel_Down,39000,"4275, 4275, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 1575, 550, 525, 550, 1575, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 97325", irManager,fragmentActivity,hostIsAyyanFragment));
        view.findViewById(R.id.Volume_Up).setOnClickListener(new ClickListener(view,context,R.id.Volume_Up,39000,"4275, 4275, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 1575, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 1575, 550, 525, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 97325", irManager,fragmentActivity,hostIsAyyanFragment));
        view.findViewById(R.id.Volume_Down).setOnClickListener(new ClickListener(view,context,R.id.Volume_Down,39000,"4275, 4275, 550, 500, 550, 500, 550, 500, 550, 1550, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1550, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1550, 550, 500, 550, 1550, 550, 1550, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1550, 550, 500, 550, 500, 550, 1550, 550, 1550, 550, 1550, 550, 1550, 550, 97325", irManager,fragmentActivity,hostIsAyyanFragment));
        // The four navigation buttons, then Select; only the id and the string vary from the
        // neighbouring lines.
        view.findViewById(R.id.Navigate_Up).setOnClickListener(new ClickListener(view,context,R.id.Navigate_Up,39000,"4275, 4325, 550, 500, 550, 500, 550, 500, 550, 1600, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1600, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 97950", irManager,fragmentActivity,hostIsAyyanFragment));
        view.findViewById(R.id.Navigate_Down).setOnClickListener(new ClickListener(view,context,R.id.Navigate_Down,39000,"4275, 4275, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 1575, 550, 500, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 97325", irManager,fragmentActivity,hostIsAyyanFragment));
        view.findViewById(R.id.Navigate_Left).setOnClickListener(new ClickListener(view,context,R.id.Navigate_Left,39000,"4275, 4325, 550, 525, 550, 525, 550, 525, 550, 1600, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1600, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1600, 550, 525, 550, 1600, 550, 1600, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1600, 550, 525, 550, 525, 550, 1600, 550, 1600, 550, 1600, 550, 1600, 550, 98125", irManager,fragmentActivity,hostIsAyyanFragment));
        view.findViewById(R.id.Navigate_Right).setOnClickListener(new ClickListener(view,context,R.id.Navigate_Right,39000,"4275, 4275, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 1575, 550, 500, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 97325", irManager,fragmentActivity,hostIsAyyanFragment));
        view.findViewById(R.id.Select).setOnClickListener(new ClickListener(view,context,R.id.Select,39000,"4275, 4275, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 97325", irManager,fragmentActivity,hostIsAyyanFragment));
        // Info, Mute and Zoom close the list; any new button must also exist in
        // fragment_coxtvremote, as with every id above.
        view.findViewById(R.id.Info).setOnClickListener(new ClickListener(view,context,R.id.Info,39000,"4275, 4325, 550, 500, 550, 500, 550, 500, 550, 1600, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1600, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1600, 550, 500, 550, 500, 550, 1600, 550, 500, 550, 500, 550, 500, 550, 1600, 550, 500, 550, 1600, 550, 1600, 550, 500, 550, 1600, 550, 1600, 550, 1600, 550, 97950", irManager,fragmentActivity,hostIsAyyanFragment));
        view.findViewById(R.id.Mute).setOnClickListener(new ClickListener(view,context,R.id.Mute,39000,"4275, 4275, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 500, 550, 500, 550, 500, 550, 1575, 550, 1575, 550, 1575, 550, 1575, 550, 97500", irManager,fragmentActivity,hostIsAyyanFragment));
        view.findViewById(R.id.Zoom).setOnClickListener(new ClickListener(view,context,R.id.Zoom,39000,"4275, 4300, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 525, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 1575, 550, 525, 550, 1575, 550, 525, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 525, 550, 1575, 550, 525, 550, 1575, 550, 1575, 550, 1575, 550, 97500", irManager,fragmentActivity,hostIsAyyanFragment));
        // Returned only after all twenty-five listeners are set, so the framework never shows one
        // of these buttons unbound.
        return view;
    }
}
