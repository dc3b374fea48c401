package unified.vpn.sdk;

/**
 * The monitor a CompositeTrafficListener belongs to; it is only held.
 */
public class TrafficMonitor {
}
