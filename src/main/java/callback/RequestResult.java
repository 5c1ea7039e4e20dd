package callback;

import org.json.JSONObject;

/** The outcome of a request to the API server: whether it succeeded and the JSON body. */
public class RequestResult {

    public final boolean success;
    public final JSONObject body;

    public RequestResult(boolean success, JSONObject body) {
        this.success = success;
        this.body = body;
    }
}
