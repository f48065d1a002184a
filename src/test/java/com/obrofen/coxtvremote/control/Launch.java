/*
 * Runs the app under Robolectric and reports what each key press does. MainActivity is set up,
 * then each id name from the keys system property is clicked in turn. For every press it prints
 * the IR transmissions, the toast, any newly shown dialog and the started activities. The
 * transmission count, toast count and latest dialog are recorded before each click, so only what
 * that press added is reported. Activities from the app's own package are built, so the activities
 * they start join the same queue. At the end the decor view is drawn into a PNG under target/.
 */
package com.obrofen.coxtvremote.control;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obrofen.coxtvremote.stubs.ShadowConsumerIrManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/**
 * The app's start command, not a test: Robolectric hosts MainActivity with the IR emitter
 * stand-in, the keys named in -Dkeys (their id names) are pressed one after another, and what came
 * of each is printed. The screen is saved as a PNG under target/.
 * mvn -q test -Dtest=Launch -Dkeys=Power,one,wifi   (-DirEmitter=false: a phone without emitter)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void launch() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("MainActivity started");
        // An absent property gives "", which splits into one empty name; empty entries, as in
        // "Power,,one", are skipped.
        for (String key : System.getProperty("keys", "").split(",")) {
            if (key.isEmpty()) {
                continue;
            }
            // getIdentifier returns 0 for an unknown name, and the check avoids calling
            // findViewById(0); a name that resolves but is not in the current layout also prints
            // "no key".
            int id = main.getResources().getIdentifier(key, "id", main.getPackageName());
            View button = id == 0 ? null : main.findViewById(id);
            if (button == null) {
                System.out.println("no key " + key);
                continue;
            }
            // These counts are taken before the click. With keys=Power,one, if Power recorded one
            // transmission, sent is 1 when one is pressed, and subList(1, size) prints only one's
            // transmissions.
            int sent = ShadowConsumerIrManager.transmissions.size();
            int toasts = ShadowToast.shownToastCount();
            Dialog dialog = ShadowDialog.getLatestDialog();
            System.out.println("pressed " + key);
            button.performClick();
            // Idling the main looper runs whatever the click posted, so its toast, dialog or
            // started activity is in place before the checks.
            shadowOf(Looper.getMainLooper()).idle();
            for (ShadowConsumerIrManager.Transmission t : ShadowConsumerIrManager.transmissions.subList(sent, ShadowConsumerIrManager.transmissions.size())) {
                System.out.println("  IR sent at " + t.frequency() + " Hz: " + Arrays.toString(t.pattern()));
            }
            if (ShadowToast.shownToastCount() > toasts) {
                System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
            }
            Dialog shown = ShadowDialog.getLatestDialog();
            // Compared by identity with the dialog seen before the click, so a dialog left from an
            // earlier press is not reported again; isShowing drops dialogs already dismissed.
            if (shown != null && shown != dialog && shown.isShowing()) {
                StringBuilder texts = new StringBuilder();
                collectTexts(shown.getWindow().getDecorView(), texts);
                System.out.println("  dialog shown: " + shadowOf(shown).getTitle() + texts);
            }
            // Android starts the app's own activities; what they start in turn lands in the same queue.
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                System.out.println("  activity started: " + next + (next.getExtras() == null ? "" : " " + next.getExtras()));
                // Only the app's own activities are built; an intent for another package, such as
                // a settings action, is only printed.
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(main.getPackageName())) {
                    // Setting the activity up runs its create path, which may start further
                    // activities; the while loop reads those too until the queue is empty.
                    Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
                    System.out.println("  " + next.getComponent().getShortClassName() + " started");
                }
            }
        }
        View screen = main.getWindow().getDecorView();
        // createBitmap throws IllegalArgumentException when the decor view has zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream does not create the
        // target directory, so that directory must already exist.
        File png = new File("target/remote.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved: " + png.getAbsolutePath());
    }

    /**
     * Walks the view tree depth first, in child order, and appends each visible, non-empty
     * TextView's text on its own indented line.
     */
    private static void collectTexts(View view, StringBuilder texts) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.append("\n    ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
