/*
 * Lays out the secondary button's content as a row node composed by hand. It builds the modifier
 * chain, creates or reuses a layout node, and sets the node's measure policy, composition locals,
 * key hash and modifier. It then emits the children and closes the node. The children are an
 * optional centered text and, for start alignment, a weighted spacer. Spacing between children
 * comes from buttonSpacing for the given size, and the row keeps at least the secondary button's
 * default minimum width and height.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.theme.ThemeAccessors as LeoTheme
import app.ui.theme.colors
import app.api.SpacingSize
import io.sentry.compose.SentryModifier.sentryTag

// Content row inside the secondary button: text and, for start alignment, a trailing spacer.
class SecondaryButtonContent(
    val size: SecondaryButtonSize,
    val modifier: Modifier,
    val layout: SecondaryButtonLayout,
    val horizontalPadding: Dp,
    val text: String,
    val textStyle: TextStyle,
    val textColor: Color,
    val maxLines: Int,
    val horizontalAlignment: Alignment.Horizontal,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as RowScope
        val composer = p2 as Composer
        val flags = p3 as Int
        if (composer.shouldExecute(flags and 0x11 != 16, flags and 1)) {
            val arrangement = Arrangement.spacedBy(buttonSpacing(size), Alignment.CenterHorizontally)
            val centerVertically = Alignment.CenterVertically
            val minWidth = SecondaryButtonDefaults.MinWidth
            val minHeight = SecondaryButtonDefaults.MinHeight
            // The minimum size is applied before the layout rule, and the background is applied
            // before the padding, so the rounded background also covers the padded area.
            val applied = modifier.defaultMinSize(minWidth, minHeight).withButtonLayout(layout)
            val bgColor = LeoTheme.colors(composer).button.secondary.background
            val spacingSmall = SpacingSize.Small
            val clipped = applied.background(bgColor, RoundedCornerShape(spacingSmall.dp))
            val paddingV = SecondaryButtonDefaults.VerticalPadding
            val padded = clipped.padding(horizontal = horizontalPadding, vertical = paddingV)
            val testTag = Modifier.sentryTag("SecondaryButton")
            val finalModifier = testTag.then(padded)
            val measurePolicy = rowMeasurePolicy(arrangement, centerVertically, composer, 48)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val compositionData = composer.currentCompositionLocalMap
            val resultModifier = composer.materialize(finalModifier)
            val factory = ComposeUiNode.Constructor
            // startReusableNode must be balanced by the endNode call at the end. A new node is
            // created only while inserting; otherwise the existing node is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // Each Updater set writes its value to the node only when inserting or when the value
            // differs from the previous one, so unchanged values cost nothing on recomposition.
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(compositionData, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(composer).init(ComposeUiNode.ApplyOnDeviceFoldable)
            Updater<ComposeUiNode>(composer).set(resultModifier, ComposeUiNode.SetModifier)
            // Every branch opens its own replace group with a distinct key, even when the group is
            // empty, so the slot table keeps the same structure whichever branch runs.
            composer.startReplaceGroup(77345784)
            composer.endReplaceGroup()
            // Blank text, such as an empty or whitespace-only string, emits no text, but the row
            // still draws its background at minimum size.
            if (!text.isBlank()) {
                composer.startReplaceGroup(77397462)
                val textModifier = Modifier.sentryTag("SecondaryButton")
                LeoText(text, textStyle, textColor, textModifier, TextAlign.Center, 0, maxLines, 0, null, composer, 0, 0, 1896)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(77654049)
                composer.endReplaceGroup()
            }
            composer.startReplaceGroup(77687032)
            composer.endReplaceGroup()
            // Only an exact Alignment.Start adds the spacer. With weight 1 it takes all free width
            // and pushes the text to the start, while other alignments leave the text centered by
            // the arrangement.
            if (horizontalAlignment == Alignment.Start) {
                composer.startReplaceGroup(77740198)
                val weightMod = Modifier.sentryTag("SecondaryButton")
                Spacer(with(scope) { weightMod.weight(1.0f) }, composer)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(77796897)
                composer.endReplaceGroup()
            }
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
