// Stand-in for the AppLovin SDK: called members only.
package com.applovin.impl.mediation.debugger.ui.a;

import com.applovin.impl.sdk.o_2;

public class c_2 {
    public static void a(c_2 target, o_2 sdk, com.applovin.impl.mediation.debugger.b.a.a_2 adUnit,
            com.applovin.impl.mediation.debugger.ui.d.a_2 button, com.applovin.impl.mediation.debugger.ui.d.c_2 state) {
    }
}
