/*
 * Holds three objects and a kind, and serves several callback interfaces. The main work is in
 * apply, which writes one event into SQLite. It first checks the database size against a
 * configured limit. If there is room, it finds or inserts the transport context row, inserts the
 * event row with the payload either inline or split into chunk rows, and then adds one metadata
 * row per entry. It returns the new event id, or -1 when the size limit is reached. Only invoke
 * reads kind; the other callbacks always use the stored objects.
 */
package com.applovin.exoplayer2.dispatch;

import android.app.Activity;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.h.j_2;
import com.fyber.fairbid.common.banner.BannerWrapper;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.sh_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import net.pubnative.lite.sdk.contentinfo.AdFeedbackView;
import net.pubnative.lite.sdk.utils.URLValidator;

public final class p0_2 implements com.applovin.exoplayer2.l.p_2.a_2, SettableFuture.Listener,
        k8.n_2.a_2, ja.p_2.a_2, URLValidator.URLValidatorListener {

    public p0_2(Object target, Object argument, Object extra, int kind) {
        this.c = kind;
        this.d = target;
        this.e = argument;
        this.f = extra;
    }

    public final int c;

    public final Object d;

    public final Object e;

    public final Object f;

    /**
     * Ignores kind: always forwards to NetworkAdapter.a with e as sh_2 and f as BannerWrapper.
     */
    @Override // com.fyber.fairbid.common.concurrency.SettableFuture.Listener
    public final void onComplete(
            Object result,
            Throwable error
    ) {
        NetworkAdapter.a(
                (NetworkAdapter) this.d,
                (sh_2) e,
                (BannerWrapper) f,
                (Boolean) result,
                error
        );
    }

    @Override
    public final Object apply(Object input) {
        k8.n_2 store = (k8.n_2) this.d;
        d8.n_2 event = (d8.n_2) e;
        d8.s_2 transportContext = (d8.s_2) f;
        SQLiteDatabase database = (SQLiteDatabase) input;
        // The size in bytes is page_count times page_size, both read through store.h(). For
        // example, 1000 pages of 4096 bytes give 4,096,000 bytes.
        long pageCount = store.h().compileStatement("PRAGMA page_count").simpleQueryForLong();
        long dbSize = store.h().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
        k8.e_2 config = store.f;
        long maxSize = config.e();
        int i = 1;

        Long result;
        // At or above the limit from config.e(), nothing is written. Instead, store.e is called
        // with count 1, reason CACHE_FULL and the event's transport name, and -1 is returned.
        if (dbSize >= maxSize) {
            store.e(1L, g8.c_2.a_2.CACHE_FULL, event.g());
            result = -1L;
        } else {
            // Reuses the context row id found by k8.n_2.i. Otherwise it inserts a new row with
            // next_request_ms 0, and adds extras, Base64 encoded, only when they are non-null.
            Long existingContextId = k8.n_2.i(database, transportContext);
            long contextRowId;
            if (existingContextId != null) {
                contextRowId = existingContextId;
            } else {
                ContentValues values = new ContentValues();
                values.put("backend_name", transportContext.b());
                values.put("priority", n8.a_2.a(transportContext.d()));
                values.put("next_request_ms", 0);
                if (transportContext.c() != null) {
                    values.put("extras", Base64.encodeToString(transportContext.c(), Base64.DEFAULT));
                }
                contextRowId = database.insert("transport_contexts", null, values);
            }
            // config.d() is the inline size limit; a payload exactly at the limit still counts as
            // inline.
            int maxBlobSize = config.d();
            byte[] payload = event.d().b;
            boolean inline;
            if (payload.length <= maxBlobSize) {
                inline = true;
            } else {
                inline = false;
            }
            ContentValues values = new ContentValues();
            values.put("context_id", Long.valueOf(contextRowId));
            values.put("transport_name", event.g());
            values.put("timestamp_ms", Long.valueOf(event.e()));
            values.put("uptime_ms", Long.valueOf(event.h()));
            values.put("payload_encoding", event.d().a.a);
            values.put("code", event.c());
            values.put("num_attempts", 0);
            values.put("inline", Boolean.valueOf(inline));
            // A chunked event stores an empty byte array in its own payload column; its bytes go
            // into event_payloads below.
            values.put("payload", inline ? payload : new byte[0]);
            long eventId = database.insert("events", null, values);
            // Payloads above the inline limit are stored in chunks
            if (!inline) {
                // Uses ceiling division with sequence numbers starting at 1 (i starts at 1 above).
                // For a 2500-byte payload and a 1000-byte limit, this gives 3 chunks covering
                // [0,1000), [1000,2000) and [2000,2500).
                int chunkCount = (int) Math.ceil(((double) payload.length) / ((double) maxBlobSize));
                for (; i <= chunkCount; i++) {
                    byte[] chunk = Arrays.copyOfRange(
                            payload,
                            (i - 1) * maxBlobSize,
                            Math.min(i * maxBlobSize, payload.length)
                    );
                    ContentValues payloadValues = new ContentValues();
                    payloadValues.put("event_id", Long.valueOf(eventId));
                    payloadValues.put("sequence_num", i);
                    payloadValues.put("bytes", chunk);
                    database.insert("event_payloads", null, payloadValues);
                }
            }
            // Adds one event_metadata row per entry of event.b(), each linked to the row id
            // returned for the event insert.
            for (Map.Entry entry : Collections.unmodifiableMap(event.b()).entrySet()) {
                ContentValues metadataValues = new ContentValues();
                metadataValues.put("event_id", Long.valueOf(eventId));
                metadataValues.put("name", (String) entry.getKey());
                metadataValues.put("value", (String) entry.getValue());
                database.insert("event_metadata", null, metadataValues);
            }
            result = eventId;
        }
        return result;
    }

    @Override
    public final void invoke(Object listener) {

        // Kind 0 passes the three stored objects to a_2.L. Any other kind calls i, A and then s on
        // the listener.
        switch (c) {
            case 0:
                a_2.L((b_2.a_2)this.d,
                        (j_2)e,
                        (com.applovin.exoplayer2.h.m_2) f,
                        (b_2)listener);
                return;
            default:
                ((p8.b_2) listener).i();
                ((p8.b_2) listener).A();
                ((p8.b_2) listener).s();
                return;
        }

    }

    @Override
    public final void isValidURL(boolean valid) {
        // Ignores kind: forwards the validation result with the stored view, activity and string.
        AdFeedbackView.b((AdFeedbackView)
                        this.d,
                (Activity)
                        e,
                (String)
                        f, valid);
    }
}
