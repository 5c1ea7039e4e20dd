package com.obverio.team;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import config.ConnectionMode;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import secure.stone.free.vpn.R;

/** The server list on the main layout: one row per server, restyled when the data changes. */
@RunWith(RobolectricTestRunner.class)
public class UiInfraTest {

    static JSONObject server(String id) throws Exception {
        return new JSONObject().put("vpn_server_id", id).put("vpn_server_en_title", "Server " + id)
                .put("vpn_server_signal", "a").put("region_id", "4");
    }

    static String label(ViewGroup rows, int position) {
        return ((TextView) rows.getChildAt(position).findViewById(R.id.txtServersSelect)).getText().toString();
    }

    @Test
    public void serverListShowsARowPerServerAndFollowsTheData() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MainApplication.currentActivity = host;
        host.setContentView(R.layout.drawer);
        RecyclerView recycler = host.findViewById(R.id.server_recycler_view);
        JSONArray servers = new JSONArray().put(server("1")).put(server("2")).put(server("3"));
        ConnectionMode.server = servers.getJSONObject(0);

        ServerAdapter adapter = new ServerAdapter(host, host, servers, null);
        recycler.setAdapter(adapter);
        ViewGroup rows = (ViewGroup) recycler.getChildAt(0);
        assertEquals(3, rows.getChildCount());
        assertEquals("Server 2", ((TextView) rows.getChildAt(1).findViewById(R.id.is_server_name)).getText().toString());
        assertEquals("Selected", label(rows, 0));
        assertEquals("Select", label(rows, 1));

        servers.put(server("4"));
        ConnectionMode.server = servers.getJSONObject(3);
        adapter.notifyDataSetChanged();
        assertEquals(4, rows.getChildCount());
        assertEquals("Select", label(rows, 0));
        assertEquals("Selected", label(rows, 3));
    }
}
