// Stand-in for BidMachine's interstitial request and its builder.
package io.bidmachine.interstitial;

import io.bidmachine.AdRequest;
import io.bidmachine.PriceFloorParams;

/**
 * Builder drops the price floors the SDK's builder sends with requests.
 */
public class InterstitialRequest extends AdRequest {
    InterstitialRequest(String placementId) {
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

        public InterstitialRequest build() {
            return new InterstitialRequest(placementId);
        }
    }
}
