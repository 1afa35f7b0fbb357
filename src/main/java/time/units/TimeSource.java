/*
 * Declares a source of TimeMark readings.
 */
package time.units;

public interface TimeSource {
    TimeMark now();
}
