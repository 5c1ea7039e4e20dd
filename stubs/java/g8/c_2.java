// Stand-in for the datatransport LogEventDropped and its Reason (a_2).
package g8;

public final class c_2 {

    public enum a_2 {
        MESSAGE_TOO_OLD,
        CACHE_FULL,
        MAX_RETRIES_REACHED,
        INVALID_PAYLOD
    }
}
