package app.player;

/** How a media item is clipped. */
public final class ClippingConfig implements Restorable {
    public static final ClippingConfig DEFAULT = new ClippingConfig();
    public static final Restorable.Factory CREATOR = bundle -> new ClippingConfig();
}
