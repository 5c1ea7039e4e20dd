// Stand-in for the Unity Ads SDK: called members only.
package com.unity3d.services.core.webview.bridge;

import android.net.Uri;
import android.webkit.WebView;

public class WebViewBridgeInterface {
    public void onHandleInvocation(WebView webView, j2.d_2 message, Uri origin, boolean mainFrame, k2.n_2 reply) {
    }
}
