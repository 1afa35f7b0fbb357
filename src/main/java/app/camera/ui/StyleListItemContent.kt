/*
 * Draws one entry of a style list, reading the option at index from items and showing it as a
 * VeltaVanItemWithImage. Change flags for itemScope and index are merged into a dirty mask, which
 * decides whether to redraw or skip. The click handler is a CallbackAction kept in the composer
 * and rebuilt when the item or onSelect changes, so unchanged entries keep the same instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.camera.ui

import app.actions.CallbackAction
import app.compose.VeltaVanItemWithImage
import app.presets.VideoStyleGroupUiModel
import app.presets.VideoStyleOption
import ea.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

/** One style option of a group, shown with its thumbnail and marked when it is the chosen one. */
class StyleListItemContent(
    val items: List<VideoStyleOption>,
    val flags: Int,
    val selected: VideoStyleGroupUiModel,
    val onSelect: Function1<UpsellEvent, Unit>,
) : (y8.i_2, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(itemScope: y8.i_2, index: Int, composer: Composer, changed: Int) {
        val composerImpl = composer as x9.g0_2
        var dirty = changed
        // When bits 6 of changed are zero, the caller gave no state for itemScope, so it is
        // checked here: 4 if it changed, 2 if not.
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changed(itemScope)) 4 else 2) or changed
        }
        // Index gets the same treatment in bits 0x30: 32 if it changed, 16 if not.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(index)) 32 else 16)
        }
        // 146 is 2, 16 and 128 together. For example, an unchanged itemScope (2), an unchanged
        // index (16) and bit 128 from the caller give 146, which lets shouldExecute skip.
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // An index outside items throws IndexOutOfBoundsException.
            val item = items[index]
            composerImpl.startReplaceGroup(-1117006109)
            val modifier = Modifier.sentryTag("<anonymous>")
            val imageUrl = item.thumbnailUrl
            val title = item.label
            // The entry is marked when this option's styleId equals the group's selectedOptionId.
            val isSelected = item.styleId == selected.selectedOptionId
            val isLocked = item.isUpgradeRequired
            val invalid = composerImpl.changedInstance(item) or composerImpl.changed(onSelect)
            var onClick = composerImpl.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = CallbackAction(14, item, onSelect)
                composerImpl.updateRememberedValue(onClick)
            }
            VeltaVanItemWithImage(
                flags,
                modifier,
                imageUrl,
                null,
                title,
                isSelected,
                isLocked,
                false,
                null,
                false,
                false,
                onClick as () -> Unit,
                composer,
                0,
                1930,
            )
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
