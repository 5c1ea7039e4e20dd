// Stand-in for the ironSource SDK: called members only.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
