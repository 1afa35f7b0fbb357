/*
 * Source2 that can also be reset and report a boxed, possibly null count.
 */
package app.fetch;

public interface Connection extends Source2 {

    void reset();

    Integer getCount();
}
