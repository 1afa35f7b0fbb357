/*
 * The data of a log event that app.logging.Logger2's withEvent adds to the record being built.
 */
package app.logdata;

/** A log event's data, handed to Logger2.withEvent; the tree reads no member of it. */
public interface LogEventData {
}
