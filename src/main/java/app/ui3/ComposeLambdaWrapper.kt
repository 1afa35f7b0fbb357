/*
 * Packs many small three-argument bodies into one Function3 class, and invoke picks one by the
 * integer kind. The kinds are composable content, layout measure blocks and event or registration
 * callbacks. Each branch casts captured and the three arguments to the types it expects, so a kind
 * paired with the wrong captured value or arguments fails with a ClassCastException. Composable
 * branches read the first argument as a scope, the second as the composer and the third as an Int
 * of change flags. Measure branches read a measure scope, a measurable and constraints, and return
 * the result of the scope's Q call. Kinds 24, 27 and 28 hand off to private helpers, and any kind
 * above 28 falls to the last branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui3

import ai.leonardo.leonardo.R
import android.content.res.Resources
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import accountdeletion.AccountDeletionPendingUiState
import app.generation5.GenerationGroup
import app.designsystem.state.DesignSystemKt
import app.designsystem.state.Dimens
import app.designsystem.state.SelectionState
import app.element.edit.EditElementViewModel
import app.element.edit.OnElementEdited
import onboarding.DescriptionConfig
import onboarding.FeatureOnboardingConfig
import app.generation3.CommonEvent
import app.editor.GenerateViewModel
import app.generation4.DisplayVariation
import app.generation4.EditSession
import app.generation4.ModelModifierUpdated
import app.generation4.VariationLabelsKt
import app.element.edit.EditElementAction
import app.guidance3.QuasaLorViewModel
import app.licenses.OpenSourceLicensesScreenKt
import app.generation3.PromptSession
import app.schema.traversal.ImageSource
import app.theme.ThemeAccessorsKt
import app.tokens.ui.UiText
import app.topup2.PaymentItem
import app.ui.components.AppComponentsKt
import app.ui.components.ComponentsKt
import app.ui.components.TextSettings
import app.ui.components.TextStyleDefaults
import app.ui.components.TextStyleHolder
import app.ui.components.WidgetLibrary
import verifycode.VerifyCodeUiState
import app.caldaza.OnCommonUiEvent
import app.caldaza.CaldaZaViewModel
import app.data.remote.a7_2
import app.data.remote.e8_2
import app.data.remote.y6
import ui.layout.o1_2
import pn.p2_2
import app.ui4.q1_2
import ea.*
import z9.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * Holds one of several three-argument lambda bodies (composable content, measure blocks
 * and event callbacks), selected by [kind] and working on the [captured] value.
 */
class ComposeLambdaWrapper(
    @JvmField val kind: Int,
    @JvmField val captured: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Fixes kind at 11 and stores the mutex as captured, so invoke runs the branch that works on
     * that mutex; only mutex is kept.
     */
    constructor(mutex: kx.c_2, owner: kx.b_2) : this(11, mutex)

    /**
     * Kind 24: draws each stored item as a composable body and puts a divider between neighbours.
     * An empty list draws nothing, and a single item gets no divider.
     */
    private fun renderMenuItems(first: Any?, second: Any?, third: Any?): Any? {
        val items = captured as List<*>
        val scope = first as l8.t_2
        var changed = third as Int
        // When the two low "changed" bits (mask 6) are both zero, the caller has not said whether
        // the scope changed. The bits are then filled from f(scope): 4 when it reports true, 2
        // otherwise. Example: changed = 1 becomes 5 or 3.
        if ((changed and 6) == 0) {
            changed = changed or (if ((second as n9.s_2).f(scope)) 4 else 2)
        }
        // The body is skippable only when the masked flags equal exactly 18. Example: changed = 3
        // gives 3 & 0x13 = 3, so it renders. Changed = 0x12 gives 18, so shouldExecute may skip
        // it.
        val shouldRender = (changed and 0x13) != 18
        val composer = second as n9.s_2
        if (composer.shouldExecute(shouldRender, changed and 1)) {
            // Each item is invoked as a Function3 with the same scope and composer. Only bits 1 to
            // 3 of the flags (mask 0xe) are passed on, so the low force bit is not forwarded.
            items.forEachIndexed { index, item ->
                @Suppress("UNCHECKED_CAST")
                (item as Function3<Any?, Any?, Any?, Any?>).invoke(scope, composer, changed and 0xe)
                // A divider follows every item except the last one.
                if (index != items.lastIndex) {
                    // The divider and no-divider paths each open a replace group with its own key.
                    // This keeps the slot table shape stable when an item moves between last and
                    // not-last.
                    composer.startReplaceGroup(1624345445)
                    val spacing = Dimens.e
                    // The divider is given horizontal padding of Dimens.e; the value 6 is passed
                    // twice as trailing Int arguments.
                    AppComponentsKt.v(androidx.compose.foundation.layout.a_2.n(androidx.compose.ui.Modifier, spacing, 0.0f, 2), 0.0f, 0L, composer, 6, 6)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1624449233)
                    composer.endReplaceGroup()
                }
            }
        } else {
            // The parameters matched the last composition, so the whole group's previous content
            // is kept as is.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 27: measures the child with constraints derived from a packed size held in the captured
     * state. It then reports a layout of the child's own measured width and height.
     */
    private fun measureAndLayout(first: Any?, second: Any?, third: Any?): Any? {
        val state = captured as q1_2
        val scope = first as va.y0_2
        val measurable = second as va.v0_2
        val constraints = third as ub.a_2
        // The size is one Long holding two Ints. The upper 32 bits are used as the width and the
        // lower 32 bits as the height. Example: (300L shl 32) or 200L gives width 300 and height
        // 200.
        val size = state.f
        val value = constraints.a
        val minWidth = ub.a_2.j(value)
        val value1 = constraints.a
        // Width is clamped between j(value) and h(value), and height between i(value1) and
        // g(value1). The two results are passed to ub.a_2.a with the original value to build the
        // constraints used for J. Kotlin's coerceIn throws if its lower bound is above its upper
        // bound.
        val placeable = measurable.J(ub.a_2.a(value, (size shr 32).toInt().coerceIn(minWidth, ub.a_2.h(value1)), 0,
            (size and 0xffffffffL).toInt().coerceIn(ub.a_2.i(value1), ub.a_2.g(value1)), 0, 10))
        val width = placeable.a
        val height = placeable.b
        val placement = f9.m_2(placeable, 16)
        // The layout gets no alignment lines, and the placement block places the measured child.
        return scope.Q(width, height, emptyMap(), placement)
    }

    /**
     * Kind 28: draws the text of a payment item inside the row scope. The scope's a call is given
     * 1.0f and true on a sentry-tagged modifier.
     */
    private fun renderRadioItem(first: Any?, second: Any?, third: Any?): Any? {
        val item = captured as PaymentItem
        val scope = first as o1_2
        var changed = third as Int
        if ((changed and 6) == 0) {
            changed = changed or (if ((second as n9.s_2).f(scope)) 4 else 2)
        }
        val shouldRender = (changed and 0x13) != 18
        val composer = second as n9.s_2
        if (composer.shouldExecute(shouldRender, changed and 1)) {
            val label = item.b
            // The label is item.b, drawn with a theme text style and the theme color f.a. The
            // trailing 2032 tells the callee which optional arguments it should use defaults for.
            ComponentsKt.u(label, ThemeAccessorsKt.c(composer).a.d.c, ThemeAccessorsKt.a(composer).f.a,
                Modifier.sentryTag("TopUpRadioItem")
                    .e(scope.a(Modifier.sentryTag("TopUpRadioItem").then(androidx.compose.ui.Modifier), 1.0f, true)), null, 0, 0, 0, null,
                composer, 0, 0, 2032)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Every branch reads the same three locals below: the rectangle shape, the composer's Empty
     * marker used to detect unset remembered slots, and the Modifier companion as the base
     * modifier.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val rectangleShape = fa.n0_2.a
        val emptySlot = Composer.Empty
        val modifier = androidx.compose.ui.Modifier
        return when (kind) {
            // Kind 0: a column sheet with a title, a spacer and the detail rows from the captured
            // set. It uses the usual layout-node sequence of start node, set policy, locals, key
            // hash and modifier, then the children, then endNode.
            0 -> {
                val rows = captured as Set<*>
                val changed = third as Int
                val composer = second as n9.s_2
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The chain is built inside out. Horizontal padding Dimens.e comes first, then
                    // bottom padding Dimens.f, then bi.i_2.B with a state from bi.i_2.A(composer)
                    // and true. Every layer carries the same sentry tag.
                    val sheetModifier = Modifier.sentryTag("GarviNiaRowsSheet")
                        .e(bi.i_2.B(Modifier.sentryTag("GarviNiaRowsSheet")
                            .e(androidx.compose.foundation.layout.a_2.p(Modifier.sentryTag("GarviNiaRowsSheet")
                                .e(androidx.compose.foundation.layout.a_2.n(Modifier.sentryTag("GarviNiaRowsSheet")
                                    .e(modifier), Dimens.e, 0.0f, 2)), 0.0f, 0.0f, 0.0f, Dimens.f, 7)), bi.i_2.A(composer), true))
                    val columnPolicy = l8.r_2.a(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
                    val compositeKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(sheetModifier)
                    val nodeFactory = xa.k_2.b
                    // A new node is created from the factory only while the composer is inserting;
                    // on recomposition the existing node is reused. Each startReusableNode must be
                    // balanced by the endNode further down.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    n9.b_2.z(columnPolicy, xa.k_2.f, composer)
                    n9.b_2.z(localMap, xa.k_2.e, composer)
                    val setCompositeKeyHash = xa.k_2.g
                    // The composite key hash is written only when inserting, or when the
                    // remembered value differs from the current hash, so an unchanged hash is not
                    // written again.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        a8.k0_2.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    n9.b_2.z(materialized, xa.k_2.d, composer)
                    // The title string is read from resources through the composer, so a
                    // configuration change gives the string for the new locale on recomposition.
                    val title = w.v_2.P(composer, R.string.generation_details_info_sheet_title)
                    ComponentsKt.u(title, ThemeAccessorsKt.c(composer).a.f.b, ThemeAccessorsKt.a(composer).f.a,
                        Modifier.sentryTag("GarviNiaRowsSheet"), null, 0, 0, 0, null, composer, 0, 0,
                        2040)
                    DesignSystemKt.k(composer, 0)
                    DetailRowsKt.l(rows, composer, 0)
                    // Closes the column node opened above. A missing or extra endNode would
                    // unbalance the composer's node stack.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                // Kind 1: a tab indicator for the selected tab. The selected index comes from o()
                // on the captured state. The first argument is the list of tab positions.
                val selectedTab = captured as n9.e1_2
                val tabPositions = first as List<*>
                val composer = second as Composer
                val outerTag = Modifier.sentryTag("BlueprintsScreenContent")
                val heightTag = Modifier.sentryTag("BlueprintsScreenContent")
                val offsetTag = Modifier.sentryTag("BlueprintsScreenContent")
                val baseModifier = Modifier.sentryTag("BlueprintsScreenContent").then(modifier)
                // If o() returns an index outside the positions list, the list lookup throws
                // IndexOutOfBoundsException.
                val position = tabPositions[selectedTab.o()] as e8_2
                // The indicator is 2 units tall, offset by z9.a_2.a using a9.v_2 built from the
                // selected position, and filled with the theme color e.e on a rectangle.
                val indicatorModifier = heightTag.e(androidx.compose.foundation.layout.d_2.f(
                    offsetTag.e(z9.a_2.a(baseModifier, a9.v_2(6, position))), 2f))
                l8.o_2.a(outerTag.e(androidx.compose.foundation.a_2.b(indicatorModifier, ThemeAccessorsKt.a(composer).e.e, rectangleShape)), composer, 0)
                Unit
            }
            2 -> {
                // Kind 2: a full-width column holding a licenses list for the captured libraries,
                // styled from theme colors, fixed paddings and theme text styles.
                val libraries = captured as ur.c_2
                val changed = third as Int
                val composer = second as n9.s_2
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val viewTag = Modifier.sentryTag("OpenSourceLicensesView")
                    val fillModifier = com.google.crypto.tink.shaded.protobuf.v0_2.s("OpenSourceLicensesView", modifier, 1.0f,
                        Modifier.sentryTag("OpenSourceLicensesView"))
                    val columnModifier = viewTag.e(ly.l_2.g(fillModifier, ThemeAccessorsKt.b(composer).l, null))
                    val columnPolicy = l8.r_2.a(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
                    val compositeKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(columnModifier)
                    val nodeFactory = xa.k_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    n9.b_2.z(columnPolicy, xa.k_2.f, composer)
                    n9.b_2.z(localMap, xa.k_2.e, composer)
                    val setCompositeKeyHash = xa.k_2.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        a8.k0_2.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    n9.b_2.z(materialized, xa.k_2.d, composer)
                    DesignSystemKt.i(composer, 0)
                    val listTag = Modifier.sentryTag("OpenSourceLicensesView")
                    val itemTag = Modifier.sentryTag("OpenSourceLicensesView")
                    val contentColor = ThemeAccessorsKt.a(composer).f.a
                    var backgroundColor = ThemeAccessorsKt.a(composer).c.a
                    val defaultChipColors = org.slf4j.helpers.k_2.j(ThemeAccessorsKt.a(composer).h.b.a, ThemeAccessorsKt.a(composer).f.a, composer, 0)
                    var versionChipColors = org.slf4j.helpers.k_2.j(ThemeAccessorsKt.a(composer).h.b.a, ThemeAccessorsKt.a(composer).f.a, composer, 0)
                    val dialogTextColor = ThemeAccessorsKt.a(composer).f.a
                    // Six colors are gathered inside one replace group and passed to wr.a_2:
                    // background, text, version chip, license chip, funding chip and dialog text.
                    // Some are read from the colorScheme-style local i9.a1_2.a through
                    // composer.consume.
                    composer.startReplaceGroup(1727515308)
                    if ((0x10 and 1) != 0) {
                        backgroundColor = (composer.consume(i9.a1_2.a) as i9.y0_2).n
                    }
                    val textColor = if ((0x10 and 2) != 0) i9.a1_2.b(backgroundColor, composer) else contentColor
                    if ((0x10 and 4) != 0) {
                        versionChipColors = org.slf4j.helpers.k_2.j(backgroundColor, 0L, composer, 2)
                    }
                    val licenseChipColors = if ((0x10 and 8) != 0) org.slf4j.helpers.k_2.j(0L, 0L, composer, 3) else defaultChipColors
                    val colorSchemeLocal = i9.a1_2.a
                    val fundingChipColors = org.slf4j.helpers.k_2.j((composer.consume(colorSchemeLocal) as i9.y0_2).f,
                        i9.a1_2.b((composer.consume(colorSchemeLocal) as i9.y0_2).f, composer), composer, 0)
                    val dialogColor = if ((0x10 and 0x20) != 0) (composer.consume(colorSchemeLocal) as i9.y0_2).a else dialogTextColor
                    val colors = wr.a_2(backgroundColor, textColor, versionChipColors, licenseChipColors, fundingChipColors, dialogColor)
                    composer.endReplaceGroup()
                    val spacing = Dimens.e
                    // The paddings are 16 on every side for content and zero for the badge. The
                    // badge content gets a start inset of 8, and the values 2f and verticalPadding
                    // complete the padding set passed to wr.c_2.
                    composer.startReplaceGroup(-344310198)
                    val contentInset = 16f
                    val contentPadding = l8.g1_2(contentInset, contentInset, contentInset, contentInset)
                    val noInset = 0f
                    val badgePadding = l8.g1_2(noInset, noInset, noInset, noInset)
                    val badgeContentPadding = wr.j_2.a(androidx.compose.foundation.layout.a_2.c(8f, 0.0f, 0.0f, 0.0f, 14), composer, 2)
                    val versionPadding = wr.j_2.a(null, composer, 3)
                    val namePadding = wr.j_2.a(null, composer, 3)
                    val verticalPadding = if ((0x3f and 0x40) != 0) 8f else spacing
                    val padding = wr.c_2(contentPadding, badgePadding, badgeContentPadding, versionPadding, namePadding, 2f, verticalPadding)
                    composer.endReplaceGroup()
                    val nameStyle = ThemeAccessorsKt.c(composer).a.f.a.b as ib.w0_2
                    val versionStyle = ThemeAccessorsKt.c(composer).a.d.a.b as ib.w0_2
                    val descriptionStyle = ThemeAccessorsKt.c(composer).a.d.a.b as ib.w0_2
                    val badgeStyle = ThemeAccessorsKt.c(composer).a.d.a.b as ib.w0_2
                    // Four theme text styles are cast to ib.w0_2 and then either kept or swapped
                    // for null, depending on bits of the constant they are tested against.
                    composer.startReplaceGroup(-235742573)
                    val resolvedNameStyle = if ((2 and 0xbad) != 0) null else nameStyle
                    val resolvedVersionStyle = if ((0xbad and 0x10) != 0) null else versionStyle
                    val resolvedDescriptionStyle = if ((0xbad and 0x40) != 0) null else descriptionStyle
                    val resolvedBadgeStyle = if ((0xbad and 0x400) != 0) null else badgeStyle
                    val textStyles = wr.e_2(resolvedNameStyle, resolvedVersionStyle, resolvedDescriptionStyle, resolvedBadgeStyle)
                    composer.endReplaceGroup()
                    // The list call gets the libraries, two sentry-tagged modifiers, the colors,
                    // the padding and the text styles built above. All other optional arguments
                    // are passed as null or false.
                    org.slf4j.helpers.k_2.c(libraries, listTag, itemTag, null, null, false, false, false, null, colors, padding, null, textStyles,
                        null, null, null, null, null, null, null, d6.a_2.c, null, null, composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                // Kind 3: a selection-change callback. It takes start, end and a flag saying
                // whether the offsets are already in original-text space. It returns true only
                // when the selection was changed and pushed out.
                val fieldState = captured as e9.f_2
                var start = first as Int
                var end = second as Int
                val isOriginal = third as Boolean
                // Transformed offsets are mapped back through fieldState.v.s before any
                // comparison, so the checks and the stored selection both use the same offset
                // space.
                if (!isOriginal) {
                    start = fieldState.v.s(start)
                }
                if (!isOriginal) {
                    end = fieldState.v.s(end)
                }
                val changedSelection: Boolean
                // When fieldState.t is false, the request is ignored and false is returned.
                if (fieldState.t) {
                    val selection = fieldState.r.b
                    // The current selection is packed in one Long, with start in the upper 32 bits
                    // and end in the lower 32. Example: (3L shl 32) or 7L is start 3, end 7, so a
                    // request of 3..7 changes nothing and returns false.
                    if (start != (selection shr 32).toInt() || end != (selection and 0xffffffffL).toInt()) {
                        // Offsets must lie within 0 to the text length, in either order, since min
                        // and max are used. Example: text length 5 with start 2 and end 6 is
                        // rejected, and the handle state is reset.
                        if (Math.min(start, end) >= 0 && Math.max(start, end) <= fieldState.r.a.b.length) {
                            // A non-collapsed range from transformed offsets calls h(true). A
                            // collapsed range, or one given in original offsets, calls s(false)
                            // and sets None instead.
                            if (!isOriginal && start != end) {
                                fieldState.w.h(true)
                            } else {
                                val handles = fieldState.w
                                handles.s(false)
                                handles.p(v8.i0_2.None)
                            }
                            // The new value keeps the same text (fieldState.r.a) and only replaces
                            // the selection with ib.s_2.b(start, end). It is handed to the s.v
                            // callback.
                            fieldState.s.v.invoke(androidx.compose.ui.text.input.TextFieldValue(fieldState.r.a, ib.s_2.b(start, end), null))
                            changedSelection = true
                        } else {
                            val handles = fieldState.w
                            handles.s(false)
                            handles.p(v8.i0_2.None)
                            changedSelection = false
                        }
                    } else {
                        changedSelection = false
                    }
                } else {
                    changedSelection = false
                }
                // This Boolean is the branch's result, unlike most other branches, which return
                // Unit.
                changedSelection
            }
            4 -> {
                // Kind 4: the content of the pending-deletion restore button. It shows
                // WidgetLibrary.b while state.b is true, and otherwise WidgetLibrary.c with the
                // restore text.
                val state = captured as AccountDeletionPendingUiState
                val changed = third as Int
                val buttonScope = WidgetLibrary
                val composer = second as n9.s_2
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The two branches use separate replace-group keys, so switching between them
                    // swaps content instead of mixing their slots.
                    if (state.b) {
                        composer.startReplaceGroup(-1471193912)
                        buttonScope.b(0L, 0.0f, composer, 0, 3)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1471110057)
                        buttonScope.c(w.v_2.P(composer, R.string.account_deletion_pending_restore), null, null, composer, 0, 6)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                // Kind 5: a clickable, bordered, rounded box that shows an upload icon and a hint
                // text in a centered column. Clicking runs a callback built over the captured
                // state.
                val pickerState = captured as MutableState
                val changed = third as Int
                val composer = second as n9.s_2
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val shape = u8.e_2.a(6)
                    val clickTag = Modifier.sentryTag("<anonymous>")
                    val borderTag = Modifier.sentryTag("<anonymous>")
                    val backgroundTag = Modifier.sentryTag("<anonymous>")
                    // The modifier is built inside out. It starts from the a_2.d layout step with
                    // 1.0f and false, then clips to shape, and the next step adds the background
                    // and a 1-unit border in that same shape.
                    val clippedModifier = Modifier.sentryTag("<anonymous>")
                        .e(yj.c_2.p(Modifier.sentryTag("<anonymous>")
                            .e(androidx.compose.foundation.layout.a_2.d(Modifier.sentryTag("<anonymous>").then(modifier),
                                1.0f, false)), shape))
                    val borderedModifier = borderTag.e(u.x_2.k(backgroundTag.e(androidx.compose.foundation.a_2.b(clippedModifier, ThemeAccessorsKt.a(composer).d.a, rectangleShape)),
                        1f, ThemeAccessorsKt.a(composer).e.a, shape))
                    // The click lambda is created once, when the slot still holds Composer.Empty,
                    // and then reused. This keeps the same instance across recompositions, so
                    // clickable is not handed a new lambda each time.
                    var onClick = composer.rememberedValue()
                    if (onClick === emptySlot) {
                        onClick = a9.l_2(14, pickerState)
                        composer.updateRememberedValue(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val boxModifier = clickTag.e(androidx.compose.foundation.a_2.f(borderedModifier, false, null, null, onClick as Function0<Unit>, 15))
                    // Two nodes are emitted here: the outer box with centered content, then a
                    // column inside it. Both reuse the same setter references for policy, locals,
                    // key hash and modifier.
                    val boxPolicy = l8.o_2.d(androidx.compose.ui.Alignment.Center, false)
                    val compositeKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(boxModifier)
                    val nodeFactory = xa.k_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = xa.k_2.f
                    n9.b_2.z(boxPolicy, setMeasurePolicy, composer)
                    val setLocalMap = xa.k_2.e
                    n9.b_2.z(localMap, setLocalMap, composer)
                    val setCompositeKeyHash = xa.k_2.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        a8.k0_2.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = xa.k_2.d
                    n9.b_2.z(materialized, setModifier, composer)
                    val horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
                    val verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center
                    Modifier.sentryTag("<anonymous>")
                    val columnPolicy = l8.r_2.a(verticalArrangement, horizontalAlignment, composer, 54)
                    val columnKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materialize(modifier)
                    // The inner column follows the same create-or-reuse and key-hash steps as the
                    // box, using its own key hash.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    n9.b_2.z(columnPolicy, setMeasurePolicy, composer)
                    n9.b_2.z(columnLocalMap, setLocalMap, composer)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        a8.k0_2.x(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
                    }
                    n9.b_2.z(columnMaterialized, setModifier, composer)
                    // The 24-unit icon is tinted through fa.o_2 with the color from the fixed
                    // value and mode 5. The Int arguments at the end are passed through unchanged.
                    val painter = cj.a_2.v(R.drawable.ic_image_upload_01, composer, 0)
                    val iconModifier = Modifier.sentryTag("<anonymous>")
                        .e(androidx.compose.foundation.layout.d_2.l(Modifier.sentryTag("<anonymous>").then(modifier),
                            24f))
                    val tint = fa.n0_2.d(4287993497L)
                    android.support.v4.media.session.b_2.i(painter, null, iconModifier, null, null, 0.0f, fa.o_2(tint, 5), composer,
                        1573296, 56)
                    DesignSystemKt.k(composer, 0)
                    ComponentsKt.u(w.v_2.P(composer, R.string.image_picker_has_defaults_use_your_own_image), ThemeAccessorsKt.c(composer).a.c.b,
                        ThemeAccessorsKt.a(composer).f.a, Modifier.sentryTag("<anonymous>"), tb.k_2(3), 0, 0, 0, null,
                        composer, 0, 0, 2024)
                    // The first endNode closes the column and the second closes the box. Their
                    // order must match the nesting of the two startReusableNode calls.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                // Kind 6: forwards the position field (c) of the pointer change passed as the
                // second argument to handler.b.b. The first and third arguments are not read.
                val handler = captured as g9.h0_2
                val change = second as ra.r_2
                val position = change.c
                handler.b.b(position)
                Unit
            }
            7 -> {
                // Kind 7: measures the child with the incoming constraints unchanged and reports a
                // value for the alignment line y6.f.
                val tabRow = captured as a7_2
                val scope = first as va.y0_2
                val placeable = (second as va.v0_2).J((third as ub.a_2).a)
                // When Dp.a(NaN, NaN) holds, the line value is half the width if tabRow.l is
                // Vertical, and half the height otherwise. Example: a 100 by 40 child in a
                // non-vertical row gives 20. Otherwise scope.H(NaN) supplies the value.
                val baseline = if (androidx.compose.ui.unit.Dp.a(Float.NaN, Float.NaN)) {
                    if (tabRow.l == h8.b1_2.Vertical) placeable.a / 2 else placeable.b / 2
                } else {
                    scope.H(Float.NaN)
                }
                val width = placeable.a
                val height = placeable.b
                val line = y6.f
                // The layout uses the child's own size and attaches the one-entry alignment-line
                // map.
                scope.Q(width, height, mapOf(Pair(line, baseline)), f9.m_2(placeable, 4))
            }
            8 -> {
                // Kind 8: wraps the three Boolean arguments into a PromptSession, in the order
                // given, and sends it to the view model as a common UI event.
                val viewModel = captured as CaldaZaViewModel
                val firstFlag = first as Boolean
                val secondFlag = second as Boolean
                val thirdFlag = third as Boolean
                viewModel.D(OnCommonUiEvent(PromptSession(firstFlag, secondFlag, thirdFlag)))
                Unit
            }
            9 -> {
                // Kind 9: the button content for feature onboarding, with the label taken from the
                // string resource config.l.
                val config = captured as FeatureOnboardingConfig
                val changed = third as Int
                val composer = second as n9.s_2
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    WidgetLibrary.c(w.v_2.P(composer, config.l), null, null, composer, 0, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                // Kind 10: the feature description text, with 16 units of padding on every side.
                // Parts of the text are highlighted when the config names a string-array resource.
                val description = captured as DescriptionConfig
                val changed = third as Int
                val composer = second as n9.s_2
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val highlightsRes = description.b
                    val textRes = description.a
                    val text: ib.h_2
                    // With a highlight array, the strings are read from the Resources given by the
                    // composition local and passed with the plain text and the theme color g.a to
                    // DesignSystemKt.x. Without one, plain text is used.
                    if (highlightsRes != null) {
                        composer.startReplaceGroup(-2031147247)
                        val plainText = w.v_2.P(composer, textRes)
                        val highlights = (composer.consume(AndroidCompositionLocals_androidKt.c) as Resources)
                            .getStringArray(highlightsRes).toList()
                        text = DesignSystemKt.x(ThemeAccessorsKt.a(composer).g.a, plainText, highlights, null)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-2030917816)
                        text = ib.h_2(w.v_2.P(composer, textRes))
                        composer.endReplaceGroup()
                    }
                    // The description is drawn with the theme style d.a and color f.b. The 3072
                    // and 496 are flag arguments that the callee reads.
                    ComponentsKt.v(text, ThemeAccessorsKt.c(composer).a.d.a, ThemeAccessorsKt.a(composer).f.b,
                        Modifier.sentryTag("FeatureDescription")
                            .e(androidx.compose.foundation.layout.a_2.l(Modifier.sentryTag("FeatureDescription")
                                .e(modifier), 16f)), null, 0, 0, null, null, composer, 3072, 496)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                // Kind 11: clears the field reached through kx.c_2.h on the captured object, then
                // calls g(null) on it, in that order.
                val mutex = captured as kx.c_2
                kx.c_2.h.set(mutex, null)
                mutex.g(null)
                Unit
            }
            12 -> {
                // Kind 12: calls c() on the captured object. The three arguments are not read.
                val semaphore = captured as kx.h_2
                semaphore.c()
                Unit
            }
            13 -> {
                // Kind 13: measures the child with the incoming constraints and reports the
                // child's own size. Placement is given to h8.a_2 with the selection state.
                val selection = captured as SelectionState
                val scope = first as va.y0_2
                val measurable = second as va.v0_2
                val constraints = third as ub.a_2
                val placeable = measurable.J(constraints.a)
                val width = placeable.a
                val height = placeable.b
                val placement = h8.a_2(23, selection, placeable)
                scope.Q(width, height, emptyMap(), placement)
            }
            14 -> {
                // Kind 14: the button content with a label resolved from UiText through the
                // composer.
                val label = captured as UiText
                val changed = third as Int
                val composer = second as n9.s_2
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    WidgetLibrary.c(label.U(composer), null, null, composer, 0, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                // Kind 15: one chip for each string in source.i, in list order. An empty list
                // draws nothing. The cast to List<String> is not checked per element.
                val source = captured as ImageSource
                val changed = third as Int
                val composer = second as n9.s_2
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    @Suppress("UNCHECKED_CAST")
                    for (label in source.i as List<String>) {
                        // Each chip reads the theme colors again, so its background and content
                        // colors follow the current theme.
                        val chipBackground = ThemeAccessorsKt.a(composer).h.b.a
                        val chipContent = ThemeAccessorsKt.a(composer).f.a
                        AppComponentsKt.n(label, TextStyleHolder(chipBackground, chipContent, TextStyleDefaults.b),
                            TextSettings(20f, 6f, ThemeAccessorsKt.c(composer).a.b.b), null, composer, 0, 8)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            16 -> {
                // Kind 16: adds one navigation argument, given by index, name and type, to a route
                // being built. The argument goes either into the path or into the query part.
                val builder = captured as ah.b0_2
                val index = first as Int
                val argName = second as String
                val navType = third as ig.p0_2
                // An argument is treated as a path segment only when its type is not ig.f_2 and
                // descriptor.j(index) is false. Otherwise it is added as a query parameter.
                val paramType = if (navType !is ig.f_2 && !(builder.a as ox.a_2).descriptor.j(index)) og.f_2.PATH else og.f_2.QUERY
                when (paramType) {
                    og.f_2.PATH -> {
                        // Example: route "detail" with argument "id" becomes "detail/{id}". Each
                        // path argument adds one segment, in call order.
                        val segment = "{$argName}"
                        builder.c = (builder.c as String) + "/" + segment
                    }
                    // A query argument is registered through builder.g with its name and a
                    // "{name}" placeholder.
                    og.f_2.QUERY -> builder.g(argName, "{$argName}")
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            17 -> {
                // Kind 17: the button content for the verify-code screen, with the label taken
                // from the string resource state.b.
                val state = captured as VerifyCodeUiState
                val changed = third as Int
                val composer = second as n9.s_2
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    WidgetLibrary.c(w.v_2.P(composer, state.b), null, null, composer, 0, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            18 -> {
                // Kind 18: a grid or list item that draws group.d with a modifier built by
                // o8.j_2.a from the item scope.
                val group = captured as GenerationGroup
                val itemScope = first as o8.j_2
                var changed = third as Int
                // When the caller left the low flag bits unset, they are filled from f(itemScope):
                // 4 or 2. This follows the same rule as renderMenuItems.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((second as n9.s_2).f(itemScope)) 4 else 2)
                }
                val composer = second as n9.s_2
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    OpenSourceLicensesScreenKt.h(group.d,
                        Modifier.sentryTag("<anonymous>")
                            .e(o8.j_2.a(itemScope, Modifier.sentryTag("<anonymous>").then(modifier))), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            19 -> {
                // Kind 19: sends ModelModifierUpdated, built from the three Booleans in order, to
                // the edit session.
                val session = captured as EditSession
                val firstFlag = first as Boolean
                val secondFlag = second as Boolean
                val thirdFlag = third as Boolean
                session.v(ModelModifierUpdated(firstFlag, secondFlag, thirdFlag))
                Unit
            }
            20 -> {
                // Kind 20: the text of one entry in the delete-variations list. The label is
                // resolved with VariationLabelsKt.K(variation.c, true) and drawn with the theme
                // color f.o.a.a.
                val variation = captured as DisplayVariation
                val changed = third as Int
                val composer = second as n9.s_2
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val label = VariationLabelsKt.K(variation.c, true).U(composer)
                    ComponentsKt.u(label, ThemeAccessorsKt.c(composer).a.d.a, ThemeAccessorsKt.a(composer).f.o.a.a,
                        Modifier.sentryTag("DeleteVariationItems"), null, 0, 0, 0, null, composer, 0, 0, 2040)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            21 -> {
                // Kind 21: registers a meta-schema under its uri, together with a pair of its type
                // and vocabulary.
                val registry = captured as p2_2
                val uri = first as qn.d_2
                val type = second as ps.t_2
                val vocab = third as qs.w_2
                // put returns the previous value, so a non-null result means the uri was already
                // present. Because put has already stored the new pair, the map holds it when the
                // IllegalArgumentException is thrown.
                @Suppress("UNCHECKED_CAST")
                if ((registry.e as LinkedHashMap<Any?, Any?>).put(uri, Pair(type, vocab)) != null) {
                    val message = "duplicated meta-schema with uri '$uri'"
                    throw IllegalArgumentException(message)
                }
                Unit
            }
            22 -> {
                // Kind 22: sends OnElementEdited to the view model only when the second argument
                // is true. The first and third arguments are not read.
                val viewModel = captured as EditElementViewModel
                val edited = second as Boolean
                if (edited) {
                    viewModel.o(OnElementEdited)
                }
                Unit
            }
            23 -> {
                // Kind 23: an optional square icon sized by the Dp passed as the first argument. A
                // null resource draws nothing.
                val iconRes = captured as Int?
                val size = first as androidx.compose.ui.unit.Dp
                var changed = third as Int
                // The low flag bits are filled from whether the size's float value changed, giving
                // 4 if it did and 2 if not. A new size therefore forces the body to run.
                if ((changed and 6) == 0) {
                    val sizeValue = size.a
                    changed = changed or (if ((second as n9.s_2).changed(sizeValue)) 4 else 2)
                }
                val composer = second as n9.s_2
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Both branches use their own replace-group keys, so toggling between a null
                    // and a non-null icon does not disturb neighbouring slots.
                    if (iconRes == null) {
                        composer.startReplaceGroup(-835253510)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-835253509)
                        val iconModifier = androidx.compose.foundation.layout.d_2.l(modifier, size.a)
                        AppComponentsKt.F(iconRes, (composer.consume(i9.g1_2.a) as fa.v_2).a, null, iconModifier, composer, 384, 0)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // The last three numbered kinds hand off to the private helpers above, with the
            // arguments unchanged.
            24 -> renderMenuItems(first, second, third)
            25 -> {
                // Kind 25: sends EditElementAction to the view model only when the second argument
                // is true.
                val viewModel = captured as QuasaLorViewModel
                val edited = second as Boolean
                if (edited) {
                    viewModel.q(EditElementAction)
                }
                Unit
            }
            26 -> {
                // Kind 26: wraps the three Booleans into a PromptSession and sends it to the
                // generate view model as a CommonEvent.
                val viewModel = captured as GenerateViewModel
                val firstFlag = first as Boolean
                val secondFlag = second as Boolean
                val thirdFlag = third as Boolean
                viewModel.E(CommonEvent(PromptSession(firstFlag, secondFlag, thirdFlag)))
                Unit
            }
            27 -> measureAndLayout(first, second, third)
            28 -> renderRadioItem(first, second, third)
            else -> {
                // Default branch, for every kind above 28: a box of the given size. It draws a
                // progress ring whenever ql.g_2.z returns a value for the captured source.
                val source = captured as u5.e_2
                val size = first as androidx.compose.ui.unit.Dp
                var changed = third as Int
                if ((changed and 6) == 0) {
                    val sizeValue = size.a
                    changed = changed or (if ((second as n9.s_2).changed(sizeValue)) 4 else 2)
                }
                val shouldRender = (changed and 0x13) != 18
                val composer = second as n9.s_2
                if (composer.shouldExecute(shouldRender, changed and 1)) {
                    // The progress value is read on every recomposition. A null result leaves the
                    // box empty through the empty replace group further down.
                    val progress = ql.g_2.z(source)
                    val contentColor = (composer.consume(i9.g1_2.a) as fa.v_2).a
                    val boxModifier = Modifier.sentryTag("<anonymous>")
                        .e(androidx.compose.foundation.layout.d_2.l(Modifier.sentryTag("<anonymous>").then(modifier),
                            size.a))
                    val boxPolicy = l8.o_2.d(androidx.compose.ui.Alignment.Center, false)
                    val compositeKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(boxModifier)
                    val nodeFactory = xa.k_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    n9.b_2.z(boxPolicy, xa.k_2.f, composer)
                    n9.b_2.z(localMap, xa.k_2.e, composer)
                    val setCompositeKeyHash = xa.k_2.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        a8.k0_2.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    n9.b_2.z(materialized, xa.k_2.d, composer)
                    // The ring modifier is given progress as a Float and a flag that is true only
                    // while progress is below 1.0. Example: 0.4 gives 0.4f and true, while 1.0
                    // gives 1.0f and false.
                    if (progress != null) {
                        composer.startReplaceGroup(4978394)
                        val drawTag = Modifier.sentryTag("<anonymous>")
                        val ringModifier = Modifier.sentryTag("<anonymous>")
                            .e(androidx.compose.foundation.layout.a_2.d(com.google.crypto.tink.shaded.protobuf.v0_2.s("<anonymous>",
                                modifier, 0.75f, Modifier.sentryTag("<anonymous>")), progress.toFloat(),
                                progress < 1.0))
                        // The draw lambda is recreated when the content color changes or the slot
                        // is still empty. Otherwise the remembered lambda is reused, so it always
                        // draws with the current color.
                        val colorChanged = composer.e(contentColor)
                        var onDraw = composer.rememberedValue()
                        if (colorChanged || onDraw === emptySlot) {
                            onDraw = fl.c0_2(contentColor, 5)
                            composer.updateRememberedValue(onDraw)
                        }
                        @Suppress("UNCHECKED_CAST")
                        l8.o_2.a(drawTag.e(androidx.compose.ui.draw.a_2.a(ringModifier, onDraw as Function1<Any?, Unit>)), composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(5789478)
                        composer.endReplaceGroup()
                    }
                    // Closes the box node opened above, after whichever progress branch ran.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
