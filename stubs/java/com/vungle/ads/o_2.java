// Stand-in for the Vungle SDK: called members only.
package com.vungle.ads;

public class o_2 {
}
