package app.player;

import android.os.Bundle;

/** An object that can be rebuilt from a Bundle by its Factory. */
public interface Restorable {
    interface Factory {
        Restorable fromBundle(Bundle bundle);
    }
}
