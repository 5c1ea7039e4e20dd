package com.koushikdutta.quack;

// Stand-in for the Quack memoized lookup callback.
public interface MemoizeFunc {
    Object process();
}
