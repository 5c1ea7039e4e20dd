/*
 * Builds a URL-encoded form from the map in b and sends it to the url in a. The result goes to the
 * callback in d on the UI thread of the activity in c. send() is also the shared transport: a null
 * form makes it a GET, and any exception, non-200 status or non-JSON body comes back as an
 * unsuccessful result with a null body.
 */
package com.applovin.exoplayer2.h;

import android.app.Activity;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import callback.RequestResult;
import callback.ResultCallback;

/**
 * Merged lambda group. Kind 2: the app's API POST, the form-encoded params sent to the url on the
 * calling worker thread; the callback hears the result on the activity's UI thread.
 */
public final class g0_2 implements Runnable {

    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int kind;

    public g0_2(Object a, Object b, Object c, Object d, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // A '&' goes before every pair but the first, so entries a=1 then b=x y yield "a=1&b=x+y",
        // as URLEncoder turns a space into '+'.
        StringBuilder form = new StringBuilder();
        try {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) b).entrySet()) {
                if (form.length() > 0) form.append('&');
                form.append(URLEncoder.encode(String.valueOf(e.getKey()), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
            }
        } catch (Exception ignored) {
        }
        // The request blocks this thread, so run() belongs on a worker; Android throws for network
        // calls on the UI thread, which send() would turn into a failed result.
        RequestResult result = send((String) a, form.toString());
        ((Activity) c).runOnUiThread(() -> ((ResultCallback) d).onResult(result));
    }

    // GET when form is null, else POST; success needs HTTP 200 and a JSON object body.
    public static RequestResult send(String url, String form) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            // Connecting and reading each wait at most 15 seconds; a timeout lands in the catch
            // and yields a failed result.
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            if (form != null) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(form.getBytes("UTF-8"));
                }
            }
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) return new RequestResult(false, null);
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] buf = new byte[4096];
                // Copies the stream in 4096-byte chunks until read returns -1 at end of stream.
                for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
            }
            // The body is decoded as UTF-8; text that is not a JSON object makes the JSONObject
            // constructor throw, which turns into a failed result.
            return new RequestResult(true, new JSONObject(body.toString("UTF-8")));
        } catch (Exception e) {
            return new RequestResult(false, null);
        }
    }
}
