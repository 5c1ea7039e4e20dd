// Stand-in for BidMachine's error type.
package io.bidmachine.utils;

public class BMError {
}
