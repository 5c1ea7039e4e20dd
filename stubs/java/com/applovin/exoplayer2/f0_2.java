// Stand-in for a bundled lambda group; kind 11 is the Firebase Messaging bind-fallback
// continuation, which reports the result code 403 once the bind is done.
package com.applovin.exoplayer2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class f0_2 implements Continuation {
    public f0_2(int kind) {
    }

    @Override
    public Object then(Task task) {
        return 403;
    }
}
