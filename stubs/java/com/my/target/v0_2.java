// Stand-in for the myTarget SDK: called members only.
package com.my.target;

public class v0_2 {
    public void a() {
    }
}
