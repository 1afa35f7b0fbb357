/*
 * Draws the recent-uploads picker screen. IxdaVikPicker gets a IxdaVikPickerViewModel,
 * either the one passed in or one resolved from the nearest ViewModelStoreOwner. It reads the view
 * model's uiState and passes it, with a bound onEvent reference, to PickerStateContent.
 * PickerStateContent chooses by runtime type: a ScreenRenderer goes to PickerContentView, which
 * shows the content layout and state.snackbarState, and a LoadingState goes to LoadingView.
 * IxdaVikContent works out the column count and item width from the container size and feeds
 * IxdaVikGrid. Every function ORs per-parameter bits from its composerImpl checks into
 * flags, rebuilds cached lambdas only when the matching bits change, and finally stores a restart
 * lambda that holds its original arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.leonardo.ixdavik

// The content state, under the name the screen's functions give it.
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Density
import androidx.compose.foundation.lazy.grid.GridCells
import app.leonardo.ixdavik.IxdaVikUiState as ScreenRenderer

import app.ui.components.DesignSystemEntries as e3_2
import app.ui.components.ButtonSize as x0_2
import ai.leonardo.core.presentation.navigation.ElmeNiaMode
import ai.leonardo.leonardo.R
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.leonardo.ixdavik.PickerTopBarButton as c1_2
import androidx.compose.foundation.layout.PaddingValues as f2_2
import c9.k2_2
import app.ui.compose.LoweredLazyGrid as z0_2
import androidx.compose.runtime.Composer as j0_2
import app.ui.common.WindowSizeLookups as q1_2
import app.ui.compose.UiCompositionLocals as l1_2
import app.ui.tokens.SpacingTokenValues as h0_2
import ea.*
import qc.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.WindowInfo
import androidx.lifecycle.viewmodel.CreationExtras
import io.sentry.compose.SentryModifier.sentryTag
import app.ui.tokens.LocalBottomContentPadding
import app.ui.tokens.LocalTopContentPadding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composer
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Holds the picker's functions and four content and icon values, which are built once when the
 * object initialises and shared by every call.
 */
object IxdaVikPickerKt {
    /**
     * Lays out a full-width, horizontally centred column with the empty-state string and a button
     * below it that uses emptyViewIcon. onEvent's slot is 4 when composerImpl.changedInstance(onEvent) is true
     * and 2 otherwise. The body runs only through composerImpl.shouldExecute; in every other case
     * composerImpl.skipToGroupEnd() runs instead.
     */
    @JvmStatic
    fun EmptyView(onEvent: (Any?) -> Unit, composer: Composer, changed: Int) {
        val composerImpl = composer as j0_2
        composerImpl.startRestartGroup(-716925690)
        val flags = changed or (if (composerImpl.changedInstance(onEvent)) 4 else 2)
        // Example: with changed = 0 and h(onEvent) false, flags is 2, so (flags and 3) == 2 and
        // O's second argument is false. A set bit 0 or a slot value of 4 makes it true.
        if (composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
            val horizontalAlignment = Alignment.CenterHorizontally
            val fillWidth = Modifier.fillMaxSize(1.0f)
            val modifier = Modifier.sentryTag("EmptyView").then(fillWidth)
            val columnPolicy = c9.z_2.a(Arrangement.Top, horizontalAlignment, composerImpl, 48)
            val compoundKeyHash = composerImpl.compositeKeyHashCode.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = composerImpl.materialize(modifier)
            val constructor = ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            // Exactly one of createNode(constructor) or useNode() runs, depending on inserting, and it must come before
            // the ea.s_2.I calls below write the policy, locals, key hash and modifier.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            ea.s_2.I(composerImpl, columnPolicy, ComposeUiNode.SetMeasurePolicy)
            ea.s_2.I(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            ea.s_2.I(composerImpl, compoundKeyHash, ComposeUiNode.SetCompositeKeyHash)
            ea.s_2.E(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            ea.s_2.I(composerImpl, materialized, ComposeUiNode.SetModifier)
            z2.c_2.i(composerImpl, 0)
            z2.c_2.l(composerImpl, 0)
            val text = w.v_2.P(composerImpl, R.string.recent_uploads_picker_empty)
            e3_2.w(
                text,
                b3.g_2.c(composerImpl).a.e.b,
                b3.g_2.a(composerImpl).f.a,
                Modifier.sentryTag("EmptyView"),
                null,
                0,
                0,
                0,
                null,
                composerImpl,
                0,
                0,
                2040
            )
            z2.c_2.f(composerImpl, 0)
            val buttonModifier = Modifier.sentryTag("EmptyView")
            val labelStyle = b3.g_2.c(composerImpl).a.d.b
            // The fixed sizes 4, 12, 8, 24 and 40 with label style d.b are the same as in
            // ErrorView, so both buttons match.
            val buttonSize = x0_2(4, 12, null, 8, 24, 40, labelStyle)
            // 0xe masks onEvent's slot. A value of 4 means h(onEvent) returned true in this pass,
            // or the caller already passed 4.
            val onEventChanged = (flags and 0xe) == 4
            var onClick = composerImpl.rememberedValue()
            // The click lambda, r.n_2 with code 12 around onEvent, is rebuilt when onEvent's slot
            // changed or when rememberedValue() yields Composer.Empty; the new lambda goes to updateRememberedValue so that rememberedValue() can
            // return it next time.
            if (onEventChanged || onClick === Composer.Empty) {
                onClick = r.n_2(12, onEvent)
                composerImpl.updateRememberedValue(onClick)
            }
            // The cast assumes that rememberedValue() or r.n_2 produced a no-argument function; the trailing
            // 1572864 (0x180000) and 29 are fixed arguments.
            e3_2.p(buttonModifier, buttonSize, null, null, null, onClick as () -> Unit, emptyViewIcon, composerImpl, 1572864, 29)
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        // Runs after either branch. The restart lambda captures the caller's original changed
        // value, not the computed flags, together with code 6.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(EmptyViewRestart(onEvent, changed))
        }
    }

    /**
     * Uses the same outer column and button as EmptyView. The column first holds a row with the
     * alert-circle drawable, a spacer from z2.c_2.k and the error string in text style e.c instead
     * of e.b. The button uses r.n_2 code 10 and errorViewIcon, and the restart lambda uses code 5.
     */
    @JvmStatic
    fun ErrorView(onEvent: (Any?) -> Unit, composer: Composer, changed: Int) {
        val composerImpl = composer as j0_2
        composerImpl.startRestartGroup(139681515)
        val flags = changed or (if (composerImpl.changedInstance(onEvent)) 4 else 2)
        if (composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
            val horizontalAlignment = Alignment.CenterHorizontally
            val baseModifier = Modifier
            val fillWidth = baseModifier.fillMaxSize(1.0f)
            val modifier = Modifier.sentryTag("ErrorView").then(fillWidth)
            val columnPolicy = c9.z_2.a(Arrangement.Top, horizontalAlignment, composerImpl, 48)
            val compoundKeyHash = composerImpl.compositeKeyHashCode.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = composerImpl.materialize(modifier)
            val constructor = ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            // The setter keys are kept in locals because the nested row below reuses them with the
            // same constructor.
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            ea.s_2.I(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
            ea.s_2.I(composerImpl, localMap, setLocalMap)
            val setCompoundKeyHash = ComposeUiNode.SetCompositeKeyHash
            ea.s_2.I(composerImpl, compoundKeyHash, setCompoundKeyHash)
            val reusedNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            ea.s_2.E(composerImpl, reusedNode)
            val setModifier = ComposeUiNode.SetModifier
            ea.s_2.I(composerImpl, materialized, setModifier)
            z2.c_2.i(composerImpl, 0)
            z2.c_2.l(composerImpl, 0)
            // The result of this tag call is discarded; the row below uses the untagged
            // baseModifier.
            Modifier.sentryTag("ErrorView")
            val verticalAlignment = Alignment.CenterVertically
            // The row uses arrangement Arrangement.Start with vertical alignment Alignment.CenterVertically, not the column's
            // Arrangement.Top and Alignment.CenterHorizontally.
            val rowPolicy = k2_2.a(Arrangement.Start, verticalAlignment, composerImpl, 48)
            val rowKeyHash = composerImpl.compositeKeyHashCode.hashCode()
            val rowLocalMap = composerImpl.currentCompositionLocalMap
            val rowModifier = composerImpl.materialize(baseModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            ea.s_2.I(composerImpl, rowPolicy, setMeasurePolicy)
            ea.s_2.I(composerImpl, rowLocalMap, setLocalMap)
            e9.l_2.v(rowKeyHash, composerImpl, setCompoundKeyHash, composerImpl, reusedNode)
            ea.s_2.I(composerImpl, rowModifier, setModifier)
            e3_2.j(
                R.drawable.ic_alert_circle,
                b3.g_2.a(composerImpl).f.c,
                null,
                Modifier.sentryTag("ErrorView"),
                composerImpl,
                384,
                8
            )
            z2.c_2.k(composerImpl, 0)
            e3_2.w(
                w.v_2.P(composerImpl, R.string.recent_uploads_picker_error),
                b3.g_2.c(composerImpl).a.e.c,
                b3.g_2.a(composerImpl).f.a,
                Modifier.sentryTag("ErrorView"),
                null,
                0,
                0,
                0,
                null,
                composerImpl,
                0,
                0,
                2040
            )
            composerImpl.endNode()
            z2.c_2.m(composerImpl, 0)
            // This button comes after the row's closing endNode(), so it belongs to the outer
            // column, below the icon and text row.
            val buttonModifier = Modifier.sentryTag("ErrorView")
            val labelStyle = b3.g_2.c(composerImpl).a.d.b
            val buttonSize = x0_2(4, 12, null, 8, 24, 40, labelStyle)
            val onEventChanged = (flags and 0xe) == 4
            var onClick = composerImpl.rememberedValue()
            if (onEventChanged || onClick === Composer.Empty) {
                onClick = r.n_2(10, onEvent)
                composerImpl.updateRememberedValue(onClick)
            }
            e3_2.p(buttonModifier, buttonSize, null, null, null, onClick as () -> Unit, errorViewIcon, composerImpl, 1572864, 29)
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ErrorViewRestart(onEvent, changed))
        }
    }

    /**
     * Computes the column count from the size class read through q1_2.a and derives an item width.
     * It runs an effect built by be.j0_2 from onEvent and the pixel item width, with the
     * container-derived size as its key. It then renders IxdaVikGrid with state.mode and the
     * items converted by toList; a null items list stays null.
     */
    @JvmStatic
    fun IxdaVikContent(state: ScreenRenderer, onEvent: (Any?) -> Unit, composer: Composer, changed: Int) {
        val composerImpl = composer as j0_2
        composerImpl.startRestartGroup(1496215762)
        // The state slot uses 4 or 2 and the onEvent slot uses 32 or 16. (flags and 0x13) != 18 is
        // false only when bit 0 is clear and the two slots read 2 and 16.
        val flags = (if (composerImpl.changedInstance(state)) 4 else 2) or changed or (if (composerImpl.changedInstance(onEvent)) 32 else 16)
        if (composerImpl.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            val sizeClass = composerImpl.consume(q1_2.a) as WindowSizeClass
            val containerSize = (composerImpl.consume(l1_2.v) as WindowInfo).containerSize.packedValue
            val density = composerImpl.consume(l1_2.h) as Density
            val columns = q1_2.a(sizeClass)
            val spacing = h0_2.b
            // Item width: container width in dp minus the gaps between columns, split across the columns.
            val itemWidth = ((containerSize shr 32).toInt() / density.density - spacing * (columns - 1)) / columns
            val itemWidthPx = s2.n_2.x(itemWidth, composerImpl).toInt()
            val size = qc.l_2(containerSize)
            val onEventChanged = (flags and 0x70) == 32
            // The effect is rebuilt when composerImpl.changed(itemWidthPx) is true or onEvent's slot
            // equals 32, so it always captures the current width and callback.
            val invalid = composerImpl.changed(itemWidthPx) or onEventChanged
            var effect = composerImpl.rememberedValue()
            if (invalid || effect === Composer.Empty) {
                effect = GridItemWidthReport(onEvent, itemWidthPx)
                composerImpl.updateRememberedValue(effect)
            }
            ea.s_2.g(composerImpl, size, effect as Function2<Any?, Any?, Any?>)
            // Top padding is the LocalTopContentPadding value plus spacing, and bottom padding is the LocalBottomContentPadding
            // value unchanged. Start and end padding are 0, with 5 as the final argument.
            val contentPadding = c9.e_2.f(
                0.0f,
                (composerImpl.consume(LocalTopContentPadding) as Dp).value + spacing,
                0.0f,
                (composerImpl.consume(LocalBottomContentPadding) as Dp).value,
                5
            )
            val mode = state.mode
            val items = state.items
            // (flags shl 15) and 0x380000 moves onEvent's slot (mask 0x70) to the bits
            // IxdaVikGrid reads onEvent from. For example, 32 becomes 1048576.
            IxdaVikGrid(
                mode,
                if (items != null) items.toList() else null,
                columns,
                itemWidth,
                contentPadding,
                onEvent,
                composerImpl,
                (flags shl 15) and 0x380000
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(IxdaVikContentRestart(state, onEvent, changed))
        }
    }

    /**
     * Shows the items in a fixed-column grid through z0_2.b, with the same spacing in both
     * directions. The cell content comes from PickerGridContent. Each input owns a slot in flags: mode 0x6,
     * items 0x30, columns 0x180, spacing 0xc00, itemWidth 0x6000, contentPadding 0x30000 and
     * onEvent 0x180000. A slot that is already set in changed is kept; otherwise the slot gets its
     * larger value when the composerImpl check returns true.
     */
    @JvmStatic
    fun IxdaVikGrid(
        mode: ElmeNiaMode,
        items: List<*>?,
        columns: Int,
        itemWidth: Float,
        contentPadding: f2_2,
        onEvent: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val spacing = h0_2.b
        val composerImpl = composer as j0_2
        composerImpl.startRestartGroup(1435682398)
        // mode is checked by its ordinal through composerImpl.changed(Int), so only a different enum constant
        // sets 4.
        var flags = if ((changed and 6) == 0) {
            (if (composerImpl.changed(mode.ordinal)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            flags = flags or (if (composerImpl.changedInstance(items)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            flags = flags or (if (composerImpl.changed(columns)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            // spacing is not a parameter; it is the shared h0_2.b value, yet it still gets its own
            // slot.
            flags = flags or (if (composerImpl.changed(spacing)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            flags = flags or (if (composerImpl.changed(itemWidth)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            flags = flags or (if (composerImpl.changed(contentPadding)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            flags = flags or (if (composerImpl.changedInstance(onEvent)) 1048576 else 524288)
        }
        // 599186 is 0x92492, every slot at its lower value (2, 16, 128, 1024, 8192, 65536 and
        // 524288) with bit 0 clear. This is the only case where O's second argument is false.
        if (composerImpl.shouldExecute((flags and 0x92493) != 599186, flags and 1)) {
            val gridCells = GridCells.Fixed(columns)
            val gridState = f9.x_2.a(composerImpl)
            val verticalArrangement = c9.l_2.g(spacing)
            val horizontalArrangement = c9.l_2.g(spacing)
            val modifier = Modifier.sentryTag("IxdaVikGridFeed")
            // The content is rebuilt when h(items) is true or when the itemWidth, onEvent or mode
            // slots read 16384, 1048576 or 4. columns, spacing and contentPadding are left out
            // because they go to z0_2.b directly.
            val invalid = composerImpl.changedInstance(items) or
                ((flags and 0xe000) == 16384) or
                ((flags and 0x380000) == 1048576) or
                ((flags and 0xe) == 4)
            var gridContent = composerImpl.rememberedValue()
            if (invalid || gridContent === Composer.Empty) {
                gridContent = PickerGridContent(items, itemWidth, onEvent, mode)
                composerImpl.updateRememberedValue(gridContent)
            }
            // (flags shr 6) and 0x1c00 moves contentPadding's slot down 6 bits; for example,
            // 131072 becomes 2048.
            z0_2.b(
                gridCells,
                modifier,
                gridState,
                contentPadding,
                verticalArrangement,
                horizontalArrangement,
                null,
                false,
                null,
                gridContent as (Any?) -> Unit,
                composerImpl,
                (flags shr 6) and 0x1c00,
                914
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart lambda captures the caller's changed value, not flags, so the slots are
            // worked out again on restart.
            scope.updateScope(IxdaVikGridRestartLambda(mode, items, columns, itemWidth, contentPadding, onEvent, changed))
        }
    }

    /**
     * Calls e3_2.F with errorViewContent in the first position. It also passes a navigation icon
     * from c1_2(7, onEvent), actions from c1_2(6, onEvent) and a body from
     * PickerContentBodyLambda, each wrapped by oa.k_2.d under a fixed key. It then passes
     * state.snackbarState to e3_2.r with a dismiss lambda from r.n_2 code 13.
     */
    @JvmStatic
    fun PickerContentView(state: ScreenRenderer, onEvent: (Any?) -> Unit, composer: Composer, changed: Int) {
        val composerImpl = composer as j0_2
        composerImpl.startRestartGroup(-1436185226)
        val stateFlags = changed or (if (composerImpl.changedInstance(state)) 4 else 2)
        // The state slot is always computed, but the onEvent slot is computed only when the caller
        // left the bits of 0x30 clear.
        val flags = if ((changed and 0x30) == 0) {
            stateFlags or (if (composerImpl.changedInstance(onEvent)) 32 else 16)
        } else {
            stateFlags
        }
        if (composerImpl.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            val navigationIcon = oa.k_2.d(-2116174347, c1_2(7, onEvent), composerImpl)
            val modifier = Modifier.sentryTag("IxdaVikPickerContentView")
            val actions = oa.k_2.d(-1853954145, c1_2(6, onEvent), composerImpl)
            val content = oa.k_2.d(-2127409732, PickerContentBodyLambda(onEvent, state), composerImpl)
            e3_2.F(
                errorViewContent,
                navigationIcon,
                modifier,
                actions,
                null,
                null,
                0L,
                0.0f,
                null,
                false,
                null,
                content,
                composerImpl,
                3126,
                48,
                2036
            )
            val snackbarState = state.snackbarState
            val onEventChanged = (flags and 0x70) == 32
            var onDismiss = composerImpl.rememberedValue()
            if (onEventChanged || onDismiss === Composer.Empty) {
                onDismiss = r.n_2(13, onEvent)
                composerImpl.updateRememberedValue(onDismiss)
            }
            // This call runs on every pass through the body, including when state.snackbarState is null.
            e3_2.r(snackbarState, null, onDismiss as () -> Unit, composerImpl, 0, 2)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(PickerContentViewRestart(state, onEvent, changed))
        }
    }

    /**
     * Calls e3_2.N with the tagged modifier plus windowInsetsPadding, taken from the g insets of
     * c9.d_2.e, and with the body PickerLoadingContent(3, state, onEvent) under key 462649981. The restart
     * lambda uses m9.c_2 code 8.
     */
    @JvmStatic
    fun LoadingView(state: LoadingState, onEvent: (Any?) -> Unit, composer: Composer, changed: Int) {
        val composerImpl = composer as j0_2
        composerImpl.startRestartGroup(1382795440)
        var flags = (if (composerImpl.changedInstance(state)) 4 else 2) or changed
        if ((changed and 0x30) == 0) {
            flags = flags or (if (composerImpl.changedInstance(onEvent)) 32 else 16)
        }
        if (composerImpl.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            val modifier = Modifier.sentryTag("IxdaVikPickerLoadingView")
            val insets = c9.d_2.e(composerImpl).g
            e3_2.N(
                modifier.then(Modifier.windowInsetsPadding(insets)),
                false,
                0.0f,
                0.0f,
                oa.k_2.d(462649981, PickerLoadingContent(3, state, onEvent), composerImpl),
                composerImpl,
                24576,
                14
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(LoadingViewRestart(state, onEvent, changed))
        }
    }

    /**
     * Forces the viewModel slot to 2, so the argument is never compared. The passed viewModel is
     * used only when bit 0 of changed is set and composerImpl.defaultsInvalid is false. Otherwise a view model
     * is resolved from the nearest owner and the argument is ignored, even when it is not null.
     */
    @JvmStatic
    fun IxdaVikPicker(viewModel: IxdaVikPickerViewModel?, composer: Composer, changed: Int) {
        val composerImpl = composer as j0_2
        composerImpl.startRestartGroup(-1337353065)
        val flags = changed or 2
        val model: IxdaVikPickerViewModel?
        if (composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
            composerImpl.startDefaults()
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
                model = viewModel
            } else {
                // Without an owner, the function throws IllegalStateException.
                val owner: ViewModelStoreOwner = se.a_2.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val koinScope = mk.b0_2.f(owner, composerImpl)
                // The owner's default creation extras are used when it provides them; otherwise
                // CreationExtras.Empty is used.
                val extras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                // The resolved instance is cast, so a different type throws ClassCastException.
                model = mk.i_2.L(
                    IxdaVikPickerViewModel::class,
                    owner,
                    null,
                    koinScope,
                    extras,
                    composerImpl
                ) as IxdaVikPickerViewModel
            }
            composerImpl.endDefaults()
            wx.b_2.d(model, composerImpl, 0)
            // model!! throws NullPointerException only on the reuse branch with a null argument.
            // uiState's value is cast to PickerListener on each pass.
            val uiState = vn.a_2.j(model!!.uiState, composerImpl).value as PickerListener
            val modelChanged = composerImpl.changedInstance(model)
            var onEvent = composerImpl.rememberedValue()
            if (modelChanged || onEvent === Composer.Empty) {
                // A reference to model.onEvent. It is rebuilt only when changedInstance(model) is true or rememberedValue()
                // yields Composer.Empty, so passes with the same model reuse one reference.
                val reference = model::onEvent
                composerImpl.updateRememberedValue(reference)
                onEvent = reference
            }
            // changed is 0, so PickerStateContent computes both of its slots itself.
            PickerStateContent(uiState, onEvent as (Any?) -> Unit, composerImpl, 0)
        } else {
            composerImpl.skipToGroupEnd()
            model = viewModel
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart lambda gets the resolved model, not the original argument.
            scope.updateScope(IxdaVikPickerRestart(model, changed))
        }
    }

    /**
     * Registers e00.g_2.a(false, onBack) on every pass, where onBack comes from r.n_2 code 11, and
     * then branches on state's runtime type. A state that is neither a ScreenRenderer nor a
     * LoadingState throws the result of a0.a_2.e.
     */
    @JvmStatic
    fun PickerStateContent(state: PickerListener, onEvent: (Any?) -> Unit, composer: Composer, changed: Int) {
        val composerImpl = composer as j0_2
        composerImpl.startRestartGroup(1770140522)
        // state is checked with composerImpl.changed, while onEvent is checked with changedInstance, as in the other
        // functions.
        val flags = (if (composerImpl.changed(state)) 4 else 2) or changed or (if (composerImpl.changedInstance(onEvent)) 32 else 16)
        if (composerImpl.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            val onEventChanged = (flags and 0x70) == 32
            var onBack = composerImpl.rememberedValue()
            if (onEventChanged || onBack === Composer.Empty) {
                onBack = r.n_2(11, onEvent)
                composerImpl.updateRememberedValue(onBack)
            }
            e00.g_2.a(false, onBack as () -> Unit, composerImpl, 0)
            if (state is ScreenRenderer) {
                composerImpl.startReplaceGroup(298000920)
                // flags and 0x7e passes both slots, 0x0e for state and 0x70 for onEvent, in the
                // same positions, so the child skips its own onEvent check.
                PickerContentView(state, onEvent, composerImpl, flags and 0x7e)
                composerImpl.endReplaceGroup()
            } else {
                if (state !is LoadingState) {
                    throw a0.a_2.e(composerImpl, 297999038, false)
                }
                composerImpl.startReplaceGroup(298003992)
                LoadingView(state, onEvent, composerImpl, flags and 0x7e)
                composerImpl.endReplaceGroup()
            }
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(PickerStateContentRestart(state, onEvent, changed))
        }
    }

    const val defaultIndex = 0
    const val defaultValue = 0

    /**
     * Each value wraps a lambda through composableLambdaInstance with false and a fixed int key.
     */
    @JvmField
    val emptyViewContent = composableLambdaInstance(1736608583, false, EmptyViewContentLambda(0))

    @JvmField
    val errorViewContent = composableLambdaInstance(-13720844, false, PickerTitleContent(0))

    /**
     * The two icons differ only in the PickerButtonLabel kind (13 or 14) and their key, and EmptyView and
     * ErrorView pass them to their buttons.
     */
    @JvmField
    val emptyViewIcon = composableLambdaInstance(-1505967195, false, PickerButtonLabel(13))

    @JvmField
    val errorViewIcon = composableLambdaInstance(-649359990, false, PickerButtonLabel(14))
}
