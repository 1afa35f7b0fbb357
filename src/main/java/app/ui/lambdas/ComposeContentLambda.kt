/*
 * Supplies a two-argument composable body, taking a composer and changed flags, whose branch is
 * chosen by kind. Any kind other than 0 wraps a new kind-0 instance holding the same popup and
 * content through oa.k_2.d under a fixed key and passes it to x9.q_2.a, so kind 0 runs as nested
 * content. Kind 0 emits one layout node. It builds a modifier from remembered callbacks, opens or
 * reuses a node, sets the node's measure policy, locals, key hash and modifier, and then composes
 * the lambda held in content inside that node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.lambdas

import kotlin.jvm.internal.Lambda
import app.ui.lambdas.c0_2
import app.ui.lambdas.e_2
import app.ui.lambdas.g_2
import app.ui.lambdas.p_2
import ea.*
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class ComposeContentLambda(
    @JvmField val popup: c0_2,
    @JvmField val content: MutableState,
    @JvmField val kind: Int
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any {
        val kind = this.kind
        val unit = Unit
        val contentState = content
        val popup = this.popup
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // Only the two low bits matter here. If changed = 6, they equal 2, so shouldRun is
                // false and shouldExecute may skip the group. If changed = 0, 1 or 3, shouldRun is
                // true.
                val shouldRun = (changed and 3) != 2
                val skipFlag = changed and 1
                val composerImpl = composer as x9.g0_2
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    // L() reads the next remembered slot and Composer.Empty marks it empty. h0 stores
                    // the new value so later passes reuse it.
                    var semanticsBlock = composerImpl.rememberedValue()
                    val empty = Composer.Empty
                    if (semanticsBlock === empty) {
                        semanticsBlock = e_2.e
                        composerImpl.updateRememberedValue(semanticsBlock)
                    }
                    val semanticsModifier = ub.s_2.a(androidx.compose.ui.Modifier, false, semanticsBlock as Function1<Any?, Unit>)
                    // The size callback is rebuilt when the popup instance differs from the one
                    // seen on the last pass, so the stored ViewActionLambda never points at an
                    // older popup. Otherwise the remembered callback is reused.
                    val popupChanged = composerImpl.changedInstance(popup)
                    var sizeCallback = composerImpl.rememberedValue()
                    if (popupChanged || sizeCallback === empty) {
                        sizeCallback = ViewActionLambda(popup, 1)
                        composerImpl.updateRememberedValue(sizeCallback)
                    }
                    val modifier = qa.h_2.a(
                        kb.h0_2.p(semanticsModifier, sizeCallback as Function1<Any?, Unit>),
                        if (popup.canCalculatePosition) 1.0f else 0.0f
                    )
                    val compositionLocal = p_2.a
                    // content is read here, during composition, so storing a new value in the
                    // state makes this group compose again with the new body.
                    val body = contentState.value as Function2<Any?, Any?, Any?>
                    var measurePolicy = composerImpl.rememberedValue()
                    if (measurePolicy === empty) {
                        measurePolicy = g_2.c
                        composerImpl.updateRememberedValue(measurePolicy)
                    }
                    val policy = measurePolicy as kb.a1_2
                    val hashCode = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = na.a_2.c(modifier, composer)
                    val nodeFactory = ComposeUiNode.Constructor
                    // startReusableNode, the setters, the body and endNode must run in this order.
                    // The first insertion builds a node from ComposeUiNode.Constructor, and later
                    // passes reuse the existing node.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    x9.q_2.I(policy, ComposeUiNode.SetMeasurePolicy, composer)
                    x9.q_2.I(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
                    x9.q_2.I(hashCode, ComposeUiNode.SetCompositeKeyHash, composer)
                    x9.q_2.E(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    x9.q_2.I(materializedModifier, ComposeUiNode.SetModifier, composer)
                    // The body runs between node creation or reuse and endNode, so whatever it
                    // emits becomes children of this node. Passing 0 gives it no changed bits.
                    body.invoke(composer, 0)
                    composerImpl.endNode()
                } else {
                    // Skipping leaves the node emitted on the previous pass, and its children, as
                    // they were.
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            else -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val shouldRun = (changed and 3) != 2
                val skipFlag = changed and 1
                val composerImpl = composer as x9.g0_2
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    // Passes a kind-0 instance holding the same popup and content to oa.k_2.d.
                    x9.q_2.a(
                        p_2.b.a(true),
                        oa.k_2.d(1022273628, ComposeContentLambda(popup, contentState, 0), composer),
                        composer,
                        56
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
        }
    }
}
