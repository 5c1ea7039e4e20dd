package j2;

// Stand-in for the androidx.webkit WebMessageCompat.
public final class d_2 {
}
