package a8;

// Stand-in for the datatransport Priority.
public enum d_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
