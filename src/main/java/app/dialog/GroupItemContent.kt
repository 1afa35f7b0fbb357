/*
 * Renders one cell of a lazy grid for a generation group. From the item model and index supplied
 * by the lazy layer, it shows the generation at that index, a placeholder while the group is
 * pending, or nothing. Change bits for item and index are computed first so an unchanged cell can
 * be skipped. A real generation gets two remembered callbacks tied to onClick and a scaled size.
 * It is drawn as selected when the group's details id equals selectedId. Each outcome sits in its
 * own replace group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dialog

import actions.BoundCallback
import app.dropdown.GenerationComposablesKt
import app.dropdown.GenerationPlaceholders
import app.tokens.ui.TokenUiHelpers
import compose.lazy.ItemModel
import app.generation5.Generation
import app.generation5.GenerationGroup
import model.GenerationStatus
import androidx.compose.runtime.Composer
import runtime.ComposerImpl
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier

/**
 * itemWidth sizes both real items, through the scaled size, and placeholders. selectedId is
 * compared with the group's id, not a generation's.
 */
class GroupItemContent(
    @JvmField val group: GenerationGroup,
    @JvmField val selectedId: String,
    @JvmField val itemWidth: Float,
    @JvmField val onClick: Function1<Generation, Unit>,
) : Function4<ItemModel, Int, Composer, Int, Unit> {

    override fun invoke(
        item: ItemModel,
        index: Int,
        composer: Composer,
        changedFlags: Int
    ) {
        var dirty: Int
        // When the caller's flags leave a parameter's bits at zero, the composer is asked whether
        // it changed. The answer is ORed in as 4 or 2 for item and 32 or 16 for index.
        if ((changedFlags and 6) == 0) {
            dirty = (if ((composer as ComposerImpl).changed(item)) 4 else 2) or changedFlags
        } else {
            dirty = changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or if ((composer as ComposerImpl).changedInt(index)) 32 else 16
        }
        // shouldRun is false only when the masked value is exactly 146: item bit 2, index bit 16
        // and bit 128 set, with the low bit clear. A changed item contributes 4 instead and makes
        // it true.
        val shouldRun = (dirty and 0x93) != 146
        val composerImpl = composer as ComposerImpl
        if (composerImpl.shouldExecute(dirty and 1, shouldRun)) {
            val generations = group.generations
            val details = group.details
            // An index past the end of the list yields null instead of throwing, and falls through
            // to the pending or empty branch.
            val generation = generations.getOrNull(index)
            val baseModifier = Modifier
            if (generation != null) {
                composerImpl.startReplaceGroup(1962040479)
                // Selection is decided per group, so every cell of the same group gets the same
                // selected value.
                val selected = details.id == selectedId
                val animatedModifier = ItemModel.animate(item, Modifier.sentryTag("<anonymous>").then(baseModifier))
                val size = TokenUiHelpers.scaledSize(itemWidth, composerImpl)
                val modifier = Modifier.sentryTag("<anonymous>").then(animatedModifier)
                // The item click is rebuilt when onClick changes or a different generation
                // instance sits at this index, binding that generation into a BoundCallback.
                val changed = composerImpl.changed(onClick) or composerImpl.changedInstance(generation)
                var rememberedValue = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (changed || rememberedValue === empty) {
                    rememberedValue = BoundCallback(onClick, generation, 1)
                    composerImpl.updateRememberedValue(rememberedValue)
                }
                val onItemClick = rememberedValue as Function0<Unit>
                val onClickChanged = composerImpl.changed(onClick)
                // This second remembered slot depends only on onClick. The two remembers must keep
                // this order because remembered values are matched by position across
                // recompositions.
                var rememberedSelection = composerImpl.rememberedValue()
                if (onClickChanged || rememberedSelection === empty) {
                    rememberedSelection = SelectionCallback(0, onClick)
                    composerImpl.updateRememberedValue(rememberedSelection)
                }
                GenerationComposablesKt.gridGenerationItem(
                    generation,
                    size,
                    modifier,
                    selected,
                    false,
                    onItemClick,
                    rememberedSelection as Function1<Generation, Unit>,
                    composerImpl,
                    0,
                    16
                )
                composerImpl.end(false)
            } else if (details.status == GenerationStatus.PENDING) {
                composerImpl.startReplaceGroup(1962748178)
                GenerationPlaceholders.placeholder(
                    Modifier.sentryTag("<anonymous>")
                        .then(ItemModel.animate(item, Modifier.sentryTag("<anonymous>").then(baseModifier))),
                    details.placeholderCount(),
                    itemWidth,
                    composerImpl,
                    384
                )
                composerImpl.end(false)
            } else {
                // An empty replace group keeps the group structure consistent when neither a
                // generation nor a placeholder is shown.
                composerImpl.startReplaceGroup(1963046088)
                composerImpl.end(false)
            }
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
