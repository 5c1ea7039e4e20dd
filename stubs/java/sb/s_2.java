// Stand-in for the bundled Guava ImmutableList: its empty list (d) and its builder (a_2).
package sb;

import java.util.ArrayList;
import java.util.List;

public final class s_2 {
    public static final b_2 d = new b_2();

    public static final class b_2 extends g0_2<Object> {

        b_2() {
            super(new Object[0]);
        }
    }

    public static final class a_2<E> {
        private final List<E> items = new ArrayList<>();

        public a_2<E> c(E element) {
            items.add(element);
            return this;
        }

        public g0_2<E> e() {
            return new g0_2<>(items.toArray());
        }
    }
}
