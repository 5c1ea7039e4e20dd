// Stand-in for the AppLovin SDK: called members only.
package com.applovin.impl.sdk;

public class o_2 {
}
