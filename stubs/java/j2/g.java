// Stand-in for the androidx.webkit WebViewCompat's WebMessageListener (b_2).
package j2;

import android.net.Uri;
import android.webkit.WebView;

public final class g {

    public interface b_2 {
        void a(WebView view, d_2 message, Uri sourceOrigin, boolean isMainFrame, k2.n_2 replyProxy);
    }
}
