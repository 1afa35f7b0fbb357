/*
 * Implements one three-argument function whose behaviour is fixed by the integer variant, so a
 * single class can serve as many small composable lambdas and one layout measure lambda. In most
 * branches p2 is the composer and p3 the changed-flags integer, and p1 is unused. The exceptions
 * are variant 4, where the three arguments are a scope, a measurable and constraints; variant 16,
 * where p1 is nullable text; and variants 5 and 17, which take only a Composer. Content is drawn
 * through WidgetLibrary, with strings looked up by MiscUtils.getResourceString on the same
 * composer. Every branch returns Unit except variant 4, which returns the scope's Q result, and
 * variant 16, which returns a slot or null.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.generation4

import ai.leonardo.leonardo.R
import app.ui.components.WidgetLibrary
import app.element.edit.EditElementScreens
import app.guidance3.QuasaLorContent
import app.designsystem.state.CenteringPlacer
import app.ui3.ComposableSlot
import app.core.util.MiscUtils
import ea.*
import androidx.compose.runtime.Composer

// Composable contents of buttons, bars and slots, chosen by [variant].
// Most variants skip their content when the composer reports unchanged inputs.
class ButtonContentRenderer(
    val variant: Int
) : (Any?, Any?, Any?) -> Any? {
    /**
     * The variant never changes after construction, so an instance always takes the same branch.
     * Callers must pass the argument types that branch casts to, or the cast throws.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (variant) {
            0 -> {
                // This throws if p3 is null or not an Int, and the same holds in every branch that
                // reads changed.
                val changed = p3 as Int
                val composer = p2 as n9.s_2
                // (changed and 0x11) != 16 is false only when bit 4 is set and bit 0 is clear. For
                // example, changed = 16 masks to 16, giving false, while changed = 17 masks to 17
                // and changed = 0 masks to 0, both giving true. The low bit is passed on as the
                // second argument.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The description string is fetched with the same composer before renderIcon
                    // runs, and 0 is passed as the last argument.
                    WidgetLibrary.renderIcon(
                        R.drawable.ic_share_08,
                        MiscUtils.getResourceString(composer, R.string.accessibility_share),
                        composer,
                        0
                    )
                } else {
                    // Taken when shouldExecute returns false, so neither the icon nor its string
                    // lookup happens.
                    composer.skipToGroupEnd()
                }
                // Every icon and text branch returns Unit, whether it rendered or skipped.
                Unit
            }
            1 -> {
                val changed = p3 as Int
                val composer = p2 as n9.s_2
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    WidgetLibrary.renderIcon(
                        R.drawable.ic_flag_03,
                        MiscUtils.getResourceString(composer, R.string.accessibility_report),
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val changed = p3 as Int
                val composer = p2 as n9.s_2
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    WidgetLibrary.renderIcon(
                        R.drawable.ic_delete_02,
                        MiscUtils.getResourceString(composer, R.string.accessibility_delete),
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val changed = p3 as Int
                val composer = p2 as n9.s_2
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The description here is the upscale_options string rather than one of the
                    // accessibility_ strings the other icons use.
                    WidgetLibrary.renderIcon(
                        R.drawable.ic_maximize_screen,
                        MiscUtils.getResourceString(composer, R.string.upscale_options),
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                // Measures the content and lays it out in a square of its larger side.
                val scope = p1 as va.y0_2
                // The casts of p2 and p3 throw if the caller passes other types, because this
                // branch does not use a composer at all.
                val measurable = p2 as va.v0_2
                val constraints = p3 as ub.a_2
                // Only constraints.a is passed to J, and no other field of the constraints is read
                // here.
                val placeable = measurable.J(constraints.a)
                val height = placeable.b
                val width = placeable.a
                // A result of 40 and 24 from placeable.b and placeable.a gives a side of 40, so
                // the smaller dimension is padded up to the larger one.
                val size = Math.max(height, width)
                // CenteringPlacer receives the square side together with the measured width and
                // height, and the content is not measured again at the larger size.
                val placer = CenteringPlacer(placeable, size, width, height)
                // Passes size for both dimensions and an empty map, and this call's result is what
                // variant 4 returns.
                scope.Q(size, size, emptyMap(), placer)
            }
            5 -> {
                // Ignores p1 and p3. Here p2 is cast to Composer rather than n9.s_2, and the first
                // argument is passed as null.
                EditElementScreens.editElementScreen(null, p2 as Composer, 0)
                Unit
            }
            6 -> {
                val changed = p3 as Int
                val composer = p2 as n9.s_2
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Renders the same icon and string as variant 18, so a change to one of them
                    // does not carry over to the other.
                    WidgetLibrary.renderIcon(
                        R.drawable.ic_pen_01,
                        MiscUtils.getResourceString(composer, R.string.edit_guidance_title),
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val changed = p3 as Int
                val composer = p2 as n9.s_2
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Pairs the delete_guidance_button string with the image-add icon and passes
                    // 60 last, as variants 19, 20 and the fallback also do.
                    WidgetLibrary.renderTextWithIcons(
                        MiscUtils.getResourceString(composer, R.string.delete_guidance_button),
                        R.drawable.ic_image_add_01_filled,
                        null,
                        0L,
                        composer,
                        0,
                        60
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val changed = p3 as Int
                val composer = p2 as n9.s_2
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Passes 384 as the last argument, whereas the other renderIcon branches pass
                    // 0 (variant 10 also passes 384).
                    WidgetLibrary.renderIcon(
                        R.drawable.ic_cancel_01,
                        MiscUtils.getResourceString(composer, R.string.general_close),
                        composer,
                        384
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                val changed = p3 as Int
                val composer = p2 as n9.s_2
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Passes 1572864 in the sixth position, where every other text-with-icon
                    // branch passes 0.
                    WidgetLibrary.renderTextWithIcons(
                        MiscUtils.getResourceString(composer, R.string.general_upgrade),
                        R.drawable.ic_diamond_02,
                        null,
                        0L,
                        composer,
                        1572864,
                        60
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                val changed = p3 as Int
                val composer = p2 as n9.s_2
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Uses the same icon and the same 384 as variant 8, but with the dismiss
                    // description instead of close.
                    WidgetLibrary.renderIcon(
                        R.drawable.ic_cancel_01,
                        MiscUtils.getResourceString(composer, R.string.accessibility_dismiss),
                        composer,
                        384
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val changed = p3 as Int
                val composer = p2 as n9.s_2
                // Variants 11 to 15 emit nothing. When shouldExecute returns true they return Unit
                // without rendering, and otherwise they only skip to the group end.
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                val changed = p3 as Int
                val composer = p2 as n9.s_2
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                val changed = p3 as Int
                val composer = p2 as n9.s_2
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                val changed = p3 as Int
                val composer = p2 as n9.s_2
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                val changed = p3 as Int
                val composer = p2 as n9.s_2
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            16 -> {
                // Builds a content slot for the text, or none when the text is missing.
                val text = p1 as String?
                val composer = p2 as n9.s_2
                // The outer group key stays the same whether or not text is null, and each branch
                // then opens an inner group with its own key.
                composer.startReplaceGroup(-1313640234)
                val content = if (text != null) {
                    composer.startReplaceGroup(1085852959)
                    // The text is wrapped in a ComposableSlot, and the slot is built through
                    // v9.h_2.d with a fixed key and the current composer.
                    val slot = v9.h_2.d(-1740896584, ComposableSlot(text, 15, 0.toByte()), composer)
                    composer.endReplaceGroup()
                    slot
                } else {
                    // The null branch still opens and closes its own keyed group, so both branches
                    // leave the group nesting balanced before the outer endReplaceGroup.
                    composer.startReplaceGroup(1086149288)
                    composer.endReplaceGroup()
                    null
                }
                composer.endReplaceGroup()
                // Unlike the other branches, this one returns the slot or null instead of Unit, so
                // callers must handle a nullable result.
                content
            }
            17 -> {
                // Works like variant 5: p1 and p3 are ignored, p2 is cast to Composer, and null
                // and 0 are passed.
                QuasaLorContent.QuasaLorRoute(null, p2 as Composer, 0)
                Unit
            }
            18 -> {
                val changed = p3 as Int
                val composer = p2 as n9.s_2
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    WidgetLibrary.renderIcon(
                        R.drawable.ic_pen_01,
                        MiscUtils.getResourceString(composer, R.string.edit_guidance_title),
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            19 -> {
                val changed = p3 as Int
                val composer = p2 as n9.s_2
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Uses the same icon as variant 7 but with the replace string, while variant
                    // 20 reuses variant 7's string with the delete icon.
                    WidgetLibrary.renderTextWithIcons(
                        MiscUtils.getResourceString(composer, R.string.edit_guidance_replace),
                        R.drawable.ic_image_add_01_filled,
                        null,
                        0L,
                        composer,
                        0,
                        60
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            20 -> {
                val changed = p3 as Int
                val composer = p2 as n9.s_2
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    WidgetLibrary.renderTextWithIcons(
                        MiscUtils.getResourceString(composer, R.string.delete_guidance_button),
                        R.drawable.ic_delete_02,
                        null,
                        0L,
                        composer,
                        0,
                        60
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            21 -> {
                val changed = p3 as Int
                val composer = p2 as n9.s_2
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Plain text with no icon. The two nulls and the trailing 0 and 6 are the same
                    // in variants 21, 22, 23 and 26.
                    WidgetLibrary.renderText(
                        MiscUtils.getResourceString(composer, R.string.subscription_plan_manage),
                        null, null, composer, 0, 6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            22 -> {
                val changed = p3 as Int
                val composer = p2 as n9.s_2
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    WidgetLibrary.renderText(
                        MiscUtils.getResourceString(composer, R.string.general_retry),
                        null, null, composer, 0, 6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            23 -> {
                val changed = p3 as Int
                val composer = p2 as n9.s_2
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    WidgetLibrary.renderText(
                        MiscUtils.getResourceString(composer, R.string.general_done),
                        null, null, composer, 0, 6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            24 -> {
                val changed = p3 as Int
                val composer = p2 as n9.s_2
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The vertical-more icon passes 0 as its last argument, unlike the 384 of the
                    // cancel icons in variants 8 and 10.
                    WidgetLibrary.renderIcon(
                        R.drawable.ic_more_vertical,
                        MiscUtils.getResourceString(composer, R.string.accessibility_more),
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            25 -> {
                val changed = p3 as Int
                val composer = p2 as n9.s_2
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Here the drawable goes in the third argument while the second is null, and
                    // the last argument is 54 rather than 60.
                    WidgetLibrary.renderTextWithIcons(
                        MiscUtils.getResourceString(composer, R.string.top_up_auto_top_up_manage_cta),
                        null,
                        R.drawable.ic_link_square_02,
                        0L,
                        composer,
                        0,
                        54
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            26 -> {
                val changed = p3 as Int
                val composer = p2 as n9.s_2
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    WidgetLibrary.renderText(
                        MiscUtils.getResourceString(composer, R.string.generate_settings_elements_remove),
                        null, null, composer, 0, 6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Any variant not matched above, including negative values and values above 26,
                // ends up here and renders the log-out entry.
                val changed = p3 as Int
                val composer = p2 as n9.s_2
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    WidgetLibrary.renderTextWithIcons(
                        MiscUtils.getResourceString(composer, R.string.more_log_out),
                        R.drawable.ic_logout_square_01,
                        null,
                        0L,
                        composer,
                        0,
                        60
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
