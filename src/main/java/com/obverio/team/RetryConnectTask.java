/*
 * Sets the server list listener's activity to the SCREEN_CONNECTING screen state each time it
 * runs.
 */
package com.obverio.team;

public final class RetryConnectTask implements Runnable {
   public final ServerListClickListener serverListener;

   public RetryConnectTask(ServerListClickListener serverListener) {
      this.serverListener = serverListener;
   }

   @Override
   public final void run() {
      this.serverListener.activity.setScreenState(MainActivity.SCREEN_CONNECTING);
   }
}
