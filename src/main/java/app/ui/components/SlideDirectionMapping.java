/*
 * Maps each SlideDirection ordinal to a switch key: TopToBottom becomes 1 and BottomToTop becomes
 * 2. Any other ordinal stays 0.
 */
package app.ui.components;

public abstract class SlideDirectionMapping {
	public static final int[] $SwitchMap$app$ui$components$SlideDirection;

	static {
		int[] ordinals = new int[SlideDirection.values().length];
		try {
			ordinals[SlideDirection.TopToBottom.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[SlideDirection.BottomToTop.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$app$ui$components$SlideDirection = ordinals;
	}
}
