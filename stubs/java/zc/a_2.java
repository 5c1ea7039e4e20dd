// Stand-in for the Firebase Deferred type's ready handler (a_3).
package zc;

public final class a_2 {

    public interface a_3 {
        void b(b_2 provider);
    }
}
