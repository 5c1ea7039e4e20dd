// Stand-in for a bundled lambda group; kind 1 is the Firebase delayed-run step: when the delay
// is over it hands the task and its completer to the owner's pool, which settles the completer.
package com.applovin.exoplayer2.m;

import app.executors.DelegatingScheduledExecutor;

import com.amazon.device.ads.f_2;

public final class s_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;

    public s_2(Object owner, Object task, Object completer, int kind) {
        this.a = owner;
        this.b = task;
        this.c = completer;
    }

    @Override
    public void run() {
        ((DelegatingScheduledExecutor) a).delegate.execute(new f_2(11, b, c));
    }
}
