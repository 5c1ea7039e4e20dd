// Stand-in for the AppLovin SDK: called members only.
package com.applovin.impl.mediation.debugger.ui.d;

public class d_2 {
    public interface a_2 {
        void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 button, c_2 state);
    }
}
