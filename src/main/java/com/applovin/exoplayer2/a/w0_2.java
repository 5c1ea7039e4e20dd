/*
 * Holds static callback bodies that each take the listener instance first, then the event time and
 * the event data. Every body is empty, so a delegate that routes an event here has no effect and
 * returns nothing. Several pairs cover the same event, one deprecated with fewer arguments and one
 * current with more. Changing a signature here has to match every caller that forwards to it.
 */
package com.applovin.exoplayer2.a;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.h.ad_2;
import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.m.o_2;
import com.applovin.exoplayer2.v_2;

import java.io.IOException;

public final class w0_2 {

    /**
     * Audio format event. The evaluator output may be null, so any body added later must tolerate
     * that.
     */
    public static void A(b_2 player, b_2.a_2 eventTime, v_2 format, @Nullable h_2 formatEvaluatorOutput) {
    }

    public static void B(b_2 player, b_2.a_2 eventTime, Exception audioDecoderError) {
    }

    public static void C(b_2 player, b_2.a_2 eventTime, Object output, long renderTimeMs) {
    }

    public static void D(b_2 player, b_2.a_2 eventTime, String decoderName) {
    }

    @Deprecated
    public static void E(b_2 player, b_2.a_2 eventTime, String decoderName, long initializationDurationMs) {
    }

    public static void F(b_2 player, b_2.a_2 eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    /**
     * Loading-state event. The deprecated h0 takes the same boolean.
     */
    public static void G(b_2 player, b_2.a_2 eventTime, boolean isLoading) {
    }

    @Deprecated
    public static void H(b_2 player, b_2.a_2 eventTime, boolean playWhenReady, int playbackState) {
    }

    /**
     * Takes the timeline and the batched events instead of an event time, unlike the other methods
     * here.
     */
    public static void I(b_2 player, an timeline, b_2.b_3 events) {
    }

    @Deprecated
    public static void J(b_2 player, b_2.a_2 eventTime) {
    }

    public static void K(b_2 player, b_2.a_2 eventTime, int repeatMode) {
    }

    public static void L(b_2 player, b_2.a_2 eventTime, int discontinuityReason, long positionMs, long contentTimeMs) {
    }

    @Deprecated
    public static void M(b_2 player, b_2.a_2 eventTime, int trackType, com.applovin.exoplayer2.c.e_2 eventCounters) {
    }

    public static void N(b_2 player, b_2.a_2 eventTime, com.applovin.exoplayer2.c.e_2 decoderCounters) {
    }

    public static void O(b_2 player, b_2.a_2 eventTime, j_2 loadEventInfo, com.applovin.exoplayer2.h.m_2 mediaLoadData) {
    }

    @Deprecated
    public static void P(b_2 player, b_2.a_2 eventTime, v_2 format) {
    }

    public static void Q(b_2 player, b_2.a_2 eventTime, v_2 format, @Nullable h_2 formatEvaluatorOutput) {
    }

    public static void R(b_2 player, b_2.a_2 eventTime, Exception videoCodecError) {
    }

    public static void S(b_2 player, b_2.a_2 eventTime, String decoderName) {
    }

    @Deprecated
    public static void T(b_2 player, b_2.a_2 eventTime, String decoderName, long initializationDurationMs) {
    }

    public static void U(b_2 player, b_2.a_2 eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    public static void V(b_2 player, b_2.a_2 eventTime, boolean shuffleModeEnabled) {
    }

    /**
     * Receives both the suppression flag and the current playback state.
     */
    public static void W(b_2 player, b_2.a_2 eventTime, boolean suppressed, int playbackState) {
    }

    @Deprecated
    public static void X(b_2 player, b_2.a_2 eventTime) {
    }

    public static void Y(b_2 player, b_2.a_2 eventTime, int audioSessionId) {
    }

    public static void Z(b_2 player, b_2.a_2 eventTime, com.applovin.exoplayer2.c.e_2 decoderCounters) {
    }

    @Deprecated
    public static void a(b_2 player, b_2.a_2 eventTime) {
    }

    public static void a0(b_2 player, b_2.a_2 eventTime, j_2 loadEventInfo, com.applovin.exoplayer2.h.m_2 mediaLoadData) {
    }

    public static void b(b_2 player, b_2.a_2 eventTime, float volume) {
    }

    public static void b0(b_2 player, b_2.a_2 eventTime, Exception audioSinkError) {
    }

    public static void c(b_2 player, b_2.a_2 eventTime, int playbackState) {
    }

    public static void c0(b_2 player, b_2.a_2 eventTime, boolean isPlaying) {
    }

    /**
     * Video size event. The deprecated e also carries rotation and pixel ratio.
     */
    public static void d(b_2 player, b_2.a_2 eventTime, int width, int height) {
    }

    public static void d0(b_2 player, b_2.a_2 eventTime) {
    }

    @Deprecated
    public static void e(b_2 player, b_2.a_2 eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    @Deprecated
    public static void e0(b_2 player, b_2.a_2 eventTime, int sessionId) {
    }

    public static void f(b_2 player, b_2.a_2 eventTime, int droppedFrames, long elapsedMs) {
    }

    public static void f0(b_2 player, b_2.a_2 eventTime, com.applovin.exoplayer2.c.e_2 decoderCounters) {
    }

    public static void g(b_2 player, b_2.a_2 eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
    }

    public static void g0(b_2 player, b_2.a_2 eventTime, Exception error) {
    }

    @Deprecated
    public static void h(b_2 player, b_2.a_2 eventTime, int trackType, com.applovin.exoplayer2.c.e_2 eventCounters) {
    }

    @Deprecated
    public static void h0(b_2 player, b_2.a_2 eventTime, boolean isLoading) {
    }

    @Deprecated
    public static void i(b_2 player, b_2.a_2 eventTime, int index, v_2 format) {
    }

    public static void i0(b_2 player, b_2.a_2 eventTime) {
    }

    @Deprecated
    public static void j(b_2 player, b_2.a_2 eventTime, int index, String decoderName, long initializedTimestampMs) {
    }

    public static void j0(b_2 player, b_2.a_2 eventTime, int state) {
    }

    public static void k(b_2 player, b_2.a_2 eventTime, long totalAudioTrackUnderrunCount) {
    }

    public static void k0(b_2 player, b_2.a_2 eventTime, boolean skipSilenceEnabled) {
    }

    public static void l(b_2 player, b_2.a_2 eventTime, long playoutStartSystemTimeMs, int count) {
    }

    public static void l0(b_2 player, b_2.a_2 eventTime) {
    }

    /**
     * The media item may be null, for example when there is nothing to play.
     */
    public static void m(b_2 player, b_2.a_2 eventTime, @Nullable ab_2 mediaItem, int reason) {
    }

    public static void m0(b_2 player, b_2.a_2 eventTime, int bufferSize) {
    }

    public static void n(b_2 player, b_2.a_2 eventTime, ac_2 playbackParameters) {
    }

    public static void n0(b_2 player, b_2.a_2 eventTime) {
    }

    public static void o(b_2 player, b_2.a_2 eventTime, ak mediaMetadata) {
    }

    public static void o0(b_2 player, b_2.a_2 eventTime) {
    }

    public static void p(b_2 player, b_2.a_2 eventTime, am tracks) {
    }

    public static void q(b_2 player, b_2.a_2 eventTime, an.a_2 availableCommands) {
    }

    public static void r(b_2 player, b_2.a_2 eventTime, an.e_2 oldPosition, an.e_2 newPosition, int reason) {
    }

    public static void s(b_2 player, b_2.a_2 eventTime, com.applovin.exoplayer2.c.e_2 videoDecoderCounters) {
    }

    public static void t(b_2 player, b_2.a_2 eventTime, com.applovin.exoplayer2.g.a_2 metadata) {
    }

    public static void u(b_2 player, b_2.a_2 eventTime, ad_2 trackGroups, com.applovin.exoplayer2.j.h_2 trackSelections) {
    }

    public static void v(b_2 player, b_2.a_2 eventTime, j_2 loadEventInfo, com.applovin.exoplayer2.h.m_2 mediaLoadData) {
    }

    /**
     * Load error event. wasCanceled separates a cancelled load from a failed one, and both carry
     * the IOException.
     */
    public static void w(b_2 player, b_2.a_2 eventTime, j_2 loadEventInfo, com.applovin.exoplayer2.h.m_2 mediaLoadData, IOException error, boolean wasCanceled) {
    }

    public static void x(b_2 player, b_2.a_2 eventTime, com.applovin.exoplayer2.h.m_2 mediaLoadData) {
    }

    public static void y(b_2 player, b_2.a_2 eventTime, o_2 trackSelections) {
    }

    @Deprecated
    public static void z(b_2 player, b_2.a_2 eventTime, v_2 format) {
    }

}
