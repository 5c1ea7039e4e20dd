// Stand-in for BidMachine's full-screen ad base: load fills only for a placement a test passed to BidMachine.fillForTest; callbacks come later on the main looper.
package io.bidmachine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.bidmachine.models.AuctionResult;
import io.bidmachine.utils.BMError;

/**
 * Unlike the SDK's networked auction, each test fill serves one load, so reloading a placement
 * fails until fillForTest runs again.
 */
public abstract class FullScreenAd implements IAd {
    private double price;
    private boolean loaded;

    protected FullScreenAd(Context context) {
    }

    protected void loadRequest(AdRequest request) {
        Double fill = BidMachine.fills.remove(request.placementId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill == null) {
                onLoadFailed(new BMError());
            } else {
                price = fill;
                loaded = true;
                onLoaded();
            }
        });
    }

    public boolean canShow() {
        return loaded;
    }

    public void show() {
        boolean shown = loaded;
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (shown) {
                onShown();
            } else {
                onShowFailed(new BMError());
            }
        });
    }

    public AuctionResult getAuctionResult() {
        return new AuctionResult(price);
    }

    protected abstract void onLoaded();

    protected abstract void onLoadFailed(BMError error);

    protected abstract void onShown();

    protected abstract void onShowFailed(BMError error);
}
