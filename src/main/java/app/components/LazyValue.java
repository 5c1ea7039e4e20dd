package app.components;

import app.inject.ObjectSupplier;

/** Asks its supplier once, on the first get, and keeps the answer. */
public final class LazyValue<T> {
    private ObjectSupplier supplier;
    private volatile T value;

    public LazyValue(ObjectSupplier supplier) {
        this.supplier = supplier;
    }

    @SuppressWarnings("unchecked")
    public T get() {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = (T) supplier.get();
                    supplier = null;
                }
            }
        }
        return value;
    }
}
