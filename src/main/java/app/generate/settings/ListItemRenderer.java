/*
 * Draws one option tile for the list entry at a given index inside a box scope. It works out a
 * dirty mask from the incoming flags and from whether the scope or index changed, then either
 * draws or skips the group. When it draws, it reads the ItemSpec, resolves the optional
 * description, remembers two click callbacks keyed on their inputs, and passes everything to
 * optionTile with the shared tile size.
 */
package app.generate.settings;

import app.compose.media.ActionCallback;
import app.ui3.UiText;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.dispatch.EmptyComposerKey;
import app.functions.BoxScope;
import garvinia.ItemSpec;
import app.http2.tasks.DispatchTask2;
import app.ui.components.ComponentsKt;
import app.ui.components.OptionTileSize;

import kotlin.Unit;

import io.sentry.compose.SentryComposeHelper;

import java.util.List;

import layout.Modifier2;

import function.ContentCodecStep;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListItemRenderer implements ContentCodecStep {
	public final List items;
	public final OptionTileSize state;
	public final Function2 content;
	public final boolean selected;
	public final Function1 onSelect;

	public ListItemRenderer(final List items,final OptionTileSize state,final Function2 content,
					 final boolean selected,final Function1 onSelect)
	{
		this.items = items;
		this.state = state;
		this.content = content;
		this.selected = selected;
		this.onSelect = onSelect;
	}

	@Override
	public final Object invoke(
			final Object p1,final Object p2,final Object p3,final Object p4)
	{
		final BoxScope bs = (BoxScope)p1;
		// The index must be within items, or the get below throws IndexOutOfBoundsException.
		final int index = ((Number)p2).intValue();
		final Composer composer = (Composer)p3;
		final int changed = ((Number)p4).intValue();
		final ComposerImpl impl = (ComposerImpl)composer;
		int dirty;
		if ((changed & 6) == 0) {
			// When the caller sent no state bits for the scope, it is checked here: 4 if it
			// changed, 2 if it did not.
			dirty = (impl.changed(bs) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}

		if ((changed & 48) == 0) {
			// The same check for the index uses 32 for changed and 16 for unchanged.
			dirty |= impl.changed(index) ? 32 : 16;
		}

		// Drawing can be skipped only when the masked bits equal 146; for example, with changed 0
		// and nothing changed, dirty is 2|16 = 18, so 18 & 147 = 18 and render is true.
		final boolean render = (dirty & 147) != 146;
		if (impl.shouldRender(dirty & 1, render)) {
			var item = (ItemSpec) this.items.get(index);
			impl.startReplaceableGroup(1592127104);
			var title = item.title;
			var enabled = item.enabled;
			Modifier2 modifier = SentryComposeHelper.trackedModifier("<anonymous>");
			UiText text = item.description;
			String description;
			// The null branch still opens and closes a group, so both branches leave a matching
			// group structure.
			if (text == null) {
				impl.startReplaceableGroup(1592283745);
				impl.endReplaceableGroup(false);
				description = null;
			} else {
				impl.startReplaceableGroup(328458656);
				description = text.resolveComposable(composer);
				impl.endReplaceableGroup(false);
			}
			var content = this.content;
			var contentChanged = impl.changed(content);
			var selected = this.selected;
			// Non-short-circuit | makes every changed check run on each pass, even after one of
			// them returns true.
			var invalid = contentChanged
					| impl.changed(selected)
					| impl.changedInstance(item);
			var value = impl.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			// The click callback is rebuilt only when content, selected or the item changed, or
			// when nothing has been remembered yet; otherwise the earlier instance is reused.
			if (invalid || value == empty) {
				value = new ActionCallback(content, selected, item, 1);
				impl.updateRememberedValue(value);
			}

			var onClick = (Function0)value;
			var onSelect = this.onSelect;
			var invalid2 = impl.changed(onSelect)
					| impl.changedInstance(item);
			var value2 = impl.rememberedValue();
			// The select callback is keyed only on onSelect and the item, so a change in selected
			// alone keeps the remembered instance.
			if (invalid2 || value2 == empty) {
				value2 = new DispatchTask2(2, onSelect, item);
				impl.updateRememberedValue(value2);
			}

			var onSelectItem = (Function0)value2;
			ComponentsKt.optionTile(title, enabled, modifier, null,
					description, null, this.state, onClick,
					onSelectItem, composer,
					0, 44);
			impl.endReplaceableGroup(false);
		} else {
			impl.skipToGroupEnd();
		}

		return Unit.INSTANCE;

	}
}
