// Stand-in for the Google ExoPlayer DownloadService: its manager helper and download updates.
package offline;

import java.util.List;

public class DownloadService {
    public void notifyDownloads(List downloads) {
    }

    public static final class ManagerHelper {
        public final DownloadManager downloadManager;

        public ManagerHelper(DownloadManager downloadManager) {
            this.downloadManager = downloadManager;
        }
    }

    public static final class DownloadManager {
        public List downloads;
    }
}
