/*
 * Renders the image step of a blueprint flow with explicit Composer calls. ImageStepScreen
 * resolves an ImageStepViewModel from the current ViewModelStoreOwner, starts an effect keyed on
 * that view model and the step, and collects its uiState. When that state is PickerContent, it
 * hands it to ImageStepContent, with the view model's onEvent as the single event sink.
 * ImageStepContent draws a header and then picks a HasDefaults, NoDefaults or UploadPreview view
 * by type. Every function opens a restart group, merges the caller's changed bits with its own
 * comparisons into dirty, skips the body when nothing changed, and registers a restart block at
 * the end. Child calls receive shifted slices of dirty, and remembered callbacks are rebuilt only
 * when the onEvent bits report a change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.blueprint.imagestep

import android.content.Context

import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory

import actions.ImageStepDismissAction

import adaptive.BlurModifiers
import adaptive.WindowSizes

import blur.BlurStates

import checks.Preconditions

import app.ui.components.ButtonSize
import app.ui.components.ComponentsKt
import app.ui.components.ComponentsKt2

import design.BottomSheetsKt
import design.ImageStepSpacing

import di.ViewModels

import draw.ClipModifiers

import errors.ComposeErrors

import events.ImageStepSheetAction
import events.ScreenRestartBlock

import extras.CreationExtrasDefaults

import flows.FlowStates

import grid.ComposableLambdaSpacing

import handlers.ImageStepEventHandler

import helpers.NodeUpdates

import image.RefreshableHelper
import image.RefreshingState

import images.Images

import lambda.ComposableLambda
import lambda.ComposableLambdas

import layout.Arrangements
import layout.BoxLayout
import layout.BoxScopeInstance
import layout.ColumnLayout
import layout.Paddings
import layout.Sizes
import layout.WeightModifier

import app.ui5.CommonComponentsKt

import locals.UploadLocals

import app.vectordrawable.VectorUtils

import measure.ContentScales

import node.ComposeNodeSetters

import owners.ViewModelOwners

import app.compose.actions.SheetParams

import picker.ReferencePickers

import app.fenvelia.MediaType
import app.fenvelia.FenveLiaConfig
import app.ui3.UiHelpers

import request.ImageRequestBuilder

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.state8.ComposerKt
import ea.LoweredComposeCalls
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import shape.Shapes

import app.ui.ButtonSlots
import shared.ImageStepEffectBlock
import shared.ImageStepUploadScope

import sheet.SheetStates

import app.generation.ComposeLambda2

import slots.ButtonSlots2

import app.blueprint.ui.ImageStep

import theme.ThemeValues

import ui.Alignments
import androidx.compose.ui.Modifier
import ui.ModifierCompanion
import ui.ModifierMaterializer

import upload.UploadAreas

import windowsize.WindowSize
import io.sentry.compose.SentryModifier.sentryTag

const val defaultFlagsA: Int = 0
const val defaultFlagsB: Int = 0

/**
 * Held at file level, so each composition reuses this one lambda instance instead of allocating a
 * new one.
 */
val imageStepScreenLambda: ComposableLambda = ComposableLambda(ButtonSlots(23), false, -1920955178)

/**
 * Used as the content slot of the remove button in ImageStepUploadPreview; as a single top-level
 * instance, it never shows up there as a changed argument.
 */
val imageStepContentLambda: ComposableLambda = ComposableLambda(ButtonSlots(24), false, 72432427)

/**
 * Resolves the view model when the caller leaves the default in place, ties a launched effect to
 * the view model and step, and renders only the PickerContent state. The changed argument carries
 * the caller's per-parameter bits, and bit 0 of it goes to shouldExecute alongside the change
 * test.
 */
fun ImageStepScreen(step: ImageStep, modifier: Modifier, sheetParams: SheetParams, viewModel: ImageStepViewModel, composer: Composer, changed: Int) {
    val composer = composer as ComposerImpl
    composer.startRestartGroup(-1375078394)
    // Each parameter takes a group of bits in dirty that tells whether it changed since the last composition.
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(step)) 4 else 2) or changed else changed
    // Step uses bits 1 to 3, where 4 means changed and 2 unchanged. The modifier group (48) is
    // compared only when the caller left it at zero, recording 32 for changed and 16 for
    // unchanged.
    if ((changed and 48) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    if ((changed and 384) == 0) {
        dirty = dirty or (if (composer.changed(sheetParams)) 256 else 128)
    }
    // When the caller sends no bits for viewModel, its group is always marked unchanged (1024), so
    // a different view model instance alone never makes the body run.
    if ((changed and 3072) == 0) {
        dirty = dirty or 1024
    }
    val currentViewModel: ImageStepViewModel
    // 1171 selects bit 0 plus the low bit of each of the four groups (2, 16, 128, 1024). The
    // result equals 1170 only when every group reads unchanged and bit 0 is clear. For example, a
    // changed step records 4 instead of 2, drops bit 1 from the masked value, and the body runs.
    if (composer.shouldExecute((dirty and 1171) != 1170, dirty and 1)) {
        composer.startDefaults()
        val defaultsDirty: Int
        val effectiveViewModel: ImageStepViewModel
        // Bit 0 of changed with valid defaults means a restart of an earlier call: the defaults
        // group is skipped and the passed viewModel is kept rather than resolved again.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            // 0x1c00 covers bits 10 to 12, the viewModel group. It is cleared in both branches, so
            // later forwarding of dirty never carries view model bits.
            defaultsDirty = dirty and 0x1c00.inv()
            effectiveViewModel = viewModel
        } else {
            // The view model is resolved from the current store owner.
            val owner = ViewModelOwners.current(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            // The scope and creation extras also come from that owner. An owner without a default
            // factory gets CreationExtrasDefaults.empty as extras.
            val scope = ViewModels.currentScope(owner, composer)
            val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtrasDefaults.empty
            effectiveViewModel = ViewModels.resolveViewModel(ImageStepViewModel::class, owner, null, scope, extras, composer) as ImageStepViewModel
            defaultsDirty = dirty and 0x1c00.inv()
        }
        composer.endDefaults()
        // The effect block is rebuilt only when the view model or step instance changes. The
        // non-short-circuit or makes both changedInstance calls run, so each records its slot
        // every time.
        val effectChanged = composer.changedInstance(effectiveViewModel) or composer.changedInstance(step)
        var effect = composer.rememberedValue()
        val empty = Composer.Empty
        if (effectChanged || effect === empty) {
            effect = ImageStepEffectBlock(effectiveViewModel, step, null, 16)
            composer.updateRememberedValue(effect)
        }
        // Both objects are keys of the launched effect, so the effect is cancelled and restarted
        // whenever either the view model or the step changes.
        ComposerKt.launchedEffectTwoKeys(effectiveViewModel, step, effect as Function2<Any?, Any?, Any?>, composer)
        // Reading uiState.value below makes this group recompose whenever the collected state
        // changes.
        val uiState = FlowStates.collectWithLifecycle(effectiveViewModel.uiState, composer)
        val viewModelChanged = composer.changedInstance(effectiveViewModel)
        var onEventRef = composer.rememberedValue()
        // Remembering the method reference keeps onEvent the same instance across recompositions.
        // Children that compare it with changedInstance see no change unless the view model itself
        // is replaced.
        if (viewModelChanged || onEventRef === empty) {
            onEventRef = effectiveViewModel::onEvent
            composer.updateRememberedValue(onEventRef)
        }
        currentViewModel = effectiveViewModel
        val content = onEventRef as (BlueprintStepImageUiEvent) -> Unit
        val ui = uiState.value
        // Only PickerContent draws anything. Loading composes an empty replace group, and any
        // other state throws through ComposeErrors.unmatchedBranch.
        if (ui is PickerContent) {
            composer.startReplaceGroup(1399607416)
            // defaultsDirty shl 6 and 0xfc00 moves modifier bits 4-6 to 10-12 and sheetParams bits
            // 7-9 to 13-15, which are ImageStepContent's slots for those two. The step bits land
            // on 7-9 and are masked off, so the child compares state, enabled and onEvent itself.
            ImageStepContent(ui, step.enabled, content, Modifier.sentryTag("BlueprintStepImageScreen").then(modifier), sheetParams, composer, defaultsDirty shl 6 and 0xfc00, 0)
            composer.end(false)
        } else {
            if (ui !is Loading) {
                throw ComposeErrors.unmatchedBranch(composer, 1399604948, false)
            }
            composer.startReplaceGroup(438382618)
            composer.end(false)
        }
    } else {
        // Skipping leaves the previous output in place. The passed viewModel is stored so the
        // restart block below still has one.
        composer.skipToGroupEnd()
        currentViewModel = viewModel
    }
    // endRestartGroup returns null when the group needs no restart. Otherwise the block lets the
    // runtime call this function again with the same arguments, the original changed bits and the
    // view model already resolved.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ScreenRestartBlock(changed, 3, step, modifier, sheetParams, currentViewModel, false)
    }
}

/**
 * Draws the step header, then one of three views chosen by the concrete PickerContent type.
 * defaultMask marks parameters the caller omitted: 8 for modifier and 16 for sheetParams. When the
 * body runs, those get the Modifier companion and SheetParams(null, 3).
 */
fun ImageStepContent(state: PickerContent, enabled: Boolean, onEvent: (BlueprintStepImageUiEvent) -> Unit, modifier: Modifier, sheetParams: SheetParams, composer: Composer, changed: Int, defaultMask: Int) {
    val composer = composer as ComposerImpl
    composer.startRestartGroup(939774580)
    // For state, bit 8 of changed selects identity comparison (changedInstance) over equality
    // (changed). The result is recorded as 4 for changed and 2 for unchanged.
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 48) == 0) {
        dirty = dirty or (if (composer.changedBoolean(enabled)) 32 else 16)
    }
    if ((changed and 384) == 0) {
        dirty = dirty or (if (composer.changedInstance(onEvent)) 256 else 128)
    }
    val modifierDefault = defaultMask and 8
    var modifierA = modifier
    if (modifierDefault != 0) {
        // A defaulted parameter gets both bits (3072 here, 24576 for sheetParams), which the skip
        // test reads as unchanged.
        dirty = dirty or 3072
    } else if ((changed and 3072) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
    }
    val sheetParamsDefault = defaultMask and 16
    var sheetParamsA = sheetParams
    if (sheetParamsDefault != 0) {
        dirty = dirty or 24576
    } else if ((changed and 24576) == 0) {
        dirty = dirty or (if (composer.changed(sheetParams)) 16384 else 8192)
    }
    // 9363 picks bit 0 and the low bit of five groups (2, 16, 128, 1024, 8192). It equals 9362
    // only when all five are unchanged and bit 0 is clear.
    if (composer.shouldExecute((dirty and 9363) != 9362, dirty and 1)) {
        // Defaults are applied only when the body runs. On the skip path, modifierA and
        // sheetParamsA keep the passed values, and those are what the restart block stores.
        if (modifierDefault != 0) {
            modifierA = ModifierCompanion.INSTANCE
        }
        if (sheetParamsDefault != 0) {
            sheetParamsA = SheetParams(null, 3)
        }
        val header = state.header()
        // onEvent counts as changed when its group reads exactly 256. The remembered back action
        // is rebuilt then or on first composition, and otherwise the old instance is reused.
        val onEventChanged = (dirty and 896) == 256
        var onBack = composer.rememberedValue()
        if (onEventChanged || onBack === Composer.Empty) {
            onBack = ImageStepCloseAction(0, onEvent)
            composer.updateRememberedValue(onBack)
        }
        // The header is drawn for all three variants before the type dispatch.
        ComponentsKt2.stepHeader(header, null, onBack as () -> Unit, composer, 0, 2)
        if (state is HasDefaults) {
            composer.startReplaceGroup(1180252327)
            // The child receives the negated enabled flag. 8078 keeps the state bits (1-3) and the
            // onEvent and modifier groups (7-12) but zeroes enabled's group, so the child compares
            // the negated value itself.
            ImageStepHasDefaultsView(state, !enabled, onEvent, Modifier.sentryTag("ImageStepContentView").then(modifierA), composer, dirty and 8078)
            composer.end(false)
        } else if (state is NoDefaults) {
            composer.startReplaceGroup(1180255941)
            val modifier2 = Modifier.sentryTag("ImageStepContentView").then(modifierA)
            val shifted = dirty shl 3
            // dirty shr 6 and 896 moves sheetParams from bits 13-15 to 7-9. dirty shl 3 moves
            // onEvent from 7-9 to 10-12 and modifier from 10-12 to 13-15, matching the parameter
            // order of ImageStepNoDefaultsView. Enabled's group again stays zero.
            ImageStepNoDefaultsView(state, !enabled, sheetParamsA, onEvent, modifier2, composer, dirty and 14 or (dirty shr 6 and 896) or (shifted and 7168) or (shifted and 57344))
            composer.end(false)
        } else {
            if (state !is UploadPreview) {
                throw ComposeErrors.unmatchedBranch(composer, 1180251378, false)
            }
            composer.startReplaceGroup(1180263400)
            val modifier3 = Modifier.sentryTag("ImageStepContentView").then(modifierA)
            val shifted = dirty shr 3
            // dirty shr 3 moves onEvent from bits 7-9 to 4-6 and modifier from 10-12 to 7-9,
            // matching ImageStepUploadPreview's order. Enabled and sheetParams are not passed to
            // this view.
            ImageStepUploadPreview(state, onEvent, modifier3, composer, dirty and 14 or (shifted and 112) or (shifted and 896))
            composer.end(false)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The block keeps the original changed and defaultMask, so on a restart an omitted
        // parameter is defaulted again in the same way.
        scope.block = ImageStepContentScope(state, enabled, onEvent, modifierA, sheetParamsA, changed, defaultMask, 0)
    }
}

/**
 * Shows a label and a lazy grid built from the state, then either a reference picker or
 * PickImageBottomSheet, depending on referencesEnabled. Both paths are driven by a remembered
 * Boolean that starts false. The enabled argument arrives negated from ImageStepContent.
 */
fun ImageStepHasDefaultsView(state: HasDefaults, enabled: Boolean, onEvent: (BlueprintStepImageUiEvent) -> Unit, modifier: Modifier, composer: Composer, changed: Int) {
    val composer = composer as ComposerImpl
    composer.startRestartGroup(542480271)
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(state)) 4 else 2) or changed else changed
    if ((changed and 48) == 0) {
        dirty = dirty or (if (composer.changedBoolean(enabled)) 32 else 16)
    }
    if ((changed and 384) == 0) {
        dirty = dirty or (if (composer.changedInstance(onEvent)) 256 else 128)
    }
    if ((changed and 3072) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
    }
    if (composer.shouldExecute((dirty and 1171) != 1170, dirty and 1)) {
        // Remembered without keys, so the flag is created once and kept across recompositions. The
        // grid content, the picker handlers and the dismiss actions all share this one state
        // object.
        var noticeVisible = composer.rememberedValue()
        val empty = Composer.Empty
        if (noticeVisible === empty) {
            noticeVisible = mutableStateOf(false)
            composer.updateRememberedValue(noticeVisible)
        }
        val noticeVisible3 = noticeVisible as MutableState<Boolean>
        val modifierB = Modifier.sentryTag("ImageStepHasDefaultsView").then(modifier)
        val topArrangement = Arrangements.top
        val arrangement = Arrangements.spacedBy(ImageStepSpacing.large)
        val start = Alignments.start
        // This outer column, with large spacing, holds the title column and the grid. The picker
        // or sheet is emitted after the column closes.
        val measurePolicy = ColumnLayout.measurePolicy(arrangement, start, composer, 0)
        val c4 = java.lang.Long.hashCode(composer.compoundKeyHash)
        val localHolder = composer.currentCompositionLocalMap
        val modifier3 = ModifierMaterializer.materialize(modifierB, composer)
        val setterBlock = ComposeNodeSetters.constructor
        // The layout node is created on first composition and reused afterwards. Measure policy,
        // composition locals, key hash and the materialized modifier are then set in that order.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(setterBlock)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy
        LoweredComposeCalls.setNode(composer, measurePolicy, setMeasurePolicy)
        val setLocals = ComposeNodeSetters.setCompositionLocals
        LoweredComposeCalls.setNode(composer, localHolder, setLocals)
        val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
        LoweredComposeCalls.setNode(composer, c4, setKeyHash)
        val applyKeyHash = ComposeNodeSetters.applyKeyHash
        ComposerKt.applyCompositeKeyHash(composer, applyKeyHash)
        val setModifier = ComposeNodeSetters.setModifier
        LoweredComposeCalls.setNode(composer, modifier3, setModifier)
        Modifier.sentryTag("ImageStepHasDefaultsView")
        // This inner column, with small spacing, holds the label and, when shown, the indicator.
        val policy = ColumnLayout.measurePolicy(Arrangements.spacedBy(ImageStepSpacing.small), start, composer, 0)
        val hash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val holder = composer.currentCompositionLocalMap
        val titleModifier = ModifierMaterializer.materialize(ModifierCompanion.INSTANCE, composer)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(setterBlock)
        } else {
            composer.useNode()
        }
        LoweredComposeCalls.setNode(composer, policy, setMeasurePolicy)
        LoweredComposeCalls.setNode(composer, holder, setLocals)
        NodeUpdates.setKeyHash(hash, composer, setKeyHash, composer, applyKeyHash)
        LoweredComposeCalls.setNode(composer, titleModifier, setModifier)
        val label = state.label
        val referencesEnabled = state.referencesEnabled
        ComponentsKt2.text(label, ThemeValues.typography(composer).body.large.regular, ThemeValues.colors(composer).content.primary, Modifier.sentryTag("ImageStepHasDefaultsView"), null, 0, 0, 0, null, composer, 0, 0, 2040)
        // The indicator is composed only when the passed flag and referencesEnabled are both true.
        // The empty replace group in the else branch keeps the group structure matching between
        // the two cases.
        if (enabled && referencesEnabled) {
            composer.startReplaceGroup(2100806479)
            VectorUtils.indicator(Modifier.sentryTag("ImageStepHasDefaultsView"), composer, 0)
            composer.end(false)
        } else {
            composer.startReplaceGroup(2100860295)
            composer.end(false)
        }
        // Closes the inner title column node.
        composer.end(true)
        // Two grid columns on compact windows, three otherwise.
        val columnCount = if (WindowSizes.isCompact(composer.consume(WindowSizes.localWindowSize) as WindowSize)) 2 else 3
        val spacing = ComposableLambdaSpacing(columnCount)
        val step = ImageStepSpacing.regular
        val spacerStartPadding = Arrangements.spacedBy(step)
        val spacerEndPadding = Arrangements.spacedBy(step)
        val inner = Modifier.sentryTag("ImageStepHasDefaultsView")
        // contentChanged is true when enabled changed (group bits equal 32), the state instance
        // changed, or onEvent changed (256). Any of these rebuilds the grid content around the
        // same shared notice state.
        val stateChanged = composer.changedInstance(state)
        val onEventBits = dirty and 896
        val contentChanged = ((dirty and 112) == 32) or (stateChanged or (onEventBits == 256))
        var gridContent = composer.rememberedValue()
        if (contentChanged || gridContent === empty) {
            gridContent = ButtonSlots2(state, enabled, noticeVisible3, onEvent, 2)
            composer.updateRememberedValue(gridContent)
        }
        CommonComponentsKt.lazyGrid(spacing, inner, null, null, spacerEndPadding, spacerStartPadding, null, false, null, gridContent as (Any?) -> Unit, composer, 0, 926)
        // Closes the outer column, so the following picker or sheet is not a child of it.
        composer.end(true)
        // With referencesEnabled, the reference picker is used and the function returns early
        // after closing its replace group and the restart group. Otherwise the bottom sheet path
        // below runs.
        if (referencesEnabled) {
            composer.startReplaceGroup(-928156786)
            val labelChanged = composer.changed(label)
            var pickerConfig = composer.rememberedValue()
            // The picker config depends only on the label, so it is rebuilt only when the label
            // changes.
            if (labelChanged || pickerConfig === empty) {
                pickerConfig = ReferencePickers.config(label, MediaType.Image)
                composer.updateRememberedValue(pickerConfig)
            }
            var visible: FenveLiaConfig? = pickerConfig as FenveLiaConfig
            // A false notice flag hands null to fenveLia instead of the config. For example, on
            // first composition the flag is false, so the picker gets null.
            if (!noticeVisible3.value) {
                visible = null
            }
            var onSelect = composer.rememberedValue()
            // onSelect and onResult capture onEvent and are rebuilt when its bits read 256.
            // onDismiss captures only the remembered notice state, which keeps its identity, so it
            // is built once.
            if (onEventBits == 256 || onSelect === empty) {
                onSelect = ImageStepEventHandler(noticeVisible3, onEvent, 4)
                composer.updateRememberedValue(onSelect)
            }
            var onDismiss = composer.rememberedValue()
            if (onDismiss === empty) {
                onDismiss = ImageStepDismissAction(25, noticeVisible3)
                composer.updateRememberedValue(onDismiss)
            }
            val modifierD = Modifier.sentryTag("ImageStepHasDefaultsView")
            var onResult = composer.rememberedValue()
            if (onEventBits == 256 || onResult === empty) {
                onResult = ImageStepSheetAction(5, onEvent)
                composer.updateRememberedValue(onResult)
            }
            UiHelpers.fenveLia(visible, onSelect as (Any?) -> Unit, onDismiss as () -> Unit, modifierD, null, onResult as (Any?) -> Unit, composer, 392, 24)
            composer.end(false)
            // The early return needs its own endRestartGroup to close the group opened at the top.
            // The block here is built with 0 as its last argument, where the common exit uses 1.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ImageStepHasDefaultsScope(state, enabled, onEvent, modifier, changed, 0)
            }
            return
        }
        composer.startReplaceGroup(-927598445)
        composer.end(false)
        // The value is read from the notice state, so toggling that state recomposes this view and
        // shows or hides the sheet.
        val visible2 = noticeVisible3.value
        var onDismissSheet = composer.rememberedValue()
        if (onDismissSheet === empty) {
            onDismissSheet = ImageStepDismissAction(26, noticeVisible3)
            composer.updateRememberedValue(onDismissSheet)
        }
        var onUpload = composer.rememberedValue()
        if (onEventBits == 256 || onUpload === empty) {
            onUpload = ImageStepSheetAction(6, onEvent)
            composer.updateRememberedValue(onUpload)
        }
        var onPick = composer.rememberedValue()
        if (onEventBits == 256 || onPick === empty) {
            onPick = ImageStepSheetAction(7, onEvent)
            composer.updateRememberedValue(onPick)
        }
        var onDefaultSelected = composer.rememberedValue()
        if (onEventBits == 256 || onDefaultSelected === empty) {
            onDefaultSelected = ImageStepEventHandler(onEvent, noticeVisible3, 5)
            composer.updateRememberedValue(onDefaultSelected)
        }
        // 48 sets both bits of onDismiss's group, the one group PickImageBottomSheet never
        // compares itself, so its skip test reads onDismiss as unchanged. The sheet computes every
        // other group from the composer.
        PickImageBottomSheet(visible2, onDismissSheet as () -> Unit, onUpload as (Any?) -> Unit, onPick as (Any?) -> Unit, onDefaultSelected as (Any?) -> Unit, composer, 48)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup() ?: return
    scope.block = ImageStepHasDefaultsScope(state, enabled, onEvent, modifier, changed, 1)
}

/**
 * Builds one of two column layouts depending on referencesEnabled. The first is a full-height
 * column with the label and a reference picker row that takes the remaining height. The second is
 * a large-spaced column with the label, an optional upload area and an optional indicator.
 */
fun ImageStepNoDefaultsView(state: NoDefaults, enabled: Boolean, sheetParams: SheetParams, onEvent: (BlueprintStepImageUiEvent) -> Unit, modifier: Modifier, composer: Composer, changed: Int) {
    val start = Alignments.start
    val composer = composer as ComposerImpl
    composer.startRestartGroup(-513264634)
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 48) == 0) {
        dirty = dirty or (if (composer.changedBoolean(enabled)) 32 else 16)
    }
    if ((changed and 384) == 0) {
        dirty = dirty or (if (composer.changed(sheetParams)) 256 else 128)
    }
    if ((changed and 3072) == 0) {
        dirty = dirty or (if (composer.changedInstance(onEvent)) 2048 else 1024)
    }
    if ((changed and 24576) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 16384 else 8192)
    }
    if (composer.shouldExecute((dirty and 9363) != 9362, dirty and 1)) {
        val referencesEnabled = state.referencesEnabled
        val companion = ModifierCompanion.INSTANCE
        val empty = Composer.Empty
        if (referencesEnabled) {
            composer.startReplaceGroup(-582856283)
            // fillMaxHeight is applied to the caller's modifier before the Sentry tag is
            // prepended, so the column claims the full height available for the weighted picker
            // row.
            val modifier3 = Modifier.sentryTag("ImageStepNoDefaultsView").then(Sizes.fillMaxHeight(modifier, 1.0f))
            val topArrangement = Arrangements.top
            val measurePolicy = ColumnLayout.measurePolicy(Arrangements.spacedBy(ImageStepSpacing.medium), start, composer, 0)
            val c4 = java.lang.Long.hashCode(composer.compoundKeyHash)
            val localHolder = composer.currentCompositionLocalMap
            val modifier5 = ModifierMaterializer.materialize(modifier3, composer)
            val setterBlock = ComposeNodeSetters.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(setterBlock)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy
            LoweredComposeCalls.setNode(composer, measurePolicy, setMeasurePolicy)
            val setLocals = ComposeNodeSetters.setCompositionLocals
            LoweredComposeCalls.setNode(composer, localHolder, setLocals)
            val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
            LoweredComposeCalls.setNode(composer, c4, setKeyHash)
            val applyKeyHash = ComposeNodeSetters.applyKeyHash
            ComposerKt.applyCompositeKeyHash(composer, applyKeyHash)
            val setModifier = ComposeNodeSetters.setModifier
            LoweredComposeCalls.setNode(composer, modifier5, setModifier)
            Modifier.sentryTag("ImageStepNoDefaultsView")
            val policy = ColumnLayout.measurePolicy(Arrangements.spacedBy(ImageStepSpacing.small), start, composer, 0)
            val hash = java.lang.Long.hashCode(composer.compoundKeyHash)
            val holder = composer.currentCompositionLocalMap
            val titleModifier = ModifierMaterializer.materialize(companion, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(setterBlock)
            } else {
                composer.useNode()
            }
            LoweredComposeCalls.setNode(composer, policy, setMeasurePolicy)
            LoweredComposeCalls.setNode(composer, holder, setLocals)
            NodeUpdates.setKeyHash(hash, composer, setKeyHash, composer, applyKeyHash)
            LoweredComposeCalls.setNode(composer, titleModifier, setModifier)
            val text = state.label
            ComponentsKt2.text(text, ThemeValues.typography(composer).body.medium.regular, ThemeValues.colors(composer).content.primary, Modifier.sentryTag("ImageStepNoDefaultsView"), null, 0, 0, 0, null, composer, 0, 0, 2040)
            // The indicator follows the passed flag, which the parent negates.
            if (enabled) {
                composer.startReplaceGroup(480837763)
                VectorUtils.indicator(Modifier.sentryTag("ImageStepNoDefaultsView"), composer, 0)
                composer.end(false)
            } else {
                composer.startReplaceGroup(480899267)
                composer.end(false)
            }
            composer.end(true)
            val pickerLabel = state.label
            val mediaType = MediaType.Image
            // 7168 is onEvent's group (bits 10-12). A value of exactly 2048 means it changed, and
            // then both picker callbacks are rebuilt.
            val onEventBits = dirty and 7168
            var onUpload = composer.rememberedValue()
            if (onEventBits == 2048 || onUpload === empty) {
                onUpload = ImageStepSheetAction(8, onEvent)
                composer.updateRememberedValue(onUpload)
            }
            var onSelectReference = composer.rememberedValue()
            if (onEventBits == 2048 || onSelectReference === empty) {
                onSelectReference = ImageStepSheetAction(9, onEvent)
                composer.updateRememberedValue(onSelectReference)
            }
            val modifier6 = Modifier.sentryTag("ImageStepNoDefaultsView")
            val modifier7 = Sizes.fillMaxWidth(companion, 1.0f)
            // The weight must be positive; with the literal 1.0, this check always passes.
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            // The row fills the width and has weight 1 with fill set, so it takes the column's
            // leftover height. dirty shl 6 and 57344 moves sheetParams from bits 7-9 to 13-15, the
            // row's fifth parameter slot.
            ReferencePickers.pickerRow(pickerLabel, mediaType, onUpload as (Any?) -> Unit, onSelectReference as (Any?) -> Unit, sheetParams, modifier6.then(modifier7.then(WeightModifier(1.0f, true))), composer, dirty shl 6 and 57344 or 48)
            // Closes the column node and then the replace group, before the early return handles
            // the restart group.
            composer.end(true)
            composer.end(false)
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ImageStepNoDefaultsScope(state, enabled, sheetParams, onEvent, modifier, changed, 0)
            }
            return
        }
        composer.startReplaceGroup(-581819364)
        composer.end(false)
        val modifier8 = Modifier.sentryTag("ImageStepNoDefaultsView")
            .then(androidx.compose.foundation.b_2.h(modifier, androidx.compose.foundation.b_2.g(composer), true))
        val topArrangement = Arrangements.top
        // Large spacing separates the label, the upload area and the indicator in this layout.
        val measurePolicy2 = ColumnLayout.measurePolicy(Arrangements.spacedBy(ImageStepSpacing.large), start, composer, 0)
        val c5 = java.lang.Long.hashCode(composer.compoundKeyHash)
        val localHolder2 = composer.currentCompositionLocalMap
        val modifier9 = ModifierMaterializer.materialize(modifier8, composer)
        val setterBlock2 = ComposeNodeSetters.constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(setterBlock2)
        } else {
            composer.useNode()
        }
        LoweredComposeCalls.setNode(composer, measurePolicy2, ComposeNodeSetters.setMeasurePolicy)
        LoweredComposeCalls.setNode(composer, localHolder2, ComposeNodeSetters.setCompositionLocals)
        LoweredComposeCalls.setNode(composer, c5, ComposeNodeSetters.setCompositeKeyHash)
        ComposerKt.applyCompositeKeyHash(composer, ComposeNodeSetters.applyKeyHash)
        LoweredComposeCalls.setNode(composer, modifier9, ComposeNodeSetters.setModifier)
        val text2 = state.label
        ComponentsKt2.text(text2, ThemeValues.typography(composer).body.medium.regular, ThemeValues.colors(composer).content.primary, Modifier.sentryTag("ImageStepNoDefaultsView"), null, 0, 0, 0, null, composer, 0, 0, 2040)
        // The upload area is composed only when UploadLocals.local provides false. Otherwise an
        // empty replace group stands in its place.
        if (!(composer.consume(UploadLocals.local) as Boolean)) {
            composer.startReplaceGroup(1479414292)
            val onEventChanged = (dirty and 7168) == 2048
            var uploadHolder = composer.rememberedValue()
            // The holder wraps onEvent and is rebuilt when onEvent's group reads 2048 or on first
            // composition.
            if (onEventChanged || uploadHolder === empty) {
                uploadHolder = ImageStepSheetParamsHolder(onEvent)
                composer.updateRememberedValue(uploadHolder)
            }
            val holder2 = uploadHolder as ImageStepSheetParamsHolder
            val weighted = Sizes.fillMaxWidth(companion, 1.0f)
            UploadAreas.uploadArea(holder2, Modifier.sentryTag("ImageStepNoDefaultsView").then(weighted), null, false, null, composer, 48, 28)
            composer.end(false)
        } else {
            composer.startReplaceGroup(1480211922)
            composer.end(false)
        }
        if (enabled) {
            composer.startReplaceGroup(1480245154)
            VectorUtils.indicator(Modifier.sentryTag("ImageStepNoDefaultsView"), composer, 0)
            composer.end(false)
        } else {
            composer.startReplaceGroup(1480291282)
            composer.end(false)
        }
        // Closes the column opened for the layout without references.
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    // Reached by the layout without references and by the skip path. The early return above
    // registers its own block with 0 as its last argument.
    val scope = composer.endRestartGroup() ?: return
    scope.block = ImageStepNoDefaultsScope(state, enabled, sheetParams, onEvent, modifier, changed, 1)
}

/**
 * Loads state.imageUrl through an image request built from the current Context and shows the label
 * above a cropped, rounded, full-width image. While the painter's state is RefreshingState, a
 * circular button aligned to the bottom of the box runs ImageStepCloseAction(1, onEvent).
 */
fun ImageStepUploadPreview(state: UploadPreview, onEvent: (BlueprintStepImageUiEvent) -> Unit, modifier: Modifier, composer: Composer, changed: Int) {
    val composer = composer as ComposerImpl
    composer.startRestartGroup(-1441554251)
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 48) == 0) {
        dirty = dirty or (if (composer.changedInstance(onEvent)) 32 else 16)
    }
    if ((changed and 384) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
    }
    // 147 picks bit 0 and the low bit of the three groups (2, 16, 128). It equals 146 only when
    // all three are unchanged and bit 0 is clear.
    if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
        val context = composer.consume(LocalContext) as Context
        // A new builder and request are created on every run of the body, and rememberPainter
        // receives the built request.
        val requestBuilder = ImageRequestBuilder(context)
        requestBuilder.data = state.imageUrl
        val painter = RefreshableHelper.rememberPainter(requestBuilder.build(), null, composer, 0, 30)
        // The same blur state is used by the image's blur source modifier and by the remove button
        // below.
        val blurState = BlurStates.remember(composer)
        val previewModifier = Modifier.sentryTag("ImageStepUploadPreviewView").then(modifier)
        // A Box with top-start alignment lets the button be placed over the column through
        // BoxScope align.
        val boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
        val c4 = java.lang.Long.hashCode(composer.compoundKeyHash)
        val localHolder = composer.currentCompositionLocalMap
        val modifier4 = ModifierMaterializer.materialize(previewModifier, composer)
        val setterBlock = ComposeNodeSetters.constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(setterBlock)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy
        LoweredComposeCalls.setNode(composer, boxPolicy, setMeasurePolicy)
        val setLocals = ComposeNodeSetters.setCompositionLocals
        LoweredComposeCalls.setNode(composer, localHolder, setLocals)
        val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
        LoweredComposeCalls.setNode(composer, c4, setKeyHash)
        val applyKeyHash = ComposeNodeSetters.applyKeyHash
        ComposerKt.applyCompositeKeyHash(composer, applyKeyHash)
        val setModifier = ComposeNodeSetters.setModifier
        LoweredComposeCalls.setNode(composer, modifier4, setModifier)
        val previewTag = Modifier.sentryTag("ImageStepUploadPreviewView")
        val scrollState = androidx.compose.foundation.b_2.g(composer)
        val companion = ModifierCompanion.INSTANCE
        val columnModifier = previewTag.then(androidx.compose.foundation.b_2.h(companion, scrollState, true))
        val topArrangement = Arrangements.top
        val measurePolicy = ColumnLayout.measurePolicy(Arrangements.spacedBy(ImageStepSpacing.large), Alignments.start, composer, 0)
        val hash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val holder = composer.currentCompositionLocalMap
        val modifier5 = ModifierMaterializer.materialize(columnModifier, composer)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(setterBlock)
        } else {
            composer.useNode()
        }
        LoweredComposeCalls.setNode(composer, measurePolicy, setMeasurePolicy)
        LoweredComposeCalls.setNode(composer, holder, setLocals)
        NodeUpdates.setKeyHash(hash, composer, setKeyHash, composer, applyKeyHash)
        LoweredComposeCalls.setNode(composer, modifier5, setModifier)
        val label = state.label
        ComponentsKt2.text(label, ThemeValues.typography(composer).body.medium.regular, ThemeValues.colors(composer).content.primary, Modifier.sentryTag("ImageStepUploadPreviewView"), null, 0, 0, 0, null, composer, 0, 0, 2040)
        // The layered blur modifier chain is built first and then clipped to Shapes.rounded(6).
        // ContentScales.crop fills the full width without letterboxing.
        Images.image(
            painter,
            null,
            Modifier.sentryTag("ImageStepUploadPreviewView").then(
                ClipModifiers.clip(
                    BlurModifiers.layered(
                        Sizes.fillMaxWidth(companion, 1.0f),
                        Modifier.sentryTag("ImageStepUploadPreviewView").then(BlurModifiers.source(companion, blurState, composer, 0)),
                        Modifier.sentryTag("ImageStepUploadPreviewView"),
                        composer,
                        2
                    ),
                    Shapes.rounded(6)
                )
            ),
            null,
            ContentScales.crop,
            0.0f,
            null,
            composer,
            24624,
            104
        )
        // Closes the column, so the button below is a direct child of the Box.
        composer.end(true)
        // Collecting painter.state makes this view recompose when the load state changes. The
        // button is shown only while that state is RefreshingState.
        if (ComposerKt.collectAsState(painter.state, composer).value is RefreshingState) {
            composer.startReplaceGroup(-501482070)
            val bottom = Alignments.bottom
            // The button is aligned to the Box's bottom with ImageStepSpacing.medium as bottom
            // padding.
            val modifier3 = Paddings.padding(BoxScopeInstance.INSTANCE.align(companion, bottom), 0.0f, 0.0f, 0.0f, ImageStepSpacing.medium, 7)
            val circle = Shapes.circle
            val buttonStyle = ThemeValues.typography(composer).title.medium.regular
            val size = ButtonSize(4, 12, null, 8, 24, 40, buttonStyle)
            val buttonModifier = Modifier.sentryTag("ImageStepUploadPreviewView").then(modifier3)
            // Here 112 is onEvent's group (bits 4-6). Exactly 32 means it changed, and then the
            // remembered remove callback is rebuilt.
            val onEventChanged = (dirty and 112) == 32
            var onRemove = composer.rememberedValue()
            if (onEventChanged || onRemove === Composer.Empty) {
                onRemove = ImageStepCloseAction(1, onEvent)
                composer.updateRememberedValue(onRemove)
            }
            ComponentsKt.button(buttonModifier, size, circle, null, null, null, blurState, onRemove as () -> Unit, imageStepContentLambda, composer, 100663296, 56)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-500746905)
            composer.end(false)
        }
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ImageStepUploadScope(state, onEvent, false, modifier, changed, 10)
    }
}

/**
 * Shows a bottom sheet whose content is a remembered composable lambda built from the four
 * callbacks, alongside a launched effect keyed on showLoading that works with the sheet state.
 */
fun PickImageBottomSheet(showLoading: Boolean, onDismiss: () -> Unit, onUpload: (Any?) -> Unit, onPick: (Any?) -> Unit, onDismissRequest: (Any?) -> Unit, composer: Composer, changed: Int) {
    val composer = composer as ComposerImpl
    composer.startRestartGroup(1140502092)
    // All four comparisons run on every call, whatever the caller's bits say. Only onDismiss's
    // group (bits 4-6) comes solely from changed, which is why the caller passes 48 for it.
    val dirty = changed or (if (composer.changedBoolean(showLoading)) 4 else 2) or (if (composer.changedInstance(onUpload)) 256 else 128) or (if (composer.changedInstance(onPick)) 2048 else 1024) or (if (composer.changedInstance(onDismissRequest)) 16384 else 8192)
    if (composer.shouldExecute((dirty and 9363) != 9362, dirty and 1)) {
        // The sheet state is remembered, so it persists between recompositions. The check below
        // keeps the sheet composed while sheetState.isVisible is true, even after showLoading
        // turns false.
        val sheetState = SheetStates.rememberSheetState(true, null, composer, 6, 2)
        // Nothing is shown while the sheet is hidden and not requested.
        if (!showLoading && !sheetState.isVisible) {
            // This early exit closes the restart group itself and stores a block, so the function
            // can run again when showLoading later turns true.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = PickImageScope(showLoading, onDismiss, onUpload, onPick, onDismissRequest, changed, 0)
            }
            return
        }
        // (dirty and 14) == 4 means showLoading changed; a new sheet state instance also rebuilds
        // the effect block.
        val showLoadingChanged = (dirty and 14) == 4
        val effectChanged = composer.changed(sheetState) or showLoadingChanged
        var effect = composer.rememberedValue()
        if (effectChanged || effect === Composer.Empty) {
            effect = ImageStepSheetEffect(showLoading, sheetState, null, 0)
            composer.updateRememberedValue(effect)
        }
        // Keyed on showLoading, the effect restarts each time the flag flips and runs
        // ImageStepSheetEffect with the current sheet state.
        ComposerKt.launchedEffect(showLoading, effect as Function2<Any?, Any?, Any?>, composer)
        // The content lambda receives onPick, onDismiss, onUpload and onDismissRequest. onDismiss
        // is also handed to the sheet as its own dismiss handler.
        BottomSheetsKt.bottomSheet(Modifier.sentryTag("PickImageBottomSheet"), sheetState, onDismiss, false, null, false, ComposableLambdas.rememberComposableLambda(5146512, ComposeLambda2(onPick, onDismiss, onUpload, onDismissRequest), composer), composer, 1573248, 57)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup() ?: return
    scope.block = PickImageScope(showLoading, onDismiss, onUpload, onPick, onDismissRequest, changed, 1)
}
