// Stand-in for the Firebase Remote Config interop that registers the rollouts subscriber.
package id;

public interface a_2 {
    void a();
}
