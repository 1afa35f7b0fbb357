/*
 * Click callback that sends an event through the captured Function1. Kinds 0 and 1 wrap the item's
 * aspect-ratio info in OnAspectRatioSelected, and any other kind passes the ItemHolder itself.
 */
package app.generate.settings;

import app.dimensions.ItemHolder;
import app.generation.OnAspectRatioSelected;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click callback for an item; {@code kind} selects which event is sent.
 */
public final class ClickAction implements Function0 {
	public final int kind;
	public final Function1 $onInvoke;
	public final ItemHolder $item;

	public ClickAction(Function1 function1,ItemHolder itemHolder,int kind) {
		this.kind = kind;
		this.$onInvoke = function1;
		this.$item = itemHolder;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
		case 0: {
			// toAspectRatioInfo converts the held item before it is wrapped in the event.
			OnAspectRatioSelected onInvoked = new OnAspectRatioSelected(
					GenerateSettingsKt.toAspectRatioInfo(this.$item)
			);

			this.$onInvoke.invoke(onInvoked);
			break;
		}
		case 1: {
			OnAspectRatioSelected onInvoked = new OnAspectRatioSelected(
					GenerateSettingsKt.toAspectRatioInfo(this.$item)
			);

			this.$onInvoke.invoke(onInvoked);
			break;
		}
		default:
			// The raw holder is sent here, so the receiver must accept an ItemHolder as well as
			// the event type.
			this.$onInvoke.invoke(this.$item);
			break;
		}

		return Unit.INSTANCE;
	}
}
