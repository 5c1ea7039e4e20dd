package config;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.DialogUtils;

/**
 * Checks the user's country (network country, else the system locale's) against the app data's
 * "countries" list. A blocked user gets the list's "message"; the listener hears the outcome on
 * the main looper, after the caller has applied the rest of the response.
 */
public class BlockedCountriesHandler {

    public interface ResultListener {
        void saveAppData(boolean blocked);
    }

    public BlockedCountriesHandler(Activity activity, JSONObject details, ResultListener listener) throws JSONException {
        String country = ((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkCountryIso();
        if (country.isEmpty()) country = Resources.getSystem().getConfiguration().locale.getCountry();
        JSONArray countries = details.getJSONArray("countries");
        boolean blocked = false;
        for (int i = 0; i < countries.length(); i++) {
            if (countries.optString(i).equalsIgnoreCase(country)) blocked = true;
        }
        if (blocked) {
            DialogUtils.showDialog(activity, "Not available", details.optString("message"), null);
        }
        final boolean outcome = blocked;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.saveAppData(outcome);
            }
        });
    }
}
