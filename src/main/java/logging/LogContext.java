/*
 * String key-value context attached to log records, which can be read, replaced or cleared as a
 * whole.
 */
package logging;

import java.util.Map;

public interface LogContext {
    public void clear();

    public Map getContext();

    public void setContext(Map context);

    public void put(String key, String value);
}
