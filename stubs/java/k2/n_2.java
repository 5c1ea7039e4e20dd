package k2;

// Stand-in for the androidx.webkit JavaScriptReplyProxy.
public final class n_2 {
}
