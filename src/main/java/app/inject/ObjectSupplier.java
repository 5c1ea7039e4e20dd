package app.inject;

/** Hands out an object on demand (a component provider). */
public interface ObjectSupplier {
    Object get();
}
