/*
 * Robolectric tests that call Task continuation classes directly with already-settled
 * play-services Tasks and check the outcomes they leave behind: copied results and errors, a first
 * outcome that later ones don't replace, a key removed from a registry map, a latch counted down,
 * a start-service result answered with a different Task for 402, and a bind request settled on
 * timeout.
 */
package com.applovin.exoplayer2.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.amazon.device.ads.e_2;
import com.applovin.exoplayer2.a.u0_2;
import com.applovin.exoplayer2.a.w_2;
import com.applovin.exoplayer2.a.x;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;

import fd.v_2;
import messaging.IntentServiceConnection;

// The Task continuations on play-services-tasks.
@RunWith(RobolectricTestRunner.class)
public class SdkContinuationTest {
    /**
     * A single shared exception instance lets assertSame show that the error is passed through,
     * not copied or wrapped.
     */
    private final Exception error = new IllegalStateException("boom");

    // Play-services-tasks settles the cancellation on the main looper.
    private static Task<Object> cancelled() {
        CancellationTokenSource cancel = new CancellationTokenSource();
        TaskCompletionSource<Object> source = new TaskCompletionSource<>(cancel.getToken());
        cancel.cancel();
        // Without idling, the cancellation might not have reached the task yet, and tests would
        // get a pending task.
        shadowOf(Looper.getMainLooper()).idle();
        return source.getTask();
    }

    @Test
    public void copyContinuationCopiesResultOrErrorAndSkipsCancelledTasks() throws Exception {
        TaskCompletionSource<Object> ok = new TaskCompletionSource<>();
        TaskCompletionSource<Object> failed = new TaskCompletionSource<>();
        TaskCompletionSource<Object> untouched = new TaskCompletionSource<>();

        // The expectation is that then() returns null on success and copies "token" into ok.
        assertNull(new u0_2(ok, 0).then(Tasks.forResult("token")));
        new u0_2(failed, 0).then(Tasks.forException(error));
        // A cancelled input is expected to leave its target unset, which is checked below.
        new u0_2(untouched, 0).then(cancelled());

        assertEquals("token", ok.getTask().getResult());
        assertSame(error, failed.getTask().getException());
        assertFalse(untouched.getTask().isComplete());
    }

    @Test
    public void trySetContinuationKeepsAnEarlierOutcome() throws Exception {
        TaskCompletionSource<Object> done = new TaskCompletionSource<>();
        done.setResult("first");
        TaskCompletionSource<Object> failed = new TaskCompletionSource<>();

        // done already holds "first", so a later result or error must not replace it.
        new j0(done, 0).then(Tasks.forResult("second"));
        new j0(done, 0).then(Tasks.forException(error));
        // For failed, the cancellation sets nothing, the error becomes the first outcome, and
        // "late" must not overwrite it.
        new j0(failed, 0).then(cancelled());
        new j0(failed, 0).then(Tasks.forException(error));
        new j0(failed, 0).then(Tasks.forResult("late"));

        assertEquals("first", done.getTask().getResult());
        assertSame(error, failed.getTask().getException());
    }

    @Test
    public void dedupContinuationRemovesTheRequestAndPassesTheTaskOn() throws Exception {
        v_2 registry = new v_2();
        Task<Object> task = Tasks.forException(error);
        // Both keys map to the same task, so the test shows that removal goes by key, not by task
        // value.
        registry.b.put("sender", task);
        registry.b.put("other", task);

        assertSame(task, new x(0, registry, "sender").then(task));
        assertFalse(registry.b.containsKey("sender"));
        assertTrue(registry.b.containsKey("other"));
    }

    @Test
    public void latchContinuationCountsDownOnAnyOutcome() throws Exception {
        CountDownLatch latch = new CountDownLatch(1);

        // A cancelled task still counts the latch down, from 1 to 0.
        new r0_2(latch, 0).then(cancelled());

        assertEquals(0, latch.getCount());
    }

    @Test
    public void startServiceResultFallsBackToBindOnlyFor402() throws Exception {
        w_2 continuation = new w_2(0, RuntimeEnvironment.getApplication(), new Intent("com.google.firebase.MESSAGING_EVENT"));
        Task<Object> started = Tasks.forResult(-1);
        // Only 402 is expected to produce a different Task. The result -1 returns the input
        // unchanged.
        Task<Object> refused = Tasks.forResult(402);

        assertSame(started, continuation.then(started));
        Task<?> fallback = (Task<?>) continuation.then(refused);
        assertNotSame(refused, fallback);
        // The fallback is already complete when it is returned, so the test doesn't wait for it.
        assertTrue(fallback.isComplete());
    }

    @Test
    public void bindTimeoutSettlesTheRequestWithNull() {
        IntentServiceConnection.BindRequest request = new IntentServiceConnection.BindRequest(new Intent("ping"));

        // Running the kind-7 runnable is expected to settle the request's task successfully with
        // null.
        new e_2(request, 7).run();

        assertTrue(request.taskSource.getTask().isSuccessful());
        assertNull(request.taskSource.getTask().getResult());
    }
}
