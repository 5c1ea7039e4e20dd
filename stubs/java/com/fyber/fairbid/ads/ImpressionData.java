// Stand-in for FairBid's impression data: the net payout of a fill.
package com.fyber.fairbid.ads;

public class ImpressionData {
    private final double netPayout;

    ImpressionData(double netPayout) {
        this.netPayout = netPayout;
    }

    public double getNetPayout() {
        return netPayout;
    }
}
