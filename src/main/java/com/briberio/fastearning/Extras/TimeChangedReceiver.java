/*
 * Reacts to each received broadcast by showing a full-width, non-cancelable dialog built from the
 * time_changed_dialog layout. The dialog is kept in a field so that a later broadcast, arriving
 * while it is still on screen, shows nothing new instead of stacking a second copy.
 */
package com.briberio.fastearning.Extras;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;

import androidx.appcompat.content.res.AppCompatResources;

import com.briberio.fastearning.R;

public class TimeChangedReceiver extends BroadcastReceiver {
    /**
     * Holds the last dialog shown; it is null until the first broadcast and is checked on each
     * later one.
     */
    public Dialog progressDialog2;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (progressDialog2 != null && progressDialog2.isShowing()) return; // already telling the user

        // Built with the context the broadcast was delivered to, so it is styled and attached
        // through that context.
        progressDialog2 = new Dialog(context);
        progressDialog2.setContentView(R.layout.time_changed_dialog);
        progressDialog2.getWindow().setBackgroundDrawable(AppCompatResources.getDrawable(context,R.drawable.white_border));
        progressDialog2.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Back presses and outside taps do not close it.
        progressDialog2.setCancelable(false);
        progressDialog2.show();
    }
}
