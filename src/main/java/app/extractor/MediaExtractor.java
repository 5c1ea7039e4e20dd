package app.extractor;

/** Reads one container format. */
public interface MediaExtractor {
}
