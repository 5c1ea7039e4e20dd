// Stand-in for the AppLovin SDK: called members only.
package com.applovin.impl.mediation.debugger.b.a;

public class a_2 {
}
