package core;

import android.util.Log;

import libv2ray.CoreController;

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

    public boolean startCore(String config) {
        try {
            coreController.stopLoop();
            coreController.startLoop(config);
            return true;
        } catch (Exception e) {
            Log.e("V2rayCoreManager", "startCore failed", e);
            return false;
        }
    }

    public boolean stopCore() {
        boolean wasRunning = coreController.getIsRunning();
        coreController.stopLoop();
        return wasRunning;
    }
}
