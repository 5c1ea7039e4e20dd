// Stand-in for BidMachine's init callback interface.
package io.bidmachine;

public interface InitializationCallback {
    void onInitialized();
}
