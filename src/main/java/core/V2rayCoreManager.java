package core;

import android.util.Log;

import java.util.List;

import libv2ray.CoreController;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Owns the one v2ray core of the process.
 */
public final class V2rayCoreManager {
    private static V2rayCoreManager instance;
    public final CoreController coreController = new CoreController();

    public static synchronized V2rayCoreManager getInstance() {
        if (instance == null) {
            instance = new V2rayCoreManager();
        }
        return instance;
    }

    // Starts the core on the config, resolving through the given DNS servers; returns the config it
    // runs, or null when it can't start.
    public String startCore(String config, List<String> dnsServers) {
        try {
            coreController.stopLoop();
            String running = new JSONObject(config).put("dns", new JSONObject().put("servers", new JSONArray(dnsServers))).toString();
            coreController.startLoop(running);
            return running;
        } catch (Exception e) {
            Log.e("V2rayCoreManager", "startCore failed", e);
            return null;
        }
    }

    public boolean stopCore() {
        boolean wasRunning = coreController.getIsRunning();
        coreController.stopLoop();
        return wasRunning;
    }
}
