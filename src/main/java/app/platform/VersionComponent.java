package app.platform;

import android.content.Context;

/** A library-version component whose value is read from the context. */
public final class VersionComponent {
    public interface Extractor {
        String extract(Context context);
    }
}
