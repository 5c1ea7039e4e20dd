package startup;

/** Holds the start-up check's listener type. */
public final class StartupCheck {

    public interface StartupListener {
        void onStartupCheck();
    }
}
