/*
 * Opens the system cast settings screen as soon as this activity is created, falling back to
 * MainActivity if launching it throws, and sends Back to MainActivity instead of closing. A static
 * helper builds a rating dialog in code: a message and three buttons for opening the
 * play_store_url link, writing a support email, or dismissing.
 */
package com.obrofen.coxtvremote.control;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class wifitv extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = new Intent(Settings.ACTION_CAST_SETTINGS);
        // Any exception from startActivity, such as no activity handling the cast action, is
        // caught and MainActivity opened instead; the log line runs only when the launch
        // succeeded.
        try {
            startActivity(intent);
            Log.v(">>>>", "activityis" + new Intent(Settings.ACTION_CAST_SETTINGS));
        } catch (Exception e) {
            startActivity(new Intent(this,MainActivity.class));
        }
    }

    /**
     * Does not call super, so Back does not finish this activity; it starts MainActivity on top of
     * it instead.
     */
    public void onBackPressed() {
        startActivity(new Intent(this,MainActivity.class));
    }


    /**
     * mContext must be an Activity context, since a Dialog needs a window token to show; each call
     * builds a new dialog, and nothing here records which button was chosen.
     */
    public static void showRateDialog(final Context mContext) {

        final Dialog dialog = new Dialog(mContext);
        dialog.setTitle("Rate "+mContext.getString(R.string.app_name));
        LinearLayout ll = new LinearLayout(mContext);
        ll.setOrientation(LinearLayout.VERTICAL);

        TextView tv = new TextView(mContext);
        tv.setText("Enjoyed using "+mContext.getString(R.string.app_name)+", please take a moment to rate it. Thanks for your support!");
        tv.setPadding(70, 60, 50,30);
        ll.addView(tv);

        Button b1 = new Button(mContext);
        b1.setText("Rate Us 5 Star!!");
        b1.setBackgroundColor(Color.parseColor("#068407"));
        b1.setTextColor(Color.parseColor("#ffffffff"));
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mContext.getString(R.string.play_store_url))));

                dialog.dismiss();
            }
        });
        ll.addView(b1);

        Button b2 = new Button(mContext);
        b2.setText("Need Improvement");
        b2.setBackgroundColor(Color.parseColor("#c60b05"));
        b2.setTextColor(Color.parseColor("#ffffffff"));
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto","support@remote.example", null));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Remote Help Required");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                // resolveActivity returns null when no app handles mailto, so a toast replaces a
                // launch that would otherwise throw; the dialog is dismissed either way.
                if (emailIntent.resolveActivity(mContext.getPackageManager()) != null) {
                    mContext.startActivity(Intent.createChooser(emailIntent, "Send email..."));
                } else {
                    Toast.makeText(mContext, "You do not have any Email Configured",Toast.LENGTH_SHORT).show();
                }

                dialog.dismiss();
            }
        });
        ll.addView(b2);

        Button b3 = new Button(mContext);
        b3.setText("Remind me later");
        b3.setBackgroundColor(Color.parseColor("#455879"));
        b3.setTextColor(Color.parseColor("#ffffffff"));
        b3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ll.addView(b3);

        // Set as content only after all three buttons are added, so they appear in the order
        // added: rate, improvement, later.
        dialog.setContentView(ll);
        dialog.show();
    }
}
