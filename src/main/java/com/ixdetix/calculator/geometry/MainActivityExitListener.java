/*
 * Dialog button handler that finishes the main activity and the activities below it with the same
 * affinity.
 */
package com.ixdetix.calculator.geometry;

import android.content.DialogInterface;
import android.os.Build;

class MainActivityExitListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    MainActivityExitListener(MainActivity reference) {
        this.activity = reference;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // finishAffinity exists only from API 16, so on older devices this tap does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            activity.finishAffinity();
        }
    }
}
