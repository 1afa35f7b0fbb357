/*
 * Immutable SourceMarker wrapping one SourceValue set at construction.
 */
package app.flow4;

public final class SourceWrapperC implements SourceMarker {

	public final SourceValue source;

	public SourceWrapperC(SourceValue source) {
		this.source = source;
	}
}
