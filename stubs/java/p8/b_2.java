// Stand-in for the Google ExoPlayer AnalyticsListener, with its EventTime (a_2) and Events (b_3).
// Every callback is an empty default, as a listener overrides only what it needs.
package p8;

import o8.c1_2;
import o8.f1_2;

public interface b_2 {

    default void A() {
    }

    default void D() {
    }

    default void F() {
    }

    default void G() {
    }

    default void L() {
    }

    default void M() {
    }

    default void O() {
    }

    default void P() {
    }

    default void R() {
    }

    default void T() {
    }

    default void X() {
    }

    default void a(s8.e_2 counters) {
    }

    default void d0() {
    }

    default void f0() {
    }

    default void h0() {
    }

    default void i() {
    }

    default void j() {
    }

    default void j0() {
    }

    default void k() {
    }

    default void m() {
    }

    default void n(f1_2 player, b_3 events) {
    }

    default void n0() {
    }

    default void o() {
    }

    default void o0(a_2 eventTime, p9.s_2 mediaLoadData) {
    }

    default void onDrmKeysLoaded() {
    }

    default void onDrmKeysRestored() {
    }

    default void onPlayerError(c1_2 error) {
    }

    default void onSeekProcessed() {
    }

    default void p0() {
    }

    default void s() {
    }

    default void u() {
    }

    default void v() {
    }

    default void w() {
    }

    default void x() {
    }

    default void y() {
    }

    final class a_2 {
    }

    final class b_3 {

        /**
         * This stub keeps neither argument. ExoPlayer's Events stores the flags and event times
         * for contains and getEventTime.
         */
        public b_3(ja.l flags, android.util.SparseArray<a_2> eventTimes) {
        }
    }
}
