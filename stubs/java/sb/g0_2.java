// Stand-in for the bundled Guava immutable list that track selection returns.
package sb;

import java.util.AbstractList;

public class g0_2<E> extends AbstractList<E> {
    private final Object[] elements;

    g0_2(Object[] elements) {
        this.elements = elements;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
