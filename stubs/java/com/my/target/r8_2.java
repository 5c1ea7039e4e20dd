// Stand-in for the myTarget SDK: called members only.
package com.my.target;

public class r8_2 {
    public void b() {
    }
}
