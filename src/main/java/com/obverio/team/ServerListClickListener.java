/*
 * When clicked, builds a new ServerAdapter over AppConfig.serverList with a ListenerAdapter
 * wrapping this listener, puts it on the given RecyclerView, and makes the activity's server list
 * layout visible; each click replaces the previous adapter.
 */
package com.obverio.team;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.ListenerAdapter;

import config.AppConfig;

public final class ServerListClickListener implements View.OnClickListener {
   public final MainActivity activity;
   public final RecyclerView recyclerView;

   public ServerListClickListener(MainActivity activity, RecyclerView recyclerView) {
      this.activity = activity;
      this.recyclerView = recyclerView;
   }

   @Override
   public final void onClick(View v) {
      ServerAdapter adapter = new ServerAdapter(MainApplication.appContext, MainApplication.currentActivity, AppConfig.serverList, new ListenerAdapter(this, 14));
      this.recyclerView.setAdapter(adapter);
      this.activity.serverListLayout.setVisibility(View.VISIBLE);
   }
}
