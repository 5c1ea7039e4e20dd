// Stand-in for the AppLovin SDK: called members only.
package com.applovin.impl.mediation.debugger.ui.d;

public class a_2 {
}
