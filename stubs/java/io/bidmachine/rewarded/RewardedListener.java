// Stand-in for BidMachine's rewarded listener interface.
package io.bidmachine.rewarded;

import io.bidmachine.IAd;
import io.bidmachine.utils.BMError;

public interface RewardedListener {
    void onAdLoaded(IAd ad);

    void onAdLoadFailed(IAd ad, BMError error);

    void onAdShowFailed(IAd ad, BMError error);

    void onAdImpression(IAd ad);

    void onAdClicked(IAd ad);

    void onAdRewarded(IAd ad);

    void onAdExpired(IAd ad);

    void onAdClosed(IAd ad, boolean finished);
}
