// Stand-in for the myTarget SDK: called members only.
package com.my.target;

public class va_2 {
    public interface d_2 {
        void a();
    }
}
