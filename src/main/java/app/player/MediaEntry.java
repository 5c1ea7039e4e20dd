/*
 * Holds one media item as six final fields that the constructor sets once. Its nested part types
 * each expose a DEFAULT instance and a CREATOR factory. Each shown part's CREATOR ignores the
 * Bundle it receives and returns a new empty instance.
 */
package app.player;

import app.executors.TypeSwitchAdapter;

/** One media item: its id and its live, metadata, clipping and request parts. */
public final class MediaEntry implements Restorable {
    /**
     * Keys "0" to "4" name the bundled id, live, metadata, clipping and request parts;
     * localConfiguration, typed Object, has no key among them.
     */
    public static final String KEY_MEDIA_ID = "0";
    public static final String KEY_LIVE = "1";
    public static final String KEY_METADATA = "2";
    public static final String KEY_CLIPPING = "3";
    public static final String KEY_REQUEST = "4";
    public static final Restorable.Factory CREATOR = new TypeSwitchAdapter(5);

    public final String mediaId;
    public final LiveConfig liveConfiguration;
    public final Object localConfiguration;
    public final Metadata mediaMetadata;
    public final ClippingConfig clippingConfiguration;
    public final RequestMetadata requestMetadata;

    public MediaEntry(String mediaId, LiveConfig liveConfiguration, Object localConfiguration, Metadata mediaMetadata,
            ClippingConfig clippingConfiguration, RequestMetadata requestMetadata) {
        this.mediaId = mediaId;
        this.liveConfiguration = liveConfiguration;
        this.localConfiguration = localConfiguration;
        this.mediaMetadata = mediaMetadata;
        this.clippingConfiguration = clippingConfiguration;
        this.requestMetadata = requestMetadata;
    }

    public static final class Metadata implements Restorable {
        public static final Metadata DEFAULT = new Metadata();
        public static final Restorable.Factory CREATOR = bundle -> new Metadata();
    }

    public static class LiveConfigBase implements Restorable {
        /**
         * The base class's CREATOR builds the subclass LiveConfig, so restoring through
         * LiveConfigBase yields a LiveConfig instance.
         */
        public static final Restorable.Factory CREATOR = bundle -> new LiveConfig();
    }

    public static final class LiveConfig extends LiveConfigBase {
        public static final LiveConfig DEFAULT = new LiveConfig();
    }

    public static final class RequestMetadata implements Restorable {
        public static final RequestMetadata DEFAULT = new RequestMetadata();
        public static final Restorable.Factory CREATOR = bundle -> new RequestMetadata();
    }
}
