// Stand-in for a value that a FairBid mediation callback passes on.
package kf;

public final class k_2 {
}
