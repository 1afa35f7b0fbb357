/*
 * Puts many small composable bodies and one plain mapping into a single two-argument function
 * object, chosen by kind. Most kinds take a Composer and a changed-flags Number. They either skip
 * their group or render by forwarding receiver and content to another composable, and then return
 * f0_2.a. Several kinds also emit a layout node by hand: start a reusable node, create or reuse
 * it, set measure policy, composition locals, key hash and modifier, run the child content, then
 * end the node. Kind 11 instead maps a destination and an index to a new y8.b_2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.dispatch2

import com.launchdarkly.sdk.android.a1_2

import app.lazy.f0_2

import java.util.ArrayList

import app.compose.lambda.h0_2

import app.billing4.f8_2
import app.billing4.l3_2
import app.billing4.o5_2
import app.billing4.q6_2
import app.billing4.y8_2
import app.billing4.z4_2

import app.layout.v0_2

import v8.b2_2
import v8.d2_2
import v8.f2_2
import v8.i2_2
import v8.s1_2
import v8.u0

import app.state8.l1_2
import app.state8.m2
import ea.*
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.state8.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambda

/**
 * receiver and content are typed Any? because each kind casts them differently; pairing a kind
 * with the wrong objects fails with ClassCastException at that kind's first cast in invoke.
 */
class ComposeLambda(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val content: Any?
) : vx.f_2 {

    /**
     * Builds kind 2, with styles stored as receiver and chipList as content, which is the order
     * kind 2's casts in invoke expect.
     */
    constructor(chipList: ah.l_2, styles: m8.o_2) : this(2, styles, chipList)

    /**
     * In every kind except 11, p1 and p2 are the Composer and the changed flags; in kind 11 they
     * are a y8.q_2 and an index. Any kind outside 0 to 12 falls through to the final branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            0 -> {
                val composer = p1 as Composer
                // The group is skipped only when the low two bits of the changed flags equal 2 and
                // A() also returns true. For example, changed = 6 gives 6 and 3 = 2 and can skip,
                // while changed = 1 gives 1 and always renders.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).A()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val thisRef = this.receiver as DialogRouteDestination
                    // The destination's own content lambda renders the ah.l_2 entry held in
                    // content, with 0 as its changed flags.
                    thisRef.content.invoke(this.content as ah.l_2, composer, 0)
                }
                // Each composable kind returns f0_2.a whether it rendered or skipped.
                return f0_2.a
            }
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).A()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val thisRef = this.receiver as ka.d_2
                    val onNavigate = this.content as ComposableLambda
                    // Delegates to a1_2.g with the ka.d_2 receiver and the ComposableLambda from
                    // content, passing 0 as the changed flags.
                    a1_2.g(thisRef, onNavigate, composer, 0)
                }
                return f0_2.a
            }
            2 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val chip = this.content as ah.l_2
                if ((changed and 3) == 2 && (composer as ComposerImpl).A()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The destination is taken from the chip's b field and must be a
                    // ComposableRouteDestination. Its content receives the m8.o_2 styles, the chip
                    // itself and the composer.
                    val destination = chip.b
                    (destination as ComposableRouteDestination).content.invoke(this.receiver as m8.o_2, chip, composer, 0)
                }
                return f0_2.a
            }
            3 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // parametersChanged is false only when the low two bits are exactly 2, and flags
                // keeps bit 0. shouldExecute combines both to choose between running the body and
                // skipToGroupEnd, and every later composable kind computes the same pair.
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val it = composer as ComposerImpl
                if (it.shouldExecute(parametersChanged, flags)) {
                    val descGradientStyle = v8.e_2.y(androidx.compose.ui.Modifier, s9.i_2.g)
                    // A null receiver selects androidx.compose.ui.Alignment.Start and any non-null one selects androidx.compose.ui.Alignment.CenterHorizontally. The
                    // receiver is not otherwise used in this branch.
                    val captionGradientStyle: na.g_2 = if ((this.receiver as vx.f_2?) == null) {
                        androidx.compose.ui.Alignment.Start
                    } else {
                        androidx.compose.ui.Alignment.CenterHorizontally
                    }
                    // The alignment picked above is wrapped by u0 and chained after
                    // descGradientStyle through c, so the final modifier keeps that order.
                    val titleGradientStyle = descGradientStyle.c(u0(captionGradientStyle))
                    val body = this.content as vx.f_2
                    // The measure policy comes from v8.q_2.d with TopStart and false; kinds 7, 10
                    // and 12 build theirs the same way.
                    val measurePolicy: kb.a1_2 = v8.q_2.d(androidx.compose.ui.Alignment.TopStart, false)
                    // Both the hash and the composition-local map are read before
                    // startReusableNode and written onto the node afterwards. The hash is also
                    // compared against rememberedValue, so that it is written only when needed.
                    val compositeKeyHash = x9.q_2.v(composer)
                    val symbolFactory: l1_2 = it.currentCompositionLocalMap
                    // na.a_2.c receives the finished modifier chain and the composer, and
                    // SetModifier applies its result to the node.
                    val modifier = na.a_2.c(titleGradientStyle, composer)
                    val factory = ComposeUiNode.Constructor
                    // Emits the layout node, then its content
                    it.startReusableNode()
                    // While the composer is inserting, a fresh node is built from
                    // ComposeUiNode.Constructor; otherwise the existing node at this position is
                    // reused with useNode.
                    if (it.inserting) {
                        it.createNode(factory)
                    } else {
                        it.useNode()
                    }
                    // These setters run after the node exists and before the child content, so the
                    // content composes into a node that already carries its measure policy and
                    // locals.
                    x9.q_2.I(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
                    x9.q_2.I(symbolFactory, ComposeUiNode.SetResolvedCompositionLocals, composer)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The hash is written when the node is newly inserted or when the slot's value
                    // differs from the current hash; otherwise the write is skipped and the
                    // earlier hash stays.
                    if (it.inserting || it.rememberedValue() != compositeKeyHash) {
                        s2.b_2.w(compositeKeyHash, it, compositeKeyHash, setCompositeKeyHash)
                    }
                    x9.q_2.I(modifier, ComposeUiNode.SetModifier, composer)
                    // The body receives 0 as its changed flags and composes inside the node
                    // started above; endNode must follow to close that node.
                    body.invoke(composer, 0)
                    it.endNode()
                } else {
                    it.skipToGroupEnd()
                }
                return f0_2.a
            }
            4 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val it = composer as ComposerImpl
                if (it.shouldExecute(parametersChanged, flags)) {
                    val blurBg = s9.v_2.b
                    val overlay = s9.v_2.c
                    // The receiver must be an s1_2. v8.e_2.y adds it after the i2_2.a modifier
                    // built from the two s9.v_2 values.
                    val finalModifier = v8.e_2.y(i2_2.a(androidx.compose.ui.Modifier, blurBg, overlay), this.receiver as s1_2)
                    val content = v8.k_2.e
                    val feedTitleStyle = androidx.compose.ui.Alignment.CenterVertically
                    val card = this.content as ComposableLambda
                    // b2_2.a builds this kind's measure policy from v8.k_2.e and CenterVertically.
                    // SetMeasurePolicy applies it in place of the TopStart policy used by the
                    // other node-emitting kinds.
                    val samples: d2_2 = b2_2.a(content, feedTitleStyle, composer, 54)
                    val compositeKeyHash = x9.q_2.v(composer)
                    val symbolFactory: l1_2 = it.currentCompositionLocalMap
                    val modifier = na.a_2.c(finalModifier, composer)
                    val factory = ComposeUiNode.Constructor
                    it.startReusableNode()
                    if (it.inserting) {
                        it.createNode(factory)
                    } else {
                        it.useNode()
                    }
                    x9.q_2.I(samples, ComposeUiNode.SetMeasurePolicy, composer)
                    x9.q_2.I(symbolFactory, ComposeUiNode.SetResolvedCompositionLocals, composer)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (it.inserting || it.rememberedValue() != compositeKeyHash) {
                        s2.b_2.w(compositeKeyHash, it, compositeKeyHash, setCompositeKeyHash)
                    }
                    x9.q_2.I(modifier, ComposeUiNode.SetModifier, composer)
                    // The card content is called with f2_2.a as its first argument and 6 as its
                    // changed flags, inside the node opened above.
                    card.invoke(f2_2.a, composer, 6)
                    it.endNode()
                } else {
                    it.skipToGroupEnd()
                }
                return f0_2.a
            }
            5 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val it = composer as ComposerImpl
                if (it.shouldExecute(parametersChanged, flags)) {
                    val headerSubtitle = this.receiver as y8_2
                    val onCreateFlash = this.content as ComposableLambda
                    // Only the j field of the y8_2 receiver reaches f8_2.a, together with the
                    // ComposableLambda from content.
                    f8_2.a(headerSubtitle.j, onCreateFlash, composer, 0)
                } else {
                    it.skipToGroupEnd()
                }
                return f0_2.a
            }
            6 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val titleSize = this.receiver as m2
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val it = composer as ComposerImpl
                if (it.shouldExecute(parametersChanged, flags)) {
                    // h0_2.m applies the string "indicator" to Modifier before the remembered
                    // function is chained on through ta.c0_2.q.
                    val cardTitleStyle = h0_2.m(androidx.compose.ui.Modifier, "indicator")
                    // The remembered value is rebuilt when f(titleSize) reports a change or L()
                    // returns Composer.Empty. Otherwise the stored value is reused across
                    // recompositions.
                    val titleSizeChanged = it.f(titleSize)
                    var remembered = it.rememberedValue()
                    if (titleSizeChanged || remembered == Composer.Empty) {
                        // The cached object must be castable to (Any?) -> Any?, because it is
                        // handed to ta.c0_2.q as a function below.
                        remembered = e0.i_2(titleSize, 2)
                        it.updateRememberedValue(remembered)
                    }
                    // v8.q_2.a receives one modifier built by p8.l_2.f from three parts: the
                    // remembered-function modifier, the c field of the l3_2 content, and o5_2.b of
                    // v9.y_2.c.
                    v8.q_2.a(
                        p8.l_2.f(
                            ta.c0_2.q(cardTitleStyle, remembered as (Any?) -> Any?),
                            (this.content as l3_2).c,
                            o5_2.b(v9.y_2.c, composer)
                        ),
                        composer,
                        0
                    )
                } else {
                    it.skipToGroupEnd()
                }
                return f0_2.a
            }
            7 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val it = composer as ComposerImpl
                if (it.shouldExecute(parametersChanged, flags)) {
                    val hint2 = this.receiver as ComposableLambda
                    val hint = this.content as z4_2
                    val horizontalPadding: kb.a1_2 = v8.q_2.d(androidx.compose.ui.Alignment.TopStart, false)
                    val verticalPadding = x9.q_2.v(composer)
                    val symbolFactory: l1_2 = it.currentCompositionLocalMap
                    val modifier = na.a_2.c(androidx.compose.ui.Modifier, composer)
                    val factory = ComposeUiNode.Constructor
                    it.startReusableNode()
                    if (it.inserting) {
                        it.createNode(factory)
                    } else {
                        it.useNode()
                    }
                    x9.q_2.I(horizontalPadding, ComposeUiNode.SetMeasurePolicy, composer)
                    x9.q_2.I(symbolFactory, ComposeUiNode.SetResolvedCompositionLocals, composer)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (it.inserting || it.rememberedValue() != verticalPadding) {
                        s2.b_2.w(verticalPadding, it, verticalPadding, setCompositeKeyHash)
                    }
                    x9.q_2.I(modifier, ComposeUiNode.SetModifier, composer)
                    // Unlike kinds 3, 10 and 12, here the receiver is the ComposableLambda and the
                    // content is its z4_2 argument, and the node uses a plain Modifier.
                    hint2.invoke(hint, composer, 6)
                    it.endNode()
                } else {
                    it.skipToGroupEnd()
                }
                return f0_2.a
            }
            8 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val it = composer as ComposerImpl
                if (it.shouldExecute(parametersChanged, flags)) {
                    val onUpgrade = this.receiver as ComposableLambda
                    // The !! throws NullPointerException when content is null, before onUpgrade
                    // runs.
                    val descFontSize = (this.content as q6_2?)!!
                    onUpgrade.invoke(descFontSize, composer, 0)
                } else {
                    it.skipToGroupEnd()
                }
                return f0_2.a
            }
            9 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val it = composer as ComposerImpl
                if (it.shouldExecute(parametersChanged, flags)) {
                    val onGenerate = this.receiver as ComposableLambda
                    // The content must be a java.util.ArrayList; any other List implementation
                    // fails this cast.
                    val onMediaTypeSelected = this.content as ArrayList<*>
                    onGenerate.invoke(onMediaTypeSelected, composer, 0)
                } else {
                    it.skipToGroupEnd()
                }
                return f0_2.a
            }
            10 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val it = composer as ComposerImpl
                if (it.shouldExecute(parametersChanged, flags)) {
                    // The receiver MutableState goes into f9.r_2, and the remembered result
                    // becomes the one-argument callback given to h0_2.o.
                    val lambda = this.receiver as MutableState
                    var remembered = it.rememberedValue()
                    // Only the Composer.Empty check applies here, so the value is created on first
                    // composition and kept even if receiver later changes.
                    if (remembered == Composer.Empty) {
                        remembered = f9.r_2(15, lambda)
                        it.updateRememberedValue(remembered)
                    }
                    val onPlaced = remembered as (Any?) -> Any?
                    val placedModifier = h0_2.o(androidx.compose.ui.Modifier, onPlaced)
                    // The placed modifier passes through na.a_2.c like the others, and onDelete
                    // then composes inside the node with changed flags 0.
                    val onDelete = this.content as ComposableLambda
                    val measurePolicy: kb.a1_2 = v8.q_2.d(androidx.compose.ui.Alignment.TopStart, false)
                    val compositeKeyHash = x9.q_2.v(composer)
                    val symbolFactory: l1_2 = it.currentCompositionLocalMap
                    val modifier = na.a_2.c(placedModifier, composer)
                    val factory = ComposeUiNode.Constructor
                    it.startReusableNode()
                    if (it.inserting) {
                        it.createNode(factory)
                    } else {
                        it.useNode()
                    }
                    x9.q_2.I(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
                    x9.q_2.I(symbolFactory, ComposeUiNode.SetResolvedCompositionLocals, composer)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (it.inserting || it.rememberedValue() != compositeKeyHash) {
                        s2.b_2.w(compositeKeyHash, it, compositeKeyHash, setCompositeKeyHash)
                    }
                    x9.q_2.I(modifier, ComposeUiNode.SetModifier, composer)
                    onDelete.invoke(composer, 0)
                    it.endNode()
                } else {
                    it.skipToGroupEnd()
                }
                return f0_2.a
            }
            11 -> {
                val destination = p1 as y8.q_2
                val index = (p2 as Number).toInt()
                // Kind 11 is not composable. It calls the s4.b_2 receiver with the destination,
                // the index and content[index], keeps field a of the returned y8.b_2 and wraps
                // that field in a new y8.b_2. For index 2 it reads the third list element; an
                // index outside the list throws IndexOutOfBoundsException.
                val span = ((receiver as s4.b_2).invoke(destination, index, (content as List<*>).get(index)) as y8.b_2).a
                return y8.b_2(span)
            }
            12 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val name = this.receiver as String
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val it = composer as ComposerImpl
                if (it.shouldExecute(parametersChanged, flags)) {
                    // This uses the same keyed remember as kind 6, but keyed on the receiver
                    // String. When f(name) reports true, the e_2 object is rebuilt from name;
                    // otherwise the cached one is reused.
                    val onAttachFile = it.f(name)
                    var fileManagerAttachment = it.rememberedValue()
                    if (onAttachFile || fileManagerAttachment == Composer.Empty) {
                        fileManagerAttachment = com.braze.ui.e_2(name, 23)
                        it.updateRememberedValue(fileManagerAttachment)
                    }
                    val semantics = fileManagerAttachment as (Any?) -> Any?
                    val semanticsModifier = ub.s_2.a(androidx.compose.ui.Modifier, false, semantics)
                    // ub.s_2.a receives Modifier, false and the remembered function, and the
                    // resulting modifier is set on the node that wraps info.
                    val info = this.content as ComposableLambda
                    val measurePolicy: kb.a1_2 = v8.q_2.d(androidx.compose.ui.Alignment.TopStart, false)
                    val compositeKeyHash = x9.q_2.v(composer)
                    val symbolFactory: l1_2 = it.currentCompositionLocalMap
                    val modifier = na.a_2.c(semanticsModifier, composer)
                    val factory = ComposeUiNode.Constructor
                    it.startReusableNode()
                    if (it.inserting) {
                        it.createNode(factory)
                    } else {
                        it.useNode()
                    }
                    x9.q_2.I(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
                    x9.q_2.I(symbolFactory, ComposeUiNode.SetResolvedCompositionLocals, composer)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (it.inserting || it.rememberedValue() != compositeKeyHash) {
                        s2.b_2.w(compositeKeyHash, it, compositeKeyHash, setCompositeKeyHash)
                    }
                    x9.q_2.I(modifier, ComposeUiNode.SetModifier, composer)
                    // info runs with changed flags 0 inside the node, and endNode closes that node
                    // before the branch returns.
                    info.invoke(composer, 0)
                    it.endNode()
                } else {
                    it.skipToGroupEnd()
                }
                return f0_2.a
            }
            else -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val padding = composer as ComposerImpl
                if (padding.shouldExecute(parametersChanged, flags)) {
                    // This fallback covers every kind not matched above. The receiver must be a
                    // vx.g_2, and it is called with the v0_2 content and changed flags 6.
                    val it = this.receiver as vx.g_2
                    val align = this.content as v0_2
                    it.invoke(align, composer, 6)
                } else {
                    padding.skipToGroupEnd()
                }
                return f0_2.a
            }
        }
    }
}
