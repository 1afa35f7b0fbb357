/*
 * Zero-argument provider whose kind selects one of five values derived from a SliderState. Kinds 0
 * and 1 return pendingValue when it is non-null. Otherwise they derive a value from the current
 * offset, falling back to fromValue when the offset is NaN. Kind 2 returns progress between
 * fromValue and toValue, kind 3 returns the anchors, and any other kind pairs the anchors with
 * currentValue.
 */
package app.layout;

public final class SlotValueProvider implements vx.a_2 {
	public final int kind;
	public final SliderState state;

	public SlotValueProvider(final SliderState sliderstate, final int kind) {
		this.kind = kind;
		this.state = sliderstate;
	}

	@Override
	public Object invoke() {
		switch (this.kind) {
			case 0: {
				Object valueState = this.state.pendingValue.getValue();
				if (valueState == null) {
					float fr = this.state.offset.s();
					if (!Float.isNaN(fr)) {
						// resolveValue receives the offset, a zero velocity-like argument and
						// fromValue.
						valueState = this.state.resolveValue(fr, 0.0f, this.state.fromValue.getValue());
					} else {
						valueState = this.state.fromValue.getValue();
					}
				}
				return valueState;
			}
			case 1: {
				Object valueState = this.state.pendingValue.getValue();
				if (valueState == null) {
					float fr = this.state.offset.s();
					if (!Float.isNaN(fr)) {
						final Object fromValue = this.state.fromValue.getValue();
						final MediaEvent listState = this.state.getAnchors();
						final float positionOf = listState.positionOf(fromValue);
						// fromValue is returned when its position equals the offset or is NaN.
						// Otherwise the search runs toward the offset: with fromValue at 0 and
						// offset 40, closestValue(40, true) is used. A null result falls back to
						// fromValue.
						if (positionOf != fr && !Float.isNaN(positionOf)) {
							if (positionOf < fr) {
								valueState = listState.closestValue(fr, true);
								if (valueState != null) {
									return valueState;
								}
							} else {
								valueState = listState.closestValue(fr, false);
								if (valueState != null) {
									return valueState;
								}
							}
						}
						valueState = fromValue;
					} else {
						valueState = this.state.fromValue.getValue();
					}
				}
				return valueState;
			}
			case 2: {
				float fraction;
				SliderState sliderstate = this.state;
				float n = sliderstate.getAnchors().positionOf(sliderstate.fromValue.getValue());
				float n2 = sliderstate.getAnchors().positionOf(sliderstate.toValue.getValue()) - n;
				float distance = Math.abs(n2);
				// A span under 1e-6, or a NaN span, yields 1. Otherwise the fraction is
				// (getFraction() - fromPos) / span, snapped to 0 or 1 within 1e-6 of either end.
				// For example, fromPos 0, toPos 200 and getFraction 50 give 0.25.
				if (!Float.isNaN(distance) && distance > 1.0E-06f) {
					fraction = (sliderstate.getFraction() - n) / n2;
					if (fraction < 1.0E-6f) {
						fraction = 0.0f;
					} else if (fraction > 0.999999f) {
						fraction = 1.0f;
					}
				} else {
					fraction = 1.0f;
				}
				return fraction;
			}
			case 3:
				return this.state.getAnchors();
			default: {
				MediaEvent anchors = this.state.getAnchors();
				Object currentValue = this.state.currentValue.getValue();
				return new gx.n_2(anchors, currentValue);
			}
		}
	}
}
