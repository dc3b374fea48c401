/*
 * owner.listeners is read when call runs, not when the task is built. A listener that throws stops
 * the rest from being told, and the exception propagates out of call.
 */
package unified.vpn.sdk;

import java.util.concurrent.Callable;

/**
 * Gives one traffic update to every listener that the owner holds.
 */
class TrafficNotifyTask implements Callable<Void> {

    private final CompositeTrafficListener owner;
    private final long txBytes;
    private final long rxBytes;

    TrafficNotifyTask(CompositeTrafficListener owner, long txBytes, long rxBytes) {
        this.owner = owner;
        this.txBytes = txBytes;
        this.rxBytes = rxBytes;
    }

    @Override
    public Void call() {
        for (TrafficListener listener : owner.listeners) {
            listener.onTrafficUpdate(txBytes, rxBytes);
        }
        return null;
    }
}
