/*
 * A three-argument function object that picks one of several composable bodies around a
 * ComposableLambda according to kind. In every branch except the last, the changed bits go through
 * shouldExecute, and the group is skipped when it answers false. Kind 0 emits a layout node with a
 * tagged modifier, a remembered measure block, a measure policy and the composition locals, then
 * emits content inside that node. Kinds 1 and 3 invoke content directly. Kind 2 forwards a scope,
 * and any other kind wraps content in a Fab.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.blueprint

import app.components.FabComponents
import app.lambdas.LayoutBlocks
import com.google.crypto.tink.shaded.protobuf.v0_2
import ea.*
import z9.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer

class ComposeSlot(
    private val content: androidx.compose.runtime.internal.ComposableLambda,
    private val kind: Int
) : (Any?, Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val changed = p3 as Int
                val composer = p2 as n9.s_2
                // The first argument is false only when the changed bits masked by 0x11 equal 16.
                // The low bit is passed on separately.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val tagged = Modifier.sentryTag("<anonymous>")
                    val layoutTarget = Modifier.sentryTag("<anonymous>").then(androidx.compose.ui.Modifier)
                    // Remembered measure block for the layout modifier
                    var measureBlock = composer.rememberedValue()
                    // A new LayoutBlocks(12) is made and stored via h0 only when K returns
                    // Composer.Empty. Otherwise the stored block is reused.
                    if (measureBlock === Composer.Empty) {
                        measureBlock = LayoutBlocks(12)
                        composer.updateRememberedValue(measureBlock)
                    }
                    // Chains the tagged modifier with a layout modifier built from the remembered
                    // measure block.
                    val modifier = tagged.e(
                        androidx.compose.ui.layout.a_2.b(layoutTarget, measureBlock as (Any?, Any?, Any?) -> Any?)
                    )
                    val measurePolicy = l8.o_2.d(androidx.compose.ui.Alignment.TopStart, false)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val constructor = xa.k_2.b
                    // When inserting, a new node is created from the constructor. Otherwise the
                    // existing node is reused. This must come before the setters below.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, then the locals, then the hash and then the modifier are
                    // applied to the node, in that order.
                    n9.b_2.z(measurePolicy, xa.k_2.f, composer)
                    n9.b_2.z(localMap, xa.k_2.e, composer)
                    val setHash = xa.k_2.g
                    // The hash is written only when inserting or when the remembered value differs
                    // from it.
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        a8.k0_2.x(hashCode, composer, hashCode, setHash)
                    }
                    n9.b_2.z(materialized, xa.k_2.d, composer)
                    // Content is emitted after the node's properties are set.
                    v0_2.u(0, content, composer, true)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val changed = p3 as Int
                val composer = p2 as n9.s_2
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    content.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                val scope = p1 as l8.q_2
                var changed = p3 as Int
                // This runs only when the bits masked by 6 are zero. composer.f(scope) then picks
                // 4 or 2. Example: with changed at 0 and f returning true, changed becomes 4, and
                // 4 and 0x13 is 4, not 18, so the body executes.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((p2 as n9.s_2).f(scope)) 4 else 2)
                }
                val composer = p2 as n9.s_2
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Only the bits masked by 0xe are passed on to content.
                    content.invoke(scope, composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                val changed = p3 as Int
                val composer = p2 as n9.s_2
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    content.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // This branch ignores p1 and p3, and p2 must be a Composer.
                FabComponents.Fab(Modifier.sentryTag("LeoFab"), content, p2 as Composer, 0)
            }
        }
        // Every branch returns Unit.
        return Unit
    }
}
