/*
 * Renders one of nine composable slot bodies around a fixed label, chosen by index, when invoke is
 * called with a scope, a composer and the changed bitmask. Slots 0 and 3 read the scope argument
 * and the rest ignore it. Every slot except 3 first asks composer.shouldExecute whether to draw
 * and otherwise calls skipToGroupEnd; slot 3 always draws. The file-level suppression and opt-in
 * allow calls into Compose internals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui3

import app.ui5.SpacingSize as RadiusSize
import app.theme.ThemeAccessorsKt
import app.ui5.SpacingSizeShapes as ShapesKt
import app.ui.components.AppComponentsKt
import app.ui.components.SelectorComponentsKt
import app.ui.components.WidgetLibrary
import ea.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

/**
 * Composable slots that render [label]; [index] selects which slot is drawn.
 */
public class ComposableSlots(private val label: String, private val index: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * v1 is the slot's scope, v2 the composer and v3 the Int bitmask; an argument of another type
     * makes its cast throw ClassCastException before anything is drawn. Slot 3 casts v2 to
     * Composer, the others cast it to n9.s_2.
     */
    override fun invoke(v1: Any?, v2: Any?, v3: Any?): Any? {
        when (this.index) {
            0 -> {
                val scope = v1 as l8.q_2
                val composer = v2 as n9.s_2
                var changed = v3 as Int
                // When the scope's bits (mask 6) are still zero, they are set to 4 or 2 from
                // composer.f(scope); for example, changed 16 with f returning false becomes 18,
                // which the test below skips because bit 0 is clear.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(scope)) 4 else 2)
                }
                // Draws when bit 0 is set or the masked bits are not exactly 18; otherwise
                // composer.skipToGroupEnd() runs instead of drawing.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier = Modifier.sentryTag("<anonymous>")
                    // Only bits 1 to 3 (mask 0xe), which carry the scope's state, are forwarded.
                    AppComponentsKt.DropdownThumbnail(scope, this.label, modifier, composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = v2 as n9.s_2
                val changed = v3 as Int
                // Same test as slot 0, with mask 0x11 compared against 16: changed 16 skips, while
                // 17 or 0 draws.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Slots 1 and 2 make this identical call, and slots 5, 6 and 7 differ from it
                    // only in passing 0 instead of 3072.
                    WidgetLibrary.defaultInstance.ButtonLabel(this.label, null, null, composer, 3072, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val composer = v2 as n9.s_2
                val changed = v3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    WidgetLibrary.defaultInstance.ButtonLabel(this.label, null, null, composer, 3072, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val scope = v1 as i9.i9_2
                val composer = v2 as Composer
                val changed = v3 as Int
                val modifier = Modifier.sentryTag("DisabledTooltipWrapper")
                val caret: i9.n1_2 = i9.b9_2.b
                val shape: u8.d_2 = ShapesKt.roundedShape(RadiusSize.Small, "radius")
                // Runs without any skip check and passes i9.g9_2.a a small rounded shape, the
                // theme's inverse container color and content built from ComposableSlot variant 12
                // over the label; only the scope's bits of changed are kept, merged with
                // 0x36000000.
                i9.g9_2.a(
                    scope, modifier, caret, 0.0f, shape, 0L, ThemeAccessorsKt.colors(composer).container.inverse, 0.0f, 2,
                    v9.h_2.d(-665340881, ComposableSlot(this.label, 12, 0.toByte()), composer), composer,
                    changed and 0xe or 0x36000000, 85
                )
            }
            4 -> {
                val composer = v2 as n9.s_2
                val changed = v3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifier = Modifier.sentryTag("LeoSnackbar")
                    // Apart from the label and the tagged modifier, every argument is zero, null
                    // or false.
                    i9.w8_2.d(this.label, modifier, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val composer = v2 as n9.s_2
                val changed = v3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    WidgetLibrary.defaultInstance.ButtonLabel(this.label, null, null, composer, 0, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val composer = v2 as n9.s_2
                val changed = v3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    WidgetLibrary.defaultInstance.ButtonLabel(this.label, null, null, composer, 0, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val composer = v2 as n9.s_2
                val changed = v3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    WidgetLibrary.defaultInstance.ButtonLabel(this.label, null, null, composer, 0, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val composer = v2 as n9.s_2
                val changed = v3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Any index other than 0 to 7 lands here and renders the label with the
                    // theme's regular medium body style and primary content color.
                    val style: o3.s_2 = ThemeAccessorsKt.typography(composer).body.medium.regular
                    val color: Long = ThemeAccessorsKt.colors(composer).content.primary
                    val modifier = Modifier.sentryTag("TopUpRadioItem")
                    SelectorComponentsKt.DropdownSelector(this.label, style, color, modifier, null, 0, 0, 0, null, composer, 0, 0, 2040)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch reaches this line, so invoke always yields Unit.
        return Unit
    }
}
