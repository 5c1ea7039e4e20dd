package controller;

import android.content.Context;
import android.content.Intent;

import com.obverio.lib.v2ray.services.V2rayVPNService;

import java.util.ArrayList;

import v2ray.V2rayUtils;
import vpn.V2rayStatus;

public final class VpnController {

    /**
     * Starts V2rayVPNService with a core config. A share link (shareLink true) is first built into
     * a config, as vmess or vless; a full JSON config is passed as it is. The excluded apps are kept
     * out of the VPN interface.
     */
    public static void startVpn(Context context, String remark, String config, ArrayList<String> blockedApps,
                                boolean shareLink, boolean vmess) throws Exception {
        Intent intent = new Intent(context, V2rayVPNService.class);
        intent.putExtra("COMMAND", V2rayStatus.Command.START_SERVICE);
        intent.putExtra("REMARK", remark);
        intent.putStringArrayListExtra("BLOCKED_APPS", blockedApps);
        intent.putExtra("CONFIG", shareLink ? V2rayUtils.buildConfig(config, vmess) : config);
        context.startService(intent);
    }
}
