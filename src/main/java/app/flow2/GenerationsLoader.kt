/*
 * Renders one of two composable pieces from a single three-argument function object, chosen by
 * kind and filled in from index. Callers pass a value, the Composer and an Int of changed flags in
 * that order. Kind 0 can skip its whole group, while the other branch always builds its modifiers
 * and draws.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.flow2

import ai.leonardo.leonardo.R
import app.core.util.MiscUtils
import app.designsystem.state.UiComponentsKt
import app.theme.ThemeAccessorsKt
import app.ui.components.AppComponentsKt
import app.ui.components.ComponentsKt
import app.ui2.OffsetLambda
import app.data.remote.e8_2
import ea.*
import z9.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

/**
 * Composable content shared by two screens: kind 0 draws the generate button's label and
 * token cost, any other kind draws the selected tab's indicator.
 */
class GenerationsLoader(val index: Int, val kind: Int) : (Any?, Any?, Any?) -> Unit {
    /**
     * Each untyped argument is cast at the start of its branch, so a wrong type fails with
     * ClassCastException before anything is drawn.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?) {
        when (kind) {
            0 -> {
                o1 as l8.o1_2
                val composer = o2 as Composer
                val changed = o3 as Int
                // Masks bits 0 and 4 of changed; only a masked value of 16 turns rendering off, so
                // 16 or 48 give false while 0, 1 or 17 give true.
                val shouldRender = (changed and 0x11) != 16
                val composerImpl = composer as n9.s_2
                // When this returns false, nothing below is emitted and the group is skipped
                // through skipToGroupEnd.
                if (composerImpl.shouldExecute(shouldRender, changed and 1)) {
                    val label = MiscUtils.getResourceString(composerImpl, R.string.blueprint_flow_generate_button)
                    ComponentsKt.styledText(
                        label,
                        ThemeAccessorsKt.getThemeColors(composerImpl).content.input.value,
                        ThemeAccessorsKt.getSemanticColors(composerImpl).success.text,
                        Modifier.sentryTag("GenerateButton"),
                        null,
                        0,
                        0,
                        0,
                        null,
                        composerImpl,
                        0,
                        0,
                        2040
                    )
                    UiComponentsKt.spacerXXSmall(composerImpl, 0)
                    val tintColor = ThemeAccessorsKt.getSemanticColors(composerImpl).success.icon
                    val iconModifier = androidx.compose.foundation.layout.d_2.l(
                        Modifier.sentryTag("GenerateButton").then(androidx.compose.ui.Modifier),
                        16f
                    )
                    AppComponentsKt.tintedIcon(
                        R.drawable.ic_tokens,
                        tintColor,
                        null,
                        Modifier.sentryTag("GenerateButton").then(iconModifier),
                        composerImpl,
                        3456,
                        0
                    )
                    UiComponentsKt.spacerXXSmall(composerImpl, 0)
                    // The number shown after the tokens icon is index itself, so an index of 25
                    // renders the text 25.
                    ComponentsKt.styledText(
                        index.toString(),
                        ThemeAccessorsKt.getThemeColors(composerImpl).content.primary.value,
                        ThemeAccessorsKt.getSemanticColors(composerImpl).success.icon,
                        Modifier.sentryTag("GenerateButton"),
                        null,
                        0,
                        0,
                        0,
                        null,
                        composerImpl,
                        0,
                        0,
                        2040
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                // The first argument must be a List, and the Int in o3 is only type-checked.
                val tabPositions = o1 as List<*>
                val composer = o2 as Composer
                o3 as Int
                val modifier = Modifier.sentryTag("PresetSelectionContent")
                val outerModifier = Modifier.sentryTag("PresetSelectionContent")
                val heightModifier = Modifier.sentryTag("PresetSelectionContent")
                val offsetModifier = Modifier.sentryTag("PresetSelectionContent").then(androidx.compose.ui.Modifier)
                // The list must hold at least index + 1 entries, for example 3 when index is 2,
                // and that entry must be an e8_2, or the lookup or cast throws.
                val currentTab = tabPositions[index] as e8_2
                // Nesting runs from the inside out: OffsetLambda with 6 and the current tab goes
                // onto offsetModifier, then 2f is applied, then heightModifier and outerModifier
                // wrap the result.
                val indicatorModifier = outerModifier.e(
                    androidx.compose.foundation.layout.d_2.f(
                        heightModifier.e(z9.a_2.a(offsetModifier, OffsetLambda(6, currentTab))),
                        2f
                    )
                )
                // The brand main colour is added to the chain before the drawing call, and this
                // branch has no skip check, so it draws on every invocation.
                l8.o_2.a(
                    modifier.e(
                        androidx.compose.foundation.a_2.b(
                            indicatorModifier,
                            ThemeAccessorsKt.getSemanticColors(composer).brand.main,
                            fa.n0_2.a
                        )
                    ),
                    composer,
                    0
                )
            }
        }
    }
}
