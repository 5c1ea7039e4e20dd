package v2ray;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

public final class V2rayUtils {

    // Where the core's geo files (geosite.dat, geoip.dat) are copied.
    public static String getAssetsPath(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    /**
     * Turns a share-link description ("add", "port", "id" and the link's params) into a core config
     * with one outbound: vmess for base64 links, vless for id@host:port links.
     */
    public static String buildConfig(String link, boolean vmess) throws Exception {
        JSONObject params = new JSONObject(link);
        JSONObject user = new JSONObject().put("id", params.getString("id"));
        if (!vmess) {
            user.put("encryption", "none");
        }
        JSONObject server = new JSONObject()
                .put("address", params.getString("add"))
                .put("port", params.getInt("port"))
                .put("users", new JSONArray().put(user));
        JSONObject stream = new JSONObject()
                .put("network", params.optString(vmess ? "net" : "type", "tcp"))
                .put("security", params.optString(vmess ? "tls" : "security", "none"));
        JSONObject outbound = new JSONObject()
                .put("protocol", vmess ? "vmess" : "vless")
                .put("settings", new JSONObject().put("vnext", new JSONArray().put(server)))
                .put("streamSettings", stream);
        return new JSONObject().put("outbounds", new JSONArray().put(outbound)).toString();
    }
}
