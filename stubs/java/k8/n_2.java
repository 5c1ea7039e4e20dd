// Stand-in for the datatransport SQLite event store: a real SQLite database holding the tables
// and columns that the store's event, payload, metadata and dropped-event SQL uses.
package k8;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;

public class n_2 implements l8.b_2 {
    public static final a8.b_2 h = new a8.b_2("proto");
    /**
     * This is a fixed seven-day age. The library's store reads its clean-up age from its store
     * config instead.
     */
    private static final long MAX_EVENT_AGE_MS = 7L * 24 * 60 * 60 * 1000;

    private static final String[] SCHEMA = {
            "CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                    + " priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL, extras TEXT)",
            "CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL,"
                    + " transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL,"
                    + " payload_encoding TEXT, payload BLOB NOT NULL, code INTEGER, num_attempts INTEGER NOT NULL,"
                    + " inline BOOLEAN NOT NULL DEFAULT 1,"
                    + " FOREIGN KEY (context_id) REFERENCES transport_contexts(_id) ON DELETE CASCADE)",
            "CREATE TABLE event_payloads (event_id INTEGER NOT NULL, sequence_num INTEGER NOT NULL,"
                    + " bytes BLOB NOT NULL, PRIMARY KEY (event_id, sequence_num),"
                    + " FOREIGN KEY (event_id) REFERENCES events(_id) ON DELETE CASCADE)",
            "CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL,"
                    + " name TEXT NOT NULL, value TEXT NOT NULL,"
                    + " FOREIGN KEY (event_id) REFERENCES events(_id) ON DELETE CASCADE)",
            "CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL,"
                    + " events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))"
    };

    public final e_2 f;
    private final SQLiteOpenHelper helper;

    public interface a_2 {
        Object apply(Object input);
    }

    // name null keeps the database in memory.
    public n_2(Context context, String name, e_2 config) {
        this.f = config;
        this.helper = new SQLiteOpenHelper(context, name, null, 1) {
            @Override
            public void onConfigure(SQLiteDatabase db) {
                db.setForeignKeyConstraintsEnabled(true);
            }

            @Override
            public void onCreate(SQLiteDatabase db) {
                for (String statement : SCHEMA) {
                    db.execSQL(statement);
                }
            }

            // Does nothing when the version changes, unlike the library's schema manager, which
            // runs its schema migrations.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public SQLiteDatabase h() {
        return helper.getWritableDatabase();
    }

    // Adds count dropped events of a log source to the count kept for that reason.
    public void e(long count, g8.c_2.a_2 reason, String logSource) {
        SQLiteDatabase db = h();
        String[] key = {logSource, Integer.toString(reason.ordinal())};
        Cursor cursor = db.rawQuery(
                "SELECT events_dropped_count FROM log_event_dropped WHERE log_source = ? AND reason = ?", key);
        try {
            ContentValues values = new ContentValues();
            if (cursor.moveToNext()) {
                values.put("events_dropped_count", cursor.getLong(0) + count);
                db.update("log_event_dropped", values, "log_source = ? AND reason = ?", key);
            } else {
                values.put("log_source", logSource);
                values.put("reason", reason.ordinal());
                values.put("events_dropped_count", count);
                db.insert("log_event_dropped", null, values);
            }
        } finally {
            cursor.close();
        }
    }

    // The row id of a transport context, or null when it has none yet.
    public static Long i(SQLiteDatabase db, d8.s_2 transportContext) {
        String sql = "SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ?";
        List<String> args = new ArrayList<>();
        args.add(transportContext.b());
        args.add(Integer.toString(n8.a_2.a(transportContext.d())));
        if (transportContext.c() != null) {
            sql += " AND extras = ?";
            args.add(Base64.encodeToString(transportContext.c(), 0));
        } else {
            sql += " AND extras IS NULL";
        }
        Cursor cursor = db.rawQuery(sql, args.toArray(new String[0]));
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    public static Object m(Cursor cursor, a_2 function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    // Drops the events older than a week, reporting them per transport name as MESSAGE_TOO_OLD.
    public int cleanUp() {
        SQLiteDatabase db = h();
        String[] cutoff = {Long.toString(System.currentTimeMillis() - MAX_EVENT_AGE_MS)};
        m(db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                cutoff), new com.applovin.exoplayer2.dispatch.j0(this, 0));
        return db.delete("events", "timestamp_ms < ?", cutoff);
    }

    // The store is also the uploader's guard: a critical section runs in one transaction.
    @Override
    public Object runCritical(l8.b_2.a_2 section) {
        SQLiteDatabase db = h();
        // This stub begins the transaction at once, with no retry and no time limit. The library's
        // store retries a locked database until the config's critical-section timeout runs out,
        // then throws SynchronizationException.
        db.beginTransaction();
        try {
            Object result = section.execute();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    // Removes uploaded events, given by row id.
    public void A(Iterable eventIds) {
        SQLiteDatabase db = h();
        for (Object eventId : eventIds) {
            db.delete("events", "_id = ?", new String[]{eventId.toString()});
        }
    }

    // The row ids of a transport context's events, oldest first.
    public Object G(d8.s_2 transportContext) {
        List<Long> eventIds = new ArrayList<>();
        Long contextId = i(h(), transportContext);
        if (contextId == null) {
            return eventIds;
        }
        Cursor cursor = h().rawQuery("SELECT _id FROM events WHERE context_id = ? ORDER BY timestamp_ms",
                new String[]{contextId.toString()});
        try {
            while (cursor.moveToNext()) {
                eventIds.add(cursor.getLong(0));
            }
        } finally {
            cursor.close();
        }
        return eventIds;
    }
}
