// Stand-in for the Chartboost SDK: called members only.
package com.chartboost.sdk.impl;

public class y1_2 {
}
