/*
 * Drives a set of small library routines directly under Robolectric, building each object from
 * hand-made inputs and checking the fields or return values it leaves. The video and text helpers
 * share one four-format group and the support array {4, 3, 2, 1}, so an info's position maps back
 * to the format at the same index. The seek-map and playback-update tests reuse one period or
 * player across several runs, so each later assertion depends on the state the earlier run left
 * behind. The last two tests hand JSON and Context inputs to one TypeSwitchAdapter class, which
 * implements both the rollout decoder and the version extractor interfaces.
 */
package com.applovin.exoplayer2.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.hardware.display.DisplayManager;
import android.util.JsonReader;
import android.view.Display;

import app.executors.TypeSwitchAdapter;
import app.platform.VersionComponent;
import app.report.RolloutEntry;
import app.rollouts.RolloutCodec;

import com.amazon.device.ads.f_2;
import com.amazon.device.ads.h_2;
import com.applovin.exoplayer2.a.u0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.StringReader;
import java.util.List;

import extractor.SeekMap;
import g9.n_2;
import ka.i_2;
import o8.k0_2;
import p9.m0_2;
import player.PlaybackInfo;
import player.PlayerImpl;
import player.PlayerInternal;
import player.PlaylistTimeline;
import player.Timeline;
import source.MediaPeriodId;
import source.ProgressiveMediaPeriod;
import source.ProgressiveMediaSource;

// The ExoPlayer track selection, codec score, vsync and seek maths; rollout decode, min-SDK extract.
@RunWith(RobolectricTestRunner.class)
public class SdkExoMathsTest {
    /**
     * Integer.MAX_VALUE as a viewport size acts as "no viewport": with it in both dimensions the
     * test expects every track to count as within the viewport.
     */
    private static final int UNSET = Integer.MAX_VALUE;
    /**
     * Four formats in rising size plus one with -1 dimensions. The tests index into this group, so
     * reordering it changes every expected flag string.
     */
    private final m0_2 group = new m0_2(new k0_2("video/avc", 1280, 720), new k0_2("video/avc", 1900, 1070),
            new k0_2("video/avc", 3840, 2160), new k0_2("video/avc", -1, -1));

    /**
     * Builds the infos for group index 1, giving support 4, 3, 2, 1 to the formats in order. The
     * cast is unchecked because the list comes back untyped.
     */
    @SuppressWarnings("unchecked")
    private static List<fa.h_2.h_3> videoInfos(fa.h_2.c_2 parameters, m0_2 tracks) {
        int[] support = {4, 3, 2, 1};
        return (List<fa.h_2.h_3>) new i0_2(0, parameters, new int[]{0, 8}).a(1, tracks, support);
    }

    /**
     * Encodes each info's viewport flag as T or F in list order, so one string assertion checks
     * all four tracks at once.
     */
    private static String within(List<fa.h_2.h_3> infos) {
        StringBuilder flags = new StringBuilder();
        for (fa.h_2.h_3 info : infos) {
            flags.append(info.isWithinViewport ? 'T' : 'F');
        }
        return flags.toString();
    }

    @Test
    public void videoTrackInfosCapPixelsAtTheSmallestFormatFillingTheViewport() {
        // Same orientation: no swap even when it may change. 1900x1070 is within 98% of the viewport.
        List<fa.h_2.h_3> infos = videoInfos(new fa.h_2.c_2(1920, 1080, true), group);

        // With a 1920x1080 viewport, 1280x720 and 1900x1070 fit, while 3840x2160 and the -1x-1
        // format do not.
        assertEquals("TTFF", within(infos));
        // 8 is the entry at index 1 of the array given to the constructor, the same index passed
        // as the first argument of a.
        assertEquals(8, infos.get(0).rendererSupport);
        // Each info carries its own support entry: the second format was given 3.
        assertEquals(3, infos.get(1).formatSupport);
        // Infos keep the group's own format objects rather than copies.
        assertSame(group.f[2], infos.get(2).format);
    }

    @Test
    public void videoTrackInfosSwapPortraitViewportOnlyWhenOrientationMayChange() {
        // A 1080x1920 viewport is swapped to landscape when orientation may change, which gives
        // the same result as 1920x1080.
        assertEquals("TTFF", within(videoInfos(new fa.h_2.c_2(1080, 1920, true), group)));
        // Without the swap, only the first track counts as within the portrait viewport.
        assertEquals("TFFF", within(videoInfos(new fa.h_2.c_2(1080, 1920, false), group)));
    }

    @Test
    public void videoTrackInfosWithoutViewportOrTracks() {
        // With no viewport, even the -1x-1 format is flagged as within.
        assertEquals("TTTT", within(videoInfos(new fa.h_2.c_2(UNSET, UNSET, true), group)));
        // An empty group gives an empty list rather than a failure.
        assertTrue(videoInfos(new fa.h_2.c_2(1920, 1080, false), new m0_2()).isEmpty());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void textTrackInfosCarryTheLanguageAndEachSupport() {
        // Text infos are built for group index 2, with the preferred language "fa" passed to the
        // constructor.
        List<fa.h_2.f_2> infos = (List<fa.h_2.f_2>) new q_2(0, new fa.h_2.c_2(UNSET, UNSET, false), "fa")
                .a(2, group, new int[]{4, 3, 2, 1});

        // There is one info per format, in group order.
        assertEquals(4, infos.size());
        // Every info carries the constructor's language; the last one is checked here.
        assertEquals("fa", infos.get(3).selectedAudioLanguage);
        // Format support follows the support array: index 3 was given 1.
        assertEquals(1, infos.get(3).formatSupport);
        assertEquals(3, infos.get(3).trackIndex);
    }

    /**
     * A score of 1 needs a matching codec type and a codec size at least as large as the format;
     * every other case gives 0.
     */
    @Test
    public void codecScoreIsOneOnlyForMatchingSupportedCodecs() {
        k0_2 hd = new k0_2("video/hevc", 1920, 1080);
        k0_2 dolby = new k0_2("video/dolby-vision", 1920, 1080);

        assertEquals(1, new j0(hd, 0).getScore(new n_2("video/hevc", 4096, 2160)));
        // A dolby-vision format still scores 1 against an hevc codec.
        assertEquals(1, new j0(dolby, 0).getScore(new n_2("video/hevc", 4096, 2160)));
        // An avc codec gets 0 for an hevc format, even though it is large enough.
        assertEquals(0, new j0(hd, 0).getScore(new n_2("video/avc", 4096, 2160)));
        // A matching type with a 1280x720 limit is too small for a 1920x1080 format, so the score
        // is 0.
        assertEquals(0, new j0(hd, 0).getScore(new n_2("video/hevc", 1280, 720)));
    }

    @Test
    public void vsyncPeriodAndOffsetFollowTheDisplayRefreshRate() {
        DisplayManager displays = (DisplayManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.DISPLAY_SERVICE);
        Display display = displays.getDisplay(Display.DEFAULT_DISPLAY);
        i_2 helper = new i_2();

        new g0_2(helper, 0).c(display);
        // The expected period is one second in nanoseconds divided by the refresh rate, truncated.
        // At 60 Hz this would be 16,666,666.
        long period = (long) (1E09 / display.getRefreshRate());
        assertEquals(period, helper.k);
        // The offset is 80% of the period, in integer maths. At 60 Hz this would be 16,666,666 *
        // 80 / 100 = 13,333,332.
        assertEquals(period * 80L / 100L, helper.l);

        // With no display, both values return to the same constant, checked below.
        new g0_2(helper, 0).c(null);
        // -9223372036854775807 is Long.MIN_VALUE + 1.
        assertEquals(-9223372036854775807L, helper.k);
        assertEquals(-9223372036854775807L, helper.l);
    }

    @Test
    public void seekTargetIsTheSampleNumberClampedToTheStream() {
        // 44,100 samples a second over a 100,000-sample stream.
        u0_2 seeker = new u0_2(new u8.p_2(44100, 100000L), 0);

        // 1.5 s * 44,100 = 66,150 samples.
        assertEquals(66150L, seeker.timeUsToTargetTime(1500000L));
        // A negative time clamps to sample 0.
        assertEquals(0L, seeker.timeUsToTargetTime(-2000000L));
        // 60 s would be 2,646,000 samples, so it clamps to the last sample, 100,000 - 1 = 99,999.
        assertEquals(99999L, seeker.timeUsToTargetTime(60000000L));
    }

    @Test
    public void seekMapSetsDurationLivenessAndFinishesPreparingOnce() {
        ProgressiveMediaPeriod period = new ProgressiveMediaPeriod();
        ProgressiveMediaSource source = new ProgressiveMediaSource();
        period.listener = source;
        SeekMap unknown = new SeekMap.Unseekable(-9223372036854775807L);
        // Live needs both the stream length and the duration unknown.
        period.lengthKnown = true;
        // The first argument, 7, later shows up as the period's dataType.
        new h_2(7, period, unknown).run();
        // The first run marks the period prepared and keeps the given map, because the known
        // length rules out live.
        assertTrue(period.prepared);
        assertFalse(period.isLive);
        assertSame(unknown, period.seekMap);

        period.lengthKnown = false;
        // Setting stream metadata before the later runs comes before the check that the stored map
        // is a different object.
        period.streamMetadata = new Object();
        new h_2(7, period, new SeekMap.Unseekable(5000000L)).run();
        assertFalse(period.isLive);
        // The map's 5 s duration reaches the source's timeline.
        assertEquals(5000000L, source.timelineDurationUs);
        new h_2(7, period, unknown).run();
        // The period now stores a different map object than the one passed in.
        assertNotSame(unknown, period.seekMap);
        // An unknown length together with an unknown duration makes the period and the source's
        // timeline live.
        assertTrue(period.isLive);
        assertEquals(7, period.dataType);
        assertTrue(source.timelineIsLive);
    }

    @Test
    public void playbackInfoUpdateWaitsForAllAcksThenMapsTheDiscontinuity() {
        Timeline child = new Timeline(new Object[]{"p0"}, new long[]{500000L});
        // The old info holds a one-period timeline whose long array is 500,000.
        PlaybackInfo old = new PlaybackInfo(child, new MediaPeriodId("p0", -1), 0L, 100L);
        PlayerImpl player = new PlayerImpl(old);
        player.sourceHolders.add(new PlayerImpl.SourceHolder());
        // The update below is applied only once the acknowledgements it brings use up all pending
        // ones.
        player.pendingOperationAcks = 3;
        PlayerInternal.PlaybackInfoUpdate update = new PlayerInternal.PlaybackInfoUpdate(
                new PlaybackInfo(new PlaylistTimeline(child), new MediaPeriodId("p0", -1), 2000000L, 2000000L));
        update.operationAcks = 2;
        update.positionDiscontinuity = true;
        update.discontinuityReason = 4;

        // 3 pending minus 2 acknowledged leaves 1, so the old info stays, yet the discontinuity
        // reason is still recorded.
        new f_2(8, player, update).run();
        assertSame(old, player.playbackInfo);
        assertEquals(4, player.pendingDiscontinuityReason);

        update.operationAcks = 1;
        update.positionDiscontinuity = false;
        // The last acknowledgement brings the pending count to 0, so the new info is applied along
        // with the discontinuity flagged earlier.
        new f_2(8, player, update).run();
        assertSame(update.playbackInfo, player.playbackInfo);
        assertTrue(player.positionDiscontinuity);
        // 2,500,000 is the 2,000,000 position plus the 500,000 given to the child timeline.
        assertEquals(2500000L, player.discontinuityWindowStartPositionUs);
        // The playlist's child timeline is copied into the player's single source holder.
        assertSame(child, ((PlayerImpl.SourceHolder) player.sourceHolders.get(0)).timeline);
        assertFalse(player.pendingDiscontinuity);

        // An ad period keeps its raw start position.
        player.pendingDiscontinuity = true;
        new f_2(8, player, new PlayerInternal.PlaybackInfoUpdate(new PlaybackInfo(new PlaylistTimeline(child),
                new MediaPeriodId("p0", 0), 2000000L, 2000000L))).run();
        // The period id's second value, 0, marks an ad period, and there the raw 2,000,000 is kept
        // without the 500,000 added.
        assertEquals(2000000L, player.discontinuityWindowStartPositionUs);

        // Only a non-empty to empty change clears the masked window.
        PlayerInternal.PlaybackInfoUpdate clear = new PlayerInternal.PlaybackInfoUpdate(
                new PlaybackInfo(new PlaylistTimeline(), new MediaPeriodId("p0", -1), 0L, 0L));
        // The player's timeline is non-empty at this point, so the change to empty resets the
        // masking index to -1 and clears the discontinuity flag.
        new f_2(8, player, clear).run();
        assertEquals(-1, player.maskingWindowIndex);
        assertFalse(player.positionDiscontinuity);
        player.maskingWindowIndex = 2;
        // Empty to empty leaves a masking index of 2 as it was.
        new f_2(8, player, clear).run();
        assertEquals(2, player.maskingWindowIndex);
    }

    @Test
    public void rolloutDecodeSkipsUnknownFieldsAndNamesMissingVariantIds() throws Exception {
        RolloutCodec.ObjectDecoder decoder = new TypeSwitchAdapter(0);
        // The unknown "x" and "n" fields are skipped whatever their value type, and field order
        // does not matter.
        RolloutEntry entry = (RolloutEntry) decoder.decode(new JsonReader(new StringReader("{\"x\":[1],"
                + "\"parameterKey\":\"k\",\"templateVersion\":\"12\",\"parameterValue\":\"v\","
                + "\"rolloutVariant\":{\"variantId\":\"b\",\"n\":{},\"rolloutId\":\"a\"}}")));

        assertEquals("k v 12 a b", entry.parameterKey + " " + entry.parameterValue + " " + entry.templateVersion
                + " " + entry.rolloutVariant.rolloutId + " " + entry.rolloutVariant.variantId);
        // The error message lists each missing required id, in this order, after one shared
        // prefix.
        assertEquals("Missing required properties: rolloutId variantId", assertThrows(IllegalStateException.class,
                () -> decoder.decode(new JsonReader(new StringReader("{\"rolloutVariant\":{}}")))).getMessage());
    }

    @Test
    public void minSdkExtractReadsTheAppInfoAndIsEmptyWithoutIt() {
        VersionComponent.Extractor extractor = new TypeSwitchAdapter(0);
        Context app = RuntimeEnvironment.getApplication();

        // The minimum SDK is read from the application's info as Robolectric builds it.
        assertEquals("21", extractor.extract(app));
        // A Context whose application info is null gives an empty string rather than throwing.
        assertEquals("", extractor.extract(new ContextWrapper(app) {
            @Override
            public ApplicationInfo getApplicationInfo() {
                return null;
            }
        }));
    }
}
