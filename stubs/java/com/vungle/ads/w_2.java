// Stand-in for the Vungle SDK: called members only.
package com.vungle.ads;

public class w_2 {
}
