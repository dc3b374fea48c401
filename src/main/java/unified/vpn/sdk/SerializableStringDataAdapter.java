package unified.vpn.sdk;

class SerializableStringDataAdapter implements com.google.gson.q_2 {

    public static final TagLogger logger = new TagLogger("SerializableStringDataTAF");

    public SerializableStringDataAdapter() {}

    @Override
    public final Object a(com.google.gson.r_2 element) {
        SerializableStringData serializableStringData = null;
        try {
            // Any element other than com.google.gson.t_2.u is kept as its string form; that value,
            // or a failure while wrapping, yields null.
            if (element != com.google.gson.t_2.u) {
                return new SerializableStringData(element.toString());
            }
        } catch (Exception ex) {
            logger.error(ex);
        }
        return serializableStringData;
    }
}
