// Stand-in for a bundled lambda group; kind 2 is the datatransport uploader's guarded step that
// cleans up the event store.
package com.applovin.exoplayer2.m;

public final class p_2 implements l8.b_2.a_2 {
    public final Object a;

    public p_2(Object target, int kind) {
        this.a = target;
    }

    @Override
    public Object execute() {
        return ((k8.n_2) a).cleanUp();
    }
}
