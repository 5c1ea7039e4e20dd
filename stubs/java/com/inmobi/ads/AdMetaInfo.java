// Stand-in for the InMobi SDK: called members only.
package com.inmobi.ads;

public class AdMetaInfo {
}
