// Stand-in for a BidMachine SDK internal: only the members the bundled code calls; they do nothing.
package io.bidmachine;

public interface Executable {
    void execute(Object object);
}
