package kf;

// Stand-in for a value that a FairBid mediation callback passes on.
public final class k_2 {
}
