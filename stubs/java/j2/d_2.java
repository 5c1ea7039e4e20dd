// Stand-in for the androidx.webkit WebMessageCompat.
package j2;

public final class d_2 {
}
