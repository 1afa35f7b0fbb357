/*
 * Draws a title for a held item when called with a Composer and change flags. Kind 0 draws the
 * item's value as a title with an icon, and any other kind draws a titled section whose body is
 * built from the same item. Both skip the group when the flags say nothing needs drawing.
 */
package app.generate.settings;

import app.dimensions.ItemHolder;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.ui.components.ComposeFunctionAdapter;
import app.ui.components.UiComponents;

import kotlin.Unit;

import lambda.ComposableLambda2;

import kotlin.jvm.functions.Function2;

/**
 * Composable title content for an item; {@code kind} selects the layout.
 */
public final class DialogContent implements Function2 {
	public final int kind;
	public final ItemHolder $item;

	public DialogContent(ItemHolder itemHolder,int kind){
		this.kind = kind;
		this.$item = itemHolder;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		switch (this.kind) {
		case 0: {
			Composer composer = (Composer) p1;
			// The second argument must be an Integer, or the cast throws ClassCastException.
			int i = (Integer) p2;
			// Skipping is possible only when the low two bits equal 2: flags 2 give render false,
			// while 0 or 3 give true.
			boolean render = (i & 3) != 2;
			ComposerImpl impl = (ComposerImpl) composer;
			if (impl.shouldRender(i & 1, render)) {
				UiComponents.INSTANCE.titleWithIcon(this.$item.value, null, null, null, null, composer, 0, 62);
			} else {
				impl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		default: {
			Composer composer = (Composer) p1;
			int i = (Integer) p2;
			boolean render = (i & 3) != 2;
			ComposerImpl impl = (ComposerImpl) composer;
			if (impl.shouldRender(i & 1, render)) {
				UiComponents components = UiComponents.INSTANCE;
				ItemHolder item = this.$item;
				// The section body is a composable lambda built from ComposeFunctionAdapter kind
				// 10 over the same item.
				components.titledSection(item.value,
						ComposableLambda2.create(40319670, new ComposeFunctionAdapter(10, item), composer),
						composer, 384, 2);
			} else {
				impl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		}
	}
}
