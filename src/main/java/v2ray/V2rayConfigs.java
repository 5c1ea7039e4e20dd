package v2ray;

/**
 * What the VPN service shows in its notification; set by MainApplication.
 */
public final class V2rayConfigs {
    public static int notificationIcon;
    public static String applicationName = "";
}
