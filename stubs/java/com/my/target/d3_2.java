// Stand-in for the myTarget SDK: called members only.
package com.my.target;

public class d3_2 {
    public interface b_2 {
        void a(q_2 result, m_2 error);
    }
}
