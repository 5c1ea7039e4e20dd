package app.components;

/** Builds one component instance from the container. */
public interface InstanceFactory {
    Object create(ComponentLookup container);
}
