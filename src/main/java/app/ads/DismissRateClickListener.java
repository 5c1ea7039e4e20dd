/*
 * Click handler with the same effect as the decline handler: it stores the "clickedno" choice,
 * raises the decline counter and hides the rate dialog.
 */
package app.ads;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.obverio.team.MainActivity;

public final class DismissRateClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final SharedPreferences.Editor editor;

    public DismissRateClickListener(MainActivity mainActivity, SharedPreferences.Editor prefsEditor) {
        this.activity = mainActivity;
        this.editor = prefsEditor;
    }

    public final void onClick(View view) {
        this.editor.putString("com_mode", "clickedno");
        // The stored count is read again on each click and written back one higher, so 0 becomes 1
        // on the first dismissal, and apply saves both edits in one write.
        this.editor.putInt("clickednocount", PreferenceManager.getDefaultSharedPreferences(this.activity).getInt("clickednocount", 0) + 1);
        this.editor.apply();
        this.activity.rateDialog.setVisibility(View.GONE);
    }
}
