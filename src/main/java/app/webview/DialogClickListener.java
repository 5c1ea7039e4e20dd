/*
 * Routes a dialog button press to one of two static handlers chosen by type. It passes the stored
 * target and value along with the dialog and the button index. target must match the branch: an
 * f_2 for type 0, and a GeolocationPermissions.Callback for any other type, or the cast throws
 * ClassCastException.
 */
package app.webview;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.hyprmx.android.sdk.jsAlertDialog.f_2;
import com.inmobi.media.la_2$h;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;
    public final String value;

    public DialogClickListener(int type, Object target, String value) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // type 0 forwards to the HyprMX alert dialog, any other type to the InMobi geolocation prompt
        switch (this.type) {
            case 0:
                f_2.a((f_2) this.target, this.value, dialog, which);
                return;
            default:
                la_2$h.b((GeolocationPermissions.Callback) this.target, this.value, dialog, which);
                return;
        }
    }
}
