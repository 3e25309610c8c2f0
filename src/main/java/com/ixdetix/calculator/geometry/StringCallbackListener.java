package com.ixdetix.calculator.geometry;

class StringCallbackListener implements b.a.a.i.a_2.a_3{
    final MainActivity activity;

    StringCallbackListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Passes the received text unchanged to the activity's sendFeedbackEmail.
     */
    public void a(String text) {
        MainActivity.access$400(this.activity, text);
    }
}
