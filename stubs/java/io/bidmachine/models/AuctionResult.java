// Stand-in for BidMachine's auction result: the price of a fill.
package io.bidmachine.models;

public class AuctionResult {
    private final double price;

    public AuctionResult(double price) {
        this.price = price;
    }

    public double getPrice() {
        return price;
    }
}
