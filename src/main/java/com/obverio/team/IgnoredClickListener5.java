/*
 * Click listener whose onClick does nothing when its view is clicked.
 */
package com.obverio.team;

import android.view.View;

public final class IgnoredClickListener5 implements View.OnClickListener {
   @Override
   public final void onClick(View v) {
   }
}
