/*
 * Immutable SourceMarker wrapping one EmptyMarkerF set at construction.
 */
package app.flow4;

public final class SourceWrapperG implements SourceMarker {

	public final EmptyMarkerF source;

	public SourceWrapperG(EmptyMarkerF source) {
		this.source = source;
	}
}
