// Stand-in for the datatransport Priority.
package a8;

public enum d_2 {
    DEFAULT
}
