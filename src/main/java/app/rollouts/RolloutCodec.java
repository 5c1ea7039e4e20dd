package app.rollouts;

import android.util.JsonReader;

import app.encoding.JsonEncoder;

import java.io.IOException;

/** Reads and writes rollout assignments as JSON. */
public final class RolloutCodec {
    public static final JsonEncoder ENCODER = new JsonEncoder();

    public interface ObjectDecoder {
        Object decode(JsonReader reader) throws IOException;
    }
}
