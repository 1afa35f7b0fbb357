/*
 * Builds a composable block whose branch is chosen by kind. Kind 0 emits a row node, padded
 * vertically by verticalPadding, that lays content out start-arranged and vertically centered. Any
 * other kind reads the current typography's contentStyle and provides it around a remembered
 * kind-0 instance made from the same padding and content. Both branches take the composer as the
 * first argument and an Int-like change mask as the second. Each skips to the group end when the
 * mask's low two bits equal 2 and the composer reports it is skipping.
 */
package app.braze.flows

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import app.compose.helpers.ComposerHelpers
import app.compose.lambda.ComposableBlock
import app.compose.lambda.ComposableBlocks
import app.compose.node.ComposeNodeFactories
import app.compose.runtime.ComposeFunctions
import app.compose.runtime.SlotComposer
import app.compose.runtime.SlotComposerImpl
import app.ui.layout.Arrangements
import app.ui.layout.RowLayouts
import app.ui.layout.RowScopeValue
import app.ui.material.TextComponents
import app.ui.material.TypographyLocals
import app.ui.material.TypographySet
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier

class ColumnLambda(
    val verticalPadding: Dp,
    val content: ComposableBlock,
    val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // Lays the content out in a row node
            0 -> {
                val b0 = p1 as SlotComposer
                // The mask is tested first, so isSkipping is only queried when the low two bits
                // are 2. For example, a mask of 6 (binary 110) gives 2 and can skip, while 7 gives
                // 3 and always recomposes.
                if (((p2 as Number).toInt() and 3) == 2 && (b0 as SlotComposerImpl).isSkipping()) {
                    b0.skipToGroupEnd()
                } else {
                    val modifier = Modifier.padding(vertical = verticalPadding)
                    val measurePolicy =
                        RowLayouts.measurePolicy(Arrangements.start, Alignment.CenterVertically, b0, 54)
                    val keyHash = ComposeFunctions.compositeKeyHash(b0)
                    val impl = b0 as SlotComposerImpl
                    val localMap = impl.currentLocalMap()
                    val materialized = b0.materialize(modifier)
                    val factory = ComposeNodeFactories.nodeConstructor
                    // Node setup keeps a fixed order. The reusable node is started, then created
                    // on insertion or reused otherwise. Measure policy, locals, key hash and
                    // modifier are applied before content runs, and end(true) closes the node.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeFunctions.setNode(measurePolicy, ComposeNodeFactories.setMeasurePolicy, b0)
                    ComposeFunctions.setNode(localMap, ComposeNodeFactories.setLocalMap, b0)
                    val setKeyHash = ComposeNodeFactories.setKeyHash
                    // The key hash is written only on insertion or when the remembered value
                    // differs from it.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposerHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposeFunctions.setNode(materialized, ComposeNodeFactories.setModifier, b0)
                    content.invoke(RowScopeValue.instance, b0, 6)
                    impl.end(true)
                }
                Unit
            }

            // Provides the typography style around the row
            else -> {
                val b0 = p1 as SlotComposer
                if (((p2 as Number).toInt() and 3) == 2 && (b0 as SlotComposerImpl).isSkipping()) {
                    b0.skipToGroupEnd()
                } else {
                    val typographyKey = TypographyLocals.localTypography
                    val style = ((b0 as SlotComposerImpl).consume(typographyKey) as TypographySet).contentStyle
                    val block = content
                    // The inner lambda is built with kind 0, so it takes the row branch, and this
                    // branch only wraps it in the consumed style.
                    TextComponents.provideStyle(
                        style,
                        ComposableBlocks.remember(-1496122510, ColumnLambda(verticalPadding, block, 0), b0),
                        b0,
                        48
                    )
                }
                Unit
            }
        }
    }
}
