// Stand-in for the myTarget SDK: called members only.
package com.my.target.ads;

import com.my.target.m_2;
import com.my.target.p5_2;
import com.my.target.r9_2;

public class MyTargetView {
    public static void a(MyTargetView view, p5_2.a_2 listener, r9_2 result, m_2 error) {
    }

    public static void b(MyTargetView view, p5_2.a_2 listener, r9_2 result, m_2 error) {
    }
}
