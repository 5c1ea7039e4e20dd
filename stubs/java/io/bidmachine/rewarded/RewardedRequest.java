// Stand-in for BidMachine's rewarded request and its builder.
package io.bidmachine.rewarded;

import io.bidmachine.AdRequest;
import io.bidmachine.PriceFloorParams;

/**
 * As with interstitials, the builder drops price floors the SDK sends.
 */
public class RewardedRequest extends AdRequest {
    RewardedRequest(String placementId) {
        super(placementId);
    }

    public static class Builder {
        private String placementId;

        public Builder setPlacementId(String placementId) {
            this.placementId = placementId;
            return this;
        }

        public Builder setPriceFloorParams(PriceFloorParams priceFloorParams) {
            return this;
        }

        public RewardedRequest build() {
            return new RewardedRequest(placementId);
        }
    }
}
