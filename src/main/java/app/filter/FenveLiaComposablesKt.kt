/*
 * Draws the reference picker: an optional header with title, caption, selection toggle and close
 * button, a two-tab switcher, and a grid area with a floating add-selected button, plus
 * fixed-height placeholders for loading, empty and error. Control flows downward:
 * fenveLiaView lays out a column and hands the same state and onEvent to
 * fenveLiaHeader and fenveLiaGridArea, which calls fenveLiaGrid and, while
 * items are selected, addSelectedButton. Every function folds its parameters into a changed mask
 * with three bits per parameter and skips its body when every slot shows the lower code. It then
 * registers a restart lambda that calls itself again with the same arguments. Callbacks and
 * padding objects are read back from storage and rebuilt only when the bits of their inputs differ
 * or the stored value is the Composer.Empty sentinel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.filter

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import ai.leonardo.leonardo.R
import c9.r2_2
import callbacks.EventLambda
import components.BottomPaddingLambda
import app.ui.components.DesignSystemEntries
import app.ui.components.ButtonSize as GlassButtonStyle
import components.HeaderButtons
import components.IntStateLambda
import components.ItemContentLambda
import components.ReferencePickerGridContent
import components.SelectionToggles
import components.TabSwitchers
import contents.StateContentLambda
import labels.CountContentLambda
import mappers.EventMapperLambda
import spans.SpanLambda
import app.filter.PickerTab as FenveLiaTab
import app.filter.FixedPadding as DynamicPaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import ea.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import dev.chrisbanes.haze.HazeState
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.border
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import app.designsystem.state.Spacing
import app.util4.toBrush
import ai.leonardo.core.presentation.glassEffect
import locals.WindowLocals
import locals.isCompact
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Gap between grid cells in both directions, and the value handed first to DynamicPaddingValues
 * when the grid's content padding is built.
 */
@JvmField
val tinySpacing = 2f

/**
 * Passed with the shape to shadow when addSelectedButton wraps its modifier.
 */
@JvmField
val smallSpacing = 8f

/**
 * Passed through r2_2.l to size the loading indicator.
 */
@JvmField
val mediumSpacing = 22f

/**
 * Shared height of the loading, empty and error boxes, so switching between them keeps the grid
 * area the same height.
 */
@JvmField
val stateHeight = 120f

/**
 * Draws a full-width glass button whose content is built by CountContentLambda from count. The
 * caller supplies placement and padding through modifier. glassState is forwarded together with
 * its changed bits.
 */
fun addSelectedButton(
    count: Int,
    glassState: HazeState,
    onClick: () -> Any?,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as ea.j0_2
    composerImpl.startRestartGroup(1560448019)
    // Bitmask recording which arguments changed since the last composition.
    val dirty = changed or (if (composerImpl.changed(count)) 4 else 2) or (if (composerImpl.changed(glassState)) 32 else 16) or (if (composerImpl.changedInstance(onClick)) 256 else 128) or (if (composerImpl.changed(modifier)) 2048 else 1024)
    // 0x493 keeps bit 0 and the low bit of each slot: 0x2 count, 0x10 glassState, 0x80 onClick,
    // 0x400 modifier. If all four report the lower code and bit 0 is clear, dirty masks to 0x492 =
    // 1170 and the body is skipped. A new count gives 4 in its slot, the mask becomes 0x490, and
    // the body runs.
    if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val tagModifier = Modifier.sentryTag("AddSelectedButton")
        val shape = CircleShape
        // Only the glassState slot (dirty and 0x70) is passed on, so glassEffect sees that argument's
        // own change state.
        val glassModifier = glassEffect(modifier.shadow(smallSpacing.dp, shape).clip(shape), glassState, composerImpl, dirty and 0x70, 2)
        val borderedModifier = tagModifier.then(c9.e_2.z(glassModifier.border(0.5f.dp, b3.g_2.b(composerImpl).o.toBrush(), shape), Spacing.XSmall.dp))
        // A box measure policy aligned to Alignment.TopStart. The node setup below recurs in every layout
        // function here: startReusableNode, then createNode or useNode depending on inserting, then the same five setter calls in the
        // same order.
        val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = composerImpl.materialize(borderedModifier)
        val nodeFactory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        ea.s_2.I(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        ea.s_2.I(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        ea.s_2.I(composerImpl, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        ea.s_2.E(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        ea.s_2.I(composerImpl, materializedModifier, ComposeUiNode.SetModifier)
        val contentColor = b3.g_2.c(composerImpl).a.d.b
        // The same style values are used by the retry button in errorState, so the two buttons
        // keep matching proportions.
        val buttonStyle = GlassButtonStyle(4, 12, null, 8, 24, 40, contentColor)
        val fillWidth = Modifier.fillMaxWidth(1.0f)
        // onClick lies at bits 0x380 in this function's mask but is the seventh argument here,
        // slot 0x380000. Shifting it left by 12 bits moves it up four three-bit slots.
        DesignSystemEntries.o(
            Modifier.sentryTag("AddSelectedButton").then(fillWidth),
            buttonStyle,
            shape,
            null,
            null,
            null,
            onClick,
            oa.k_2.d(-658008461, CountContentLambda(count, 2), composerImpl),
            composerImpl,
            0xc00006 or (dirty shl 12 and 0x380000),
            56,
        )
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    // The restart lambda captures the original arguments and ORs 1 into changed. That sets bit 0
    // for the next O check.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ restartComposer, _ -> addSelectedButton(count, glassState, onClick, modifier, restartComposer, changed or 1) })
    }
}

/**
 * Centred box of width Modifier scaled by 1.0 and height stateHeight, showing the
 * reference_picker_empty string.
 */
fun emptyState(composer: Composer, changed: Int) {
    val composerImpl = composer as ea.j0_2
    composerImpl.startRestartGroup(-1300490900)
    // With no parameters, the body depends only on changed. The initial call from a parent passes
    // nonzero bits, and a restart always sets bit 0.
    if (composerImpl.shouldExecute(changed != 0, changed and 1)) {
        val center = Alignment.Center
        val sizeModifier = r2_2.f(Modifier.fillMaxWidth(1.0f), stateHeight)
        val taggedModifier = Modifier.sentryTag("EmptyState").then(sizeModifier)
        val measurePolicy = maybeCachedBoxMeasurePolicy(center, false)
        val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = composerImpl.materialize(taggedModifier)
        val nodeFactory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        ea.s_2.I(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        ea.s_2.I(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        ea.s_2.I(composerImpl, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        ea.s_2.E(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        ea.s_2.I(composerImpl, materializedModifier, ComposeUiNode.SetModifier)
        val text = w.v_2.P(composerImpl, R.string.reference_picker_empty)
        DesignSystemEntries.w(
            text,
            b3.g_2.c(composerImpl).a.d.b,
            b3.g_2.a(composerImpl).f.c,
            Modifier.sentryTag("EmptyState"),
            TextAlign(3),
            0,
            0,
            0,
            null,
            composerImpl,
            0,
            0,
            2024,
        )
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ restartComposer, _ -> emptyState(restartComposer, changed or 1) })
    }
}

/**
 * Centred column with the error message for the current tab and a retry glass button that calls
 * onRetry.
 */
fun errorState(tab: FenveLiaTab, onRetry: () -> Any?, composer: Composer, changed: Int) {
    val composerImpl = composer as ea.j0_2
    composerImpl.startRestartGroup(1827079753)
    // The tab's slot is derived from its ordinal, so switching between Uploads and Generations
    // alone marks the slot changed.
    val dirty = (if (composerImpl.changed(tab.ordinal)) 4 else 2) or changed or (if (composerImpl.changedInstance(onRetry)) 32 else 16)
    // The mask 0x13 covers bit 0 and the low bits of the two slots. The body is skipped only when
    // both slots hold the lower code, which gives 0x12 = 18.
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val centerHorizontally = Alignment.CenterHorizontally
        val spacing = c9.l_2.h(Spacing.Default.dp)
        val sizeModifier = r2_2.f(Modifier.fillMaxWidth(1.0f), stateHeight)
        val taggedModifier = Modifier.sentryTag("ErrorState").then(sizeModifier)
        val measurePolicy = c9.z_2.a(spacing, centerHorizontally, composerImpl, 48)
        val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = composerImpl.materialize(taggedModifier)
        val nodeFactory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        ea.s_2.I(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        ea.s_2.I(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        ea.s_2.I(composerImpl, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        ea.s_2.E(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        ea.s_2.I(composerImpl, materializedModifier, ComposeUiNode.SetModifier)
        // The when is exhaustive over both tabs, so each tab always gets its own message resource
        // and no else branch is needed.
        val messageRes =
            when (tab) {
                FenveLiaTab.Uploads -> R.string.image_picker_uploads_error
                FenveLiaTab.Generations -> R.string.generation_picker_error_generations
            }
        val message = w.v_2.P(composerImpl, messageRes)
        DesignSystemEntries.w(
            message,
            b3.g_2.c(composerImpl).a.d.b,
            b3.g_2.a(composerImpl).f.c,
            Modifier.sentryTag("ErrorState"),
            TextAlign(3),
            0,
            0,
            0,
            null,
            composerImpl,
            0,
            0,
            2024,
        )
        val buttonTag = Modifier.sentryTag("ErrorState")
        val contentColor = b3.g_2.c(composerImpl).a.d.b
        // onRetry sits at 0x70 here and is the sixth argument of glassButton. Shifting left by 12
        // bits places it at 0x70000.
        DesignSystemEntries.p(
            buttonTag,
            GlassButtonStyle(4, 12, null, 8, 24, 40, contentColor),
            null,
            null,
            null,
            onRetry,
            FenveLiaComposableSingletons.retryButtonContent,
            composerImpl,
            0x180000 or (dirty shl 12 and 0x70000),
            29,
        )
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ restartComposer, _ -> errorState(tab, onRetry, restartComposer, changed or 1) })
    }
}

/**
 * Centred box of the standard state height holding a loading indicator sized by mediumSpacing. It
 * takes no inputs besides changed.
 */
fun loadingState(composer: Composer, changed: Int) {
    val composerImpl = composer as ea.j0_2
    composerImpl.startRestartGroup(195147869)
    if (composerImpl.shouldExecute(changed != 0, changed and 1)) {
        val center = Alignment.Center
        val base = Modifier
        val sizeModifier = r2_2.f(base.fillMaxWidth(1.0f), stateHeight)
        val taggedModifier = Modifier.sentryTag("LoadingState").then(sizeModifier)
        val measurePolicy = maybeCachedBoxMeasurePolicy(center, false)
        val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = composerImpl.materialize(taggedModifier)
        val nodeFactory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        ea.s_2.I(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        ea.s_2.I(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        ea.s_2.I(composerImpl, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        ea.s_2.E(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        ea.s_2.I(composerImpl, materializedModifier, ComposeUiNode.SetModifier)
        DesignSystemEntries.d(0L, 0L, 0.0f, Modifier.sentryTag("LoadingState").then(r2_2.l(base, mediumSpacing)), composerImpl, 3072, 7)
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ restartComposer, _ -> loadingState(restartComposer, changed or 1) })
    }
}

/**
 * Lazy grid of the items for the selected tab, with 3 or 5 columns and tinySpacing gaps. Its
 * content lambda is rebuilt only when its inputs change.
 */
fun fenveLiaGrid(
    state: FenveLiaState,
    onEvent: (Any?) -> Unit,
    contentPadding: PaddingValues,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as ea.j0_2
    composerImpl.startRestartGroup(-171699051)
    // A slot is tested only when the caller left it zero. fenveLiaGridArea fills the state
    // and onEvent slots itself, so they are not checked again here.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changedInstance(state)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onEvent)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(contentPadding)) 256 else 128)
    }
    val flags = if ((changed and 0xc00) == 0) dirty or (if (composerImpl.changed(modifier)) 2048 else 1024) else dirty
    if (composerImpl.shouldExecute((flags and 0x493) != 1170, flags and 1)) {
        val tab = state.selectedTab
        // items is looked up from the selected tab, so switching tabs swaps the whole item list
        // fed to the grid.
        val items = state.itemsFor(tab)
        // Fewer columns on compact windows.
        val columnCount = if (isCompact(composerImpl.consume(WindowLocals.LocalWindowSizeClass) as WindowSizeClass)) 3 else 5
        // Both onEvent and this value from ea.s_2.G are captured by ReferencePickerGridContent,
        // and this value also takes part in the invalidation check below.
        val currentOnEvent = ea.s_2.G(onEvent, composerImpl)
        val gridCells = GridCells.Fixed(columnCount)
        val spacing = tinySpacing
        val verticalSpacing = c9.l_2.g(spacing)
        val horizontalSpacing = c9.l_2.g(spacing)
        val fillModifier = modifier.fillMaxSize(1.0f)
        val gridModifier = Modifier.sentryTag("FenveLiaGrid").then(fillModifier)
        // The stored grid content is rebuilt when any of these report a change: the tab ordinal,
        // state, the onEvent slot equal to 32, items, or currentOnEvent. Otherwise the earlier
        // lambda is reused.
        val invalid = composerImpl.changed(tab.ordinal) or composerImpl.changedInstance(state) or ((flags and 0x70) == 32) or composerImpl.changedInstance(items) or composerImpl.changed(currentOnEvent)
        var gridContent = composerImpl.rememberedValue()
        if (invalid || gridContent === Composer.Empty) {
            val newContent = ReferencePickerGridContent(tab, state, onEvent, items, currentOnEvent)
            composerImpl.updateRememberedValue(newContent)
            gridContent = newContent
        }
        // contentPadding is at 0x380 here and is the fourth argument of LoweredLazyGrid.b. A left shift by 3
        // places it at 0x1c00.
        app.ui.compose.LoweredLazyGrid.b(
            gridCells,
            gridModifier,
            f9.x_2.a(composerImpl),
            contentPadding,
            horizontalSpacing,
            verticalSpacing,
            null,
            false,
            null,
            gridContent as (Any?) -> Unit,
            composerImpl,
            (flags shl 3 and 0x1c00) or 0x1b0000,
            916,
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ restartComposer, _ -> fenveLiaGrid(state, onEvent, contentPadding, modifier, restartComposer, changed or 1) })
    }
}

/**
 * Stacks the grid and, while items are selected, the add-selected button at bottom centre. The
 * grid's bottom padding is computed from the button's measured height and bottomInset.
 */
fun fenveLiaGridArea(
    state: FenveLiaState,
    onEvent: (Any?) -> Unit,
    bottomInset: () -> Any?,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as ea.j0_2
    composerImpl.startRestartGroup(1522902919)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changedInstance(state)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onEvent)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(bottomInset)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 2048 else 1024)
    }
    if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val glassState = yt.d_2.i(composerImpl)
        val density = composerImpl.consume(LocalDensity) as Density
        val isSelectionMode = state.isSelectionMode
        val selectedItems = state.selectedItems
        val showAddButton: Boolean
        // The add button appears only in selection mode with at least one selected item. Entering
        // selection mode with nothing selected shows no button.
        if (isSelectionMode && !selectedItems.isEmpty()) {
            showAddButton = true
        } else {
            showAddButton = false
        }
        val stored = composerImpl.rememberedValue()
        val empty = Composer.Empty
        // Holds an integer created once with initial value 0 and reused afterwards. The same
        // object goes to IntStateLambda on the button and to BottomPaddingLambda on the grid
        // padding, which ties the grid's bottom padding to the button.
        val addButtonHeight = (if (stored === empty) l2.a_2.c(0, composerImpl) else stored) as MutableIntState
        // A value of 256 in this slot means bottomInset itself reported a change, as opposed to
        // the lower code 128.
        val bottomInsetBits = dirty and 0x380
        // The grid padding depends on bottomInset, whether the button is shown, and density. A
        // change in any of them replaces the stored DynamicPaddingValues.
        val paddingInvalid = (bottomInsetBits == 256) or composerImpl.changed(showAddButton) or composerImpl.changed(density)
        var gridPadding = composerImpl.rememberedValue()
        if (paddingInvalid || gridPadding === empty) {
            val bottomPadding = BottomPaddingLambda(density, showAddButton, bottomInset, addButtonHeight)
            gridPadding = DynamicPaddingValues(tinySpacing, bottomPadding)
            composerImpl.updateRememberedValue(gridPadding)
        }
        val gridContentPadding = gridPadding as DynamicPaddingValues
        var buttonPadding = composerImpl.rememberedValue()
        // The button's padding depends only on bottomInset, so it is rebuilt only when that slot
        // reports 256.
        if (bottomInsetBits == 256 || buttonPadding === empty) {
            buttonPadding = DynamicPaddingValues(Spacing.Zero.dp, bottomInset)
            composerImpl.updateRememberedValue(buttonPadding)
        }
        val addButtonPadding = buttonPadding as DynamicPaddingValues
        val taggedModifier = Modifier.sentryTag("FenveLiaGridArea").then(modifier)
        val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = composerImpl.materialize(taggedModifier)
        val nodeFactory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        ea.s_2.I(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        ea.s_2.I(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        ea.s_2.I(composerImpl, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        ea.s_2.E(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        ea.s_2.I(composerImpl, materializedModifier, ComposeUiNode.SetModifier)
        val outerTag = Modifier.sentryTag("FenveLiaGridArea")
        val sourceTag = Modifier.sentryTag("FenveLiaGridArea")
        val base = Modifier
        val gridModifier = outerTag.then(s2.n_2.G(base, sourceTag.then(s2.n_2.E(base, glassState, composerImpl, 0)), Modifier.sentryTag("FenveLiaGridArea"), composerImpl, 2))
        val onEventBits = dirty and 0x70
        // The bits 0x7e are the state and onEvent slots, which sit at the same positions in
        // fenveLiaGrid. The contentPadding and modifier slots pass as zero, so the grid
        // compares those two itself.
        fenveLiaGrid(state, onEvent, gridContentPadding, gridModifier, composerImpl, dirty and 0x7e)
        if (showAddButton) {
            // Each branch opens its own group with a distinct key and closes it with endReplaceGroup(),
            // keeping both branches the same shape whether or not the button is shown.
            composerImpl.startReplaceGroup(1530718382)
            val count = selectedItems.size
            var onAddSelected = composerImpl.rememberedValue()
            // The click lambda built with EventLambda(25, onEvent) is reused until the onEvent
            // slot reports 32.
            if (onEventBits == 32 || onAddSelected === empty) {
                onAddSelected = EventLambda(25, onEvent)
                composerImpl.updateRememberedValue(onAddSelected)
            }
            val onClick = onAddSelected as () -> Any?
            val buttonTag = Modifier.sentryTag("FenveLiaGridArea")
            val bottomCenter = Alignment.BottomCenter
            val alignedModifier = with(BoxScopeInstance) { base.align(bottomCenter) }
            var onMeasured = composerImpl.rememberedValue()
            // This lambda has no inputs besides the stored integer, so it is built once and kept
            // for the life of the stored slot.
            if (onMeasured === empty) {
                onMeasured = IntStateLambda(addButtonHeight, 13)
                composerImpl.updateRememberedValue(onMeasured)
            }
            // changed is 0, so addSelectedButton checks all of its arguments itself. The modifier
            // chain aligns the button to bottom centre, measures it, makes it full width and pads
            // it by addButtonPadding.
            addSelectedButton(
                count,
                glassState,
                onClick,
                buttonTag.then(c9.e_2.z(alignedModifier.onSizeChanged(onMeasured as (IntSize) -> Unit).fillMaxWidth(1.0f), Spacing.Medium.dp).padding(addButtonPadding)),
                composerImpl,
                0,
            )
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(1531217141)
            composerImpl.endReplaceGroup()
        }
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ restartComposer, _ -> fenveLiaGridArea(state, onEvent, bottomInset, modifier, restartComposer, changed or 1) })
    }
}

/**
 * Row with a weighted text column (title and caption), an optional selection toggle and an
 * optional close button. Nothing is drawn when state.header is null.
 */
fun fenveLiaHeader(
    state: FenveLiaState,
    onEvent: (Any?) -> Unit,
    onClose: (() -> Any?)?,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as ea.j0_2
    composerImpl.startRestartGroup(1036355809)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changedInstance(state)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onEvent)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onClose)) 256 else 128)
    }
    val flags = if ((changed and 0xc00) == 0) dirty or (if (composerImpl.changed(modifier)) 2048 else 1024) else dirty
    if (composerImpl.shouldExecute((flags and 0x493) != 1170, flags and 1)) {
        val header = state.header
        // With no header the function returns early, but it still registers the restart lambda, so
        // a later header can appear when it is called again.
        if (header == null) {
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope({ restartComposer, _ -> fenveLiaHeader(state, onEvent, onClose, modifier, restartComposer, changed or 1) })
                return
            }
            return
        }
        val subtitle = header.subtitle
        val centerVertically = Alignment.CenterVertically
        val rowSpacing = c9.l_2.g(Spacing.Default.dp)
        val rowModifier = c9.e_2.D(modifier.fillMaxWidth(1.0f), 0.0f, 0.0f, 0.0f, Spacing.Small.dp, 7)
        val taggedRow = Modifier.sentryTag("FenveLiaHeader").then(rowModifier)
        val rowPolicy = c9.k2_2.a(rowSpacing, centerVertically, composerImpl, 48)
        val rowKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val rowLocalMap = composerImpl.currentCompositionLocalMap
        val rowMaterialized = composerImpl.materialize(taggedRow)
        val nodeFactory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        ea.s_2.I(composerImpl, rowPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        ea.s_2.I(composerImpl, rowLocalMap, setLocalMap)
        val boxedKeyHash: Int? = rowKeyHash
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        ea.s_2.I(composerImpl, boxedKeyHash, setKeyHash)
        val setReusedNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        ea.s_2.E(composerImpl, setReusedNode)
        val setModifier = ComposeUiNode.SetModifier
        ea.s_2.I(composerImpl, rowMaterialized, setModifier)
        val columnTag = Modifier.sentryTag("FenveLiaHeader")
        if (!(1.0f > 0.0)) {
            d9.a_2.a("invalid weight; must be greater than zero")
        }
        // Weight 1.0 lets the text column take the row's space left over by the toggle and close
        // button.
        val columnModifier = e9.l_2.t(1.0f, columnTag, true)
        val columnPolicy = c9.z_2.a(Arrangement.Top, Alignment.Start, composerImpl, 0)
        val columnKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val columnLocalMap = composerImpl.currentCompositionLocalMap
        val columnMaterialized = composerImpl.materialize(columnModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        ea.s_2.I(composerImpl, columnPolicy, setMeasurePolicy)
        ea.s_2.I(composerImpl, columnLocalMap, setLocalMap)
        // Applies the key hash and reused-node setters to the column node, in the same order as
        // the row's explicit calls above.
        e9.l_2.v(columnKeyHash, composerImpl, setKeyHash, composerImpl, setReusedNode)
        ea.s_2.I(composerImpl, columnMaterialized, setModifier)
        val title = header.title.i(composerImpl)
        DesignSystemEntries.w(
            title,
            b3.g_2.c(composerImpl).b.c.b,
            b3.g_2.a(composerImpl).f.a,
            Modifier.sentryTag("FenveLiaHeader"),
            null,
            0,
            0,
            0,
            null,
            composerImpl,
            0,
            0,
            2040,
        )
        // Precedence is subtitle, then the limit-reached string, then the count plural. For
        // example, a selectedCount of 2 and a limit of 5 selects quantity 2 of
        // reference_picker_added_count with format args (2, 5).
        val caption: String
        if (subtitle != null) {
            composerImpl.startReplaceGroup(-151933020)
            caption = subtitle.i(composerImpl)
            composerImpl.endReplaceGroup()
        } else if (state.isLimitReached()) {
            // e9.l_2.k receives its own group key and a false flag alongside the resource,
            // matching the startReplaceGroup and endReplaceGroup() pairs around the other two branches.
            caption = e9.l_2.k(composerImpl, -151931502, R.string.reference_picker_limit_reached, composerImpl, false)
        } else {
            composerImpl.startReplaceGroup(-151928640)
            val selectedCount = header.usedCount
            val formatArgs = arrayOf<Any?>(selectedCount, header.limit)
            caption = w.v_2.G(R.plurals.reference_picker_added_count, selectedCount, formatArgs, composerImpl)
            composerImpl.endReplaceGroup()
        }
        DesignSystemEntries.w(
            caption,
            b3.g_2.c(composerImpl).a.c.a,
            b3.g_2.a(composerImpl).f.b,
            Modifier.sentryTag("FenveLiaHeader"),
            null,
            0,
            0,
            0,
            null,
            composerImpl,
            0,
            0,
            2040,
        )
        composerImpl.endNode()
        // The toggle is hidden only when selection is impossible and selection mode is already
        // off. While selection mode is on it stays visible even if canSelect() returns false.
        if (!state.canSelect() && !state.isSelectionMode) {
            composerImpl.startReplaceGroup(-774595139)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-775089093)
            val selectionMode = state.isSelectionMode
            val toggleTag = Modifier.sentryTag("FenveLiaHeader")
            var onToggle = composerImpl.rememberedValue()
            if ((flags and 0x70) == 32 || onToggle === Composer.Empty) {
                // EventLambda(26, onEvent) is rebuilt only when the onEvent slot (0x70) reports
                // 32.
                onToggle = EventLambda(26, onEvent)
                composerImpl.updateRememberedValue(onToggle)
            }
            SelectionToggles.toggleButton(
                selectionMode,
                toggleTag,
                false,
                false,
                null,
                null,
                onToggle as () -> Any?,
                oa.k_2.d(845388680, StateContentLambda(11, state), composerImpl),
                composerImpl,
                100666374,
                116,
            )
            composerImpl.endReplaceGroup()
        }
        if (onClose != null) {
            composerImpl.startReplaceGroup(-774563705)
            // The onClose slot, 0x380 in this mask, is shifted right by 3 bits to 0x70 before
            // being handed to closeButton.
            HeaderButtons.closeButton(flags shr 3 and 0x70, 1, composerImpl, Modifier.sentryTag("FenveLiaHeader"), onClose)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-774511811)
            composerImpl.endReplaceGroup()
        }
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup() ?: return
    scope.updateScope({ restartComposer, _ -> fenveLiaHeader(state, onEvent, onClose, modifier, restartComposer, changed or 1) })
}

/**
 * Top-level column: optional header, tab switcher between Uploads and Generations, then the grid
 * area weighted to fill the rest. horizontalPadding is applied to the header and tabs but not to
 * the grid area.
 */
fun fenveLiaView(
    state: FenveLiaState,
    showHeader: Boolean,
    onEvent: (Any?) -> Unit,
    modifier: Modifier,
    onClose: (() -> Any?)?,
    horizontalPadding: Float,
    bottomInset: () -> Any?,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as ea.j0_2
    composerImpl.startRestartGroup(-1480729853)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changedInstance(state)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(showHeader)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onEvent)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onClose)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changed(horizontalPadding)) 131072 else 65536)
    }
    val flags = if ((0x180000 and changed) == 0) dirty or (if (composerImpl.changedInstance(bottomInset)) 1048576 else 524288) else dirty
    // There are seven slots here. 0x92493 keeps bit 0 plus the low bit of each slot, and 599186 =
    // 0x92492 is the all-lower-code pattern that allows skipping.
    if (composerImpl.shouldExecute((0x92493 and flags) != 599186, flags and 1)) {
        composerImpl.startDefaults()
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
        }
        composerImpl.endDefaults()
        val taggedModifier = Modifier.sentryTag("FenveLiaView").then(modifier)
        val measurePolicy = c9.z_2.a(Arrangement.Top, Alignment.Start, composerImpl, 0)
        val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = composerImpl.materialize(taggedModifier)
        val nodeFactory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        ea.s_2.I(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        ea.s_2.I(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        ea.s_2.I(composerImpl, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        ea.s_2.E(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        ea.s_2.I(composerImpl, materializedModifier, ComposeUiNode.SetModifier)
        val base = Modifier
        if (showHeader) {
            composerImpl.startReplaceGroup(519949223)
            fenveLiaHeader(
                state,
                onEvent,
                onClose,
                Modifier.sentryTag("FenveLiaView").then(c9.e_2.B(base, horizontalPadding, 0.0f, 2)),
                composerImpl,
                (flags and 0xe) or (flags shr 3 and 0x70) or (flags shr 6 and 0x380),
            )
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(520177941)
            composerImpl.endReplaceGroup()
        }
        val uploads = FenveLiaTab.Uploads
        val generations = FenveLiaTab.Generations
        val selectedTab = state.selectedTab
        val tabsModifier = c9.e_2.D(c9.e_2.B(base.fillMaxWidth(1.0f), horizontalPadding, 0.0f, 2), 0.0f, 0.0f, 0.0f, Spacing.Default.dp, 7)
        var onTabSelected = composerImpl.rememberedValue()
        // EventMapperLambda(20, onEvent) turns tab selections into events and is rebuilt only when
        // the onEvent slot here (0x380) reports 256.
        if ((flags and 0x380) == 256 || onTabSelected === Composer.Empty) {
            onTabSelected = EventMapperLambda(20, onEvent)
            composerImpl.updateRememberedValue(onTabSelected)
        }
        TabSwitchers.tabSwitcher(
            uploads,
            generations,
            selectedTab,
            onTabSelected as (Any?) -> Unit,
            Modifier.sentryTag("FenveLiaView").then(tabsModifier),
            null,
            null,
            null,
            composerImpl,
            805330998,
        )
        val gridTag = Modifier.sentryTag("FenveLiaView")
        if (!(1.0f > 0.0)) {
            d9.a_2.a("invalid weight; must be greater than zero")
        }
        fenveLiaGridArea(
            state,
            onEvent,
            bottomInset,
            e9.l_2.t(1.0f, gridTag, true),
            composerImpl,
            (flags and 0xe) or (flags shr 3 and 0x70) or (flags shr 12 and 0x380),
        )
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ restartComposer, _ ->
            fenveLiaView(state, showHeader, onEvent, modifier, onClose, horizontalPadding, bottomInset, restartComposer, changed or 1)
        })
    }
}

/**
 * Adds one entry to the given grid scope through f9.f_2.r, with a span from SpanLambda(26) and
 * item content that wraps content in ItemContentLambda.
 */
fun setPickerContent(scope: LazyGridScope, content: ComposableLambda) {
    val span = SpanLambda(26)
    val itemContent = ItemContentLambda(content, 4)
    f9.f_2.r(scope, null, span, composableLambdaInstance(1620836379, true, itemContent), 5)
}
