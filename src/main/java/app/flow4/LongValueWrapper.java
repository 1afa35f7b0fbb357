/*
 * Immutable SourceMarker carrying one long value fixed at construction.
 */
package app.flow4;

public final class LongValueWrapper implements LongValueMarker {

	public final long value;

	public LongValueWrapper(long value) {
		this.value = value;
	}
}
