/*
 * Routes one two-argument function object to one of thirty bodies, chosen by caseIndex, and each
 * body reads its three captured values by casting them. Most bodies are composable content. In
 * those, p1 is the composer and p2 the changed mask. Each either forwards to another composable or
 * runs a guarded body that calls skipToGroupEnd when shouldExecute declines. Cases 11 and 12
 * update position or offset state held in Ref objects that outlive a single call, case 21 hands a
 * Float onward, and case 15 measures a tab row and returns its layout result instead of Unit. The
 * constructors differ only in parameter order and types, and none checks that the captured values
 * fit the chosen case.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.flow

import ai.leonardo.leonardo.R
import androidx.compose.runtime.updateChangedFlags
import app.data.remote.d8_2
import app.data.remote.e8_2
import app.data.remote.g6
import app.data.remote.h8_2
import app.data.remote.i8_2
import app.data.remote.s5_2
import java.time.ZonedDateTime
import kotlin.jvm.internal.Ref
import ea.*
import z9.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * Two-argument callback shared by several call sites; [caseIndex] selects which body runs
 * and how [first], [second] and [third] are interpreted.
 */
class LambdaDispatcher : (Any?, Any?) -> Any?
{
    /**
     * Chooses the branch in invoke. Values 0 through 28 each have their own branch, and any other
     * value, including a negative one, runs the else branch.
     */
    @JvmField
    val caseIndex: Int

    /**
     * first, second and third are untyped, and every branch casts them to the types it expects. A
     * value of the wrong type for the chosen caseIndex fails with ClassCastException only when
     * invoke runs, not at construction.
     */
    @JvmField
    val first: Any?

    @JvmField
    val third: Any?

    @JvmField
    val second: Any?

    constructor(
        caseIndex: Int,
        first: Any?,
        third: Any?,
        second: Function1<*, *>?)
    {
        // This constructor takes its values in the order caseIndex, first, third, second, unlike
        // the constructors that take caseIndex last, so callers must match each position to its
        // field.
        this.caseIndex = caseIndex
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * In composable cases p1 is the composer and p2 is the Int changed mask. Cases 11, 12, 15 and
     * 21 instead receive pointer, offset, scope or constraint values. Every branch except 15 ends
     * at the shared return of Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?): Any?
    {
        when (this.caseIndex)
        {
            0 ->
            {
                // Builds the confirm button of the cancellation dialog. state only picks the text,
                // while onDismissRequest and latestCancellation are captured by the click
                // callback.
                val state = this.first as SubscriptionCancellationDialogState
                val onDismissRequest = this.second as (Any?) -> Unit
                val latestCancellation = this.third as ZonedDateTime
                val changed = p2 as Int
                val composer = p1 as n9.s_2
                // The first argument is false only when the low two bits of changed are exactly 2.
                // For example, changed = 2 gives false, while changed = 0 or 1 gives true; bit 0
                // is passed on separately. When shouldExecute declines, the else branch skips the
                // group and the earlier output stays.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1))
                {
                    val groupKey: Int
                    val confirmTextRes: Int
                    if (state.isDuringGracePeriod)
                    {
                        // The two branches pair a distinct integer key with a distinct string
                        // resource, and both are handed to a8.k0_2.o together with the composer.
                        groupKey = 265271996
                        confirmTextRes = R.string.subscription_cancelled_dialog_during_grace_period_confirm
                    }
                    else
                    {
                        groupKey = 265399933
                        confirmTextRes = R.string.subscription_cancelled_dialog_after_grace_period_confirm
                    }
                    val confirmText = a8.k0_2.o(composer, groupKey, confirmTextRes, composer, false)
                    // Only onDismissRequest, through composer.f, and latestCancellation, through
                    // changedInstance, feed invalid. state does not feed it, because its only use
                    // here is choosing the text above.
                    val invalid = composer.f(onDismissRequest) or composer.changedInstance(latestCancellation)
                    var onClick = composer.rememberedValue()
                    // A new callback is built only when a captured value changed or the stored
                    // slot still holds the Composer.Empty marker. Otherwise the stored callback is
                    // reused.
                    if (invalid || onClick == Composer.Empty)
                    {
                        // The constant 2 goes into CancellationCallback with the two captured
                        // values. Rebuilding here makes the stored callback hold the latest
                        // onDismissRequest and cancellation time.
                        onClick = CancellationCallback(onDismissRequest, latestCancellation, 2)
                        composer.updateRememberedValue(onClick)
                    }
                    l2.t_2.a.b(confirmText, 0L, onClick as () -> Unit, composer, 0, 2)
                }
                else
                {
                    composer.skipToGroupEnd()
                }
            }
            // This case and the other forwarding ones read only p1 and ignore p2. Each passes a
            // fixed constant through updateChangedFlags.
            1 -> b5.s_2.f(
                this.first as String,
                this.second as String,
                this.third as String,
                p1 as Composer,
                updateChangedFlags(1)
            )
            // Unlike the other forwarding cases, this one calls a method on the captured b5.m0_2
            // instance and uses 393 as its flag constant.
            2 ->
            {
                (this.first as b5.m0_2).b(
                    this.second as List<String>,
                    this.third as androidx.compose.ui.Modifier,
                    p1 as Composer,
                    updateChangedFlags(393)
                )
            }
            3 ->
            {
                val changed = p2 as Int
                val composer = p1 as n9.s_2
                if (composer.shouldExecute((changed and 3) != 2, changed and 1))
                {
                    // third is passed before second here. The function receives the () -> Unit
                    // from third and the (k6.n_2) -> Unit from second, with a fixed changed value
                    // of 8.
                    k6.a_2.h(
                        this.first as k6.n_2,
                        this.third as () -> Unit,
                        this.second as (k6.n_2)->Unit,
                        composer,
                        8
                    )
                }
                else
                {
                    composer.skipToGroupEnd()
                }
            }
            4 ->
            {
                val imageLoader = this.first as hl.i_2
                val thumbnailURL = this.second as String
                val font = this.third as fa.w_2
                val changed = p2 as Int
                val composer = p1 as n9.s_2
                if (composer.shouldExecute((changed and 3) != 2, changed and 1))
                {
                    // The GuidanceTileThumbnail tag is attached through sentryTag and is also
                    // given as a string, together with 1.0f, to the wrapping call. The resulting
                    // modifier goes to the image call along with the loader, the URL and the font.
                    val sentryModifier = Modifier.sentryTag("GuidanceTileThumbnail")
                    android.support.v4.media.session.b_2.i(
                        imageLoader,
                        thumbnailURL,
                        com.google.crypto.tink.shaded.protobuf.v0_2.s(
                            "GuidanceTileThumbnail",
                            androidx.compose.ui.Modifier,
                            1.0f,
                            sentryModifier),
                        null,
                        va.q_2.b,
                        0.0f,
                        font,
                        composer,
                        24960,
                        40
                    )
                }
                else
                {
                    composer.skipToGroupEnd()
                }
            }
            5 -> d0.l0_2.a(
                this.first as o8.y_2,
                this.second as androidx.compose.ui.Modifier,
                this.third as d0.k0_2,
                p1 as Composer,
                updateChangedFlags(1)
            )
            // Case 6 forwards its captured values directly. Cases 7 and 8 call the same function
            // but read the q8.v_2 from (first as e0.a_2).a.value each time they run.
            6 -> e0.i1_2.a(
                this.first as q8.v_2,
                this.third as e0.t0_2,
                this.second as (q8.v_2)->Unit,
                p1 as Composer,
                updateChangedFlags(1)
            )
            7 ->
            {
                val changed = p2 as Int
                val composer = p1 as n9.s_2
                if (composer.shouldExecute((changed and 3) != 2, changed and 1))
                {
                    // third is cast to e0.x0_2 and then to e0.t0_2, so the captured object must
                    // satisfy both casts.
                    val target = this.third as e0.x0_2
                    e0.i1_2.a(
                        (this.first as e0.a_2).a.value as q8.v_2,
                        target as e0.t0_2,
                        this.second as (q8.v_2)->Unit,
                        composer,
                        0
                    )
                }
                else
                {
                    composer.skipToGroupEnd()
                }
            }
            8 ->
            {
                val changed = p2 as Int
                val composer = p1 as n9.s_2
                if (composer.shouldExecute((changed and 3) != 2, changed and 1))
                {
                    // Case 8 passes the a field of an e0.w0_2 rather than the captured object
                    // itself.
                    e0.i1_2.a(
                        (this.first as e0.a_2).a.value as q8.v_2,
                        (this.third as e0.w0_2).a,
                        this.second as (q8.v_2)->Unit,
                        composer,
                        0
                    )
                }
                else
                {
                    composer.skipToGroupEnd()
                }
            }
            9 ->
            {
                // Emits one layout node by hand and fills it with a confirm button, a call to
                // l8.f_2.d and a dismiss button. The node steps run in a fixed order between
                // startReusableNode and endNode.
                val state = this.first as s2.g_2
                val onConfirm = this.second as () -> Unit
                val onDismissRequest = this.third as () -> Unit
                val changed = p2 as Int
                val composer = p1 as n9.s_2
                if (composer.shouldExecute((changed and 3) != 2, changed and 1))
                {
                    Modifier.sentryTag("TokensUpsellDialog")
                    // The measure policy is rebuilt from Arrangement.Start and Alignment.Top each
                    // time this branch runs.
                    val measurePolicy = l8.l1_2.a(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Top, composer, 0)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = androidx.compose.ui.Modifier
                    val materializedModifier = composer.materialize(modifier)
                    val nodeFactory = xa.k_2.b
                    // startReusableNode is matched by the endNode at the close of this block, and
                    // nothing in between returns early, so the composer's node nesting stays
                    // balanced.
                    composer.startReusableNode()
                    // While inserting, a fresh node comes from nodeFactory. On recomposition the
                    // existing node is reused through useNode.
                    if (composer.inserting)
                    {
                        composer.createNode(nodeFactory)
                    }
                    else
                    {
                        composer.useNode()
                    }
                    // The measure policy, the composition locals and, further down, the
                    // materialized modifier are each written into the node through n9.b_2.z with
                    // the matching xa.k_2 value.
                    n9.b_2.z(measurePolicy, xa.k_2.f, composer)
                    n9.b_2.z(localMap, xa.k_2.e, composer)
                    val setCompositeKeyHash = xa.k_2.g
                    // The key hash is written only on first insertion or when the remembered value
                    // differs from the current hash, so an unchanged hash causes no write.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash)
                    {
                        a8.k0_2.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    n9.b_2.z(materializedModifier, xa.k_2.d, composer)
                    // The confirm text comes from state.f and the dismiss text from state.e, both
                    // resolved through w.v_2.P. The two buttons take their colors from different
                    // parts of u2.g_2.a(composer).
                    val confirmText = w.v_2.P(composer, state.f)
                    val confirmColor = u2.g_2.a(composer).f.a
                    val textButton = l2.t_2.a
                    textButton.b(confirmText, confirmColor, onConfirm, composer, 0, 0)
                    // Between the two buttons, l8.f_2.d receives a modifier chain built from the
                    // TokensUpsellDialog tag and s2.g0.d.
                    l8.f_2.d(
                        composer,
                        Modifier.sentryTag("TokensUpsellDialog")
                            .e(androidx.compose.foundation.layout.d_2.p(
                                Modifier.sentryTag("TokensUpsellDialog").then(modifier),
                                s2.g0.d))
                    )
                    textButton.b(
                        w.v_2.P(composer, state.e),
                        u2.g_2.a(composer).g.c,
                        onDismissRequest,
                        composer,
                        0,
                        0
                    )
                    composer.endNode()
                }
                else
                {
                    composer.skipToGroupEnd()
                }
            }
            10 -> h0.w_2.a(
                this.first as f0.e0_2,
                this.second as androidx.compose.ui.Modifier,
                this.third as h0.v_2,
                p1 as Composer,
                updateChangedFlags(1)
            )
            11 ->
            {
                // Shifts node.x by how far the node moved since the previous call, then forwards
                // change and the updated x. Finally it sends offset.a through node.u when that is
                // set.
                val node = this.first as h8.j0_2
                val previousPosition = this.second as Ref.LongRef
                val scope = this.third as sa.e_2
                val change = p1 as ra.r_2
                val offset = p2 as ea.b_2
                // previousPosition is a Ref captured at construction, so it carries the last
                // position from one call to the next. On the first call it holds whatever value
                // the creator stored.
                val position = xa.g_2.w(node).I(0L)
                // When the position is unchanged, node.x is left alone. Otherwise the difference
                // from ea.b_2.e is folded into node.x by ea.b_2.f.
                if (!ea.b_2.c(position, previousPosition.element))
                {
                    val delta = ea.b_2.e(position, previousPosition.element)
                    node.x = ea.b_2.f(node.x, delta)
                }
                // The position is stored on every call, even when it is unchanged, so the next
                // delta is measured from here.
                previousPosition.element = position
                dk.k0_2.b(scope, change, node.x)
                val channel = node.u
                // A null node.u only skips the send; the x update and the forwarding above have
                // already happened.
                if (channel != null)
                {
                    channel.c(h8.o_2(offset.a))
                }
            }
            12 ->
            {
                // Turns the absolute p1 into an increment against the running total, passes it
                // through context and flingBehavior, and adds the consumed part back into the Ref.
                // For example, with 10f stored and p1 = 25f, the increment is 15f. If
                // context.d(bound) then yields 12f, the Ref becomes 22f, and the next call
                // measures from there.
                val accelerationPreviousOffset = this.first as Ref.FloatRef
                val context = this.second as h8.z1
                val flingBehavior = this.third as h8.x1
                val offset = (p1 as Float) - accelerationPreviousOffset.element
                val result = context.h(context.d(offset))
                val flingBehavior1 = flingBehavior.a
                val bound = context.g(flingBehavior1.c(flingBehavior1
                        .k, result, 1)
                )
                val consumed = context.d(bound)
                accelerationPreviousOffset.element += consumed
            }
            13 -> i0.t_2.b(
                this.first as f0.f0_2,
                this.second as androidx.compose.ui.Modifier,
                this.third as i0.s_2,
                p1 as Composer,
                updateChangedFlags(1)
            )
            14 ->
            {
                s5_2.b(
                    this.first as androidx.compose.runtime.internal.ComposableLambda,
                    this.second as androidx.compose.runtime.internal.ComposableLambda,
                    this.third as l8.e1_2,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            15 ->
            {
                // Measures a tab row. Every tab gets an equal share of the maximum width, the row
                // height is taken from the tabs, and each tab position records a start, a width
                // and an indicator width.
                val tabsContent = this.first as androidx.compose.runtime.internal.ComposableLambda
                val secondContent = this.second as androidx.compose.runtime.internal.ComposableLambda
                val thirdContent = this.third as androidx.compose.runtime.internal.ComposableLambda
                val scope = p1 as va.x1
                val constraints = p2 as ub.a_2
                val maxWidth = ub.a_2.h(constraints.a)
                // Only the Tabs content is measured here. secondContent and thirdContent are
                // passed on, unmeasured, to h8_2.
                val measurables = scope.i(i8_2.Tabs, tabsContent)
                val tabCount = measurables.size
                val tabWidth = Ref.IntRef()
                if (tabCount > 0)
                {
                    // Integer division splits the width and drops the remainder. For example,
                    // maxWidth 1000 with 3 tabs gives 333 each and leaves 1 pixel unused. With no
                    // tabs the width stays 0 and no division happens.
                    tabWidth.element = maxWidth / tabCount
                }
                // Row height is the tallest tab at the shared tab width.
                var rowHeight = 0
                for (i in 0 until measurables.size)
                {
                    val measurable = measurables[i] as va.v0_2
                    rowHeight = Math.max(measurable.b(tabWidth.element), rowHeight)
                }
                val placeables = ArrayList<Any?>(measurables.size)
                for (i in 0 until measurables.size)
                {
                    val measurable = measurables[i] as va.v0_2
                    val width = tabWidth.element
                    // Exact constraints need non-negative sizes. When either is negative, ub.i_2.a
                    // is handed the constraint message before the tab is measured.
                    if (width < 0 || rowHeight < 0)
                    {
                        ub.i_2.a("maxWidth must be >= than minWidth,\nmaxHeight must be >= than minHeight,\nminWidth and minHeight must be >= 0")
                    }
                    // The minimum and maximum are set to the same width and height, so every tab
                    // is measured at exactly tabWidth by rowHeight.
                    placeables.add(measurable.J(ub.b_2.h(width, width, rowHeight, rowHeight)))
                }
                val tabPositions = ArrayList<Any?>(tabCount)
                for (i in 0 until tabCount)
                {
                    // The content width is the smaller of the tab's G value at rowHeight and
                    // tabWidth, converted by scope.f0 and reduced by twice d8_2.b. It is then
                    // combined with 24 dp in xv.a_2.b0 to give the indicator width.
                    val contentWidth = scope.f0(Math.min((measurables[i] as va.v0_2).G(rowHeight), tabWidth.element)) - d8_2.b * 2
                    val indicatorWidth = (xv.a_2.b0(androidx.compose.ui.unit.Dp(contentWidth), androidx.compose.ui.unit.Dp(24f)) as androidx.compose.ui.unit.Dp).a
                    // Tab i starts at scope.f0(tabWidth) times i, so each tab begins exactly one
                    // converted tab width after the one before it.
                    tabPositions.add(e8_2(scope.f0(tabWidth.element) * i, scope.f0(tabWidth.element), indicatorWidth))
                }
                val placement = h8_2(placeables, scope, secondContent, tabWidth, constraints, rowHeight, thirdContent, tabPositions, maxWidth)
                // The layout is reported as maxWidth by rowHeight. Placement is left to the h8_2
                // object, which holds every value measured here.
                return scope.Q(maxWidth, rowHeight, vv.v_2.a, placement)
            }
            16 -> yj.c_2.a(
                this.first as f0.h0_2,
                this.second as androidx.compose.ui.Modifier,
                this.third as j0.j_2,
                p1 as Composer,
                updateChangedFlags(1)
            )
            17 -> k0.g_2.d(
                this.first as String,
                this.second as () -> Unit,
                this.third as () -> Unit,
                p1 as Composer,
                updateChangedFlags(1)
            )
            18 -> k6.a_2.f(
                this.first as k6.j_2,
                this.second as () -> Unit,
                this.third as () -> Unit,
                p1 as Composer,
                updateChangedFlags(57)
            )
            19 -> k6.a_2.e(
                this.first as u2.o0_2,
                this.second as String,
                this.third as androidx.compose.ui.Modifier,
                p1 as Composer,
                updateChangedFlags(9)
            )
            20 -> ws.d_2.c(
                this.first as ig.l_2,
                this.second as w9.c_2,
                this.third as androidx.compose.runtime.internal.ComposableLambda,
                p1 as Composer,
                updateChangedFlags(385)
            )
            21 ->
            {
                val scope = this.first as cx.b0_2
                val target = this.second as d8.b1_2
                val owner = this.third as ig.l_2
                val value = p1 as Float
                // The Float in p1 is bundled with target and owner into a d8.t1_2, which goes to
                // cx.f0_2.z along with scope and the trailing 3.
                cx.f0_2.z(scope, null, null, d8.t1_2(value, target, owner, null), 3)
            }
            22 -> l0.v_2.a(
                this.first as f0.j0_2,
                this.second as androidx.compose.ui.Modifier,
                this.third as l0.u_2,
                p1 as Composer,
                updateChangedFlags(1)
            )
            23 -> n4.p_2.b(
                this.first as k4.q2_2,
                this.second as (Any?) -> Unit,
                this.third as () -> Unit,
                p1 as Composer,
                updateChangedFlags(385)
            )
            24 -> o6.a_2.f(
                this.first as () -> Unit,
                this.second as () -> Unit,
                this.third as g6,
                p1 as Composer,
                updateChangedFlags(1)
            )
            25 -> o6.a_2.l(
                this.first as String,
                this.second as Boolean?,
                this.third as () -> Unit,
                p1 as Composer,
                updateChangedFlags(1)
            )
            26 ->
            {
                // The remembered dismiss callback depends only on visibility. state and onEvent
                // are passed straight through on every run.
                val state = this.first as o6.x_2
                val onEvent = this.second as (Any?) -> Unit
                val visibility = this.third as MutableState
                val changed = p2 as Int
                val composer = p1 as n9.s_2
                if (composer.shouldExecute((changed and 3) != 2, changed and 1))
                {
                    val invalid = composer.f(visibility)
                    var onDismiss = composer.rememberedValue()
                    if (invalid || onDismiss == Composer.Empty)
                    {
                        // The constant 29 and visibility are the only inputs to the new callback.
                        onDismiss = a9.l_2(29, visibility)
                        composer.updateRememberedValue(onDismiss)
                    }
                    o6.a_2.m(state, onEvent, onDismiss as () -> Unit, composer, 0)
                }
                else
                {
                    composer.skipToGroupEnd()
                }
            }
            27 -> p.a_2.d(
                this.first as p.c0_2,
                this.third as p.e_2,
                this.second as (Any?) -> Unit,
                p1 as Composer,
                updateChangedFlags(1)
            )
            28 ->
            {
                // All three captured values feed invalid, so a change to any of them rebuilds the
                // click callback from `as`.f_2 with the constant 13.
                val onConfirm = this.first as () -> Unit
                val onEvent = this.second as (Any?) -> Unit
                val target = this.third as q3.d_2
                val changed = p2 as Int
                val composer = p1 as n9.s_2
                if (composer.shouldExecute((changed and 3) != 2, changed and 1))
                {
                    val color = u2.g_2.a(composer).g.a
                    val invalid = composer.f(onConfirm) or composer.f(onEvent) or composer.changedInstance(target)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick == Composer.Empty)
                    {
                        onClick = `as`.f_2(13, onConfirm, target, onEvent)
                        composer.updateRememberedValue(onClick)
                    }
                    // The first argument is null, and the color comes from u2.g_2.a(composer).g.a.
                    l2.t_2.a.d(null, color, onClick as () -> Unit, composer, 0, 1)
                }
                else
                {
                    composer.skipToGroupEnd()
                }
            }
            else ->
            {
                // Any caseIndex outside 0 to 28 lands here and builds the reset-defaults confirm
                // button.
                val onConfirm = this.first as () -> Unit
                val onEvent = this.second as (Any?) -> Unit
                val onDismissRequest = this.third as MutableState
                val changed = p2 as Int
                val composer = p1 as n9.s_2
                if (composer.shouldExecute((changed and 3) != 2, changed and 1))
                {
                    val confirmText = w.v_2.P(composer, R.string.generate_reset_defaults_dialog_confirm)
                    // onDismissRequest is captured into the new callback but does not feed
                    // invalid, so only onConfirm or onEvent trigger a rebuild.
                    val invalid = composer.f(onConfirm) or composer.f(onEvent)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick == Composer.Empty)
                    {
                        onClick = `as`.f_2(14, onConfirm, onDismissRequest, onEvent)
                        composer.updateRememberedValue(onClick)
                    }
                    l2.t_2.a.b(confirmText, 0L, onClick as () -> Unit, composer, 0, 2)
                }
                else
                {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Reached by every branch except 15, which returns its layout result directly.
        return Unit
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        caseIndex: Int)
    {
        // This constructor and the next one take the three values in first, second, third order,
        // with caseIndex last.
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        mask: Int,
        caseIndex: Int)
    {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(
        first: Any?,
        third: x2.f_2?,
        second: Function1<*, *>?,
        mask: Int,
        caseIndex: Int)
    {
        // Here third must be an x2.f_2 and second a Function1, both nullable, which narrows what
        // callers can pass compared with the Any? constructors.
        this.caseIndex = caseIndex
        this.first = first
        this.third = third
        this.second = second
    }
}
