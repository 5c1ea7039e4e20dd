// Stand-in for the myTarget SDK: called members only.
package com.my.target;

public class f3_2 extends q_2 {
}
