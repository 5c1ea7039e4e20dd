/*
 * Captures an event time, an index and a timestamp at construction. When invoked with a listener,
 * it forwards them along the path fixed by whichever constructor built it.
 */
package com.applovin.exoplayer2.a;

public final class u_2 implements com.applovin.exoplayer2.l.p_2.a_2, ja.p_2.a_2 {
    // Selects which of the wrapped callbacks this instance forwards to.
    public final int kind;
    public final int index;
    public final long timeUs;
    public final Object target;

    /**
     * The two constructors differ only in parameter order and the type of the event time. That
     * order alone sets kind to 0 or 1.
     */
    public u_2(b_2.a_2 eventTime, int index, long timeUs) {
        this.kind = 0;
        this.target = eventTime;
        this.index = index;
        this.timeUs = timeUs;
    }

    public u_2(int index, long timeUs, p8.b_2.a_2 eventTime) {
        this.kind = 1;
        this.target = eventTime;
        this.timeUs = timeUs;
        this.index = index;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                a_2.U((b_2.a_2) this.target, this.index, this.timeUs, (b_2) listener);
                return;
            // Any kind other than 0 only calls G on the listener and reads none of the captured
            // fields.
            default:
                ((p8.b_2) listener).G();
                return;
        }
    }
}
