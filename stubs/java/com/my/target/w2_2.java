// Stand-in for the myTarget SDK: called members only.
package com.my.target;

public class w2_2 {
    public static void b(w2_2 target, d5_2 request, a3_2 result, m_2 error) {
    }
}
