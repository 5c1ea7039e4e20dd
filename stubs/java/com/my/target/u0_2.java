// Stand-in for the myTarget SDK: called members only.
package com.my.target;

public class u0_2 {
    public interface a_2 {
        void a();
    }
}
