/*
 * Draws one item of a lazy list or feed and chooses the layout by kind. Kinds 0 and 2 draw a
 * generation grid tile with converted spacing and first-visible, click and long-click callbacks.
 * Kind 1 draws a removable selected-image tile. Any other kind draws a generation tile with zero
 * spacing and no long-click handler. In every branch invoke reads items at the given index, skips
 * when Compose reports no change, and caches callbacks bound to onAction and the item, so
 * recomposition passes the same instances to the tile.
 */
package app.home2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import app.collect.DeferredInvocation;
import app.designsystem.state.Dimens;
import app.dispatch.CallbackThunk;
import app.dropdown.GenerationComposablesKt;
import app.flow5.ImagesStepComposables;
import app.flow5.SelectedImage;
import app.generation5.Generation;
import app.tokens.ui.TokenUiHelpers;
import compose.lazy.ItemModel;
import feed.FeedScope;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ContentSlot implements Function4 {
    /**
     * Selects the branch taken in invoke; it is final, so one instance always draws the same
     * layout.
     */
    public final int kind;
    public final List items;
    public final Function1 onAction;

    public ContentSlot(int kind, List items, Function1 onAction) {
        this.kind = kind;
        // Both branches store the same fields, so kind only affects invoke.
        switch (kind) {
            case 2: {
                float spacing = Dimens.baseSpacing;
                this.items = items;
                this.onAction = onAction;
                return;
            }
            default: {
                float spacing = Dimens.baseSpacing;
                this.items = items;
                this.onAction = onAction;
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object itemScope, Object itemIndex, Object composerObject, Object changedObject) {
        // Each branch opens a replace group with its own key, which keeps the remembered slots of
        // different layouts apart in the composer.
        switch (this.kind) {
            case 0: {
                FeedScope feedScope = (FeedScope) itemScope;
                int index = ((Number) itemIndex).intValue();
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                // Bit pairs per argument: for the scope, 4 means changed and 2 unchanged; for the
                // index, 32 and 16. They are computed only when the caller left that pair zero. An
                // unchanged scope and index give dirty = changed | 2 | 16.
                int dirty = changed;
                if ((changed & 6) == 0) {
                    dirty |= ((ComposerImpl) composer).changed(feedScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                // Skip the item when neither the scope nor the index changed.
                if (!((ComposerImpl) composer).shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The index must lie within items, and for this kind items must hold Generation
                // values; otherwise get or the cast throws.
                Generation generation = (Generation) this.items.get(index);
                ((ComposerImpl) composer).startReplaceGroup(-710802658);
                float gridSpacing = Dimens.gridSpacing;
                // The grid spacing is converted to pixels through TokenUiHelpers.dpToPx, which
                // receives the composer.
                float gridSpacingPx = TokenUiHelpers.dpToPx(gridSpacing, composer);
                Modifier tagged = io.sentry.compose.SentryModifier.sentryTag("<anonymous>");
                Modifier base = io.sentry.compose.SentryModifier.sentryTag("<anonymous>").then(Modifier.Companion);
                Function1 onAction = this.onAction;
                boolean visibleKeysChanged = ((ComposerImpl) composer).changed(onAction) | ((ComposerImpl) composer).changedInstance(generation);
                // The three remembered values in this group are read from consecutive slots. Each
                // block calls rememberedValue on every pass, so the blocks must keep this order,
                // or a block would read back another block's callback.
                Object onFirstVisible = ((ComposerImpl) composer).rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // The first-visible callback is recreated when onAction or the generation instance
                // changed, or when the slot is still empty on first composition. Its last
                // argument, 1, differs from the 2 used for the click callback below.
                if (visibleKeysChanged || onFirstVisible == empty) {
                    onFirstVisible = new DeferredInvocation(onAction, generation, 1);
                    ((ComposerImpl) composer).updateRememberedValue(onFirstVisible);
                }
                // The first-visible callback is attached to a tagged base modifier, and the result
                // is passed to the tile as its modifier.
                Modifier combinedClickable = tagged.then(androidx.compose.ui.layout.OnFirstVisibleModifierKt.onFirstVisible(base, (Function0) onFirstVisible));
                boolean clickKeysChanged = ((ComposerImpl) composer).changed(onAction) | ((ComposerImpl) composer).changedInstance(generation);
                Object onClick = ((ComposerImpl) composer).rememberedValue();
                // The click callback uses the same keys as the first-visible one, so both are
                // replaced together when the item changes.
                if (clickKeysChanged || onClick == empty) {
                    onClick = new DeferredInvocation(onAction, generation, 2);
                    ((ComposerImpl) composer).updateRememberedValue(onClick);
                }
                Function0 clickHandler = (Function0) onClick;
                // The long-click callback is keyed on onAction alone, because ClickableAnnotation
                // is built from onAction and does not capture the generation. Changing the item
                // therefore keeps the same instance.
                boolean longClickKeyChanged = ((ComposerImpl) composer).changed(onAction);
                Object onLongClick = ((ComposerImpl) composer).rememberedValue();
                if (longClickKeyChanged || onLongClick == empty) {
                    onLongClick = new ClickableAnnotation(0, onAction);
                    ((ComposerImpl) composer).updateRememberedValue(onLongClick);
                }
                // The converted pixel spacing, both boolean flags as false, the click callback and
                // the long-click callback are passed to the grid tile.
                GenerationComposablesKt.gridGenerationItem(generation, gridSpacingPx, combinedClickable, false, false, clickHandler, (Function1) onLongClick, composer, 0, 24);
                ((ComposerImpl) composer).endReplaceGroup();
                return Unit.INSTANCE;
            }
            case 1: {
                ItemModel itemModel = (ItemModel) itemScope;
                int index = ((Number) itemIndex).intValue();
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                int dirty = changed;
                if ((changed & 6) == 0) {
                    dirty |= ((ComposerImpl) composer).changed(itemModel) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                if (!((ComposerImpl) composer).shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // For this kind items must hold SelectedImage values; only the image URL and the
                // remove callback reach the tile.
                SelectedImage selectedImage = (SelectedImage) this.items.get(index);
                ((ComposerImpl) composer).startReplaceGroup(-14997921);
                String imageUrl = selectedImage.imageUrl;
                Function1 onAction = this.onAction;
                // The remove callback is rebuilt only when onAction or the selected image instance
                // changes, or on first composition.
                boolean keysChanged = (((ComposerImpl) composer).changed(onAction) | ((ComposerImpl) composer).changedInstance(selectedImage));
                Object onRemove = ((ComposerImpl) composer).rememberedValue();
                if (keysChanged || onRemove == Composer.Companion.getEmpty()) {
                    onRemove = new CallbackThunk(8, onAction, selectedImage);
                    ((ComposerImpl) composer).updateRememberedValue(onRemove);
                }
                ImagesStepComposables.selectedImageTile(0, imageUrl, (Function0) onRemove, composer, io.sentry.compose.SentryModifier.sentryTag("<anonymous>"));
                ((ComposerImpl) composer).endReplaceGroup();
                return Unit.INSTANCE;
            }
            // Same flow as kind 0, with a different group key and other last arguments for the
            // callbacks: 3 and 4 for DeferredInvocation and 2 for ClickableAnnotation, instead of
            // 1, 2 and 0.
            case 2: {
                FeedScope feedScope = (FeedScope) itemScope;
                int index = ((Number) itemIndex).intValue();
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                int dirty = changed;
                if ((changed & 6) == 0) {
                    dirty |= ((ComposerImpl) composer).changed(feedScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                if (!((ComposerImpl) composer).shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Generation generation = (Generation) this.items.get(index);
                ((ComposerImpl) composer).startReplaceGroup(-792614914);
                float gridSpacing = Dimens.gridSpacing;
                float gridSpacingPx = TokenUiHelpers.dpToPx(gridSpacing, composer);
                Modifier tagged = io.sentry.compose.SentryModifier.sentryTag("<anonymous>");
                Modifier base = io.sentry.compose.SentryModifier.sentryTag("<anonymous>").then(Modifier.Companion);
                Function1 onAction = this.onAction;
                // The keys match those of kind 0: onAction and the generation instance decide when
                // the first-visible and click callbacks are rebuilt.
                boolean visibleKeysChanged = ((ComposerImpl) composer).changed(onAction) | ((ComposerImpl) composer).changedInstance(generation);
                Object onFirstVisible = ((ComposerImpl) composer).rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (visibleKeysChanged || onFirstVisible == empty) {
                    onFirstVisible = new DeferredInvocation(onAction, generation, 3);
                    ((ComposerImpl) composer).updateRememberedValue(onFirstVisible);
                }
                Modifier combinedClickable = tagged.then(androidx.compose.ui.layout.OnFirstVisibleModifierKt.onFirstVisible(base, (Function0) onFirstVisible));
                boolean clickKeysChanged = ((ComposerImpl) composer).changed(onAction) | ((ComposerImpl) composer).changedInstance(generation);
                Object onClick = ((ComposerImpl) composer).rememberedValue();
                if (clickKeysChanged || onClick == empty) {
                    onClick = new DeferredInvocation(onAction, generation, 4);
                    ((ComposerImpl) composer).updateRememberedValue(onClick);
                }
                Function0 clickHandler = (Function0) onClick;
                // As in kind 0, the long-click callback depends only on onAction.
                boolean longClickKeyChanged = ((ComposerImpl) composer).changed(onAction);
                Object onLongClick = ((ComposerImpl) composer).rememberedValue();
                if (longClickKeyChanged || onLongClick == empty) {
                    onLongClick = new ClickableAnnotation(2, onAction);
                    ((ComposerImpl) composer).updateRememberedValue(onLongClick);
                }
                GenerationComposablesKt.gridGenerationItem(generation, gridSpacingPx, combinedClickable, false, false, clickHandler, (Function1) onLongClick, composer, 0, 24);
                ((ComposerImpl) composer).endReplaceGroup();
                return Unit.INSTANCE;
            }
            // Any kind other than 0, 1 or 2 lands here. The tile gets no dp conversion, a spacing
            // of 0 and no long-click handler.
            default: {
                FeedScope feedScope = (FeedScope) itemScope;
                int index = ((Number) itemIndex).intValue();
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                int dirty = changed;
                if ((changed & 6) == 0) {
                    dirty |= ((ComposerImpl) composer).changed(feedScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                if (!((ComposerImpl) composer).shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Generation generation = (Generation) this.items.get(index);
                ((ComposerImpl) composer).startReplaceGroup(-1470773861);
                Modifier tagged = io.sentry.compose.SentryModifier.sentryTag("<anonymous>");
                Modifier base = io.sentry.compose.SentryModifier.sentryTag("<anonymous>").then(Modifier.Companion);
                Function1 onAction = this.onAction;
                boolean visibleKeysChanged = ((ComposerImpl) composer).changed(onAction) | ((ComposerImpl) composer).changedInstance(generation);
                Object onFirstVisible = ((ComposerImpl) composer).rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // The first-visible and click callbacks use the arguments 5 and 6 and are keyed on
                // onAction and the generation instance.
                if (visibleKeysChanged || onFirstVisible == empty) {
                    onFirstVisible = new DeferredInvocation(onAction, generation, 5);
                    ((ComposerImpl) composer).updateRememberedValue(onFirstVisible);
                }
                Modifier combinedClickable = tagged.then(androidx.compose.ui.layout.OnFirstVisibleModifierKt.onFirstVisible(base, (Function0) onFirstVisible));
                boolean clickKeysChanged = ((ComposerImpl) composer).changed(onAction) | ((ComposerImpl) composer).changedInstance(generation);
                Object onClick = ((ComposerImpl) composer).rememberedValue();
                if (clickKeysChanged || onClick == empty) {
                    onClick = new DeferredInvocation(onAction, generation, 6);
                    ((ComposerImpl) composer).updateRememberedValue(onClick);
                }
                // null is passed as the long-click callback, so this group uses only two
                // remembered slots.
                GenerationComposablesKt.gridGenerationItem(generation, 0.0f, combinedClickable, false, false, (Function0) onClick, null, composer, 48, 88);
                ((ComposerImpl) composer).endReplaceGroup();
                return Unit.INSTANCE;
            }
        }
    }

    // Same as the main constructor, but without reading Dimens first.
    public ContentSlot(List items, Function1 onAction, int kind, boolean marker) {
        // marker is never read; it only gives this constructor a signature distinct from the main
        // one.
        this.kind = kind;
        this.items = items;
        this.onAction = onAction;
    }
}
