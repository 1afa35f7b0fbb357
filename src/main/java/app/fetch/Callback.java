/*
 * Observer that also accepts putValue calls carrying a value and an extra string.
 */
package app.fetch;

public interface Callback extends Observer {

    void putValue(String value, String extra);
}
