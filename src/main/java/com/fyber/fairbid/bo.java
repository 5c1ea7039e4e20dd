package com.fyber.fairbid;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.obverio.team.MainApplication;
import com.obverio.team.Settings;

import config.PrefsHelper;

/**
 * Click listeners of the app's screens, told apart by kind: 4 and 7 open the banner link held in
 * target, 5 is the Settings DNS switch and 8 the Settings kill switch.
 */
public final class bo implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public bo(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 4:
            case 7:
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse((String) target));
                    MainApplication.currentActivity.startActivity(intent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
            case 5: {
                Settings settings = (Settings) target;
                // Stored as the strings "true"/"false"; save, reset and the fields follow the switch.
                boolean on = settings.dnsSwitch.isChecked();
                PrefsHelper.putString("dnsSwitch", String.valueOf(on));
                settings.saveButton.setEnabled(on);
                settings.resetButton.setEnabled(on);
                settings.primaryDnsEdit.setFocusable(on);
                settings.secondaryDnsEdit.setFocusable(on);
                settings.primaryDnsEdit.setFocusableInTouchMode(on);
                settings.secondaryDnsEdit.setFocusableInTouchMode(on);
                return;
            }
            case 8:
                PrefsHelper.putString("KillSwitch", String.valueOf(((Settings) target).killSwitch.isChecked()));
                return;
            default:
                return;
        }
    }
}
