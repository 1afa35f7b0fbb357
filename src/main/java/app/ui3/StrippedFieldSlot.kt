/*
 * Draws parts of a stripped text field as one Function2 composable body chosen by kind, with arg1
 * as the Composer and arg2 as the changed flags. Kind 0 wraps the field content: an unfocused,
 * non-empty, enabled field gets a row holding a weighted box with the content plus a trailing
 * overflow icon, and any other state gets a plain box with the content. Any other kind shows
 * either the content or a clear icon depending on focus and enabled. Each layout choice sits in
 * its own replace group, so switching between them discards the old slots.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui3

import ai.leonardo.leonardo.R
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import components.IconsKt
import nodes.NodeUpdates
import app.designsystem.state.DefaultFieldState
import app.theme.ThemeAccessorsKt
import ea.*
import z9.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.materialize

/**
 * fieldState supplies focused and text when invoke runs; enabled and kind are fixed per instance;
 * content is invoked inside whichever container is chosen, always with changed flags 0.
 */
class StrippedFieldSlot(
    @JvmField val fieldState: DefaultFieldState,
    @JvmField val enabled: Boolean,
    @JvmField val content: (Composer, Int) -> Unit,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any> {

    override fun invoke(arg1: Any?, arg2: Any?): Any = when (kind) {
        0 -> {
            val composer = arg1 as ComposerImpl
            val p = arg2 as Int
            val alignment = androidx.compose.ui.Alignment.CenterStart
            // Same skip rule as elsewhere: the low two bits equal to 2 mean unchanged parameters,
            // and a skipping composer then jumps to the group end in the outer else.
            if (composer.shouldExecute(p and 3 != 2, p and 1)) {
                val state = fieldState
                val focused = state.focused
                val modifier = Modifier
                // For example, an unfocused field with text "abc" that is enabled gets the row
                // with the icon, while a focused, empty or disabled field gets the plain box.
                if (!focused && state.text.length > 0 && enabled) {
                    // Row: a weighted box holding the field, followed by the overflow icon.
                    composer.startReplaceGroup(1564167421)
                    Modifier.sentryTag("StrippedTextField")
                    val rowPolicy = l8.l1_2.a(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.CenterVertically, composer, 48)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = composer.materialize(modifier)
                    val constructor = xa.k_2.b
                    // Node emission order: start a reusable node, create it when inserting or
                    // reuse the stored one, apply measure policy, locals, key hash and modifier,
                    // emit children, then endNode; anything emitted before the matching endNode
                    // becomes a child.
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                    val setMeasurePolicy = xa.k_2.f
                    n9.b_2.z(rowPolicy, setMeasurePolicy, composer)
                    val setLocals = xa.k_2.e
                    n9.b_2.z(rowLocals, setLocals, composer)
                    val setKeyHash = xa.k_2.g
                    // The key hash is written only on first insertion or when it differs from the
                    // remembered value, so a recomposition with the same hash skips the write.
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        NodeUpdates.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = xa.k_2.d
                    n9.b_2.z(rowModifier, setModifier, composer)
                    val tagged = Modifier.sentryTag("StrippedTextField").then(modifier)
                    if (!(1.0f > 0.0)) {
                        m8.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Weight 1 with fill set to true lets the box take all the row width the icon
                    // leaves free.
                    val weighted = tagged.then(LayoutWeightElement(1.0f, true))
                    val boxTagged = Modifier.sentryTag("StrippedTextField").then(weighted)
                    // Box children are aligned with the CenterStart alignment declared at the top
                    // of this branch.
                    val boxPolicy = l8.o_2.d(alignment, false)
                    val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxModifier = composer.materialize(boxTagged)
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                    n9.b_2.z(boxPolicy, setMeasurePolicy, composer)
                    n9.b_2.z(boxLocals, setLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        NodeUpdates.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    n9.b_2.z(boxModifier, setModifier, composer)
                    content.invoke(composer, 0)
                    // Closes the box, so the icon emitted next becomes the row's second child,
                    // placed after the weighted box.
                    composer.endNode()
                    IconsKt.tintedIcon(
                        R.drawable.ic_more_horizontal,
                        ThemeAccessorsKt.colors(composer).text.secondary,
                        null,
                        Modifier.sentryTag("StrippedTextField"),
                        composer, 384, 8,
                    )
                    // Closes the row, followed by the group end; the two endNode calls must stay
                    // paired with the two startReusableNode calls.
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    // Plain box holding the field.
                    composer.startReplaceGroup(1564838726)
                    Modifier.sentryTag("StrippedTextField")
                    val boxPolicy = l8.o_2.d(alignment, false)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val boxModifier = composer.materialize(modifier)
                    val constructor = xa.k_2.b
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                    n9.b_2.z(boxPolicy, xa.k_2.f, composer)
                    n9.b_2.z(locals, xa.k_2.e, composer)
                    val setKeyHash = xa.k_2.g
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeUpdates.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    n9.b_2.z(boxModifier, xa.k_2.d, composer)
                    content.invoke(composer, 0)
                    composer.endNode()
                    composer.endReplaceGroup()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            val composer = arg1 as ComposerImpl
            val p = arg2 as Int
            if (composer.shouldExecute(p and 3 != 2, p and 1)) {
                val focused = fieldState.focused
                // Content shows only when the field is both unfocused and disabled; when it is
                // focused or enabled, the clear icon is drawn instead and receives enabled as
                // passed.
                if (!focused && !enabled) {
                    composer.startReplaceGroup(1534997544)
                    content.invoke(composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1535078578)
                    val modifier = Modifier.sentryTag("StrippedTextField")
                    ClearIconKt.INSTANCE.Content(384, composer, modifier, enabled)
                    composer.endReplaceGroup()
                }
            } else {
                // Reached when the flags report no change and the composer may skip, so the stored
                // slots are kept as they are.
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
