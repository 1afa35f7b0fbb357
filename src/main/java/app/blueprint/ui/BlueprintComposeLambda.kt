/*
 * Supplies three composable bodies behind one three-argument function type, chosen by kind: the
 * generate button content for kind 0, the selected preset tab indicator for kind 1, and the
 * reference picker button label for any other kind. index is reused by each body as the token
 * cost, the tab to mark or the selected count. Arguments arrive untyped and are cast, so a wrong
 * type throws ClassCastException. arg2 is always the Composer, arg3 holds the changed flags where
 * they are used, and every branch returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.blueprint.ui

import ai.leonardo.leonardo.R
import components.Components
import components.PrimaryButtonContent
import foundation.Backgrounds
import graphics.Shapes
import layout.Boxes
import layout.SizeModifiers
import modifier.ComposedModifier
import modifier.EmptyModifier
import offsets.TabPositionLambda
import resources.StringResources
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import tabs.TabPosition
import app.theme.ThemeAccessors
import ui.Spacers
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier

/**
 * Compose content lambdas of the blueprint screens; [kind] selects the body and
 * [index] is the number it shows or the tab it marks.
 */
internal class BlueprintComposeLambda(val index: Int, val kind: Int) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        when (kind) {
            0 -> {
                // Content of the generate button: label, token icon and cost.
                val composer = arg2 as Composer
                val changed = arg3 as Int
                // Masks bits 0 and 4 of the changed flags, and only the pattern 16 counts as
                // unchanged: changed 0x10 gives false, while 0x11 or 0 give true.
                val parametersChanged = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composerImpl = composer as ComposerImpl
                // When shouldExecute returns false, the body emits nothing and the else branch
                // skips the group, so the earlier output stays.
                if (composerImpl.shouldExecute(forceFlag, parametersChanged)) {
                    val label = StringResources.stringResource(composer, R.string.blueprint_flow_generate_button)
                    Components.Text(
                        label,
                        ThemeAccessors.typography(composer).body.large.bold,
                        ThemeAccessors.colors(composer).button.content,
                        Modifier.sentryTag("GenerateButton"),
                        null, 0, 0, 0, null, composer, 0, 0, 2040,
                    )
                    // The RowSpacer calls put gaps between the label, the icon and the cost.
                    Spacers.RowSpacer(composer, 0)
                    val iconTint = ThemeAccessors.colors(composer).button.secondaryContent
                    // The icon is fixed at 16 by 16 and tinted with the secondary content color,
                    // matching the cost text after it.
                    val iconSize = SizeModifiers.size(EmptyModifier.INSTANCE, 16f)
                    Components.Icon(
                        R.drawable.ic_tokens,
                        iconTint,
                        null,
                        Modifier.sentryTag("GenerateButton").then(iconSize),
                        composer,
                        3456,
                        0,
                    )
                    Spacers.RowSpacer(composer, 0)
                    // index is shown as plain text, so a cost of 25 renders as 25 with no
                    // formatting.
                    Components.Text(
                        index.toString(),
                        ThemeAccessors.typography(composer).body.medium.bold,
                        ThemeAccessors.colors(composer).button.secondaryContent,
                        Modifier.sentryTag("GenerateButton"),
                        null, 0, 0, 0, null, composer, 0, 0, 2040,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // Indicator under the selected preset tab.
                val tabPositions = arg1 as List<*>
                val composer = arg2 as Composer
                val tagModifier = Modifier.sentryTag("PresetSelectionContent")
                // index picks the tab, and an index not below the list size throws
                // IndexOutOfBoundsException; this branch never checks the changed flags.
                val tabPosition = tabPositions[index] as TabPosition
                val offsetLambda = TabPositionLambda(3, tabPosition)
                // The modifier built from the chosen TabPosition comes first, then a height of 2,
                // then the indicator-colored rectangle background, and the tag modifier wraps the
                // whole chain.
                val indicatorModifier =
                    SizeModifiers.height(ComposedModifier.composed(EmptyModifier.INSTANCE, offsetLambda), 2f)
                Boxes.Box(
                    tagModifier.then(
                        Backgrounds.background(
                            indicatorModifier,
                            ThemeAccessors.colors(composer).tab.indicator,
                            Shapes.RECTANGLE,
                        ),
                    ),
                    composer,
                    0,
                )
                return Unit
            }
            else -> {
                // Label of the reference picker button with the selected count.
                val composer = arg2 as Composer
                val changed = arg3 as Int
                val parametersChanged = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(forceFlag, parametersChanged)) {
                    // index fills the placeholder of reference_picker_add_selected, so index 3
                    // yields that string with 3 inserted.
                    PrimaryButtonContent.INSTANCE.Label(
                        StringResources.formattedStringResource(
                            R.string.reference_picker_add_selected,
                            arrayOf<Any?>(index),
                            composer,
                        ),
                        null,
                        null,
                        composer,
                        0,
                        6,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
