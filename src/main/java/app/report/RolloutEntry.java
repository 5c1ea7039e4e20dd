/*
 * Holds one rollout assignment. Its Builder gathers the four values in public fields, and build()
 * checks them before calling the package-private constructor, so code outside the package gets
 * entries only through the Builder.
 */
package app.report;

/** One rollout assignment: a parameter, its value, the template version and the variant. */
public final class RolloutEntry {
    public final RolloutVariantInfo rolloutVariant;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    RolloutEntry(RolloutVariantInfo rolloutVariant, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutVariant = rolloutVariant;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    public static final class Builder {
        public RolloutVariantInfo rolloutVariant;
        public String parameterKey;
        public String parameterValue;
        /**
         * Boxed Long, so null can mean unset; build() unboxes it into the entry's long only after
         * the null check.
         */
        public Long templateVersion;

        /** Like the variant's ids, every property is required and each absent one is named. */
        public RolloutEntry build() {
            // Each missing name is appended with a leading space. With parameterKey and
            // templateVersion unset, the message reads "Missing required properties: parameterKey
            // templateVersion".
            String missing = "";
            if (rolloutVariant == null) {
                missing = missing.concat(" rolloutVariant");
            }
            if (parameterKey == null) {
                missing = missing.concat(" parameterKey");
            }
            if (parameterValue == null) {
                missing = missing.concat(" parameterValue");
            }
            if (templateVersion == null) {
                missing = missing.concat(" templateVersion");
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:".concat(missing));
            }
            return new RolloutEntry(rolloutVariant, parameterKey, parameterValue, templateVersion);
        }
    }
}
