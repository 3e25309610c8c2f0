/*
 * Connects the rating dialog's form callback to the MainActivity it was built with, so a submitted
 * form ends in that activity's feedback sending.
 */
package com.ixdetix.calculator.geometry;

import com.codemybrainsout.ratingdialog.RatingDialog;

class MainActivityFeedbackListener implements RatingDialog.Builder.RatingDialogFormListener {
    final MainActivity activity;

    MainActivityFeedbackListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Passes the received text unchanged to the activity's sendFeedbackEmail.
     */
    public void onFormSubmitted(String text) {
        this.activity.sendFeedbackEmail(text);
    }
}
