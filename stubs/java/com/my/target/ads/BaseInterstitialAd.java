// Stand-in for the myTarget SDK: called members only.
package com.my.target.ads;

import com.my.target.e4_2;
import com.my.target.m_2;

public class BaseInterstitialAd {
    public void handleResult(e4_2 result, m_2 error) {
    }
}
