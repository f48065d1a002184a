/*
 * Clicks the wifi and rate keys of MainActivity and checks what gets started or shown, reading
 * started activities from the ShadowApplication queue. The wifi path follows wifitv: it starts the
 * cast settings action, and it returns to MainActivity on back press. It also returns there when
 * no activity handles the cast action. For the rate dialog, the four text children are checked in
 * order, then the effect of each button: closing the dialog, opening the store link, and the
 * feedback mail with and without a mail app.
 */
package com.obrofen.coxtvremote.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The remote's Wi-Fi TV and Rate keys, bound by DualHoming inside MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class WifiTvAndRateTest {
    MainActivity main;
    ShadowApplication app;

    @Before
    public void setUp() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        app = shadowOf(RuntimeEnvironment.getApplication());
    }

    /**
     * The looper is idled first so posted starts are queued; each call removes one intent, and
     * null means nothing more was started.
     */
    private Intent started() {
        shadowOf(Looper.getMainLooper()).idle();
        return app.getNextStartedActivity();
    }

    @Test
    public void wifiKeyStartsWifitvWhichOpensCastSettings() {
        main.findViewById(R.id.wifi).performClick();
        Intent wifi = started();
        assertEquals(wifitv.class.getName(), wifi.getComponent().getClassName());
        // wifitv is built with the same intent the click produced, so the start from its create
        // step is the next one in the queue.
        wifitv screen = Robolectric.buildActivity(wifitv.class, wifi).setup().get();
        assertEquals(Settings.ACTION_CAST_SETTINGS, started().getAction());
        screen.onBackPressed();
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        // a phone where nothing handles the cast settings action
        app.checkActivities(true);
        Robolectric.buildActivity(wifitv.class, wifi).setup();
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
    }

    private ViewGroup openRateDialog() {
        main.findViewById(R.id.rate).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The content frame holds the dialog's layout as its single child. Its children are read
        // by index: 0 is the message and 1 to 3 are the buttons, so reordering the layout breaks
        // these helpers.
        return (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static String text(ViewGroup dialog, int i) {
        return ((TextView) dialog.getChildAt(i)).getText().toString();
    }

    @Test
    public void rateDialogButtons() {
        ViewGroup dialog = openRateDialog();
        assertEquals("Enjoyed using IR TV Remote, please take a moment to rate it. Thanks for your support!", text(dialog, 0));
        assertEquals("Rate Us 5 Star!!", text(dialog, 1));
        assertEquals("Need Improvement", text(dialog, 2));
        assertEquals("Remind me later", text(dialog, 3));
        dialog.getChildAt(3).performClick();
        // getLatestDialog still returns the dismissed dialog, so isShowing being false shows that
        // the button closed it.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(started());

        // Clicks the rate key again to open a dialog, because the earlier one was closed.
        openRateDialog().getChildAt(1).performClick();
        Intent rate = started();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The expected link is read from the play_store_url string resource, so a change to that
        // resource needs no change here.
        assertEquals(Uri.parse(main.getString(R.string.play_store_url)), rate.getData());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // no mail app: only the toast, nothing is started
        openRateDialog().getChildAt(2).performClick();
        // With no activity resolving the mail intent, nothing is started, not even a chooser.
        assertNull(started());
        assertEquals("You do not have any Email Configured", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // with a mail app: one mail screen, the chooser, and no toast
        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "mail.app";
        mail.activityInfo.name = "mail.app.Compose";
        // Registers an activity for a SENDTO mailto intent with exactly this address, so the
        // resolver now finds a match.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "support@remote.example", null)), mail);
        int toasts = ShadowToast.shownToastCount();
        openRateDialog().getChildAt(2).performClick();
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The mail intent travels inside the chooser as EXTRA_INTENT; its scheme-specific part is
        // the address.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto", email.getScheme());
        assertEquals("support@remote.example", email.getData().getSchemeSpecificPart());
        assertEquals("Remote Help Required", email.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the chooser is started; the resolved mail screen is not started directly.
        assertNull(started());
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
