// Stand-in for the bundled Guava Ordering that track selection reads but does not use here.
package sb;

public class f0_2<T> {
}
