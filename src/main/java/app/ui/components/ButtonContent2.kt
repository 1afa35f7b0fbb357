/*
 * Lays out a button row. Children are spaced by an amount LeoComponents.toSpacingDp derives from
 * icon. The row is sized by the ButtonDimens minimums and by colors, padded horizontally by the
 * given amount and vertically by ButtonDimens, and then holds optional text. Both variants issue
 * the same sequence of composer calls. They differ in the label string, the numeric keys, and the
 * glass effect that only variant 0 applies.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.components

import app.ui5.SpacingSize as CornerRadius
import app.ui5.dp
import effects.GlassModifiers
import theme.ThemeAccess
import typography.TextStyleToken
import ea.*
import ua.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer
import androidx.compose.foundation.shape.RoundedCornerShape

// Row content of the primary (variant 0) and borderless buttons, emitted directly on the composer.
class ButtonContent(
    private val icon: CornerSize,
    private val modifier: androidx.compose.ui.Modifier,
    private val colors: TextSize,
    private val horizontalPadding: androidx.compose.ui.unit.Dp,
    private val text: String,
    private val textStyle: TextStyleToken,
    private val textColor: androidx.compose.ui.graphics.Color,
    private val maxLines: Int,
    private val variant: Int
) : (c9.n2_2, Composer, Int) -> Unit {

    override fun invoke(
        scope: c9.n2_2,
        composer: Composer,
        flags: Int
    ) {
        // There are only two paths: variant 0, and every other value.
        when (variant) {
            0 -> {
                val composerImpl = composer as ea.j0_2
                // The second argument is false only when bit 4 is set and bit 0 is clear, as with
                // flags 16; flags 0, 1 or 17 give true. When O returns false the whole body is
                // skipped and R runs instead.
                if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val horizontalArrangement = c9.l_2.i(LeoComponents.toSpacingDp(icon), androidx.compose.ui.Alignment.CenterHorizontally)
                    val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                    // The ButtonDimens minimum size is applied first and colors afterwards, so
                    // applySize receives the already constrained modifier.
                    val sizedModifier = LeoComponents.applySize(
                        c9.r2_2.a(modifier, ButtonDimens.minWidth, ButtonDimens.minHeight),
                        colors
                    )
                    // The glass value is read from ThemeAccess on every invocation, so a theme
                    // change takes effect on the next call.
                    val glass = ThemeAccess.current(composer).glass
                    // Horizontal and vertical padding wrap the glass-decorated modifier, whose
                    // shape comes from CornerRadius.Small. The borderless branch pads the sized
                    // modifier directly.
                    val paddedModifier = c9.e_2.A(
                        GlassModifiers.glassEffect(sizedModifier, glass, RoundedCornerShape(CornerRadius.Small.dp)),
                        horizontalPadding,
                        ButtonDimens.verticalPadding
                    )
                    // The PrimaryButton label is the only string that differs here between
                    // branches, and it is reused for the text modifier below.
                    val rowModifier = Modifier.sentryTag("PrimaryButton").then(paddedModifier)
                    val measurePolicy = c9.k2_2.a(horizontalArrangement, verticalAlignment, composer, 48)
                    val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(rowModifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    // Exactly one of two calls runs, chosen by S: k with nodeFactory, or k0.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ea.s_2.I(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                    ea.s_2.I(composer, localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                    ea.s_2.I(composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash)
                    ea.s_2.E(composer, androidx.compose.ui.node.ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    ea.s_2.I(composer, materializedModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                    // Each X with a numeric key is closed by p(false) before the next X, and the
                    // final p(true) matches the a0 above. Keep these pairs and their order intact.
                    composerImpl.startReplaceGroup(981742212)
                    composerImpl.endReplaceGroup()
                    // Empty or whitespace-only text, such as "  ", skips StyledText. Even then an
                    // X/p(false) pair is still issued, so both paths have the same shape.
                    if (text.isNotBlank()) {
                        composerImpl.startReplaceGroup(981793890)
                        val textModifier = Modifier.sentryTag("PrimaryButton")
                        val textAlign = androidx.compose.ui.text.style.TextAlign(3)
                        // Unlike the destructive label, this call passes maxLines and an
                        // alignment; textStyle and textColor come straight from the constructor.
                        StyledText.show(
                            text,
                            textStyle,
                            textColor,
                            textModifier,
                            textAlign,
                            0,
                            maxLines,
                            0,
                            null,
                            composer,
                            0,
                            0,
                            1896
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(982050477)
                        composerImpl.endReplaceGroup()
                    }
                    composerImpl.startReplaceGroup(982083460)
                    composerImpl.endReplaceGroup()
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                // Borderless path: the same layout without GlassModifiers, so ThemeAccess is not
                // read here.
                val composerImpl = composer as ea.j0_2
                if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val horizontalArrangement = c9.l_2.i(LeoComponents.toSpacingDp(icon), androidx.compose.ui.Alignment.CenterHorizontally)
                    val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                    val paddedModifier = c9.e_2.A(
                        LeoComponents.applySize(
                            c9.r2_2.a(modifier, ButtonDimens.minWidth, ButtonDimens.minHeight),
                            colors
                        ),
                        horizontalPadding,
                        ButtonDimens.verticalPadding
                    )
                    // The BorderlessButton label is also reused for the text modifier.
                    val rowModifier = Modifier.sentryTag("BorderlessButton").then(paddedModifier)
                    val measurePolicy = c9.k2_2.a(horizontalArrangement, verticalAlignment, composer, 48)
                    val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(rowModifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ea.s_2.I(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                    ea.s_2.I(composer, localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                    ea.s_2.I(composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash)
                    ea.s_2.E(composer, androidx.compose.ui.node.ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    ea.s_2.I(composer, materializedModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                    // The keys differ from variant 0, but the X/p(false) pairing and the closing
                    // p(true) are the same.
                    composerImpl.startReplaceGroup(1448289281)
                    composerImpl.endReplaceGroup()
                    if (text.isNotBlank()) {
                        composerImpl.startReplaceGroup(1448340959)
                        val textModifier = Modifier.sentryTag("BorderlessButton")
                        val textAlign = androidx.compose.ui.text.style.TextAlign(3)
                        StyledText.show(
                            text,
                            textStyle,
                            textColor,
                            textModifier,
                            textAlign,
                            0,
                            maxLines,
                            0,
                            null,
                            composer,
                            0,
                            0,
                            1896
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(1448597546)
                        composerImpl.endReplaceGroup()
                    }
                    composerImpl.startReplaceGroup(1448630529)
                    composerImpl.endReplaceGroup()
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}
