// Stand-in for the Chartboost SDK: called members only.
package com.chartboost.sdk.ads;

public interface Ad {
}
