package util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Network check and the app's message dialog. */
public class DialogUtils {

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // Shown on the UI thread; with a retry action the dialog offers "Retry", which closes it and
    // runs the action. Without one it stays up.
    public static void showDialog(Activity activity, String title, String message, Runnable onRetry) {
        activity.runOnUiThread(() -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(false);
            if (onRetry != null) {
                builder.setPositiveButton("Retry", (dialog, which) -> {
                    dialog.dismiss();
                    onRetry.run();
                });
            }
            builder.show();
        });
    }
}
