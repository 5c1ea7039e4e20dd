// Stand-in for the Google ExoPlayer ProgressiveMediaPeriod: the state its seek-map and prepare
// steps read and write. Preparation finishes once a seek map is known.
package source;

import java.util.Collections;
import java.util.Map;

import extractor.SeekMap;

public class ProgressiveMediaPeriod {
    public static final Map<String, String> HEADERS = Collections.singletonMap("Icy-MetaData", "1");
    public SeekMap seekMap;
    public Object streamMetadata;
    public long durationUs = -9223372036854775807L;
    public boolean lengthKnown;
    public boolean isLive;
    public boolean prepared;
    public int dataType = 1;
    public Object listener;

    public void maybeFinishPrepare() {
        if (!prepared && seekMap != null) {
            prepared = true;
        }
    }
}
