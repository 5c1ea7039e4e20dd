package app.metadata;

/** Decodes metadata frames; a FrameFilter picks the frames to keep. */
public interface FrameDecoder {
    interface FrameFilter {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
