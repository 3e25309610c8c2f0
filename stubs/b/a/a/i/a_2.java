// Stand-in for the rating dialog library (b.a.a.i), which is not served: stars and a feedback field,
// shown from a given launch on; a rating under the threshold hands the feedback to the listener.
package b.a.a.i;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

public class a_2 {
    private final Context context;
    private float threshold;
    private int showFromLaunch;
    private a_3 listener;

    public a_2(Context context) {
        this.context = context;
    }

    public void a(float threshold) {
        this.threshold = threshold;
    }

    public void a(int showFromLaunch) {
        this.showFromLaunch = showFromLaunch;
    }

    public void a(a_3 listener) {
        this.listener = listener;
    }

    // Counts this launch; the dialog shows only from the given launch on.
    public Dialog a() {
        SharedPreferences preferences = context.getSharedPreferences("rating", Context.MODE_PRIVATE);
        int launches = preferences.getInt("launches", 0) + 1;
        preferences.edit().putInt("launches", launches).apply();
        boolean due = launches >= showFromLaunch;
        Dialog dialog = new Dialog(context) {
            @Override
            public void show() {
                if (due) {
                    super.show();
                }
            }
        };
        RatingBar stars = new RatingBar(context);
        stars.setNumStars(5);
        stars.setStepSize(1);
        EditText feedback = new EditText(context);
        feedback.setHint("Your feedback");
        Button submit = new Button(context);
        submit.setText("Submit");
        submit.setOnClickListener(v -> {
            if (stars.getRating() < threshold && listener != null) {
                listener.a(feedback.getText().toString());
            }
            dialog.dismiss();
        });
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(stars);
        layout.addView(feedback);
        layout.addView(submit);
        dialog.setTitle("Rate this app");
        dialog.setContentView(layout);
        return dialog;
    }

    public interface a_3 {
        void a(String feedback);
    }
}
