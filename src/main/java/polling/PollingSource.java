/*
 * Contract for timestamps read by index, with a size and a default priority of zero.
 */
package polling;

public interface PollingSource {
    default int getPriority() {
        return 0;
    }

    long getTimestamp(int index);

    int getSize();
}
