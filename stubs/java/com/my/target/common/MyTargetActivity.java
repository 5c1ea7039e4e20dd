// Stand-in for the myTarget SDK: called members only.
package com.my.target.common;

import android.app.Activity;

public class MyTargetActivity extends Activity {
}
