/*
 * Relays traffic counter updates: each call logs the transmitted and received byte counts at debug
 * level, then has AsyncRunner run a TrafficNotifyTask on the supplied executor.
 */
package unified.vpn.sdk;

import java.util.List;
import java.util.concurrent.Executor;

class CompositeTrafficListener implements TrafficListener {

    public final List<TrafficListener> listeners;
    public final TrafficMonitor monitor;
    public final TagLogger logger;
    public final Executor executor;

    public CompositeTrafficListener(List<TrafficListener> trafficListeners, TrafficMonitor trafficMonitor, TagLogger logger, Executor executor) {
        this.listeners = trafficListeners;
        this.monitor = trafficMonitor;
        this.logger = logger;
        this.executor = executor;
    }

    @Override
    public final void onTrafficUpdate(long txBytes, long rxBytes) {
        logger.debug("onTrafficUpdate tx: %d rx: %d", new Object[]{txBytes, rxBytes});
        // The task is given this instance along with both counts, so the work runs on the executor
        // instead of the caller's thread; no callback is passed.
        AsyncRunner.INSTANCE.call(new TrafficNotifyTask(this, txBytes, rxBytes), executor, null);
    }
}
