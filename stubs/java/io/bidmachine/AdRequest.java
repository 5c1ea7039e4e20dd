// Stand-in for BidMachine's ad request: its placement id and the mediation result notices (no network).
package io.bidmachine;

public class AdRequest {
    final String placementId;

    protected AdRequest(String placementId) {
        this.placementId = placementId;
    }

    public void notifyMediationWin() {
    }

    public void notifyMediationLoss() {
    }
}
