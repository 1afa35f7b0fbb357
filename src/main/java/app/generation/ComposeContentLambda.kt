/*
 * Packs four unrelated Compose bodies behind a single three-argument function type. The
 * constructor fixes kind, and kind fixes how invoke casts captured, callback and its own
 * arguments. Kind 0 builds a HeaderTitle and a SelectorButton from GenerateScreenState. Kind 1
 * forwards to OptionTiles. Kind 2 returns the value of y8.c2_2.b for an m9.q1_2. Any other kind
 * emits a container around the callback content. Every branch that keeps objects across calls
 * follows the same rule: it replaces the value from L() with a new one, passed to h0, when an
 * input check reports a change or the value is identical to Composer.Empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.generation

import ai.leonardo.leonardo.R
import app.design.Radius
import app.design.Spacing
import app.options.OptionTiles
import app.theme.appColors
import app.title.HeaderTitle
import app.ui.components.OptionTileSize
import app.ui.components.ScrollDeltaLambda
import app.ui.components.SelectorButton
import ea.*
import ua.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Composable lambdas of the generation screen; [kind] selects which one runs.
 */
class ComposeContentLambda : (Any?, Any?, Any?) -> Any? {
    /**
     * Chooses the branch of invoke: 0 is the header row, 1 the option tiles, 2 the m9.q1_2 branch,
     * and any other value the top app bar branch; only the second constructor can set a value
     * other than 2.
     */
    val kind: Int
    /**
     * Input for each kind: GenerateScreenState for 0, OptionTileSize for 1, m9.q1_2 for 2 and
     * w8.o1_2 otherwise; invoke casts it unchecked, so it must match kind.
     */
    val captured: Any?
    val flag: Boolean
    /**
     * Callback for each kind: Function1 for 0, Function0 for 1, a9.l_2 for 2 and ComposableLambda otherwise.
     * The flag field also changes meaning: it picks the header modifier for 0, goes to OptionTiles
     * for 1, gates an argument for 2 and picks the corner shape otherwise.
     */
    val callback: Any?

    constructor(position: m9.q1_2, flag: Boolean, interactionSource: a9.l_2) {
        // Always builds kind 2, so captured and callback carry exactly the types that branch casts
        // to.
        kind = 2
        captured = position
        this.flag = flag
        callback = interactionSource
    }

    /**
     * Used for every other kind; the caller must pair kind with matching captured and callback
     * types.
     */
    constructor(flag: Boolean, captured: Any?, callback: Function<*>, kind: Int) {
        this.kind = kind
        this.flag = flag
        this.captured = captured
        this.callback = callback
    }

    /**
     * Only kind 0 reads receiver, and kind 2 ignores changedArg; composerArg is cast to ea.j0_2 in
     * every branch.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Any value from L() that is identical to this object causes a new object to be created
        // and passed to h0.
        val empty = Composer.Empty
        val modifierCompanion = androidx.compose.ui.Modifier
        return when (kind) {
            0 -> {
                // Header row content: title and option selector
                val screenState = captured as GenerateScreenState
                val onSelect = callback as Function1<*, *>
                val rowScope = receiver as c9.n2_2
                val composer = composerArg as Composer
                var changed = changedArg as Int
                // f(rowScope) is consulted only when bits 1 and 2 of changed are both clear, and
                // it ORs in 4 on true or 2 on false; for example, 0 becomes 4 or 2, while 6 is
                // left unchanged.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as ea.j0_2).f(rowScope)) 4 else 2
                }
                // 0x13 keeps bits 0, 1 and 4, and the result equals 18 only when bits 1 and 4 are
                // set and bit 0 is clear; for example, 18 gives false, while 19 or 4 gives true.
                val shouldRender = (changed and 0x13) != 18
                val composerImpl = composer as ea.j0_2
                // When O returns false, none of the header is built and only R is called.
                if (composerImpl.shouldExecute(shouldRender, changed and 1)) {
                    // With flag set the modifier comes from rowScope.a(1.0f, …, true), otherwise
                    // from c9.r2_2.p with 250; both are later extended by fillMaxHeight(1.0f).
                    val modifier = if (flag) {
                        rowScope.a(1.0f, modifierCompanion, true)
                    } else {
                        c9.r2_2.p(modifierCompanion, 250)
                    }
                    val header = screenState.header
                    val model = header.model
                    // title is null when header.model is null, and HeaderTitle receives it as is.
                    val title = model?.name
                    // A new HeaderTitleClick is built only when f(onSelect) is true or L()
                    // returned Composer.Empty; otherwise the object from L() is passed on.
                    val callbackChanged = composerImpl.f(onSelect)
                    var titleClick = composerImpl.rememberedValue()
                    if (callbackChanged || titleClick === empty) {
                        titleClick = HeaderTitleClick(0, onSelect)
                        composerImpl.updateRememberedValue(titleClick)
                    }
                    HeaderTitle(
                        0,
                        composer,
                        title,
                        Modifier.sentryTag("Header").then(modifier.fillMaxHeight(1.0f)),
                        titleClick as Function0<*>,
                    )
                    // An empty options collection makes hasOptions false, and that value reaches
                    // HeaderOptionClick, HeaderOptionContent and the SelectorButton argument after
                    // the null triple.
                    val hasOptions = !(header.options as Collection<*>).isEmpty()
                    val selection = header.selection
                    var label: String? = null
                    // label falls back to the R.string.general_none text when there is no
                    // selection or its name is null.
                    if (selection != null) {
                        label = selection.name
                    }
                    // With a name present, the resource lookup is skipped, but composerImpl still
                    // receives X(-973812742) followed by p(false).
                    if (label == null) {
                        label = a0.a_2.i(composerImpl, -973811223, R.string.general_none, composer, false)
                    } else {
                        composerImpl.startReplaceGroup(-973812742)
                        composerImpl.endReplaceGroup()
                    }
                    val fillModifier = modifier.fillMaxHeight(1.0f)
                    // Kotlin's infix or does not short-circuit, so g(hasOptions) and f(onSelect)
                    // are both called on every pass, even when the first reports a change.
                    val optionsChanged = composerImpl.changed(hasOptions) or composerImpl.f(onSelect)
                    var optionClick = composerImpl.rememberedValue()
                    if (optionsChanged || optionClick === empty) {
                        optionClick = HeaderOptionClick(onSelect, hasOptions)
                        composerImpl.updateRememberedValue(optionClick)
                    }
                    SelectorButton(
                        label,
                        optionClick as Function0<*>,
                        Modifier.sentryTag("Header").then(fillModifier),
                        false,
                        oa.k_2.d(2123457737, HeaderOptionContent(0, hasOptions), composer),
                        null,
                        null,
                        null,
                        hasOptions,
                        composer,
                        24576,
                        232,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val tileSize = captured as OptionTileSize
                val onClick = callback as Function0<*>
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // 0x11 keeps bits 0 and 4, so shouldRender is false only when bit 4 is set and bit
                // 0 is clear; for example, 16 gives false, while 17 gives true.
                val shouldRender = (changed and 0x11) != 16
                val composerImpl = composer as ea.j0_2
                if (composerImpl.shouldExecute(shouldRender, changed and 1)) {
                    OptionTiles(flag, tileSize, onClick, composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                // Scrollable modifier for a text field scroller position
                val scrollerPosition = captured as m9.q1_2
                // The value of this state is cast to y8.r1_2 twice: once for reverseDirection and
                // once as the second argument to y8.c2_2.b.
                val orientationState = scrollerPosition.f
                val interactionSource = callback as a9.l_2
                val composer = composerArg as Composer
                val composerImpl = composer as ea.j0_2
                // This X(-2137546592) is matched by the p(false) just before the return, and no
                // path between them leaves early.
                composerImpl.startReplaceGroup(-2137546592)
                val isRtl = composerImpl.consume(ub.l1_2.n) == qc.m_2.Rtl
                // True for Vertical, or whenever the direction from j(ub.l1_2.n) is not
                // qc.m_2.Rtl; only a non-Vertical orientation under Rtl gives false, and a
                // non-Vertical orientation outside Rtl gives true.
                val reverseDirection = (orientationState.value as y8.r1_2) == y8.r1_2.Vertical || !isRtl
                val positionChanged = composerImpl.f(scrollerPosition)
                var deltaCallback = composerImpl.rememberedValue()
                if (positionChanged || deltaCallback === empty) {
                    // The c0_2 built with 5 and the position is rebuilt only when
                    // f(scrollerPosition) reports a change or L() returned Composer.Empty.
                    deltaCallback = kotlin.jvm.internal.c0_2(5, scrollerPosition)
                    composerImpl.updateRememberedValue(deltaCallback)
                }
                // ea.s_2.G is called on every invoke, but the y8.m_2 below is created only the
                // first time L() returns Composer.Empty, with no input check, so it holds the
                // latestDelta from that call; its ScrollDeltaLambda uses kind 27.
                val latestDelta = ea.s_2.G(deltaCallback as Function1<*, *>, composerImpl)
                var scrollableState = composerImpl.rememberedValue()
                if (scrollableState === empty) {
                    val onDelta = ScrollDeltaLambda(27, latestDelta)
                    val state = y8.m_2(onDelta)
                    composerImpl.updateRememberedValue(state)
                    scrollableState = state
                }
                val typedState = scrollableState as y8.k2_2
                // Both f calls always run because or does not short-circuit, and m9.p1_2 is
                // rebuilt when either the state or the position reports a change.
                val stateChanged = composerImpl.f(typedState) or composerImpl.f(scrollerPosition)
                var wrappedState = composerImpl.rememberedValue()
                if (stateChanged || wrappedState === empty) {
                    wrappedState = m9.p1_2(typedState, scrollerPosition)
                    composerImpl.updateRememberedValue(wrappedState)
                }
                // The third argument is true only when flag is set and scrollerPosition.b.s() is
                // non-zero.
                val result = y8.c2_2.b(
                    wrappedState as m9.p1_2,
                    orientationState.value as y8.r1_2,
                    flag && scrollerPosition.b.s() != 0.0f,
                    reverseDirection,
                    interactionSource,
                )
                composerImpl.endReplaceGroup()
                result
            }
            else -> {
                // Top app bar row content
                val scrollState = captured as w8.o1_2
                val content = callback as ComposableLambda
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // Uses the same bit test as kind 1: 16 gives false, while 17 or 0 gives true.
                val shouldRender = (changed and 0x11) != 16
                val skipFlag = changed and 1
                val composerImpl = composer as ea.j0_2
                if (composerImpl.shouldExecute(shouldRender, skipFlag)) {
                    val tagModifier = Modifier.sentryTag("EditTopAppBar")
                    val backgroundModifier =
                        w8.l_2.f(modifierCompanion, appColors(composer).backgrounds.surface, androidx.compose.ui.graphics.RectangleShape)
                    val innerTagModifier = Modifier.sentryTag("EditTopAppBar")
                    // With flag set, l9.d_2 gets Radius.Zero for the two top corners and
                    // Radius.Small for bottom end and bottom start, in that argument order;
                    // without it, fillMaxSize(1.0f) is used.
                    val shapeModifier = if (flag) {
                        val topStart = Radius.Zero
                        val bottomEnd = Radius.Small
                        val topStartCorner = l9.b_2(topStart.dp)
                        val topEndCorner = l9.b_2(topStart.dp)
                        val bottomEndCorner = l9.b_2(bottomEnd.dp)
                        val bottomStartCorner = l9.b_2(bottomEnd.dp)
                        c9.r2_2.s(
                            xa.h_2.c(
                                modifierCompanion,
                                l9.d_2(topStartCorner, topEndCorner, bottomEndCorner, bottomStartCorner),
                            ),
                            null,
                            3,
                        )
                    } else {
                        modifierCompanion.fillMaxSize(1.0f)
                    }
                    // Nesting from the outside in: the outer tag's c, then b_2.h with scrollState
                    // and true, then c9.e_2.B with Spacing.medium, then the background's c around
                    // the inner tag's c around the shape.
                    val modifier = tagModifier.c(
                        androidx.compose.foundation.b_2.h(
                            c9.e_2.B(backgroundModifier.c(innerTagModifier.c(shapeModifier)), Spacing.medium, 0.0f, 2),
                            scrollState,
                            true,
                        ),
                    )
                    val alignment = androidx.compose.ui.Alignment.CenterHorizontally
                    val measurePolicy = c9.z_2.a(Arrangement.Top, alignment, composer, 48)
                    val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                    // Steps from here to p(true) form one fixed sequence: a0, then k(nodeFactory)
                    // when S is true or k0() otherwise, then the five ea.s_2 calls with distinct
                    // tb.g_2 keys, then content; reordering them changes what composerImpl
                    // receives.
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
                    ea.s_2.I(composer, materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                    // The ComposableLambda callback is called with ColumnScopeInstance, the composer and 6, and is the
                    // only content placed inside this sequence.
                    content.invoke(ColumnScopeInstance, composer, 6)
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
