/*
 * Dialog button handler that only cancels its dialog and leaves the main activity as it is.
 */
package com.ixdetix.calculator.geometry;

import android.content.DialogInterface;

class MainActivityCancelListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    MainActivityCancelListener(MainActivity reference) {
        this.activity = reference;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
