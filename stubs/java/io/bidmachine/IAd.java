// Stand-in for BidMachine's ad interface.
package io.bidmachine;

public interface IAd {
}
