/*
 * Click handler for the rate dialog's accept button: it stores the choice, opens this app's store
 * page through a chain of fallbacks, then hides the dialog. Each attempt runs only if the one
 * before threw: the store app with a launch=false query, the store app with extra task flags, any
 * handler for the market link, and finally the web page. Only the fallback attempts show the
 * please-rate toast.
 */
package app.ads;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.obverio.team.MainActivity;
import com.obverio.team.MainApplication;

import secure.stone.free.vpn.R;

public final class RateUsClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final SharedPreferences.Editor editor;

    public RateUsClickListener(MainActivity mainActivity, SharedPreferences.Editor prefsEditor) {
        this.activity = mainActivity;
        this.editor = prefsEditor;
    }

    public final void onClick(View view) {
        // The choice is saved before any launch attempt, so it is kept whichever attempt opens the
        // page.
        this.editor.putString("com_mode", "yesclicked");
        this.editor.apply();
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("market://details?id=secure.stone.free.vpn").buildUpon().appendQueryParameter("launch", "false").build());
            intent.setPackage("com.android.vending");
            this.activity.startActivity(intent);
            // externalActivityOpened is set only after startActivity returns, so an attempt that
            // throws leaves it unchanged.
            this.activity.externalActivityOpened = true;
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=secure.stone.free.vpn"));
            // The retry drops the query parameter and adds the no-history, new-document and
            // multiple-task flags.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                intent.setPackage("com.android.vending");
                this.activity.startActivity(intent);
                this.activity.externalActivityOpened = true;
                Toast.makeText(MainApplication.appContext, MainApplication.getLocalizedString(R.string.PleaseRateUs), Toast.LENGTH_LONG).show();
            } catch (Exception e1) {
                e1.printStackTrace();
                try {
                    // Clearing the package lets the system pick any app that handles the market
                    // link.
                    intent.setPackage(null);
                    this.activity.startActivity(intent);
                    Toast.makeText(MainApplication.appContext, MainApplication.getLocalizedString(R.string.PleaseRateUs), Toast.LENGTH_LONG).show();
                } catch (Exception e2) {
                    e2.printStackTrace();
                    Intent webIntent = new Intent("android.intent.action.VIEW");
                    // The last attempt opens the web page with the new-task flag.
                    webIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=secure.stone.free.vpn"));
                    webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.activity.startActivity(webIntent);
                    this.activity.externalActivityOpened = true;
                    Toast.makeText(MainApplication.appContext, MainApplication.getLocalizedString(R.string.PleaseRateUs), Toast.LENGTH_LONG).show();
                }
            }
        }
        // The dialog is hidden after whichever attempt returned normally.
        this.activity.rateDialog.setVisibility(View.GONE);
    }
}
