package api;

import android.app.Activity;
import android.preference.PreferenceManager;

import com.applovin.exoplayer2.h.g0_2;
import com.obverio.team.MainActivity;
import com.obverio.team.MainApplication;

import java.util.HashMap;

import callback.ResultCallback;

/** The device parameters sent with every API request, and the feedback request. */
public class ApiParams {

    public static HashMap<String, String> params = new HashMap<>();

    // Posts the device parameters, the five report flags, the message and the email to the first
    // API server; the callback hears the result on the UI thread.
    public static void sendFeedback(Activity activity, boolean slow, boolean stable, boolean ads,
                                    boolean servers, boolean crash, String message, String email,
                                    ResultCallback callback) {
        HashMap<String, String> feedback = new HashMap<>(params);
        feedback.put("action", "feedback_stone");
        feedback.put("slow", String.valueOf(slow));
        feedback.put("stable", String.valueOf(stable));
        feedback.put("ads", String.valueOf(ads));
        feedback.put("servers", String.valueOf(servers));
        feedback.put("crash", String.valueOf(crash));
        feedback.put("message", message);
        feedback.put("email", email);
        String addresses = MainActivity.decryptConfig(PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext)
                .getString("appAddress2", ""));
        String url = addresses.split(",")[0].replaceAll("\"", "").replaceAll("\\\\", "");
        new Thread(new g0_2(url, feedback, activity, callback, 2)).start();
    }
}
