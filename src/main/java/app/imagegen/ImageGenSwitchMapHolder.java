/*
 * Table sized to the ImageGenStep count, with every entry left 0.
 */
package app.imagegen;

import app.steps.ImageGenStep;

public abstract class ImageGenSwitchMapHolder {
	public static final int[] $SwitchMap$app$steps$ImageGenStep = new int[ImageGenStep.values().length];
}
