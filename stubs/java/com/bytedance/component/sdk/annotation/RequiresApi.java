// Stand-in for the Pangle SDK: called members only.
package com.bytedance.component.sdk.annotation;

public @interface RequiresApi {
    int api();
}
