// Stand-in for the Unity Ads SDK: called members only.
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
    void onInitializationComplete();
}
