/*
 * Key-value context for a log event: single puts, bulk puts, clearing and reading.
 */
package app.logging;

import java.util.Map;

public interface LogContext {
    void clear();

    Map getValues();

    void put(String key, String value);

    void putAll(Map map);
}
