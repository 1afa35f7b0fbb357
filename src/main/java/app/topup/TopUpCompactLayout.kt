/*
 * A composable body written directly against the Composer that lays out the compact top-up screen.
 * It builds an outer column holding an inner column built with availableHeight, and the inner
 * column holds the top-up image followed by the token selection content. invoke first uses the
 * changed bitmask to decide whether to compose or skip. When it composes, it emits two nested
 * layout nodes, each opened with startReusableNode and closed with endNode. For each node it sets
 * the measure policy, composition locals, key hash and modifier before adding children.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.topup

import app.ui5.ColorToken
import v8.i2_2
import v8.j1_2
import ea.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer

class TopUpCompactLayout(
    private val paddingDp: Float,
    private val content: Content,
    private val innerContent: (Any?) -> Any?
) : Function3<v8.u_2, Composer, Int, Unit> {
    override fun invoke(
        scope: v8.u_2,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // If the caller has not already reported the scope's state in these bits, the composer is
        // asked whether scope changed: 4 means changed and 2 means unchanged.
        if ((dirty and 6) == 0) {
            dirty = dirty or if ((composer as x9.g0_2).changed(scope)) 4 else 2
        }
        // Example: an unchanged scope (2) plus bit 16, with bit 0 clear, gives 18, so
        // shouldCompose is false and the call below can take the skipToGroupEnd branch.
        val shouldCompose = (dirty and 0x13) != 18
        val composerImpl = composer as x9.g0_2
        if (composerImpl.shouldExecute(shouldCompose, dirty and 1)) {
            val bottomPadding = ColorToken.bottomInset + paddingDp
            // Image keeps a 4:3 aspect ratio of the available width
            val imageMinHeight = scope.c() / 1.3333334f
            val density = scope.a
            val constraints = scope.b
            // When the constraint check fails, the height starts at positive infinity, and
            // subtracting bottomPadding leaves it infinite. Otherwise, a value of 600 from
            // density.o0 minus a bottomPadding of 40 gives 560.
            val availableHeight = (if (jc.a_2.d(constraints)) {
                density.o0(jc.a_2.h(constraints))
            } else Float.POSITIVE_INFINITY) - bottomPadding
            val companion = Modifier

            // Outer scrollable column
            val outerModifier = Modifier.sentryTag("TopUpCompactLayout").then(
                v8.e_2.D(
                    androidx.compose.foundation.b_2.h(
                        i2_2.e(companion, 1.0f),
                        androidx.compose.foundation.b_2.g(composer),
                        true
                    ), 0.0f, 0.0f, 0.0f, bottomPadding, 7
                )
            )
            val verticalArrangement = v8.k_2.c
            val horizontalAlignment = androidx.compose.ui.Alignment.Start
            val measurePolicy = v8.v_2.a(
                verticalArrangement,
                horizontalAlignment,
                composer,
                0
            )
            val keyHash = composerImpl.compositeKeyHashCode.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            val materializedModifier = na.a_2.c(outerModifier, composer)
            val nodeConstructor = ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            // When inserting, a new layout node is built. On recomposition the existing node at
            // this position is reused, and the setters below update it.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            x9.q_2.I(measurePolicy, setMeasurePolicy, composer)
            val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
            x9.q_2.I(localMap, setLocalMap, composer)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            x9.q_2.I(keyHash, setKeyHash, composer)
            val keyHashSetter = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            x9.q_2.E(composer, keyHashSetter)
            val setModifier = ComposeUiNode.SetModifier
            x9.q_2.I(materializedModifier, setModifier, composer)

            // Inner column sized to the remaining height
            val innerModifier = Modifier.sentryTag("TopUpCompactLayout").then(
                i2_2.g(companion, availableHeight)
            )
            val innerMeasurePolicy = v8.v_2.a(
                verticalArrangement,
                horizontalAlignment,
                composer,
                0
            )
            val innerKeyHash = composerImpl.compositeKeyHashCode.hashCode()
            val innerLocalMap = composerImpl.currentCompositionLocalMap
            val innerMaterializedModifier = na.a_2.c(innerModifier, composer)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            x9.q_2.I(innerMeasurePolicy, setMeasurePolicy, composer)
            x9.q_2.I(innerLocalMap, setLocalMap, composer)
            x9.q_2.I(innerKeyHash, setKeyHash, composer)
            x9.q_2.E(composer, keyHashSetter)
            x9.q_2.I(innerMaterializedModifier, setModifier, composer)
            val fillWidth = i2_2.e(companion, 1.0f)
            if (!(1.0f > 0.0)) {
                w8.a_2.a("invalid weight; must be greater than zero")
            }
            val imageModifier = i2_2.g(fillWidth.c(j1_2(1.0f, true)), imageMinHeight)
            // Children are emitted in column order: the image, then the token selection content,
            // which receives this layout's Content and the innerContent callback unchanged.
            TopUpComposables.topUpImage(48, Modifier.sentryTag("TopUpCompactLayout").then(imageModifier), composer, true)
            TopUpComposables.tokenSelectionContent(
                content,
                innerContent,
                Modifier.sentryTag("TopUpCompactLayout").then(
                    v8.e_2.A(m8.h0_2.a(companion, null, 3), ColorToken.horizontalPadding, ColorToken.verticalPadding)
                ),
                composer,
                0
            )
            // The first endNode closes the inner column and the second closes the outer one. They
            // must stay paired with the two startReusableNode calls, or the node tree becomes
            // unbalanced.
            composerImpl.endNode()
            composerImpl.endNode()
        } else {
            // Nothing relevant changed, so the previously composed nodes are kept as they are.
            composerImpl.skipToGroupEnd()
        }
    }
}
