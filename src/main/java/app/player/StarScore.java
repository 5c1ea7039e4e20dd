/*
 * Stores a star rating with its maximum, both unchecked; the one-argument constructor passes
 * -1.0F, which marks the score as unrated.
 */
package app.player;

/** A rating of up to maxStars stars; -1 when unrated. */
public final class StarScore extends ScoreBase {
    public static final String KEY_MAX_STARS = "1";
    public static final String KEY_STAR_RATING = "2";

    public final int maxStars;
    public final float starRating;

    public StarScore(int maxStars) {
        this(maxStars, -1.0F);
    }

    public StarScore(int maxStars, float starRating) {
        this.maxStars = maxStars;
        this.starRating = starRating;
    }
}
