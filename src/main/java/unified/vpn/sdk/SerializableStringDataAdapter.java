package unified.vpn.sdk;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

import java.lang.reflect.Type;

class SerializableStringDataAdapter implements JsonDeserializer {

    public static final TagLogger logger = new TagLogger("SerializableStringDataTAF");

    public SerializableStringDataAdapter() {}

    @Override
    public final Object deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        try {
            // Any element other than JsonNull.INSTANCE is kept as its string form; that value,
            // or a failure while wrapping, yields null.
            if (element != JsonNull.INSTANCE) {
                return new SerializableStringData(element.toString());
            }
        } catch (Exception ex) {
            logger.error(ex);
        }
        return null;
    }
}
