package app.source;

/** Keeps the child sources of a composite source; each Entry holds a resource to release. */
public final class SourceRegistry {
    public interface Resource {
        void release();
    }

    public static final class Entry {
        public final Resource resource;

        public Entry(Resource resource) {
            this.resource = resource;
        }
    }
}
