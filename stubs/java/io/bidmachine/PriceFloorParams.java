// Stand-in for BidMachine's price floors (the stand-in auction ignores them).
package io.bidmachine;

public class PriceFloorParams {
    public PriceFloorParams addPriceFloor(double price) {
        return this;
    }
}
