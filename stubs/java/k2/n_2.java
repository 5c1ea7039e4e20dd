// Stand-in for the androidx.webkit JavaScriptReplyProxy.
package k2;

public final class n_2 {
}
