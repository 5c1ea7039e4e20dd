// Stand-in for the uploader's offline step: run under the guard, it leaves the upload to the
// scheduler as the next attempt.
package upload;

import d8.s_2;

import j8.i_2;

public final class DeferredUpload implements l8.b_2.a_2 {
    public final i_2 uploader;
    public final s_2 transportContext;
    public final int attemptNumber;

    public DeferredUpload(i_2 uploader, s_2 transportContext, int attemptNumber) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attemptNumber = attemptNumber;
    }

    @Override
    public Object execute() {
        uploader.scheduler.schedule(transportContext, attemptNumber + 1);
        return null;
    }
}
