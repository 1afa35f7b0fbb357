/*
 * Composable content for one item, with the branch picked by kind. Kind 0 draws a generation group
 * through PromptGroupItem, using spacing from Dimens and a remembered callback built from
 * onValueChange and the group. Other kinds draw a title above one selectable chip per
 * ElmeLinThreshold entry and mark the chip equal to value as selected. Both branches fold the
 * scope's check into the flags before asking the composer whether to run, and skip to the group
 * end when it declines.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.dialog

import ai.leonardo.leonardo.R
import androidx.compose.foundation.layout.VerticalAlignElement
import app.callbacks.ItemCallback
import app.designsystem.state.Dimens
import app.events.EventCallback
import app.generation5.GenerationGroup
import app.theme.ThemeAccessorsKt
import app.topup.ElmeLinThreshold
import app.ui.components.ActionChips
import app.ui.components.AppTextKt
import app.ui.components.ChipLabel
import io.sentry.compose.SentryModifier.sentryTag
import ea.*
import z9.*
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

/**
 * Only the two public constructors reach this one. They set kind to 0 for a GenerationGroup and to
 * 1 for an ElmeLinThreshold, and invoke casts value by kind, so kind and value must stay paired.
 */
class PromptItemContent private constructor(
    @JvmField val kind: Int,
    @JvmField val onValueChange: (Any?) -> Unit,
    @JvmField val value: Any?,
    @JvmField val selectable: Boolean,
    @JvmField val enabled: Boolean
) : Function3<Any, Composer, Int, Unit> {

    /**
     * The GenerationGroup constructor takes onValueChange first and the threshold constructor
     * takes it last; both fill the same fields.
     */
    constructor(
        onValueChange: (Any?) -> Unit,
        value: GenerationGroup,
        selectable: Boolean,
        enabled: Boolean
    ) : this(0, onValueChange, value, selectable, enabled)

    constructor(
        value: ElmeLinThreshold,
        selectable: Boolean,
        enabled: Boolean,
        onValueChange: (Any?) -> Unit
    ) : this(1, onValueChange, value, selectable, enabled)

    override fun invoke(item: Any, composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                val group = value as GenerationGroup
                val itemScope = item as o8.j_2
                var changedFlags = flags
                // When bits 0b110 of flags are clear, 4 or 2 is added according to the composer's
                // f check on itemScope; with flags 0 and a true check, changedFlags becomes 4.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or if ((composer as n9.s_2).f(itemScope)) 4 else 2
                }
                val composerImpl = composer as n9.s_2
                // The first argument is false only when changedFlags masked with 0x13 equal 18, as
                // for 0x12; a value of 2 from the step above still gives true.
                if (composerImpl.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    val modifier = Modifier.sentryTag("<anonymous>").then(
                        androidx.compose.foundation.layout.a_2.p(
                            Modifier.sentryTag("<anonymous>").then(o8.j_2.a(itemScope, Modifier.sentryTag("<anonymous>").then(androidx.compose.ui.Modifier))),
                            0f,
                            Dimens.itemSpacingTop,
                            0f,
                            Dimens.itemSpacingBottom,
                            5
                        )
                    )
                    val onValueChange = this.onValueChange
                    // changedInstance compares the group by identity, so an equal but newly
                    // created group still rebuilds the callback.
                    val changed = composerImpl.f(onValueChange) or composerImpl.changedInstance(group)
                    var onPositioned = composerImpl.rememberedValue()
                    if (changed || onPositioned === Composer.Empty) {
                        onPositioned = ItemCallback(22, onValueChange, group)
                        composerImpl.updateRememberedValue(onPositioned)
                    }
                    val positionedModifier = androidx.compose.ui.layout.a_2.d(modifier, onPositioned as () -> Unit)
                    val taggedModifier = Modifier.sentryTag("<anonymous>").then(positionedModifier)
                    // onValueChange reaches PromptGroupItem directly as well as through the
                    // remembered callback.
                    GenerateComposablesKt.PromptGroupItem(
                        selectable,
                        group,
                        enabled,
                        taggedModifier,
                        onValueChange,
                        composerImpl,
                        0
                    )
                } else {
                    // When the composer declines to run, the output already built for this group
                    // is kept as it is.
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                // Every kind other than 0 lands here, and only the ElmeLinThreshold constructor
                // sets such a kind.
                val threshold = value as ElmeLinThreshold
                val flowScope = item as l8.o0_2
                var changedFlags = flags
                // Same flag folding as kind 0, here applied to flowScope.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or if ((composer as n9.s_2).f(flowScope)) 4 else 2
                }
                val composerImpl = composer as n9.s_2
                if (composerImpl.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    val title = w.v_2.P(composerImpl, R.string.top_up_auto_top_up_rebuy_when_under)
                    AppTextKt.AppText(
                        title,
                        ThemeAccessorsKt.typography(composerImpl).body.small.style,
                        ThemeAccessorsKt.colors(composerImpl).text.secondary,
                        Modifier.sentryTag("ElmeLinCard")
                            .e(Modifier.sentryTag("ElmeLinCard").then(androidx.compose.ui.Modifier).e(VerticalAlignElement())),
                        null,
                        0,
                        0,
                        0,
                        null,
                        composerImpl,
                        0,
                        0,
                        2032
                    )
                    // One chip per threshold option
                    for (option in ElmeLinThreshold.entries) {
                        // This is enum equality, and value is cast non-null, so exactly one chip
                        // is selected.
                        val selected = option == threshold
                        // Every chip gets the same enabled state, which is on only when both
                        // selectable and enabled are true.
                        val chipEnabled = selectable && enabled
                        val onValueChange = this.onValueChange
                        // Each pass reads its own remembered slot, so the number of slots follows
                        // the number of entries; an option's click callback is rebuilt when the
                        // check on onValueChange or the changed check on that slot's ordinal
                        // reports a change.
                        val changed = composerImpl.f(onValueChange) or composerImpl.changed(option.ordinal)
                        var onClick = composerImpl.rememberedValue()
                        if (changed || onClick === Composer.Empty) {
                            onClick = EventCallback(18, onValueChange, option)
                            composerImpl.updateRememberedValue(onClick)
                        }
                        ActionChips.SelectableChip(
                            selected,
                            null,
                            false,
                            chipEnabled,
                            null,
                            null,
                            onClick as () -> Unit,
                            v9.h_2.d(1867269387, ChipLabel(13, option), composerImpl),
                            composerImpl,
                            100666374
                        )
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}
