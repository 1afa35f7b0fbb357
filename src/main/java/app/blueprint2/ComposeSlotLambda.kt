/*
 * Adapts a ComposableLambda to a three-argument function whose body is chosen by caseIndex. p2 is
 * always the Composer. Cases 0 to 4 read p3 as the changed bitmask, and only case 2 reads p1, as a
 * scope it forwards to content. Case 0 emits a layout node and composes content inside it, cases
 * 1, 3 and 4 just call content, and any other index hands content to ItemSpacing. Each case
 * returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.blueprint2

import app.shared.ModifierFactoryLambda
import app.ui.components.ItemSpacing
import ea.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

class ComposeSlotLambda(
    val content: ComposableLambda,
    val caseIndex: Int
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as x9.g0_2
                // shouldExecute gates the work. With changed = 16, the mask 0x11 gives 16, so the
                // first argument is false. With changed = 17, it gives 17, so the first argument
                // is true and the second is 1. When shouldExecute returns false, skipToGroupEnd
                // keeps the group's previous output.
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val tagged = Modifier.sentryTag("<anonymous>")
                    var factory = composerImpl.rememberedValue()
                    // When L() returns the Composer.Empty sentinel, a new ModifierFactoryLambda(4) is
                    // built and passed to h0. Any other value is reused as is.
                    if (factory === Composer.Empty) {
                        factory = ModifierFactoryLambda(4)
                        // Storing the new factory means later recompositions get this same
                        // instance back from rememberedValue, so no second one is built.
                        composerImpl.updateRememberedValue(factory)
                    }
                    val modifier = tagged.c(kb.h0_2.l(Modifier, factory as (Any?, Any?, Any?) -> Any?))
                    val measurePolicy = v8.q_2.d(androidx.compose.ui.Alignment.TopStart, false)
                    val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val locals = composerImpl.currentCompositionLocalMap
                    val materialized = na.a_2.c(modifier, composer)
                    val nodeFactory = ComposeUiNode.Constructor
                    // Emits a layout node holding the item content.
                    composerImpl.startReusableNode()
                    // On first composition, inserting is true and a node is created from
                    // ComposeUiNode.Constructor. On recomposition, useNode reuses the existing
                    // node.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    x9.q_2.I(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
                    x9.q_2.I(locals, ComposeUiNode.SetResolvedCompositionLocals, composer)
                    x9.q_2.I(keyHash, ComposeUiNode.SetCompositeKeyHash, composer)
                    x9.q_2.E(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    x9.q_2.I(materialized, ComposeUiNode.SetModifier, composer)
                    // content runs after the setter calls and before endNode, so whatever it emits
                    // is nested in this node. It always gets 0 as its changed value.
                    content.invoke(composer, 0)
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as x9.g0_2
                // This is the same gate as case 0, but content is called with no wrapping node;
                // cases 3 and 4 have the same body.
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    content.invoke(composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            2 -> {
                val scope = p1 as v8.s_2
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as x9.g0_2).f(scope)) 4 else 2
                }
                val composerImpl = composer as x9.g0_2
                // When bits 1 and 2 of changed are zero, f(scope) adds 4 if true or 2 if false. So
                // changed = 16 with f false becomes 18, and 18 and 0x13 = 18 makes the first
                // shouldExecute argument false.
                if (composerImpl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Only bits 1 to 3 are forwarded, so changed = 19 passes 2.
                    content.invoke(scope, composer, changed and 0xe)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            3 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as x9.g0_2
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    content.invoke(composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            4 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as x9.g0_2
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    content.invoke(composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                val composer = p2 as Composer
                // This branch has no shouldExecute check. p3 is ignored, and ItemSpacing always
                // gets 0 and a modifier tagged "LeoFab".
                ItemSpacing(Modifier.sentryTag("LeoFab"), content, composer, 0)
            }
        }
        return Unit
    }
}
