package app.player;

/** A user rating; the Bundle says which kind under KEY_RATING_TYPE. */
public abstract class ScoreBase implements Restorable {
    public static final String KEY_RATING_TYPE = "0";
}
