// Stand-in for ExoPlayer's condition variable, opened once.
package util;

public final class Signal {
    private boolean isOpen;

    public synchronized boolean open() {
        if (isOpen) {
            return false;
        }
        isOpen = true;
        notifyAll();
        return true;
    }
}
