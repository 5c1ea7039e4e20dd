// Stand-in for a FairBid SDK internal: only the members the bundled code calls; they do nothing.
package com.fyber.fairbid.internal;

public class Constants {
    public enum AdType {
    }
}
