package app.report;

/** The rollout and variant a parameter value comes from. */
public final class RolloutVariantInfo {
    public final String rolloutId;
    public final String variantId;

    public RolloutVariantInfo(String rolloutId, String variantId) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }
}
