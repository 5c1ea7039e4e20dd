package app.appdata;

/** Told once app data has been applied and saved. */
public interface AppDataListener {

    void onSaved();
}
