// Stand-in for the Chartboost SDK: called members only.
package com.chartboost.sdk.callbacks;

public interface BannerCallback {
}
