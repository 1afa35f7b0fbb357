/*
 * Declares anything that can produce an Instant.
 */
package time.units;

public interface InstantConvertible {
    Instant toInstant();
}
