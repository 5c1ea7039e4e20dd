package app.formats;

import app.extractor.MediaExtractor;

/** The extractor of the first single-format provider. */
public final class PrimaryExtractor implements MediaExtractor {
}
