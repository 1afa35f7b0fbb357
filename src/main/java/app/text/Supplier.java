/*
 * Declares a source that returns an object each time get is called.
 */
package app.text;

public interface Supplier {

    Object get();
}
