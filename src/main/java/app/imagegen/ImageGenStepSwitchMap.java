/*
 * Builds a table once, when the class loads, that maps ImageGenStep ordinals to the case numbers
 * 1, 2 and 3 for three steps. Every other slot stays 0.
 */
package app.imagegen;

import app.steps.ImageGenStep;

public abstract class ImageGenStepSwitchMap {
	public static final int[] $SwitchMap$app$steps$ImageGenStep;

	static {
		int[] map = new int[ImageGenStep.values().length];
		// Each slot is guarded by NoSuchFieldError, so a constant that cannot be resolved at run
		// time leaves its slot 0 and class loading still succeeds.
		try {
			map[ImageGenStep.GettingStartedImageGen.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			map[ImageGenStep.ModelModifiers.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			map[ImageGenStep.SetFirstFrame.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$app$steps$ImageGenStep = map;
	}
}
