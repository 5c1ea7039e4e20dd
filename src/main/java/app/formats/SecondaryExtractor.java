package app.formats;

import app.extractor.MediaExtractor;

/** The extractor of the second single-format provider. */
public final class SecondaryExtractor implements MediaExtractor {
}
