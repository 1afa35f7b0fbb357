/*
 * Common type of the guidance edit events (delete, influence, strength slider, image loaded, media replaced).
 */
package app.guidance3;

/** An event of the guidance edit screen; each event class carries its own values. */
public interface GuidanceEvent {
}
