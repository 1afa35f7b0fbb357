/*
 * Immutable LongValueMarker holding one LongValueWrapper set at construction.
 */
package app.flow4;

public final class LongValueWrapperM implements LongValueMarker {

	public final LongValueWrapper value;

	public LongValueWrapperM(LongValueWrapper value) {
		this.value = value;
	}
}
