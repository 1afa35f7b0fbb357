/*
 * Lays out a full-width column whose bottom padding is the given spacing plus
 * Spacing.bottomPadding, and inside it a second column capped at the remaining height. The second
 * column holds a header sized from the scope and a footer built from topUpLayout and
 * contentBuilder. The invoke method first folds the scope into the changed flags, then either
 * builds both columns, outer before inner, or skips all of it through composer.R(). Both columns
 * reuse the same arrangement, alignment and setter values, so a change to one setup block usually
 * needs the same change in the other.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.elmelin


import app.designsystem.state.Dimens as Spacing
import c9.r2_2
import androidx.compose.runtime.Composer as j0_2
import ea.*
import ua.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer

class TopUpCompactLayout(
    val spacing: Float,
    val topUpLayout: Content,
    val contentBuilder: (String?) -> Unit
) : Function3<c9.y_2, Composer, Int, Unit> {

    override fun invoke(scope: c9.y_2, composer: Composer, changed: Int) {
        var flags = changed
        // When neither bit of mask 6 is set, bit 4 or bit 2 is added according to
        // composer.changed(scope).
        if ((flags and 6) == 0) {
            flags = flags or if ((composer as j0_2).changed(scope)) 4 else 2
        }
        // The body is skipped only when bits 16 and 2 are set and bit 1 is clear: changed 16 with
        // f false gives 18 and is skipped, while changed 0 gives 2 and runs.
        val shouldRun = (flags and 0x13) != 18
        val parentChanged = flags and 1
        val composerImpl = composer as j0_2
        if (composerImpl.shouldExecute(shouldRun, parentChanged)) {
            val extraBottom = Spacing.bottomPadding
            // bottomPadding sets both the outer padding and the inner height cap: with spacing 16
            // and an extra 8, a bounded height of 600 leaves 576, and an unbounded height stays
            // infinite.
            val bottomPadding = spacing + extraBottom
            // Header height is three quarters of scope.c(), so 400 becomes 300.
            val headerHeight = scope.c() / 1.3333334f
            val density = scope.a
            val constraints = scope.b
            // Available height below the scrolling area, or infinity when unbounded
            val contentHeight = (if (qc.a_2.d(constraints)) density.m0(qc.a_2.h(constraints)) else Float.POSITIVE_INFINITY) - bottomPadding
            val taggedOuter = Modifier.sentryTag("TopUpCompactLayout")
            val emptyModifier = androidx.compose.ui.Modifier
            val outerModifier = taggedOuter.c(
                c9.e_2.D(
                    androidx.compose.foundation.b_2.h(
                        emptyModifier.fillMaxWidth(1.0f),
                        androidx.compose.foundation.b_2.g(composer),
                        true
                    ),
                    0.0f, 0.0f, 0.0f, bottomPadding, 7
                )
            )
            val arrangement = Arrangement.Top
            val alignment = androidx.compose.ui.Alignment.Start

            // Outer column node
            val outerPolicy = c9.z_2.a(arrangement, alignment, composer, 0)
            val outerKeyHash = composerImpl.compositeKeyHashCode.hashCode()
            val outerLocals = composerImpl.currentCompositionLocalMap
            val outerMaterialized = composer.materialize(outerModifier)
            val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            ea.s_2.I(composer, outerPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            ea.s_2.I(composer, outerLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            ea.s_2.I(composer, outerKeyHash, setKeyHash)
            val applyUpdate = androidx.compose.ui.node.ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            ea.s_2.E(composer, applyUpdate)
            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
            ea.s_2.I(composer, outerMaterialized, setModifier)

            // Inner column node
            val innerModifier = Modifier.sentryTag("TopUpCompactLayout").then(r2_2.g(emptyModifier, contentHeight))
            val innerPolicy = c9.z_2.a(arrangement, alignment, composer, 0)
            val innerKeyHash = composerImpl.compositeKeyHashCode.hashCode()
            val innerLocals = composerImpl.currentCompositionLocalMap
            val innerMaterialized = composer.materialize(innerModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            ea.s_2.I(composer, innerPolicy, setMeasurePolicy)
            ea.s_2.I(composer, innerLocals, setLocals)
            // Takes the key hash, setter and update step that the outer column applied one by one.
            e9.l_2.u(innerKeyHash, composer, setKeyHash, composer, applyUpdate)
            ea.s_2.I(composer, innerMaterialized, setModifier)
            val fullWidth = emptyModifier.fillMaxWidth(1.0f)
            if (!(1.0f > 0.0)) {
                d9.a_2.a("invalid weight; must be greater than zero")
            }
            val headerModifier = r2_2.g(fullWidth.c(LayoutWeightElement(1.0f, true)), headerHeight)
            TopUpComponents.header(48, composer, Modifier.sentryTag("TopUpCompactLayout").then(headerModifier), true)
            val taggedFooter = Modifier.sentryTag("TopUpCompactLayout")
            val footerBase = t8.h0_2.a(emptyModifier, null, 3)
            val footerVertical = Spacing.verticalPadding
            val footerModifier = taggedFooter.c(c9.e_2.A(footerBase, Spacing.horizontalPadding, footerVertical))
            TopUpComponents.footer(topUpLayout, contentBuilder, footerModifier, composer, 0)
            // There is one p(true) call for each column set up above, and the count must stay in
            // step with them.
            composerImpl.endNode()
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
    }

}
