package id;

// Stand-in for the Firebase Remote Config interop that registers the rollouts subscriber.
public interface a_2 {
    void a();
}
