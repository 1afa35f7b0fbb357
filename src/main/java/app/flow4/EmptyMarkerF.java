/*
 * Stateless marker with no fields, usable as a SourceMarker value.
 */
package app.flow4;

public final class EmptyMarkerF implements SourceMarker {
}
