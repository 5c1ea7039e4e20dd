/*
 * Robolectric tests that pin the results of small helpers: MD5 hex output, dp and px conversion at
 * xhdpi, blur sizing and the release of its RenderScript objects, lazy event building and
 * serialization in EventRecord, and the rounding-mode case table.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Bitmap;

import app.analytics.EventRecord;
import app.crypto.Md5Hasher;
import app.render.BlurUtils;
import app.render.DensityUtils;
import app.rounding.RoundingModeSwitchMap;

import com.obverio.team.Settings;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCloseGuard;

import java.math.RoundingMode;
import java.util.concurrent.atomic.AtomicInteger;

// The bundled utilities.
@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {
    @Test
    public void md5HexIsUppercaseAndEmptyForNoInput() {
        // This is the standard MD5 test vector for "abc", expected as uppercase hex.
        assertEquals("900150983CD24FB0D6963F7D28E17F72", Md5Hasher.md5Hex("abc"));
        // Empty input gives an empty string, not a digest.
        assertEquals("", Md5Hasher.md5Hex(""));
        assertEquals("", Md5Hasher.md5Hex(null));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void densityConversionsRoundOrTruncateAsEachHelperSays() {
        Context context = RuntimeEnvironment.getApplication();
        // At xhdpi the density is 2.0, and the expectations match 10 × 2 + 0.5 = 20.5 kept as a
        // float, and 31 / 2 + 0.5 = 16.0 truncated to 16.
        assertEquals(20.5F, DensityUtils.dpToPx(10F, context), 0F);
        assertEquals(16, DensityUtils.pxToDp(context, 31F));
        // Without a context the SDK host's (the application's) is used.
        assertEquals(20.5F, DensityUtils.dpToPx(10F, null), 0F);
        assertEquals(16, DensityUtils.pxToDp(null, 31F));
        // Settings scales by densityDpi / 160 and truncates: 1.3 dp at 320 dpi is 2.6 px, so 2.
        assertEquals(2, Settings.dpToPx(1.3F, context));
    }

    @Test
    public void blurGivesAFifthSizedCopyOrNullOnFailure() {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap source = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
        // The close-guard error count is taken before the call, so only resources that blurBitmap
        // leaves unreleased would change it.
        int unreleased = ShadowCloseGuard.getErrors().size();
        Bitmap blurred = BlurUtils.blurBitmap(context, source, 10);
        // The RenderScript objects it made are released.
        assertEquals(unreleased, ShadowCloseGuard.getErrors().size());
        // A 100×50 source gives 20×10, a fifth of each side.
        assertEquals(20, blurred.getWidth());
        assertEquals(10, blurred.getHeight());
        // A radius above 25 is refused by the blur script.
        assertNull(BlurUtils.blurBitmap(context, source, 26));
    }

    @Test
    public void eventRecordBuildsItsEventOnceAndSerializesOnlyWithAnId() throws Exception {
        AtomicInteger builds = new AtomicInteger();
        JSONObject event = new JSONObject().put("name", "click");
        // The source lambda counts its calls, so the test can prove that the event is built once
        // and not again by getEvent.
        EventRecord record = new EventRecord("id-1", context -> {
            builds.incrementAndGet();
            return event;
        });
        record.priority = 2;
        record.type = 1;
        // toJson asks for the event, so the source builds it there, once.
        JSONObject json = new JSONObject(record.toJson());
        assertSame(event, record.getEvent());
        assertEquals(1, builds.get());
        assertEquals("id-1", json.getString("localId"));
        assertEquals("click", json.getJSONObject("event").getString("name"));
        assertEquals(2, json.getInt("priority"));
        assertEquals(1, json.getInt("type"));
        assertFalse(json.has("genTime"));

        // A record with no id, or with an empty id, serializes to null.
        assertNull(new EventRecord().toJson());
        assertNull(new EventRecord("", event).toJson());
    }

    @Test
    public void roundingModeSwitchMapGivesEachModeItsOwnCase() {
        // This list is not RoundingMode's declaration order, so the loop checks the table itself
        // rather than ordinal + 1.
        RoundingMode[] order = {RoundingMode.UNNECESSARY, RoundingMode.DOWN, RoundingMode.FLOOR, RoundingMode.UP,
                RoundingMode.CEILING, RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN};
        for (int i = 0; i < order.length; i++) {
            // The case for each mode is its 1-based place in order, e.g. UNNECESSARY → 1 and
            // HALF_EVEN → 8. The mode name is the failure message.
            assertEquals(order[i].name(), i + 1, RoundingModeSwitchMap.caseByOrdinal[order[i].ordinal()]);
        }
    }
}
