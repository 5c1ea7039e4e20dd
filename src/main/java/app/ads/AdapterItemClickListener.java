/*
 * Click handler for one server row: it passes the server JSON at the position fixed at creation to
 * the adapter's listener, then redraws the list.
 */
package app.ads;

import android.view.View;

import com.obverio.team.ServerAdapter;

import app.callback.ListenerAdapter;

public final class AdapterItemClickListener implements View.OnClickListener {
    public final ServerAdapter adapter;
    public final int position;

    public AdapterItemClickListener(ServerAdapter serverAdapter, int index) {
        this.adapter = serverAdapter;
        this.position = index;
    }

    public final void onClick(View view) {
        // Any failure, such as an index with no JSON object or a listener that is not a
        // ListenerAdapter, is only printed, and the redraw is skipped.
        try {
            ((ListenerAdapter) this.adapter.listener).onServerSelected(this.adapter.servers.getJSONObject(this.position));
            this.adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
