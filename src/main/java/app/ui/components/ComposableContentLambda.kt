/*
 * Packs the arguments of one of eleven composable calls into a single object that is later invoked
 * with a composer and a changed value. Each constructor fixes caseIndex and stores its arguments
 * in five shared Any? slots plus flag and changedFlags. invoke switches on caseIndex, casts the
 * slots back and forwards them to the target function. Most cases ignore the second invoke
 * argument and pass updateChangedFlags(changedFlags or 1) instead. Case 5 alone builds a dropdown chip row
 * inline from the changed value it receives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.components

import ai.leonardo.leonardo.R
import androidx.compose.runtime.updateChangedFlags
import app.theme.AppTheme
import app.ui.theme.colors
import app.configuration.a0_2
import app.ui.panel.z7_2
import java.util.ArrayList
import ea.*
import ua.*
import z9.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda

class ComposableContentLambda : (Any?, Any?) -> Unit {
    /**
     * Usually holds the captured changed flags, which are or-ed with 1 before use. Case 2 passes
     * them as a separate trailing argument. Case 5 treats them as a number to show and to match
     * against option values.
     */
    private val changedFlags: Int
    private val caseIndex: Int
    /**
     * The slots have no fixed meaning: each constructor decides which argument goes into which
     * slot, and the matching invoke case must read them back with the same mapping. A mismatch
     * shows up only as a failed cast.
     */
    private val firstArg: Any?
    private val secondArg: Any?
    private val thirdArg: Any?
    private val fourthArg: Any?
    private val fifthArg: Any?
    private val flag: Boolean
    /**
     * Fixes caseIndex 5, with options in firstArg, the expanded state in secondArg, the two width
     * states in thirdArg and fourthArg, and the selection callback in fifthArg. Here changedFlags
     * is the current count.
     */
    constructor(firstArg: ArrayList<*>, secondArg: MutableState, fifthArg: Function1<*, *>, flag: Boolean, changedFlags: Int, thirdArg: MutableState, fourthArg: MutableState) {
        this.caseIndex = 5
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.fifthArg = fifthArg
        this.flag = flag
        this.changedFlags = changedFlags
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
    }

    /**
     * Fixes caseIndex 3; case 3 reads the first action from fourthArg and the second from
     * thirdArg.
     */
    constructor(firstArg: a0_2, flag: Boolean, secondArg: ComposableLambda, fourthArg: () -> Unit, thirdArg: () -> Unit, fifthArg: () -> Unit, changedFlags: Int) {
        this.caseIndex = 3
        this.firstArg = firstArg
        this.flag = flag
        this.secondArg = secondArg
        this.fourthArg = fourthArg
        this.thirdArg = thirdArg
        this.fifthArg = fifthArg
        this.changedFlags = changedFlags
    }

    constructor(firstArg: String, flag: Boolean, thirdArg: x8.c_2, secondArg: androidx.compose.ui.Modifier, fifthArg: Function3<*, *, *, *>, fourthArg: () -> Unit, changedFlags: Int) {
        this.caseIndex = 7
        this.firstArg = firstArg
        this.flag = flag
        this.thirdArg = thirdArg
        this.secondArg = secondArg
        this.fifthArg = fifthArg
        this.fourthArg = fourthArg
        this.changedFlags = changedFlags
    }

    /**
     * This is the only constructor that takes caseIndex directly, and so the only way to reach
     * cases 0 and 1. The caller must pass slot values whose types fit the case it names.
     */
    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, flag: Boolean, fourthArg: Any?, fifthArg: Function<*>, changedFlags: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.flag = flag
        this.fourthArg = fourthArg
        this.fifthArg = fifthArg
        this.changedFlags = changedFlags
    }

    constructor(secondArg: androidx.compose.ui.Modifier, fourthArg: () -> Unit, flag: Boolean, firstArg: androidx.compose.ui.graphics.Shape, thirdArg: z9.m1_2, fifthArg: ComposableLambda, changedFlags: Int) {
        this.caseIndex = 9
        this.secondArg = secondArg
        this.fourthArg = fourthArg
        this.flag = flag
        this.firstArg = firstArg
        this.thirdArg = thirdArg
        this.fifthArg = fifthArg
        this.changedFlags = changedFlags
    }

    constructor(secondArg: androidx.compose.ui.Modifier, firstArg: z9.w5_2, flag: Boolean, thirdArg: a9.l_2, fourthArg: ComposableLambda, fifthArg: ComposableLambda, changedFlags: Int) {
        this.caseIndex = 10
        this.secondArg = secondArg
        this.firstArg = firstArg
        this.flag = flag
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
        this.fifthArg = fifthArg
        this.changedFlags = changedFlags
    }

    constructor(firstArg: v4.l1_2, flag: Boolean, secondArg: o4.u_2, thirdArg: z4.k_2, fifthArg: Function1<*, *>, fourthArg: Function1<*, *>, changedFlags: Int) {
        this.caseIndex = 6
        this.firstArg = firstArg
        this.flag = flag
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fifthArg = fifthArg
        this.fourthArg = fourthArg
        this.changedFlags = changedFlags
    }

    constructor(thirdArg: i7.z_2, firstArg: String, flag: Boolean, fourthArg: t.c_2, fifthArg: Function1<*, *>, secondArg: androidx.compose.ui.Modifier, changedFlags: Int) {
        this.caseIndex = 4
        this.thirdArg = thirdArg
        this.firstArg = firstArg
        this.flag = flag
        this.fourthArg = fourthArg
        this.fifthArg = fifthArg
        this.secondArg = secondArg
        this.changedFlags = changedFlags
    }

    constructor(flag: Boolean, firstArg: dc.a_2, secondArg: androidx.compose.ui.Modifier, thirdArg: z9.c0_2, fourthArg: cb.h_2, fifthArg: cb.h_2, changedFlags: Int) {
        this.caseIndex = 8
        this.flag = flag
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
        this.fifthArg = fifthArg
        this.changedFlags = changedFlags
    }

    /**
     * Fixes caseIndex 2; invoke does not or changedFlags with 1 here, but passes it after K(7) as
     * a separate argument.
     */
    constructor(firstArg: ComposableLambda, secondArg: b5.b_2, thirdArg: Float?, flag: Boolean, fourthArg: Int?, fifthArg: Function1<*, *>, changed: Int, changedFlags: Int) {
        this.caseIndex = 2
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.flag = flag
        this.fourthArg = fourthArg
        this.fifthArg = fifthArg
        this.changedFlags = changedFlags
    }

    override fun invoke(a: Any?, b: Any?) {
        when (caseIndex) {
            0 -> {
                val text = firstArg as String
                val modifier = secondArg as androidx.compose.ui.Modifier
                val style = thirdArg as a9.l_2
                val onClick = fourthArg as () -> Unit
                val onValueChange = fifthArg as (Any?) -> Unit
                val composer = a as Composer?
                val changed = updateChangedFlags(changedFlags or 1)
                LeoTextField(text, modifier, style, flag, onClick, onValueChange, composer, changed)
                return
            }

            1 -> {
                val source = firstArg as uc.f0_2
                val state = secondArg as z7_2
                val scope = thirdArg as kotlinx.coroutines.CoroutineScope
                val visibleState = fourthArg as MutableState
                val content = fifthArg as ComposableLambda
                val composer = a as Composer?
                val changed = updateChangedFlags(changedFlags or 1)
                aa.l_2.c(source, state, scope, flag, visibleState, content, composer, changed)
                return
            }

            2 -> {
                val content = firstArg as ComposableLambda
                val source = secondArg as b5.b_2
                val fraction = thirdArg as Float?
                val count = fourthArg as Int?
                val onChange = fifthArg as (Any?) -> Unit
                val composer = a as Composer?
                val changed = updateChangedFlags(7)
                b5.r1_2.s(content, source, fraction, flag, count, onChange, composer, changed, changedFlags)
                return
            }

            3 -> {
                val button = firstArg as a0_2
                val content = secondArg as ComposableLambda
                val firstAction = fourthArg as () -> Unit
                val secondAction = thirdArg as () -> Unit
                val thirdAction = fifthArg as () -> Unit
                val composer = a as Composer?
                val changed = updateChangedFlags(changedFlags or 1)
                // The constant 29 leads the arguments, and the three actions follow in first,
                // second, third order.
                h1.a_2.c(29, button, flag, content, firstAction, secondAction, thirdAction, composer, changed)
                return
            }

            4 -> {
                val target = thirdArg as i7.z_2
                val text = firstArg as String
                val option = fourthArg as t.c_2
                val onChange = fifthArg as (Any?) -> Unit
                val modifier = secondArg as androidx.compose.ui.Modifier
                val composer = a as Composer?
                val changed = updateChangedFlags(changedFlags or 1)
                i7.a_2.b(target, text, flag, option, onChange, modifier, composer, changed)
                return
            }

            // Case 5 composes the chip row itself instead of forwarding it, and reads changed from
            // the second invoke argument rather than from changedFlags.
            5 -> {
                val options = firstArg as ArrayList<*>
                val expanded = secondArg as MutableState
                val onOptionSelected = fifthArg as (Any?) -> Unit
                val widthState: ea.v2_2 = thirdArg as MutableState
                val menuWidthState: ea.v2_2 = fourthArg as MutableState
                val composer = a as Composer?
                val changed = b as Int
                val composerImpl = composer as ea.j0_2
                // The row is built only when O returns true; otherwise R is called at the end.
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    Modifier.sentryTag("NumberOfImagesChipRow")
                    val alignment = androidx.compose.ui.Alignment.CenterVertically
                    val measurePolicy = c9.k2_2.a(Arrangement.Start, alignment, composer, 48)
                    val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val modifier = androidx.compose.ui.Modifier
                    val materializedModifier = composer.materialize(modifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                    // Emits the row node, creating it when inserting
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ea.s_2.I(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                    ea.s_2.I(composer, localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                    ea.s_2.I(composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash)
                    ea.s_2.E(composer, androidx.compose.ui.node.ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    ea.s_2.I(composer, materializedModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                    // With flag set, changedFlags is shown as caption text, so 4 shows as 4. Both
                    // branches call X with their own number and then p(false), so each path makes
                    // the same pair of calls.
                    if (flag) {
                        composerImpl.startReplaceGroup(2126491671)
                        val chipLabel = TextLabel.Chip
                        val count = changedFlags.toString()
                        chipLabel.Caption(count, null, null, null, null, composer, 0, 62)
                        z2.c_2.m(composer, 0)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(2126688676)
                        composerImpl.endReplaceGroup()
                    }
                    val tint = AppTheme.colors(composer).text.primary
                    val iconTag = Modifier.sentryTag("NumberOfImagesChipRow")
                    val sizeTag = Modifier.sentryTag("NumberOfImagesChipRow")
                    // When the width value is null the modifier is used unchanged; otherwise its a
                    // field is applied through c9.r2_2.f.
                    val widthModifier = if ((widthState.value as androidx.compose.ui.unit.Dp?) != null) {
                        val width = widthState.value as androidx.compose.ui.unit.Dp?
                        c9.r2_2.f(modifier, width!!.a)
                    } else {
                        modifier
                    }
                    // The icon's modifier chain passes 180.0f through xa.h_2.i only while expanded
                    // holds true, and passes 18 through c9.r2_2.l in every case.
                    LeoIcon(
                        R.drawable.ic_arrow_down_01, tint, null,
                        iconTag.c(c9.r2_2.l(sizeTag.c(widthModifier)
                            .c(Modifier.sentryTag("NumberOfImagesChipRow")
                                .c(if (expanded.value as Boolean) xa.h_2.i(modifier, 180.0f) else modifier)), 18)),
                        composer, 384,
                        0
                    )
                    composerImpl.endNode()
                    val isExpanded = expanded.value as Boolean
                    // Each option is cast to f6.l_2 and labelled by c() when that is not null,
                    // otherwise by its value.
                    val items = options.map { option ->
                        val item = option as f6.l_2
                        DropdownItem(null, item.c() ?: item.value, null)
                    }
                    // selectedIndex is the first option whose value parses as an Int equal to
                    // changedFlags, or -1 when none does. For example, values 1, 2 and 4 with
                    // changedFlags 4 give index 2.
                    val selectedIndex = options.indexOfFirst { (it as f6.l_2).value.toIntOrNull() == changedFlags }
                    val expandedChanged = composerImpl.f(expanded)
                    var onToggle: Any? = composerImpl.rememberedValue()
                    val empty = Composer.Empty
                    // A new toggle is built and handed to h0 only when f(expanded) is true or L
                    // returned the Composer.Empty marker. Otherwise the object from L is cast and used
                    // as the toggle.
                    if (expandedChanged || onToggle === empty) {
                        onToggle = h1.f_2(13, expanded)
                        composerImpl.updateRememberedValue(onToggle)
                    }
                    val toggle = onToggle as () -> Unit
                    // The selection handler depends on expanded, options and onOptionSelected, so
                    // a change reported for any one of them rebuilds it. The infix or evaluates
                    // all three checks without short-circuiting.
                    val selectionChanged = composerImpl.f(expanded) or composerImpl.changedInstance(options) or composerImpl.f(onOptionSelected)
                    var onSelect: Any? = composerImpl.rememberedValue()
                    if (selectionChanged || onSelect === empty) {
                        onSelect = OptionSelectionHandler(options, onOptionSelected, expanded)
                        composerImpl.updateRememberedValue(onSelect)
                    }
                    LeoDropdownMenu(isExpanded, false, items, selectedIndex, toggle, onSelect as (Any?, Any?) -> Unit, 3, menuWidthState.value as androidx.compose.ui.unit.Dp?, composer, 48, 0)
                    return
                }
                // R runs only when O returned false, so nothing above is composed on that call.
                composerImpl.skipToGroupEnd()
                return
            }

            6 -> {
                val source = firstArg as v4.l1_2
                val options = secondArg as o4.u_2
                val target = thirdArg as z4.k_2
                val onFirstChange = fifthArg as (Any?) -> Unit
                // fifthArg supplies the first callback and fourthArg the second, matching how the
                // caseIndex 6 constructor stores them.
                val onSecondChange = fourthArg as (Any?) -> Unit
                val composer = a as Composer?
                val changed = updateChangedFlags(changedFlags or 1)
                v4.y_2.g(source, flag, options, target, onFirstChange, onSecondChange, composer, changed)
                return
            }

            7 -> {
                val text = firstArg as String
                // The style comes from thirdArg and the modifier from secondArg, while x8.h_2.c
                // takes text, flag, style, modifier in that order.
                val style = thirdArg as x8.c_2
                val modifier = secondArg as androidx.compose.ui.Modifier
                val content = fifthArg as (Any?, Any?, Any?) -> Unit
                val onClick = fourthArg as () -> Unit
                val composer = a as Composer?
                val changed = updateChangedFlags(changedFlags or 1)
                x8.h_2.c(text, flag, style, modifier, content, onClick, composer, changed)
                return
            }

            8 -> {
                val state = firstArg as dc.a_2
                val modifier = secondArg as androidx.compose.ui.Modifier
                val colors = thirdArg as z9.c0_2
                val firstStroke = fourthArg as cb.h_2
                val secondStroke = fifthArg as cb.h_2
                val composer = a as Composer?
                val changed = updateChangedFlags(changedFlags or 1)
                z9.g0_2.b(flag, state, modifier, colors, firstStroke, secondStroke, composer, changed)
                return
            }

            9 -> {
                val modifier = secondArg as androidx.compose.ui.Modifier
                val onClick = fourthArg as () -> Unit
                val value = firstArg as androidx.compose.ui.graphics.Shape
                val style = thirdArg as z9.m1_2
                val content = fifthArg as ComposableLambda
                val composer = a as Composer?
                val changed = updateChangedFlags(changedFlags or 1)
                androidx.compose.ui.Modifier.f(modifier, onClick, flag, value, style, content, composer, changed)
                return
            }

            else -> {
                val modifier = secondArg as androidx.compose.ui.Modifier
                val state = firstArg as z9.w5_2
                val style = thirdArg as a9.l_2
                val firstContent = fourthArg as ComposableLambda
                val secondContent = fifthArg as ComposableLambda
                val composer = a as Composer?
                val changed = updateChangedFlags(changedFlags or 1)
                z9.v5_2.c(modifier, state, flag, style, firstContent, secondContent, composer, changed)
                return
            }
        }
    }
}
