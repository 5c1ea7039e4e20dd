// Stand-in for the v2ray core engine (gomobile libv2ray): it reads the server that the config's
// first outbound names and measures the delay by opening a TCP connection to it. It moves no
// packets.
package libv2ray;

import java.net.InetSocketAddress;
import java.net.Socket;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CoreController {
    private String host;
    private int port;
    private boolean running;

    public void startLoop(String config) throws Exception {
        JSONArray outbounds = new JSONObject(config).getJSONArray("outbounds");
        JSONObject settings = outbounds.getJSONObject(0).getJSONObject("settings");
        JSONArray servers = settings.has("vnext") ? settings.getJSONArray("vnext") : settings.getJSONArray("servers");
        host = servers.getJSONObject(0).getString("address");
        port = servers.getJSONObject(0).getInt("port");
        running = true;
    }

    public void stopLoop() {
        running = false;
    }

    public boolean getIsRunning() {
        return running;
    }

    // Milliseconds to connect to the server; throws when the core is stopped or the server is unreachable.
    public long measureDelay() throws Exception {
        if (!running) {
            throw new IllegalStateException("core not running");
        }
        long start = System.nanoTime();
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(host, port), 5000);
        }
        return (System.nanoTime() - start) / 1000000L;
    }
}
