/*
 * Renders the none choice of a style group as a VeltaVanItem with the group's icon and a title
 * from a string resource, passing flags through unchanged. Its click handler is an
 * UpsellEventDispatcher of kind 28, kept in the composer's remembered value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.camera.ui

import ai.leonardo.leonardo.R
import app.compose.VeltaVanItem
import app.logging.Logger2
import app.presets.UpsellEventDispatcher
import app.presets.VideoStyleGroupUiModel
import ea.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

/** "None" entry of a style group; it is selected while the group has no option chosen. */
class StyleNoneItemContent(
    val group: VideoStyleGroupUiModel,
    val flags: Int,
    val onSelect: Function1<UpsellEvent, Unit>,
) : (y8.i_2, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(itemScope: y8.i_2, composer: Composer, changed: Int) {
        val composerImpl = composer as x9.g0_2
        // With 16 in bits 0x11 of changed, the first argument is false and the item may be
        // skipped; skipToGroupEnd then keeps the earlier output.
        if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // The icon depends only on group.group, not on which option is chosen.
            val icon = getStyleGroupIcon(group.group)
            val title = Logger2.stringResource(composer, R.string.video_gen_style_group_none)
            val isSelected = group.selectedOptionId == null
            val modifier = Modifier.sentryTag("<anonymous>")
            val onSelectChanged = composerImpl.changed(onSelect)
            var onClick = composerImpl.rememberedValue()
            // The dispatcher is rebuilt only when onSelect has changed or the stored value is
            // Composer.Empty, so clicks reuse one instance otherwise.
            if (onSelectChanged || onClick === Composer.Empty) {
                onClick = UpsellEventDispatcher(28, onSelect)
                composerImpl.updateRememberedValue(onClick)
            }
            VeltaVanItem(
                icon,
                title,
                isSelected,
                false,
                modifier,
                false,
                null,
                flags,
                onClick as () -> Unit,
                composer,
                3072,
                752,
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
