// Stand-in for the Google ExoPlayer ListenerSet's event interfaces.
package ja;

public final class p_2 {

    public interface a_2 {
        void invoke(Object listener);
    }

    public interface b_2 {
        void a(Object listener, l flags);
    }
}
