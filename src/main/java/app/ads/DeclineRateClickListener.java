/*
 * Click handler for the rate dialog's decline button: it stores the choice, raises a decline
 * counter in preferences and hides the dialog.
 */
package app.ads;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.obverio.team.MainActivity;

public final class DeclineRateClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final SharedPreferences.Editor editor;

    public DeclineRateClickListener(MainActivity mainActivity, SharedPreferences.Editor prefsEditor) {
        this.activity = mainActivity;
        this.editor = prefsEditor;
    }

    public final void onClick(View view) {
        this.editor.putString("com_mode", "clickedno");
        // The count is read fresh from default preferences and written back one higher, so 2
        // becomes 3, and a missing key counts as 0; apply then saves both edits together.
        this.editor.putInt("clickednocount", PreferenceManager.getDefaultSharedPreferences(this.activity).getInt("clickednocount", 0) + 1);
        this.editor.apply();
        this.activity.rateDialog.setVisibility(View.GONE);
    }
}
