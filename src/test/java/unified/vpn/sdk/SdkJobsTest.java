/*
 * Checks three SDK behaviours. CompositeTrafficListener hands each update to its executor instead
 * of calling the listeners directly. HydraConnInfo's toString is JSON of the domain and ips in the
 * order added. SerializableStringDataAdapter keeps a JSON value as its text, while JSON null stays
 * null.
 */
package unified.vpn.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkJobsTest {

    @Test
    public void trafficUpdateReachesEveryListenerThroughTheExecutor() {
        List<String> seen = new ArrayList<>();
        List<Runnable> queued = new ArrayList<>();
        // This executor only queues tasks, so the test can show that no listener is called until
        // the queue is run by hand.
        Executor executor = queued::add;
        TrafficListener first = (tx, rx) -> seen.add("first " + tx + " " + rx);
        TrafficListener second = (tx, rx) -> seen.add("second " + tx + " " + rx);
        CompositeTrafficListener composite = new CompositeTrafficListener(Arrays.asList(first, second), new TrafficMonitor(), new TagLogger("test"), executor);

        composite.onTrafficUpdate(10, 20);
        assertEquals(0, seen.size());
        queued.forEach(Runnable::run);
        // Both listeners receive the same tx and rx values, in list order.
        assertEquals(Arrays.asList("first 10 20", "second 10 20"), seen);
    }

    @Test
    public void connectionInfoIsJson() {
        HydraConnInfo info = new HydraConnInfo("example.org");
        info.addIp("192.0.2.1");
        info.addIp("192.0.2.2");
        assertEquals("{\"domain\":\"example.org\",\"ips\":[\"192.0.2.1\",\"192.0.2.2\"]}", info.toString());
    }

    @Test
    public void jsonValueBecomesStringDataAndNullStaysNull() {
        Gson gson = new GsonBuilder().registerTypeAdapter(SerializableStringData.class, new SerializableStringDataAdapter()).create();
        // The space after the colon in the input is gone in the stored text, which is compact
        // JSON.
        assertEquals("{\"a\":1}", gson.fromJson("{\"a\": 1}", SerializableStringData.class).data);
        assertNull(gson.fromJson("null", SerializableStringData.class));
    }
}
