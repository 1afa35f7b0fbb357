/*
 * Declares a source of the current Instant.
 */
package time.units;

public interface Clock {
    Instant now();
}
