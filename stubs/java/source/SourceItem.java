// Stand-in for an item made from a source-list entry.
package source;

public final class SourceItem {
    public SourceItem(SourceList.Entry entry) {
    }
}
