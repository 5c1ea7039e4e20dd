/*
 * Robolectric tests of the scheduled executors that the Firebase component factories hand out.
 * They cover the thread name and StrictMode policy of each pool, and the single scheduler thread
 * that times delayed work for both pools. They also cover how delayed, fixed-rate and fixed-delay
 * futures complete, fail and cancel. Each wait is bounded at 5 s, so a hung executor fails the
 * test instead of blocking it.
 */
package app.executors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.StrictMode;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

// The Firebase executors as the component factories hand them out (TypeSwitchAdapter(B) kind 0).
@RunWith(RobolectricTestRunner.class)
public class ExecutorsTest {
    private static ScheduledExecutorService background() {
        // The first test shows that this factory result is the same instance that
        // ExecutorsRegistrar holds.
        return (ScheduledExecutorService) new TypeSwitchAdapter(0).create(null);
    }

    @Test
    public void componentExecutorsTimeOnTheSchedulerAndRunOnTheirNamedPools() throws Exception {
        ScheduledExecutorService background = background();
        assertSame(background, ExecutorsRegistrar.a.get());
        // The callable captures its own thread name and thread policy, so the test can inspect the
        // pool from inside a task.
        String[] seen = background.schedule(() -> new String[]{Thread.currentThread().getName(),
                StrictMode.getThreadPolicy().toString()}, 5, TimeUnit.MILLISECONDS).get(5, TimeUnit.SECONDS);
        assertTrue(seen[0], seen[0].startsWith("Firebase Background Thread #"));
        // Background threads detect network use (mask bit 1 << 2); the other pools keep the lax policy.
        assertEquals(4, Integer.parseInt(seen[1].replaceAll("[^-0-9]", "")) & 4);
        // The lax policy's string form is the reference that the blocking pool's thread must
        // equal.
        String lax = StrictMode.ThreadPolicy.LAX.toString();

        ScheduledExecutorService blocking = (ScheduledExecutorService) new TypeSwitchAdapterB(0).create(null);
        String[] blockingSeen = blocking.submit(() -> new String[]{Thread.currentThread().getName(),
                StrictMode.getThreadPolicy().toString()}).get(5, TimeUnit.SECONDS);
        assertTrue(blockingSeen[0], blockingSeen[0].startsWith("Firebase Blocking Thread #"));
        assertEquals(lax, blockingSeen[1]);

        // Both pools share the one scheduler thread.
        DelegatingScheduledExecutor b = (DelegatingScheduledExecutor) background;
        assertSame(b.scheduler, ((DelegatingScheduledExecutor) blocking).scheduler);
        // A name ending in #0 shows that this is the first thread its factory made.
        String timer = b.scheduler.submit(() -> Thread.currentThread().getName()).get(5, TimeUnit.SECONDS);
        assertEquals("Firebase Scheduler Thread #0", timer);
    }

    @Test
    public void delayedRunnableSettlesWithNullOrItsFailure() throws Exception {
        ScheduledExecutorService executor = background();
        AtomicInteger runs = new AtomicInteger();
        // The future of a Runnable completes with null once the task has run.
        assertNull(executor.schedule(() -> { runs.incrementAndGet(); }, 1, TimeUnit.MILLISECONDS).get(5, TimeUnit.SECONDS));
        assertEquals(1, runs.get());

        IllegalStateException boom = new IllegalStateException("boom");
        // The cast selects the Runnable overload, because a lambda that only throws also fits
        // Callable.
        ScheduledFuture<?> failed = executor.schedule((Runnable) () -> { throw boom; }, 1, TimeUnit.MILLISECONDS);
        // The thrown exception comes back as the ExecutionException's cause, not wrapped further.
        assertSame(boom, causeOf(failed));
    }

    @Test
    public void cancellingTheWrapperCancelsTheScheduledHandle() throws Exception {
        ScheduledFutureWrapper<?> future = (ScheduledFutureWrapper<?>) background().schedule(() -> { }, 10, TimeUnit.SECONDS);
        // One Runnable and one Callable are each scheduled 10 s out, so neither runs during the
        // test.
        ScheduledFutureWrapper<?> call = (ScheduledFutureWrapper<?>) background().schedule(() -> 0, 10, TimeUnit.SECONDS);
        for (ScheduledFuture<?> scheduled : new ScheduledFuture<?>[]{future, call}) {
            long delay = scheduled.getDelay(TimeUnit.MILLISECONDS);
            // The delay counts down from 10000 ms. The lower bound of 9000 allows up to a second
            // between scheduling and this check.
            assertTrue(String.valueOf(delay), delay > 9000 && delay <= 10000);
        }

        assertTrue(future.cancel(true));
        // Cancelling the wrapper reaches the delegate, the handle on the scheduler.
        assertTrue(future.delegate.isCancelled());
        // Cancelling without interrupting keeps the callable from running later.
        call.cancel(false);
    }

    @Test
    public void fixedRateRepeatsUntilCancelled() throws Exception {
        CountDownLatch three = new CountDownLatch(3);
        AtomicInteger runs = new AtomicInteger();
        ScheduledFutureWrapper<?> future = (ScheduledFutureWrapper<?>) background().scheduleAtFixedRate(() -> {
            runs.incrementAndGet();
            three.countDown();
        }, 0, 5, TimeUnit.MILLISECONDS);
        // Three runs at a 5 ms period should finish well inside the 5 s wait.
        assertTrue(three.await(5, TimeUnit.SECONDS));
        // A fixed-rate future stays incomplete while it keeps repeating.
        assertFalse(future.isDone());

        future.cancel(false);
        assertTrue(future.delegate.isCancelled());
        // A run already in flight may still finish after cancel, so the count is read only after
        // 50 ms. It must then stay the same over the next 50 ms.
        Thread.sleep(50);
        int stopped = runs.get();
        Thread.sleep(50);
        assertEquals(stopped, runs.get());
    }

    @Test
    public void fixedDelayStopsAtTheFirstFailureAndReportsIt() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        RuntimeException boom = new RuntimeException("second run");
        ScheduledFutureWrapper<?> future = (ScheduledFutureWrapper<?>) background().scheduleWithFixedDelay(() -> {
            // The second run throws and the first returns normally.
            if (runs.incrementAndGet() == 2) {
                throw boom;
            }
        }, 0, 100, TimeUnit.MILLISECONDS);
        // That failure completes the wrapper exceptionally, with the same exception as its cause.
        assertSame(boom, causeOf(future));
        // 300 ms covers about three more 100 ms periods. The count staying at 2 shows that no run
        // follows the failure.
        Thread.sleep(300);
        assertTrue(future.delegate.isCancelled());
        assertEquals(2, runs.get());
    }

    /**
     * Waits up to 5 s for the future to fail and returns its cause. A normal result fails the
     * test.
     */
    private static Throwable causeOf(ScheduledFuture<?> future) throws Exception {
        try {
            future.get(5, TimeUnit.SECONDS);
            throw new AssertionError("no failure");
        } catch (ExecutionException e) {
            return e.getCause();
        }
    }
}
