// Stand-in for the Quack memoized lookup callback.
package com.koushikdutta.quack;

public interface MemoizeFunc {
    Object process();
}
