/*
 * Immutable SourceMarker wrapping one SourceValue set at construction.
 */
package app.flow4;

public final class SourceWrapperA implements SourceMarker {

	public final SourceValue source;

	public SourceWrapperA(SourceValue source) {
		this.source = source;
	}
}
