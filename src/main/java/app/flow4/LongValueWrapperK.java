/*
 * Immutable LongValueMarker holding one LongValueWrapper set at construction.
 */
package app.flow4;

public final class LongValueWrapperK implements LongValueMarker {

	public final LongValueWrapper value;

	public LongValueWrapperK(LongValueWrapper value) {
		this.value = value;
	}
}
