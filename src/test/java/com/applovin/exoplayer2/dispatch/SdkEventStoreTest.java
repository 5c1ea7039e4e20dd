/*
 * Robolectric tests that run the datatransport event store against a real SQLite database. They
 * cover inserting events inline or as 1000-byte chunks, the drop when the store is full, checks
 * for pending events per transport context, retry clean-up, drop counts recorded by reason and
 * source, and the upload job's online and offline paths. Each test gets a fresh store with a 1 GiB
 * size limit and a 1000-byte inline limit, so row and context ids start at 1.
 */
package com.applovin.exoplayer2.dispatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;

import app.task.ExtraTask;
import app.task.RetryTask;

import com.applovin.exoplayer2.a.v0_2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import a8.d_2;
import d8.m_2;
import d8.n_2;
import d8.s_2;
import g8.c_2;
import j8.i_2;
import k8.e_2;
import sync.SyncException;

// The datatransport event store bodies on a real SQLite database.
@RunWith(RobolectricTestRunner.class)
public class SdkEventStoreTest {
    /**
     * The default transport context: "cct" with no extras.
     */
    private final s_2 context = new s_2("cct", null, d_2.DEFAULT);
    private k8.n_2 store;
    private SQLiteDatabase db;

    @Before
    public void setUp() {
        // 1L << 30 is 1,073,741,824 bytes, far above anything the tests write.
        store = newStore(1L << 30, 1000);
        // db is the store's own database, so raw queries see its writes.
        db = store.h();
    }

    private static k8.n_2 newStore(long maxBytes, int maxInline) {
        return new k8.n_2(RuntimeEnvironment.getApplication(), null, new e_2(maxBytes, maxInline));
    }

    private static n_2 event(String name, int size, long timeMs, Map<String, String> metadata) {
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            // Byte i holds (byte) i and wraps every 256, so byte 2000 reads back as -48.
            bytes[i] = (byte) i;
        }
        // Every event has code 7 and uptime 5, and its encoding is read back as "proto" in the
        // first test.
        return new n_2(name, 7, new m_2(k8.n_2.h, bytes), timeMs, 5L, metadata);
    }

    private long insert(k8.n_2 target, n_2 event, s_2 transportContext) {
        // The kind-1 function returns the new row id as a Long, or -1 when the event is dropped.
        return (Long) new p0_2(target, event, transportContext, 1).apply(target.h());
    }

    private long count(String sql, String... args) {
        Cursor cursor = db.rawQuery(sql, args);
        try {
            // This gives the first column of the first row, or 0 when there is none. The finally
            // block closes the cursor even if reading throws.
            return cursor.moveToNext() ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }

    private long dropped(k8.n_2 target, c_2.a_2 reason, String source) {
        // The reason is matched by its ordinal as text, and the result is 0 when no drop was
        // recorded.
        Cursor cursor = target.h().rawQuery(
                "SELECT events_dropped_count FROM log_event_dropped WHERE log_source = ? AND reason = ?",
                new String[]{source, Integer.toString(reason.ordinal())});
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }

    @Test
    public void insertStoresInlineEventWithMetadataAndReusesContext() {
        Map<String, String> metadata = new LinkedHashMap<>();
        metadata.put("sdk", "35");
        metadata.put("model", "robo");
        long first = insert(store, event("crash", 1000, 100L, metadata), context);
        long second = insert(store, event("crash", 10, 200L, Collections.emptyMap()), context);

        // The ids grow, and the two inserts share one transport_contexts row because they use the
        // same context.
        assertTrue(first > 0 && second > first);
        assertEquals(1, count("SELECT COUNT(*) FROM transport_contexts"));
        Cursor row = db.rawQuery("SELECT inline, payload, code, num_attempts, payload_encoding, timestamp_ms, uptime_ms FROM events WHERE _id = ?",
                new String[]{Long.toString(first)});
        assertTrue(row.moveToNext());
        // A payload exactly at the limit stays inline.
        assertEquals(1, row.getInt(0));
        assertEquals(1000, row.getBlob(1).length);
        assertEquals(7, row.getInt(2));
        assertEquals(0, row.getInt(3));
        assertEquals("proto", row.getString(4));
        assertEquals(100, row.getLong(5));
        assertEquals(5, row.getLong(6));
        row.close();
        // name || value joins each metadata pair, so the two rows match 'sdk35' and 'modelrobo'.
        assertEquals(2, count("SELECT COUNT(*) FROM event_metadata WHERE event_id = ? AND name || value IN ('sdk35', 'modelrobo')",
                Long.toString(first)));
        // An inline event writes no chunk rows.
        assertEquals(0, count("SELECT COUNT(*) FROM event_payloads"));
    }

    @Test
    public void insertSplitsLargePayloadIntoChunks() {
        // 2500 bytes over a 1000-byte limit should split into chunks of 1000, 1000 and 500.
        long id = insert(store, event("big", 2500, 100L, Collections.emptyMap()), context);

        assertEquals(0, count("SELECT inline FROM events WHERE _id = ?", Long.toString(id)));
        // length(payload) reads as 0 whether the column is an empty blob or NULL.
        assertEquals(0, count("SELECT length(payload) FROM events WHERE _id = ?", Long.toString(id)));
        Cursor chunks = db.rawQuery("SELECT sequence_num, bytes FROM event_payloads WHERE event_id = ? ORDER BY sequence_num",
                new String[]{Long.toString(id)});
        int[] sizes = new int[chunks.getCount()];
        byte[] last = null;
        for (int i = 0; chunks.moveToNext(); i++) {
            // Sequence numbers start at 1 and run without gaps.
            assertEquals(i + 1, chunks.getInt(0));
            last = chunks.getBlob(1);
            sizes[i] = last.length;
        }
        chunks.close();
        assertArrayEquals(new int[]{1000, 1000, 500}, sizes);
        // The last chunk begins at source byte 2000, which is (byte) 2000.
        assertEquals((byte) 2000, last[0]);
    }

    @Test
    public void insertAtSizeLimitDropsEventAsCacheFull() {
        // A store already at its size limit (the bytes of the empty database) is full.
        k8.n_2 full = newStore(db.compileStatement("PRAGMA page_size").simpleQueryForLong()
                * db.compileStatement("PRAGMA page_count").simpleQueryForLong(), 1000);

        // -1 marks the rejected insert. page_size × page_count is the file's current size, equal
        // to the limit.
        assertEquals(-1L, insert(full, event("crash", 10, 100L, Collections.emptyMap()), context));
        assertEquals(0, full.h().compileStatement("SELECT COUNT(*) FROM events").simpleQueryForLong());
        assertEquals(1, dropped(full, c_2.a_2.CACHE_FULL, "crash"));
    }

    @Test
    public void hasEventsIsFalseForUnknownContextAndTrueOnceItHoldsAnEvent() {
        s_2 withExtras = new s_2("cct", new byte[]{1, 2}, d_2.DEFAULT);
        // A context that was never inserted has no events.
        assertEquals(Boolean.FALSE, new q_2(0, store, context).apply(db));

        // withExtras differs from context only in its extras, so it gets its own context row, with
        // id 1 since it comes first.
        insert(store, event("crash", 10, 100L, Collections.emptyMap()), withExtras);

        assertEquals(Boolean.FALSE, new q_2(0, store, context).apply(db));
        assertEquals(Boolean.TRUE, new q_2(0, store, withExtras).apply(db));
        // Only the context's own events count: context 1 is emptied while context 2 holds one.
        insert(store, event("crash", 10, 100L, Collections.emptyMap()), context);
        // Id 1 is withExtras, so deleting its events leaves only the event of context, which has
        // id 2.
        db.delete("events", "context_id = 1", null);
        assertEquals(Boolean.FALSE, new q_2(0, store, withExtras).apply(db));
    }

    @Test
    public void cleanUpReportsAndDeletesEventsAtMaxAttempts() {
        long worn = insert(store, event("crash", 10, 100L, Collections.emptyMap()), context);
        long fresh = insert(store, event("crash", 10, 100L, Collections.emptyMap()), context);
        // worn starts one below 16, and the increment below brings it to 16, while fresh goes from
        // 0 to 1.
        db.execSQL("UPDATE events SET num_attempts = ? WHERE _id = ?", new Object[]{15, worn});

        // The function is given the increment and a per-transport count of events at 16 attempts
        // or more.
        new h0(store, "UPDATE events SET num_attempts = num_attempts + 1",
                "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", 0)
                .apply(db);

        // Only worn reaches 16, so one MAX_RETRIES_REACHED drop is recorded for "crash" and worn
        // is deleted.
        assertEquals(1, dropped(store, c_2.a_2.MAX_RETRIES_REACHED, "crash"));
        assertEquals(0, count("SELECT COUNT(*) FROM events WHERE _id = ?", Long.toString(worn)));
        assertEquals(1, count("SELECT num_attempts FROM events WHERE _id = ?", Long.toString(fresh)));
    }

    @Test
    public void droppedReportsRecordEachRowAndNothingForEmptyCursor() {
        insert(store, event("a", 10, 100L, Collections.emptyMap()), context);
        insert(store, event("a", 10, 100L, Collections.emptyMap()), context);
        insert(store, event("b", 10, 100L, Collections.emptyMap()), context);
        String grouped = "SELECT COUNT(*), transport_name FROM events GROUP BY transport_name";

        // The grouped cursor yields (2, "a") and (1, "b"), and each row is recorded under the
        // reason that the asserts below check.
        k8.n_2.m(db.rawQuery(grouped, null), new p_2(store, 1));
        k8.n_2.m(db.rawQuery(grouped, null), new j0(store, 1));
        // No event has been attempted yet, so this cursor is empty and adds nothing.
        k8.n_2.m(db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts > 0 GROUP BY transport_name",
                null), new j0(store, 1));

        assertEquals(2, dropped(store, c_2.a_2.MAX_RETRIES_REACHED, "a"));
        assertEquals(1, dropped(store, c_2.a_2.MAX_RETRIES_REACHED, "b"));
        assertEquals(2, dropped(store, c_2.a_2.MESSAGE_TOO_OLD, "a"));
        assertEquals(1, dropped(store, c_2.a_2.MESSAGE_TOO_OLD, "b"));
    }

    @Test
    public void invalidPayloadCountsAreReportedPerSource() {
        Map<String, Integer> counts = new LinkedHashMap<>();
        counts.put("crash", 2);
        counts.put("perf", 3);
        // The counts go to the client health metrics store, not the event store.
        i_2 uploader = new i_2(null, store);

        // The run records each source's count under INVALID_PAYLOD.
        new v0_2(1, uploader, counts).execute();

        assertEquals(2, dropped(store, c_2.a_2.INVALID_PAYLOD, "crash"));
        assertEquals(3, dropped(store, c_2.a_2.INVALID_PAYLOD, "perf"));
        // One row per source, with no extra rows.
        assertEquals(2, count("SELECT COUNT(*) FROM log_event_dropped"));
    }

    /**
     * scheduled collects the attempt numbers handed to the scheduler, and guarded collects each
     * critical section's result in order.
     */
    private final List<Integer> scheduled = new ArrayList<>();
    private final List<Object> guarded = new ArrayList<>();

    // The scheduler service's job hands its jobFinished (ExtraTask kind 3) to the uploader's run.
    private void runUpload(l8.b_2 guard) {
        // The same store serves as both the event store and the metrics store.
        i_2 uploader = new i_2(store, store);
        uploader.guard = guard;
        uploader.context = RuntimeEnvironment.getApplication();
        // Each reschedule request records its attempt number instead of scheduling a job.
        uploader.scheduler = (transportContext, attempt) -> scheduled.add(attempt);
        JobInfoSchedulerService service = Robolectric.setupService(JobInfoSchedulerService.class);
        // Attempt 2 is passed in, and the offline test shows the next attempt as 3.
        new RetryTask(uploader, context, 2, new ExtraTask(3, service, null)).run();
        // Every path must finish the job without asking for a reschedule.
        assertTrue(shadowOf(service).getIsJobFinished());
        assertFalse(shadowOf(service).getIsRescheduleNeeded());
    }

    private Object recordingGuard(l8.b_2.a_2 section) {
        // The section runs through the store's own transaction wrapper, and its result is kept for
        // the asserts.
        Object result = store.runCritical(section);
        guarded.add(result);
        return result;
    }

    @Test
    public void onlineUploadCleansUpSendsThePendingBatchAndFinishesTheJobWithoutReschedule() {
        insert(store, event("crash", 10, 100L, Collections.emptyMap()), context);
        // The second event is stamped now, the first at 100 ms after the epoch.
        long recent = insert(store, event("crash", 10, System.currentTimeMillis(), Collections.emptyMap()), context);

        runUpload(this::recordingGuard);

        // The guard ran two sections. The first returned 1 and the second a batch holding only
        // recent, so the event stamped at 100 ms was not sent.
        assertEquals(Arrays.asList(1, Collections.singletonList(recent)), guarded);
        // A successful upload asks for no further attempt.
        assertTrue(scheduled.isEmpty());
    }

    @Test
    public void offlineOrGuardFailureSchedulesTheNextAttemptAndStillFinishesTheJob() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the device counts as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        runUpload(this::recordingGuard);
        // Offline: the clean-up and the hand-off run under the guard, no upload.
        assertEquals(Arrays.asList(0, null), guarded);
        // The next attempt is scheduled as 3, one above the attempt passed in.
        assertEquals(Collections.singletonList(3), scheduled);

        // A guard that throws SyncException also ends with attempt 3 scheduled, appended after the
        // first.
        runUpload(section -> {
            throw new SyncException();
        });
        assertEquals(Arrays.asList(3, 3), scheduled);
    }
}
