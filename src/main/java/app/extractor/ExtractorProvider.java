package app.extractor;

import android.net.Uri;

import java.util.Map;

/** Gives the extractors to try for a media URI and its response headers. */
public interface ExtractorProvider {
    MediaExtractor[] createForUri(Uri uri, Map map);
}
