/*
 * Drives SpeedTestActivity under Robolectric against a local SpeedTestServer or against an address
 * where nothing listens. Before each test, the speedtest.server system property is pointed at a
 * freed loopback port. A test that needs a working server overrides it with the server's address,
 * and the After method clears it so no test leaks it to the next. Because the activity's work runs
 * in the background, settle mixes real sleeps with advancing the main looper's clock. Results are
 * read from views and from the activity's isTesting and targetAngle fields.
 */
package com.VALTAVO.Master.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import java.net.ServerSocket;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import speedtest.SpeedTestServer;

@RunWith(RobolectricTestRunner.class)
public class SpeedTestActivityTest {

    @Before
    public void pointAtClosedPort() throws Exception {
        // Binding port 0 lets the OS pick a free port. The socket closes at the end of the try, so
        // the URL names a port with no listener, which the unreachable-server test relies on.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("speedtest.server", "http://127.0.0.1:" + socket.getLocalPort() + "/");
        }
    }

    @After
    public void clearServer() {
        System.clearProperty("speedtest.server");
    }

    /** Lets background work run while the main looper's clock moves on. */
    private static void settle(SpeedTestActivity activity, long millis) throws InterruptedException {
        // Each 50 ms step sleeps 20 ms of real time for worker threads, then idles the main looper
        // 50 ms so posted callbacks and delays run. For example, millis 2500 gives 50 steps and
        // about one second of real sleep.
        for (long t = 0; t < millis; t += 50) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static String text(SpeedTestActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void measuresPingDownloadAndUploadAgainstTheStandIn() throws Exception {
        SpeedTestServer server = new SpeedTestServer(0);
        try {
            // Replaces the closed-port address from pointAtClosedPort with the live server's
            // address before the activity is created.
            System.setProperty("speedtest.server", server.address());
            SpeedTestActivity activity = Robolectric.setupActivity(SpeedTestActivity.class);
            settle(activity, 2500);
            // The status text comes from the server's /info reply, whose body begins with this
            // fixed text followed by the server's own address.
            assertTrue(text(activity, 0x7f09024e).startsWith("Speed test stand-in at " + server.address()));

            activity.findViewById(0x7f090204).performClick();
            // Polls at most 600 times at 100 ms of looper time each (60 s of looper time, about 24
            // s of real sleep). It stops as soon as isTesting clears; the next assert fails if it
            // never does.
            for (int i = 0; i < 600 && activity.isTesting; i++) {
                settle(activity, 100);
            }
            assertFalse(activity.isTesting);
            // Ping shows as whole milliseconds and both speeds as Mbps with two decimals, such as
            // 12 ms and 85.40 Mbps.
            assertTrue(text(activity, 0x7f09024f).matches("\\d+ ms"));
            assertTrue(text(activity, 0x7f09024d).matches("\\d+\\.\\d\\d Mbps"));
            assertTrue(text(activity, 0x7f090251).matches("\\d+\\.\\d\\d Mbps"));
        } finally {
            // Stops the server even when an assertion fails, so its port and threads are freed.
            server.stop();
        }
    }

    @Test
    public void unreachableServerIsReportedAndStartCanRunAgain() throws Exception {
        SpeedTestActivity activity = Robolectric.setupActivity(SpeedTestActivity.class);
        settle(activity, 2500);
        assertEquals("The server can't be reached", text(activity, 0x7f09024e));

        activity.findViewById(0x7f090204).performClick();
        // 3500 ms of looper time lets the failed attempt report. isTesting being false afterwards
        // shows that start can run again.
        settle(activity, 3500);
        assertEquals("The server can't be reached", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isTesting);
    }

    @Test
    public void needleAngleAtTheRangeEnds() {
        SpeedTestActivity activity = Robolectric.setupActivity(SpeedTestActivity.class);
        // Each pair is a speed and its expected angle. 0, 10, 300 and 500 map to 0, 30, 150 and
        // 180, while 1000 and 5000 both give 240, so the angle stops rising at 240; delta 0
        // demands exact values.
        double[][] cases = {{0, 0}, {10, 30}, {300, 150}, {500, 180}, {1000, 240}, {5000, 240}};
        for (double[] c : cases) {
            activity.updateNeedle(c[0]);
            assertEquals(c[1], activity.targetAngle, 0);
        }
    }
}
