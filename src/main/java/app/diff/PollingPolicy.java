/*
 * Polling settings: retry cap (0 unless overridden), per-retry delay, poll count.
 */
package app.diff;

public interface PollingPolicy {
    default int getRetryLimit() {
        return 0;
    }

    long getBackoffDelay(int retryCount);

    int getPollingCount();
}
