/*
 * Receives txBytes and rxBytes for each update that TrafficNotifyTask passes on.
 */
package unified.vpn.sdk;

public interface TrafficListener {

    void onTrafficUpdate(long txBytes, long rxBytes);
}
