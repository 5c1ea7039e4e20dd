// Stand-in for the myTarget SDK: called members only.
package com.my.target;

public class q4_2 {
    public interface b_2 {
        void c();
    }

    public void c() {
    }
}
