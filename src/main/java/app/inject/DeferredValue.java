package app.inject;

/** A value that may become available later; its Handler is told once it is. */
public interface DeferredValue {
    interface Handler {
        void handle(ObjectSupplier supplier);
    }
}
