/*
 * Runs one speed test in two actions that share two AtomicReferences. Action 0 times a request to
 * the ping path. Action 1 reports a failed start in a toast, or shows the ping and starts a thread
 * that measures download and then upload. That thread sends speeds to the main thread at most four
 * times a second, and stops early once activity.isTesting turns false.
 */
package handlers;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.VALTAVO.Master.R;
import com.VALTAVO.Master.activity.SpeedTestActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A speed test run: 0 contacts the server and measures the ping (args: resultText,
 * didStartFlag); 1, on the main thread, shows the outcome and, when the test started, measures
 * download and upload (args: didStartFlag, resultText).
 */
public final class TestStartTask implements Runnable
{
    static final int DOWNLOAD_BYTES = 8 * 1024 * 1024;
    /**
     * The 4 MiB size is declared as the fixed length, so the body streams out instead of being
     * buffered whole.
     */
    static final int UPLOAD_BYTES = 4 * 1024 * 1024;
    private static final long UPDATE_NANOS = 250_000_000L;

    private final SpeedTestActivity activity;
    private final AtomicReference first;
    private final AtomicReference second;
    private final int action;
    /**
     * Views may only be changed on the main thread, so the measuring thread posts its updates
     * here.
     */
    private final Handler main = new Handler(Looper.getMainLooper());

    public TestStartTask(SpeedTestActivity activity, AtomicReference first, AtomicReference second, int action) {
        this.activity = activity;
        this.first = first;
        this.second = second;
        this.action = action;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                try {
                    long start = System.nanoTime();
                    SpeedTestTask.read(SpeedTestTask.connect(activity, "ping"));
                    // Integer division turns nanoseconds into whole milliseconds: 42,700,000 ns
                    // gives '42 ms'. The time includes making the connection as well as reading
                    // the reply.
                    first.set((System.nanoTime() - start) / 1_000_000 + " ms");
                    second.set(Boolean.TRUE);
                } catch (IOException e) {
                    first.set(activity.getString(R.string.server_unreachable));
                }
                break;
            case 1:
                // Anything but TRUE means the ping failed. The toast shows the result text, and
                // clearing isTesting lets Start run again.
                if (!Boolean.TRUE.equals(first.get())) {
                    Toast.makeText(activity, (String) second.get(), Toast.LENGTH_SHORT).show();
                    activity.isTesting = false;
                    return;
                }
                activity.wasStarted = true;
                activity.pingLabel.setText((String) second.get());
                activity.pingShimmer.hideShimmer();
                // This action runs on the main thread and the transfers block on the network, so
                // they get their own thread.
                new Thread(this::measure).start();
                break;
        }
    }

    private void measure() {
        try {
            double download = download();
            if (!activity.isTesting) {
                return;
            }
            main.post(() -> {
                activity.downloadLabel.setText(activity.speedFormat.format(download) + " Mbps");
                activity.downloadShimmer.hideShimmer();
            });
            double upload = upload();
            main.post(() -> {
                activity.uploadLabel.setText(activity.speedFormat.format(upload) + " Mbps");
                activity.uploadShimmer.hideShimmer();
            });
        } catch (IOException e) {
            main.post(() -> Toast.makeText(activity, R.string.server_unreachable, Toast.LENGTH_SHORT).show());
        }
        // Reached after an upload or an I/O failure; it resets the display and lets Start run
        // again.
        main.post(() -> {
            activity.resetSpeed();
            activity.isTesting = false;
        });
    }

    private double download() throws IOException {
        HttpURLConnection connection = SpeedTestTask.connect(activity, "download?size=" + DOWNLOAD_BYTES);
        long start = System.nanoTime();
        long shown = start;
        long total = 0;
        try (InputStream in = connection.getInputStream()) {
            // isTesting is checked before each read, so clearing it ends the download after the
            // read in progress, and total counts only the bytes already read.
            for (int n; activity.isTesting && (n = in.read(activity.buffer)) != -1; ) {
                total += n;
                long now = System.nanoTime();
                if (now - shown >= UPDATE_NANOS) {
                    shown = now;
                    showSpeed(mbps(total, now - start));
                }
            }
        } finally {
            connection.disconnect();
        }
        double speed = mbps(total, System.nanoTime() - start);
        showSpeed(speed);
        return speed;
    }

    private double upload() throws IOException {
        HttpURLConnection connection = SpeedTestTask.connect(activity, "upload");
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setFixedLengthStreamingMode(UPLOAD_BYTES);
        long start = System.nanoTime();
        long shown = start;
        try (OutputStream out = connection.getOutputStream()) {
            // Each write is a full buffer except the last, which is cut to what remains. With a 64
            // KiB buffer, 64 writes reach 4 MiB exactly.
            for (int sent = 0; sent < UPLOAD_BYTES && activity.isTesting; ) {
                int n = Math.min(activity.buffer.length, UPLOAD_BYTES - sent);
                out.write(activity.buffer, 0, n);
                sent += n;
                long now = System.nanoTime();
                if (now - shown >= UPDATE_NANOS) {
                    shown = now;
                    showSpeed(mbps(sent, now - start));
                }
            }
        }
        // The server answers with the number of bytes it received.
        long received = Long.parseLong(SpeedTestTask.read(connection));
        // The time here also covers waiting for the server's reply.
        double speed = mbps(received, System.nanoTime() - start);
        showSpeed(speed);
        return speed;
    }

    private void showSpeed(double speed) {
        main.post(() -> activity.updateNeedle(speed));
    }

    /** Megabits a second, to two decimals. */
    static double mbps(long bytes, long nanos) {
        // Bytes times 8,000 over nanoseconds gives megabits a second. Rounding after multiplying
        // by 100, then dividing by 100, keeps two decimals: 8,388,608 bytes in 2,000,000,000 ns
        // gives 33.554432, returned as 33.55. nanos is raised to at least 1 so that zero elapsed
        // time cannot divide by zero.
        return Math.round(bytes * 8_000.0 / Math.max(nanos, 1) * 100) / 100.0;
    }
}
