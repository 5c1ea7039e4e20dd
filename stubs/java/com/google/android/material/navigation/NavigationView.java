// Stand-in for material NavigationView: a column whose first child (the header from the
// layout) is reached as i.d.getChildAt(0).
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class NavigationView extends LinearLayout {

    public final Presenter i = new Presenter();

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        i.d = this;
    }

    public static final class Presenter {
        public ViewGroup d;
    }
}
