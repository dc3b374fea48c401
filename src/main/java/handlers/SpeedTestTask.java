/*
 * Fetches the speed test server's description and the client's, then puts them on screen. Action 0
 * must finish before action 1, which reads what action 0 stored in the activity. connect and read
 * also serve TestStartTask's requests.
 */
package handlers;

import android.view.View;

import com.VALTAVO.Master.R;
import com.VALTAVO.Master.activity.SpeedTestActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Work at the speed test's opening: 0 fetches the server's and the client's info (background
 * thread), 1 shows them (main thread).
 */
public final class SpeedTestTask implements Runnable
{
    /** The system property that points the app at another server than serverUrl. */
    public static final String SERVER_PROPERTY = "speedtest.server";

    private final SpeedTestActivity activity;
    private final int action;

    public SpeedTestTask(SpeedTestActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                try {
                    activity.serverInfo = read(connect(activity, "info"));
                    activity.clientInfo = read(connect(activity, "client"));
                } catch (IOException e) {
                    // A failure in either request empties serverInfo, which action 1 shows as an
                    // unreachable server.
                    activity.serverInfo = "";
                }
                break;
            case 1:
                activity.loadingShimmer.stopShimmer();
                activity.loadingShimmer.setVisibility(View.GONE);
                activity.labelText.setText(activity.serverInfo.isEmpty()
                        ? activity.getString(R.string.server_unreachable)
                        : activity.serverInfo + "\n" + activity.clientInfo);
                break;
        }
    }

    static HttpURLConnection connect(SpeedTestActivity activity, String path) throws IOException {
        // A set system property overrides serverUrl. A slash is added only when the base lacks
        // one: base 'x' or 'x/' with path 'info' both give 'x/info'.
        String server = System.getProperty(SERVER_PROPERTY, activity.serverUrl);
        HttpURLConnection connection = (HttpURLConnection) new URL(server.endsWith("/") ? server + path : server + "/" + path).openConnection();
        // Timeouts are in milliseconds, 5 s to connect and 10 s per read, so a silent server ends
        // in an IOException instead of a hang.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        return connection;
    }

    /**
     * Reads the reply to its end in 1 KB chunks, decodes it as UTF-8 and trims surrounding
     * whitespace. The connection is disconnected even when reading throws.
     */
    static String read(HttpURLConnection connection) throws IOException {
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] chunk = new byte[1024];
            for (int n; (n = in.read(chunk)) != -1; ) {
                out.write(chunk, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name()).trim();
        } finally {
            connection.disconnect();
        }
    }
}
