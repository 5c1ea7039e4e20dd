package config;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The selected VPN server and the connection mode. Built after each applied app-data response: it
 * takes the server list from the app data and chooses, or restores, the selected server.
 */
public class ConnectionMode {

    public static final String NORMAL = "NORMAL";
    public static final String SUPER = "SUPER";

    public static JSONObject server;
    public static String elapsedTime = "00:00:00";

    // choose: take the saved server's entry from the new list (the first server when it is not
    // listed); otherwise keep the saved server as it is, as the running tunnel uses it.
    public ConnectionMode(boolean choose) {
        try {
            AppConfig.serverList = AppConfig.data.getJSONArray("vpn_servers_details");
            JSONObject saved = null;
            try {
                saved = new JSONObject(PrefsHelper.getString("selected_server", ""));
            } catch (JSONException e) {
            }
            if (!choose && saved != null) {
                server = saved;
                return;
            }
            server = AppConfig.serverList.getJSONObject(0);
            for (int i = 0; saved != null && i < AppConfig.serverList.length(); i++) {
                JSONObject item = AppConfig.serverList.getJSONObject(i);
                if (item.getString("vpn_server_id").equals(saved.optString("vpn_server_id"))) server = item;
            }
            PrefsHelper.putString("selected_server", server.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // The listed server after the selected one, for "finding another server".
    public static JSONObject fromJson(JSONObject settings, String mode) throws JSONException {
        int count = AppConfig.serverList.length();
        for (int i = 0; i < count; i++) {
            if (AppConfig.serverList.getJSONObject(i).getString("vpn_server_id").equals(server.getString("vpn_server_id"))) {
                return AppConfig.serverList.getJSONObject((i + 1) % count);
            }
        }
        return AppConfig.serverList.getJSONObject(0);
    }
}
