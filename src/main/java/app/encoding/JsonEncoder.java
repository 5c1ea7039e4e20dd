package app.encoding;

/** The JSON encoder of the rollout codec. */
public final class JsonEncoder {
}
