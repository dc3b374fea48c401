/*
 * Holds a domain and the IP address strings added for it, in insertion order, and renders both as
 * a JSON object string. The no-argument constructor sets the domain to an empty string. Duplicate
 * IPs are kept.
 */
package unified.vpn.sdk;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HydraConnInfo {

    private final String domain;

    private final ArrayList<String> ips = new ArrayList<>();

    public HydraConnInfo(String domain) {
        this.domain = domain;
    }

    public HydraConnInfo() {
        this.domain = "";
    }

    public boolean addIp(String ip) {
        return ips.add(ip);
    }

    /**
     * Returns the internal list itself, so changes made through it change this object.
     */
    public ArrayList<String> getAllIps() {
        return ips;
    }

    public boolean isEmpty()
    {
        return ips.isEmpty();
    }

    /**
     * Treats the first IP added as the primary one; an empty string stands in when none were
     * added.
     */
    public String getIp() {
        if (ips.isEmpty()) {
            return  "";
        }
        else {
            return ips.get(0);
        }
    }

    public String getDomain() {
        return domain;
    }

    @Override
    public String toString() {
        JSONObject res = new JSONObject();
        JSONArray ipsArray = new JSONArray();

        try {
            res.put("domain", domain);

            for (String ip : ips) {
                ipsArray.put(ip);
            }

            res.put("ips", ipsArray);
            return res.toString();
        } catch (JSONException ignored) {
        }

        // Reached only if the JSON library throws JSONException during a put, so callers get an
        // empty object instead of an exception.
        return "{}";


    }
}
