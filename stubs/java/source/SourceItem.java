// Stand-in for an item made from a source-list entry.
package source;

public final class SourceItem {
    public final SourceList.Entry entry;

    public SourceItem(SourceList.Entry entry) {
        this.entry = entry;
    }
}
