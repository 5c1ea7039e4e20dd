// Stand-in for the myTarget SDK: called members only.
package com.my.target.nativeads;

import com.my.target.m_2;
import com.my.target.r6_2;

public class NativeBannerAd {
    public static void a(NativeBannerAd ad, r6_2 result, m_2 error) {
    }
}
