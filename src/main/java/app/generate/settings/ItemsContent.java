/*
 * Replays one call to the elements section composable when given a Composer. All list, state,
 * callback and modifier arguments come from the constructor unchanged, and the second invoke
 * argument is ignored.
 */
package app.generate.settings;

import androidx.compose.runtime.Composer;
import app.dispatch.RecomposeScopeImplKt;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import layout.Modifier2;

public final class ItemsContent implements Function2 {
	public final List items;
	public final boolean selected;
	public final boolean expanded;
	public final Function0 onClick;
	public final Function2 content;
	public final Function1 onSelect;
	public final Function0 onDismiss;
	public final Modifier2 modifier;
	/**
	 * Change flags from the first call; invoke sets bit 1 on them and runs them through
	 * updateChangedFlags before forwarding.
	 */
	public final int flags;

	public ItemsContent(final List items,final boolean selected,final boolean expanded,
				 final Function0 onClick,final Function2 content,final Function1 onSelect,
				 final Function0 onDismiss,final Modifier2 id,final int flags)
	{
		super();
		this.items = items;
		this.selected = selected;
		this.expanded = expanded;
		this.onClick = onClick;
		this.content = content;
		this.onSelect = onSelect;
		this.onDismiss = onDismiss;
		// The parameter named id is kept as the modifier passed to elementsSection.
		this.modifier = id;
		this.flags = flags;
	}

	@Override
	public final Object invoke(final Object p1,final Object p2) {
		GenerateSettingsKt.elementsSection(
				this.items, this.selected, this.expanded, this.onClick,
				this.content, this.onSelect, this.onDismiss, this.modifier,
				(Composer)p1,
				RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
		);

		return Unit.INSTANCE;
	}
}
