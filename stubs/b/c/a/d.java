// Stand-in for the consent library (b.c.a), which is not served: asks once for consent to the
// privacy policy, keeps the answer in SharedPreferences and reports it to the activity.
package b.c.a;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

public class d {
    private static d instance;
    private SharedPreferences preferences;

    public static d c() {
        if (instance == null) {
            instance = new d();
        }
        return instance;
    }

    public void a(Context context) {
        preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    // Asks the activity to request consent when none is stored, else reports the stored answer.
    public void a(Activity activity, q form) {
        String stored = preferences.getString("status", null);
        if (stored == null) {
            ((b_2) activity).a(new b.c.a.a.h("This app shows ads. Do you accept its privacy policy?"));
        } else {
            ((b_2) activity).a(new f(g.valueOf(stored)), false);
        }
    }

    // Shows the consent dialog; the answer is stored and reported.
    public void a(Activity activity, q form, String message) {
        new AlertDialog.Builder(activity, form.style)
                .setMessage(message + "\n" + form.privacyUrl)
                .setCancelable(false)
                .setPositiveButton("Accept", (dialog, which) -> store(activity, form.status))
                .setNegativeButton("Decline", (dialog, which) -> store(activity, g.j))
                .show();
    }

    private void store(Activity activity, g status) {
        preferences.edit().putString("status", status.name()).apply();
        ((b_2) activity).a(new f(status), true);
    }

    public void e() {
        preferences.edit().clear().apply();
    }

    public interface b_2 {
        void a(b.c.a.a.h data);

        void a(f state, boolean flag);
    }
}
