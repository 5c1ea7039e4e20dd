// Stand-in for the Chartboost SDK: called members only.
package com.chartboost.sdk.impl;

public class mc_2 {
    public interface b_2 {
        void a();
    }
}
