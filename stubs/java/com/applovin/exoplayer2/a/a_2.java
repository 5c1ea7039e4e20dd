// Stand-in for the AppLovin ExoPlayer AnalyticsCollector: the static event deliveries its
// listener lambdas call. No player runs here, so each delivery ends at the stand-in.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.h.ad_2;
import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.v_2;

/**
 * Every delivery below has an empty body, so the listener passed in is never called, whereas the
 * ExoPlayer analytics collector forwards each event to that listener.
 */
public class a_2 {

    public static void E(b_2.a_2 eventTime, String decoderName, b_2 listener) {
    }

    public static void F(b_2.a_2 eventTime, v_2 format, h_2 evaluation, b_2 listener) {
    }

    public static void G(b_2.a_2 eventTime, e_2 counters, b_2 listener) {
    }

    public static void I(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void J(b_2.a_2 eventTime, j_2 loadEvent, m_2 mediaLoadData, b_2 listener) {
    }

    public static void K(b_2.a_2 eventTime, Exception error, b_2 listener) {
    }

    public static void L(b_2.a_2 eventTime, j_2 loadEvent, m_2 mediaLoadData, b_2 listener) {
    }

    public static void M(a_2 collector, an player, b_2 listener, com.applovin.exoplayer2.l.m_2 flags) {
    }

    public static void N(b_2.a_2 eventTime, ad_2 trackGroups, com.applovin.exoplayer2.j.h_2 selections, b_2 listener) {
    }

    public static void O(b_2.a_2 eventTime, boolean flag, b_2 listener) {
    }

    public static void P(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void R(b_2.a_2 eventTime, e_2 counters, b_2 listener) {
    }

    public static void S(b_2.a_2 eventTime, int value, b_2 listener) {
    }

    public static void T(b_2.a_2 eventTime, Exception error, b_2 listener) {
    }

    public static void U(b_2.a_2 eventTime, int index, long timeUs, b_2 listener) {
    }

    public static void V(b_2.a_2 eventTime, ac_2 value, b_2 listener) {
    }

    public static void Z(b_2.a_2 eventTime, int value, b_2 listener) {
    }

    public static void a0(b_2.a_2 eventTime, int index, long startUs, long endUs, b_2 listener) {
    }

    public static void c(b_2.a_2 eventTime, String name, b_2 listener) {
    }

    public static void d0(b_2.a_2 eventTime, com.applovin.exoplayer2.g.a_2 metadata, b_2 listener) {
    }

    public static void g0(b_2.a_2 eventTime, ak value, b_2 listener) {
    }

    public static void h(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void h0(b_2.a_2 eventTime, m_2 mediaLoadData, b_2 listener) {
    }

    public static void i0(b_2 listener, com.applovin.exoplayer2.l.m_2 flags) {
    }

    public static void j(b_2.a_2 eventTime, long value, b_2 listener) {
    }

    public static void j0(b_2.a_2 eventTime, e_2 counters, b_2 listener) {
    }

    public static void k(b_2.a_2 eventTime, am value, b_2 listener) {
    }

    public static void l(b_2.a_2 eventTime, v_2 format, h_2 evaluation, b_2 listener) {
    }

    public static void o(b_2.a_2 eventTime, Exception error, b_2 listener) {
    }

    public static void p(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void q(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void r(b_2.a_2 eventTime, j_2 loadEvent, m_2 mediaLoadData, b_2 listener) {
    }

    public static void s(b_2.a_2 eventTime, e_2 counters, b_2 listener) {
    }

    public static void v(b_2.a_2 eventTime, com.applovin.exoplayer2.m.o_2 videoSize, b_2 listener) {
    }

    public static void x(b_2.a_2 eventTime, Exception error, b_2 listener) {
    }
}
