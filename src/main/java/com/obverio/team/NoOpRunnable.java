/*
 * Runnable whose run() does nothing, for places that require a callback.
 */
package com.obverio.team;

// Empty runnable.
public final class NoOpRunnable implements Runnable {
    @Override
    public void run() {
    }
}
