/*
 * Composes one selectable dropdown row by calling the Composer directly. A row node, laid out with
 * Arrangement.Start and vertical centering, gets the selected background only when second equals
 * third, may start with the item image and a spacer, and holds a column node with the title and an
 * optional subtitle. Each conditional part opens and closes a replace group with its own key on
 * both branches, so the group structure has the same shape whichever branch runs. Nodes close in
 * reverse of their opening order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.components

import common.SharedOutlines
import n9.s_2
import spacing.Spacers
import app.designsystem.state.Dimens as Spacing
import support.UiOutlines
import theme.ThemeValues
import ea.*
import z9.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

class SelectableLabelContent(
    val second: Int,
    val third: Int,
    val fourth: Boolean,
    val detail: DropDownItem,
    val labelRes: Int,
) : (Any?, Any?) -> Any? {
    /**
     * p1 must be the Composer and p2 the changed-flags Int; any other types make the casts throw
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as s_2
        val changed = p2 as Int
        // When the low two bits of changed equal 2, the first argument is false and shouldExecute
        // may let the whole body be skipped; for example changed = 6 gives 6 and 3 = 2.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
            val outerTag = Modifier.sentryTag("<anonymous>")
            val backgroundTag = Modifier.sentryTag("<anonymous>")
            val empty = androidx.compose.ui.Modifier
            val selectedBackground: Modifier
            // Background only when both values match
            if (second == third) {
                // The plain Modifier is passed through v0_2.t under key -1081289118, and the
                // result goes to a_2.b with the theme's background.selected.primary colour.
                val groupModifier =
                    com.google.crypto.tink.shaded.protobuf.v0_2.t(composer, -1081289118, "<anonymous>", empty)
                selectedBackground = androidx.compose.foundation.a_2.b(
                    groupModifier,
                    ThemeValues.colors(composer).background.selected.primary,
                    fa.n0_2.a
                )
                composer.endReplaceGroup()
            } else {
                // An empty replace group under a different key takes the place of the background
                // branch, and the row keeps the plain Modifier.
                composer.startReplaceGroup(-1081156004)
                composer.endReplaceGroup()
                selectedBackground = empty
            }
            val rowModifier = outerTag.e(backgroundTag.e(selectedBackground))
            val horizontalPadding = Spacing.medium
            val verticalPadding = Spacing.small
            val paddedModifier =
                androidx.compose.foundation.layout.a_2.m(rowModifier, horizontalPadding, verticalPadding)
            val rowTaggedModifier = Modifier.sentryTag("<anonymous>").then(paddedModifier)

            // Row node
            val rowPolicy = l8.l1_2.a(androidx.compose.foundation.layout.Arrangement.Start, verticalAlignment, composer, 48)
            // Node emission captures the key hash and composition locals and materializes the
            // modifier before startReusableNode. It then creates the node on first composition or
            // reuses the existing one when recomposing.
            val rowHash = composer.compositeKeyHashCode.hashCode()
            val rowLocals = composer.currentCompositionLocalMap
            val rowNodeModifier = composer.materialize(rowTaggedModifier)
            val nodeFactory = xa.k_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = xa.k_2.f
            n9.b_2.z(rowPolicy, setMeasurePolicy, composer)
            val setLocals = xa.k_2.e
            n9.b_2.z(rowLocals, setLocals, composer)
            val setKeyHash = xa.k_2.g
            // The key hash is written only for a new node or when the remembered value no longer
            // equals rowHash.
            if (composer.inserting || composer.rememberedValue() != rowHash) {
                SharedOutlines.setCompositeKeyHash(rowHash, composer, rowHash, setKeyHash)
            }
            val setModifier = xa.k_2.d
            n9.b_2.z(rowNodeModifier, setModifier, composer)
            // With fourth true, the image from detail.imageUrl and a horizontal spacer come before
            // the text column in the row.
            if (fourth) {
                composer.startReplaceGroup(-1269640757)
                Widgets.itemImage(detail.imageUrl, composer, 0)
                Spacers.horizontalSpacer(composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1269520632)
                composer.endReplaceGroup()
            }
            // The column passes 1.0f to UiOutlines.weightModifier. The size handed to a_2.n is
            // verticalPadding (Spacing.small) when detail.subtitle is non-null and
            // horizontalPadding (Spacing.medium) when it is null.
            val textColumnModifier = Modifier.sentryTag("<anonymous>").then(
                UiOutlines.weightModifier("<anonymous>", empty, 1.0f, Modifier.sentryTag("<anonymous>")).e(
                    Modifier.sentryTag("<anonymous>").then(
                        if (detail.subtitle != null)
                            androidx.compose.foundation.layout.a_2.n(
                                Modifier.sentryTag("<anonymous>").then(empty),
                                0.0f,
                                verticalPadding,
                                1
                            )
                        else
                            androidx.compose.foundation.layout.a_2.n(
                                Modifier.sentryTag("<anonymous>").then(empty),
                                0.0f,
                                horizontalPadding,
                                1
                            )
                    )
                )
            )

            // Text column node
            val columnPolicy = l8.r_2.a(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
            // The column reuses the row's node factory and setters; only its policy, locals, hash
            // and modifier differ.
            val columnHash = composer.compositeKeyHashCode.hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val columnNodeModifier = composer.materialize(textColumnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            n9.b_2.z(columnPolicy, setMeasurePolicy, composer)
            n9.b_2.z(columnLocals, setLocals, composer)
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                SharedOutlines.setCompositeKeyHash(columnHash, composer, columnHash, setKeyHash)
            }
            n9.b_2.z(columnNodeModifier, setModifier, composer)
            val title = detail.title
            val titleStyle = ThemeValues.typography(composer).body.large.medium
            val titleColor = ThemeValues.colors(composer).text.primary
            val fillWidth = com.google.crypto.tink.shaded.protobuf.v0_2.r("<anonymous>", empty, 1.0f)
            val textAlign = labelRes
            Widgets.label(
                title,
                titleStyle,
                titleColor,
                Modifier.sentryTag("<anonymous>").then(fillWidth),
                tb.k_2(textAlign),
                0,
                0,
                0,
                null,
                composer,
                3072,
                0,
                2016
            )
            // Reading subtitle once keeps the null check and the label on the same value. labelRes
            // goes through tb.k_2 for both labels.
            val subtitle = detail.subtitle
            if (subtitle == null) {
                composer.startReplaceGroup(-762970595)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-762970594)
                Widgets.label(
                    subtitle,
                    ThemeValues.typography(composer).body.small.regular,
                    ThemeValues.colors(composer).text.secondary,
                    androidx.compose.foundation.layout.d_2.e(empty, 1.0f),
                    tb.k_2(textAlign),
                    0,
                    0,
                    0,
                    null,
                    composer,
                    3072,
                    0,
                    2016
                )
                composer.endReplaceGroup()
            }
            // The first endNode closes the text column and the second closes the row.
            composer.endNode()
            composer.endNode()
        } else {
            // A skipped call leaves the row's nodes as the last composition left them.
            composer.skipToGroupEnd()
        }

        return Unit
    }

}
