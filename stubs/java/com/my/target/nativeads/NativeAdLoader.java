// Stand-in for the myTarget SDK: called members only.
package com.my.target.nativeads;

import com.my.target.l;
import com.my.target.m_2;
import com.my.target.r6_2;

public class NativeAdLoader {
    public static void a(NativeAdLoader loader, l request, r6_2 result, m_2 error) {
    }
}
