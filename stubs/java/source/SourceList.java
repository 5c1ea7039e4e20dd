// Stand-in for the source list; an Entry becomes a SourceItem when it is delivered.
package source;

public final class SourceList {
    public static final class Entry {
        public SourceItem toItem() {
            return new SourceItem(this);
        }
    }
}
