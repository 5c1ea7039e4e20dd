// Stand-in for the Amazon APS SDK: called members only.
package com.amazon.device.ads;

public interface DTBAdVideoListener {
}
