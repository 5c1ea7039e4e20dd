/*
 * Calls MainActivity.startOrStopVpn with false on the listener's activity, but only while that
 * activity is in its connected UI state; otherwise it does nothing.
 */
package com.obverio.team;

public final class ClearPendingFlagTask implements Runnable {
   public final ServerListClickListener serverListener;

   public ClearPendingFlagTask(ServerListClickListener serverListener) {
      this.serverListener = serverListener;
   }

   @Override
   public final void run() {
      if (this.serverListener.activity.inConnectedUiState) {
         MainActivity.startOrStopVpn(this.serverListener.activity, false);
      }

   }
}
