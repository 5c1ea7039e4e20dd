// Stand-in for the datatransport EventStoreConfig: the largest database in bytes (e) and the
// largest payload kept inline in an event row (d).
package k8;

public final class e_2 {
    private final long maxStorageSizeInBytes;
    private final int maxBlobByteSizePerRow;

    public e_2(long maxStorageSizeInBytes, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    public int d() {
        return maxBlobByteSizePerRow;
    }

    public long e() {
        return maxStorageSizeInBytes;
    }
}
