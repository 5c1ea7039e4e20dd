// Stand-in for the Vungle SDK: called members only.
package com.vungle.ads.internal.load;

public class a_2 {
}
