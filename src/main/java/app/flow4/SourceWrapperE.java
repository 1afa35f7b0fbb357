/*
 * Immutable SourceMarker wrapping one EmptyMarkerD set at construction.
 */
package app.flow4;

public final class SourceWrapperE implements SourceMarker {

	public final EmptyMarkerD source;

	public SourceWrapperE(EmptyMarkerD source) {
		this.source = source;
	}
}
