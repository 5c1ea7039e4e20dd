package receiver;

// The same receiver, registered without export flags before API 33.
public final class LegacyConnectionInfoReceiver extends ConnectionInfoReceiver {
}
