// Stand-in for the myTarget SDK: called members only.
package com.my.target.nativeads.banners;

public class NativeBanner {
}
