/*
 * Supplies composable content for a few button and tab slots as one Function3, with kind picking
 * the branch and index feeding into what is drawn. Each call receives its scope or tab list, a
 * composer and a change mask as untyped arguments and casts them, so a caller passing other types
 * gets a ClassCastException. The two button branches do their drawing only when shouldCompose
 * returns true and otherwise call skipGroup.
 */
package app.blueprint.steps

import ai.leonardo.leonardo.R
import background.BackgroundKt
import app.menu.ComposableChromeLambda
import app.api.UiComponentsKt
import layout.BoxKt
import layout.ButtonScope
import layout.SizeModifiers
import modifiers.ModifierCompanion
import modifiers.ModifierHelpers
import app.blueprints.ScriptUtils
import androidx.compose.runtime.Composer
import runtime.ComposerImpl
import shapes.AppShapes
import tabs.TabPositionInfo
import app.theme.ThemeAccessors
import app.ui.components.ComponentsKt
import widgets.UiComponents
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier

// kind 0: generate button content, 1: tab indicator, otherwise: "add selected" button label
class StepContentLambda(private val index: Int, private val kind: Int) :
    Function3<Any?, Any?, Any?, Unit> {
    /**
     * Only the kind 1 branch draws unconditionally; the other two check the change mask first.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val base = ModifierCompanion
        when (kind) {
            0 -> {
                p1 as ButtonScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as ComposerImpl
                // Worked example: changed = 0x10 gives shouldCompose(0, false), while changed =
                // 0x11 gives shouldCompose(1, true); when it returns false the group is skipped
                // instead of being emitted again.
                if (composerImpl.shouldCompose(changed and 1, (changed and 0x11) != 16)) {
                    // The row is laid out as label, small spacer, 16-size token icon in the accent
                    // tint, spacer, then index as decimal text, so index 3 shows "3" after the
                    // icon.
                    val text = ScriptUtils.getStringRes(composer, R.string.blueprint_flow_generate_button)
                    ComponentsKt.Text(
                        text,
                        ThemeAccessors.getSurfaceColors(composer).text.large.style,
                        ThemeAccessors.getMainColors(composer).button.content,
                        Modifier.sentryTag("GenerateButton"),
                        null, 0, 0, 0, null, composer, 0, 0, 2040
                    )
                    UiComponentsKt.spacerXXSmall(composer, 0)
                    val iconTint = ThemeAccessors.getMainColors(composer).button.accent
                    val iconModifier = SizeModifiers.withSize(base, 16)
                    ComponentsKt.icon(
                        R.drawable.ic_tokens,
                        iconTint,
                        null,
                        Modifier.sentryTag("GenerateButton").then(iconModifier),
                        composer, 3456, 0
                    )
                    UiComponentsKt.spacerXXSmall(composer, 0)
                    ComponentsKt.Text(
                        index.toString(),
                        ThemeAccessors.getSurfaceColors(composer).text.medium.style,
                        ThemeAccessors.getMainColors(composer).button.accent,
                        Modifier.sentryTag("GenerateButton"),
                        null, 0, 0, 0, null, composer, 0, 0, 2040
                    )
                } else {
                    composerImpl.skipGroup()
                }
            }

            1 -> {
                // tabPositions[index] throws IndexOutOfBoundsException when index is not below the
                // list size, for example index 2 with only two tabs.
                val tabPositions = p1 as List<*>
                val composer = p2 as Composer
                p3 as Int
                val sentryModifier = Modifier.sentryTag("PresetSelectionContent")
                val tabPosition = tabPositions[index] as TabPositionInfo
                // The indicator modifier is built from the chosen tab position through
                // ComposableChromeLambda(4, ...), then fixed at height 2 and painted with the
                // theme's tab indicator colour in baseShape.
                val indicatorModifier = SizeModifiers.withHeight(
                    ModifierHelpers.modifierFor(
                        base,
                        ComposableChromeLambda(4, tabPosition)
                    ), 2
                )
                BoxKt.box(
                    sentryModifier.then(
                        BackgroundKt.background(
                            indicatorModifier,
                            ThemeAccessors.getMainColors(composer).tab.indicator, AppShapes.baseShape
                        )
                    ), composer, 0
                )
            }

            else -> {
                p1 as ButtonScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldCompose(changed and 1, (changed and 0x11) != 16)) {
                    // Passes index as the sole format argument, so index 4 fills the add-selected
                    // string with 4.
                    UiComponents.buttonText(
                        ScriptUtils.getStringWithArgs(
                            R.string.reference_picker_add_selected,
                            arrayOf<Any>(index),
                            composer
                        ), null, null, composer, 0, 6
                    )
                } else {
                    composerImpl.skipGroup()
                }
            }
        }
    }
}
