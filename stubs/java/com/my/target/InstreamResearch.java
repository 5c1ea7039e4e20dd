// Stand-in for the myTarget SDK: called members only.
package com.my.target;

public class InstreamResearch {
    public static void a(InstreamResearch research, f3_2 result, m_2 error) {
    }
}
