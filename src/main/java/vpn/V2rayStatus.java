package vpn;

/**
 * The tunnel's state as the app knows it, the commands the VPN service takes, and the config
 * the running core was started with.
 */
public final class V2rayStatus {

    public enum State {
        V2RAY_CONNECTED,
        V2RAY_CONNECTING,
        V2RAY_DISCONNECTED
    }

    // Sent as the Intent extra "COMMAND"; enums are Serializable.
    public enum Command {
        START_SERVICE,
        STOP_SERVICE
    }

    // Kept current by the CONNECTION_INFO_STONE receivers.
    public static State state = State.V2RAY_DISCONNECTED;
    public static String activeConfig;
}
