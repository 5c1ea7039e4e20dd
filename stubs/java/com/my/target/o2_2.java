// Stand-in for the myTarget SDK: called members only.
package com.my.target;

public class o2_2 {
    public static void a(o2_2 target, h3_2 request, s2_2 result, m_2 error) {
    }
}
