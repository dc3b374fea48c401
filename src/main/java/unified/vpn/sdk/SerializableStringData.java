package unified.vpn.sdk;

/**
 * A JSON value kept as its text.
 */
public class SerializableStringData {

    /**
     * The JSON text as given; it is not parsed here.
     */
    public final String data;

    public SerializableStringData(String data) {
        this.data = data;
    }
}
