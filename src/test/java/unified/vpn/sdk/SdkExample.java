/*
 * Runs three SDK pieces once and prints what they give instead of asserting. A
 * CompositeTrafficListener passes one update to two listeners, and a HydraConnInfo with two
 * addresses is turned into a string. Gson with SerializableStringDataAdapter then reads a JSON
 * object and a JSON null.
 */
package unified.vpn.sdk;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Example of the SDK classes, run under Robolectric since their log is Android's:
 * mvn -q test -Dtest=SdkExample
 */
@RunWith(RobolectricTestRunner.class)
public class SdkExample {

    @Test
    public void run() {
        TrafficListener first = (tx, rx) -> System.out.println("first listener: tx " + tx + " rx " + rx);
        TrafficListener second = (tx, rx) -> System.out.println("second listener: tx " + tx + " rx " + rx);
        // Runnable::run as the executor runs each queued listener call at once on this thread, so
        // both lines print before the next step.
        new CompositeTrafficListener(Arrays.asList(first, second), new TrafficMonitor(), new TagLogger("example"), Runnable::run)
                .onTrafficUpdate(1024, 4096);

        HydraConnInfo info = new HydraConnInfo("vpn.example.org");
        info.addIp("192.0.2.10");
        info.addIp("192.0.2.11");
        System.out.println("connection info: " + info);

        Gson gson = new GsonBuilder().registerTypeAdapter(SerializableStringData.class, new SerializableStringDataAdapter()).create();
        System.out.println("JSON object gives: " + gson.fromJson("{\"server\": \"vpn.example.org\", \"port\": 443}", SerializableStringData.class).data);
        System.out.println("JSON null gives: " + gson.fromJson("null", SerializableStringData.class));
    }
}
