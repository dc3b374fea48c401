package unified.vpn.sdk;

class SerializableStringDataAdapter implements com.google.gson.JsonDeserializer {

    public static final TagLogger logger = new TagLogger("SerializableStringDataTAF");

    public SerializableStringDataAdapter() {}

    @Override
    public final Object deserialize(com.google.gson.JsonElement element, java.lang.reflect.Type type, com.google.gson.JsonDeserializationContext context) {
        SerializableStringData serializableStringData = null;
        try {
            // Any element other than com.google.gson.JsonNull.INSTANCE is kept as its string form; that value,
            // or a failure while wrapping, yields null.
            if (element != com.google.gson.JsonNull.INSTANCE) {
                return new SerializableStringData(element.toString());
            }
        } catch (Exception ex) {
            logger.error(ex);
        }
        return serializableStringData;
    }
}
