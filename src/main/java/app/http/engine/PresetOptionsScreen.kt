/*
 * Draws the preset options step of the blueprint flow. PresetOptionsScreen takes or looks up a
 * PresetOptionsViewModel, starts a load keyed on the view model and the step, and collects the
 * view model's state flow; when that state is Content it passes the state and the view model's
 * bound onEvent to PresetOptionsContent. PresetOptionsContent shows the snackbar, a title and a
 * fixed-column lazy grid of OptionTile items. Each OptionTile is a selectable square box holding
 * OptionTileImage and OptionTileLabel. Every composable here takes the Composer and a changed
 * bitmask as explicit arguments, opens a restart group, and skips its body when all parameter
 * slots report same. It then registers a restart lambda that calls it again with bit 0 set. The
 * private objects at the end route these calls to Compose, lifecycle and Coil through composing,
 * which invokes a composable lambda with the composer it is given.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * The blueprint flow's preset options step in its compiled form (composer and changed flags passed
 * by hand): the screen, its content (title, snackbar and a grid of option tiles) and the tile
 * pieces. Moved out of the merged outline facade PresetOptionsUtils.kt (PresetOptionsFunctions).
 */
package app.http.engine

import commonui.WindowSizeClasses as WindowSizes
import ai.leonardo.leonardo.R
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.ui.components.AppComponentsKt
import app.api.SpacingSize as CornerRadius
import app.designsystem.state.Dimens
import forwarders.EventForwarder
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.lazy.grid.GridCells.Fixed
import coil3.compose.AsyncImagePainter.State.Empty
import coil3.compose.AsyncImagePainter.State.Error
import coil3.compose.AsyncImagePainter.State.Loading as ImageLoadingState
import coil3.compose.AsyncImagePainter.State.Success
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.background
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.util4.ResultUtils
import app.flow7.Content
import presetoptions.LoadStepEffect
import app.flow7.Loading
import app.flow7.PresetOptionsViewModel
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import app.flow7.OnSelectOption
import androidx.compose.ui.semantics.Role
import app.blueprint.steps.PresetOptionsStep
import app.theme.ThemeAccessorsKt
import androidx.compose.ui.Modifier
import kotlin.reflect.KFunction
import ai.leonardo.core.presentation.selectModifier
import ai.leonardo.core.presentation.shimmerEffect
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.functions.AlignmentHelper
import composeutil.ComposeErrors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import io.sentry.compose.SentryModifier.sentryTag

/**
 * Shows nothing while the state is Loading and the option grid once it is Content. When the caller
 * has not set bit 0, viewModel is looked up from LocalViewModelStoreOwner. The restart lambda
 * passes back the instance resolved here with bit 0 set, so a later pass reuses it instead of
 * looking it up again.
 */
fun PresetOptionsScreen(
    step: PresetOptionsStep,
    modifier: Modifier,
    viewModel: PresetOptionsViewModel?,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(-851825401)
    // Each parameter owns three bits starting at bit 1, where 2 means same and 4 means different.
    // The 0x80 marks viewModel, which has a default, as same until the defaults block resolves it.
    // 0x380.inv() then clears that slot.
    val dirty = changed or (if (composerImpl.changedInstance(step)) 4 else 2) or
        (if (composerImpl.changed(modifier)) 32 else 16) or 0x80
    // Set on every path below, either from the parameter or from the lookup, and captured by the
    // restart lambda. In the skip test that follows, 0x93 keeps bits 0, 1, 4 and 7, and 146 is 2 +
    // 16 + 128. The body is therefore skipped only when the force bit is clear and step, modifier
    // and the viewModel slot all report same.
    var resolvedViewModel: PresetOptionsViewModel?
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // Opens the defaults section that endDefaults closes below; the defaulted viewModel is
        // resolved inside it, and defaultsInvalid is read there.
        composerImpl.startDefaults()
        // Both branches clear the viewModel slot (bits 7–9), so only step's and modifier's bits
        // reach shiftedDirty.
        val dirtyWithDefaults: Int
        // Bit 0 of changed, together with valid defaults, means the caller already holds a
        // resolved viewModel, so the lookup is skipped.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            dirtyWithDefaults = dirty and 0x380.inv()
            // Reuses the instance the caller passed, for example the one the restart lambda hands
            // back after an earlier lookup.
            resolvedViewModel = viewModel
        } else {
            // The lookup runs inside two nested replaceable groups, which are closed in reverse
            // order once the view model is obtained.
            composerImpl.startReplaceableGroup(1890788296)
            // This throws when no store owner is in scope, so the screen cannot be composed
            // outside one.
            val owner = ViewModelOwners.current(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = ResultUtils.viewModelFactory(owner, composerImpl)
            composerImpl.startReplaceableGroup(1729797275)
            // Owners without a default factory contribute no creation extras.
            val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            // Returns the PresetOptionsViewModel held in the owner's ViewModelStore and creates it
            // through factory with extras only on the first request. Recompositions under the same
            // owner therefore get the same instance.
            val created = ViewModelLookup.viewModel(PresetOptionsViewModel::class.java, owner, factory, extras, composerImpl)
            composerImpl.endReplaceableGroup()
            composerImpl.endReplaceableGroup()
            resolvedViewModel = created as PresetOptionsViewModel
            dirtyWithDefaults = dirty and 0x380.inv()
        }
        composerImpl.endDefaults()
        // Uses the non-short-circuit or, so both changedInstance calls always run and each
        // consumes its slot. changedInstance compares by identity, so an equal but new step object
        // still counts as changed.
        val argsChanged = composerImpl.changedInstance(resolvedViewModel) or composerImpl.changedInstance(step)
        // The load effect is rebuilt whenever viewModel or step changes identity. launchEffect is
        // keyed on the same pair, so a new step restarts loading.
        var loadEffect = composerImpl.rememberedValue()
        val empty = Composer.Empty
        // rememberedValue returns Composer.Empty on the first composition. The effect is therefore
        // built then, and again whenever the view model or step instance changes.
        if (argsChanged || loadEffect === empty) {
            loadEffect = LoadStepEffect(resolvedViewModel, step, null, 0)
            composerImpl.updateRememberedValue(loadEffect)
        }
        // This moves modifier's slot (bits 4–6) up to bits 7–9, which is PresetOptionsContent's
        // third parameter. A changed modifier, 32, becomes 256 after the shift and the 0x380 mask.
        val shiftedDirty = dirtyWithDefaults shl 3
        // LaunchedEffect cancels the running block and starts the remembered one again only when a
        // key changes, not on every recomposition of this screen.
        ComposeFunctions.launchEffect(resolvedViewModel, step, loadEffect as (Any?, Any?) -> Any?, composerImpl)
        // The state holds the flow's current value at once and is updated only while the lifecycle
        // is at least started. The !! throws if resolvedViewModel is null at this point.
        val uiState = FlowCollectors.collectWithLifecycle(resolvedViewModel!!.stateFlow, composerImpl)
        // Checked separately from argsChanged because this call consumes its own slot and keys
        // only the remembered onEvent reference.
        val viewModelChanged = composerImpl.changedInstance(resolvedViewModel)
        var handler = composerImpl.rememberedValue()
        // The bound onEvent reference is remembered per viewModel, so the child gets the same
        // callback object across recompositions and can skip.
        if (viewModelChanged || handler === empty) {
            val reference = resolvedViewModel::onEvent
            composerImpl.updateRememberedValue(reference)
            handler = reference
        }
        val eventFunction = handler as KFunction<*>
        // Read once, so the Content test and the Loading test look at the same value.
        val value = uiState.value
        if (value is Content) {
            composerImpl.startReplaceGroup(1734559084)
            // shiftedDirty and 0x380 passes only modifier's moved slot. The state and onEvent
            // slots arrive as 0, so PresetOptionsContent compares them itself.
            PresetOptionsContent(
                value,
                eventFunction as (Any?) -> Unit,
                Modifier.sentryTag("BlueprintStepPresetOptionsScreen").then(modifier),
                composerImpl,
                shiftedDirty and 0x380,
            )
            composerImpl.endReplaceGroup()
        } else {
            // Loading draws nothing but still opens its own group. Any state other than Content or
            // Loading throws.
            if (value !is Loading) {
                throw ComposeHelpers.noBranchMatched(composerImpl, 1734556402, false)
            }
            // Distinct group keys for the Content and Loading branches mean that switching between
            // them replaces the group instead of reusing the other branch's slots.
            composerImpl.startReplaceGroup(-2063057831)
            composerImpl.endReplaceGroup()
        }
    } else {
        // When skipped, the composer moves past this group's recorded contents, and viewModel is
        // kept as given for the restart lambda.
        composerImpl.skipToGroupEnd()
        resolvedViewModel = viewModel
    }
    // endRestartGroup returns the scope to restart later, or null when there is none.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart call ors bit 0 into changed. This forces the body to run, and while defaults
        // stay valid it takes the branch that skips the view-model lookup.
        scope.updateScope { c, _ -> PresetOptionsScreen(step, modifier, resolvedViewModel, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * A square tile with the radio-button role. The image and label are stacked in a TopStart box, the
 * tile is clipped to a rounded shape, and onClick runs on each tap.
 */
fun OptionTile(
    label: String,
    selected: Boolean,
    imageUrl: String?,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(-975982450)
    // Four slots: label in bits 1–3, selected in 4–6, imageUrl in 7–9 and onClick in 10–12. Each
    // is compared here whatever changed already holds, because changed is only or'ed in.
    val dirty = changed or (if (composerImpl.changed(label)) 4 else 2) or
        (if (composerImpl.changed(selected)) 32 else 16) or
        (if (composerImpl.changed(imageUrl)) 256 else 128) or
        (if (composerImpl.changedInstance(onClick)) 2048 else 1024)
    // 0x493 covers the force bit and the low bit of all four slots. 1170 (0x492) means all four
    // reported same.
    if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        // The same shape both clips the tile and shapes the border, so the outline follows the
        // clipped corners.
        val shape = ModifierHelpers.roundedShape(CornerRadius.Default, "radius")
        val tileTag = Modifier.sentryTag("OptionTile")
        val outlineTag = Modifier.sentryTag("OptionTile")
        val clipTag = Modifier.sentryTag("OptionTile")
        val fillTag = Modifier.sentryTag("OptionTile")
        val base = Modifier
        // Built from the inside out: taggedFill, a forced 1:1 aspect ratio, then clipping to
        // shape. selectedOutline then receives selected together with a bordered variant and a
        // plain one.
        val outlined = LeoModifiersKt.selectedOutline(
            outlineTag.then(
                clipWithShape(
                    clipTag.then(
                        LayoutModifiers.aspectRatio(
                            ModifierHelpers.taggedFill("OptionTile", base, 1.0f, fillTag), 1.0f, false,
                        ),
                    ),
                    shape,
                ),
            ),
            selected,
            Modifier.sentryTag("OptionTile")
                .then(ShapeModifiers.bordered(Modifier.sentryTag("OptionTile").then(base), shape, composerImpl, 1)),
            Modifier.sentryTag("OptionTile"),
        )
        // With Role.RadioButton and selected, accessibility services report each tile as a radio
        // button with its checked state.
        val tileModifier = tileTag.then(
            LayoutModifiers.selectable(
                Modifier.sentryTag("OptionTile").then(outlined), selected, Role.RadioButton, onClick,
            ),
        )
        // The label is emitted after the image, so it draws above the image and its overlays.
        BoxLayout.box(tileModifier, Alignment.TopStart, composerImpl) {
            // Flags are remapped to OptionTileImage's slots. imageUrl moves from bits 7–9 down to 4–6
            // (shr 3), and label moves from 1–3 up to 7–9 as contentDescription (shl 6). The 6 marks
            // the receiver slot as static.
            OptionTileImage(imageUrl, label, composerImpl, ((dirty shr 3) and 0x70) or 6 or ((dirty shl 6) and 0x380))
            // label's slot moves from bits 1–3 to 4–6, OptionTileLabel's second parameter. The 6 again
            // marks the receiver as static.
            OptionTileLabel(label, composerImpl, ((dirty shl 3) and 0x70) or 6)
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> OptionTile(label, selected, imageUrl, onClick, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * A full-size box in the secondary surface colour with an error-tinted alert icon centred in it.
 * OptionTileImage shows it when the image state is Error or Empty.
 */
fun OptionTileErrorPlaceholder(composer: Composer, changed: Int) {
    val composerImpl = composer
    composerImpl.startRestartGroup(189297429)
    // There are no parameters, so the body runs only when changed is non-zero and is skipped
    // otherwise.
    if (composerImpl.shouldExecute(changed != 0, changed and 1)) {
        val tag = Modifier.sentryTag("OptionTileErrorPlaceholder")
        val fillTag = Modifier.sentryTag("OptionTileErrorPlaceholder")
        val filled = com.google.crypto.tink.shaded.protobuf.v0_2.s(
            "OptionTileErrorPlaceholder", Modifier, 1.0f, fillTag,
        )
        val boxModifier = tag.then(
            LayoutModifiers.background(
                filled, ThemeAccessorsKt.colors(composerImpl).surface.secondary, ColorFactory.rectangleShape,
            ),
        )
        BoxLayout.box(boxModifier, Alignment.Center, composerImpl) {
            AppComponentsKt.tintedIcon(
                R.drawable.ic_alert_02,
                ThemeAccessorsKt.colors(composerImpl).content.status.error.base,
                null,
                Modifier.sentryTag("OptionTileErrorPlaceholder"),
                composerImpl,
                384,
                8,
            )
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> OptionTileErrorPlaceholder(c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Loads imageUrl into a cropped Image, then adds a layer chosen by the painter's state: shimmer
 * while Loading, a bottom scrim on Success, and the error placeholder on Error or Empty. A null
 * URL shows only OptionTilePlaceholder.
 */
fun BoxScope.OptionTileImage(
    imageUrl: String?,
    contentDescription: String?,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(1981767022)
    // The receiver counts as the first parameter and takes bits 1–3, which is why imageUrl's slot
    // starts at bit 4.
    val boxScope = this
    // A zero slot in changed means the caller gave no information, so the value is compared here.
    // A slot the caller already set is kept as given.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(boxScope)) 4 else 2) or changed
    } else {
        changed
    }
    // Example: OptionTile always sends 16 or 32 here, since imageUrl's 128 or 256 shifted right by
    // 3 lands in this slot. The comparison is therefore skipped and the caller's verdict is kept.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(imageUrl)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(contentDescription)) 256 else 128)
    }
    // Same test as in the other three-slot composables: force bit clear, with the receiver,
    // imageUrl and contentDescription all reporting same (2 + 16 + 128).
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // With no URL, the placeholder is shown and the function returns early. The restart group
        // must therefore be closed here, because the shared tail below never runs on this path.
        if (imageUrl == null) {
            composerImpl.startReplaceGroup(201017342)
            OptionTilePlaceholder(composerImpl, 0)
            composerImpl.endReplaceGroup()
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> OptionTileImage(imageUrl, contentDescription, c, updateChangedFlags(changed or 1)) }
                return
            }
            return
        }
        // This empty group keeps the URL branch's group key distinct from the null branch.
        composerImpl.startReplaceGroup(201069236)
        composerImpl.endReplaceGroup()
        // The request is built with the Android context read from LocalContext, and it is rebuilt
        // every time this body runs.
        val requestBuilder = ImageRequest.Builder(composerImpl.consume(LocalContext))
        requestBuilder.data(imageUrl)
        val request = requestBuilder.build()
        val crop = ScaleModes.crop
        // The painter is remembered across recompositions and loads again when the request
        // changes. Crop is passed both here and to the Image below.
        val painter = composing(composerImpl) { rememberAsyncImagePainter(request, contentScale = crop) }
        val imageTag = Modifier.sentryTag("OptionTileImage")
        val base = Modifier
        // contentDescription's slot moves from bits 7–9 down to 4–6, Image's second parameter. A
        // different description, 256, becomes 32.
        ImageCalls.image(
            painter,
            contentDescription,
            com.google.crypto.tink.shaded.protobuf.v0_2.s("OptionTileImage", base, 1.0f, imageTag),
            null,
            crop,
            0.0f,
            null,
            composerImpl,
            ((dirty shr 3) and 0x70) or 0x6180,
            104,
        )
        // The placeholders are emitted after the image, so inside the box they draw over it while
        // it loads or fails.
        val state = ComposeFunctions.collectAsObservedState(painter.state, composerImpl).value
        // Collecting painter.state makes this composable recompose as the load moves on, so the
        // overlay follows the image.
        if (state is ImageLoadingState) {
            composerImpl.startReplaceGroup(201578814)
            OptionTileLoadingPlaceholder(composerImpl, 0)
            composerImpl.endReplaceGroup()
        } else if (state !is Error && state !is Empty) {
            // Success is the last state handled; any other state subtype throws.
            if (state !is Success) {
                throw ComposeHelpers.noBranchMatched(composerImpl, 1807616113, false)
            }
            composerImpl.startReplaceGroup(201830069)
            // Only a loaded image gets the scrim. It is aligned BottomStart in the tile box,
            // beneath the label that OptionTile emits next.
            ComponentsKt.showBottomToTopScrim(
                Modifier.sentryTag("OptionTileImage")
                    .then(boxScope.b(Modifier.sentryTag("OptionTileImage").then(base), Alignment.BottomStart)),
                0.5f,
                null,
                composerImpl,
                48,
                4,
            )
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(201727552)
            OptionTileErrorPlaceholder(composerImpl, 0)
            composerImpl.endReplaceGroup()
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    // The shared tail for the skip path and for every path with a URL.
    val scope = composerImpl.endRestartGroup() ?: return
    scope.updateScope { c, _ -> OptionTileImage(imageUrl, contentDescription, c, updateChangedFlags(changed or 1)) }
}

/**
 * Draws the label across the bottom of the tile in the small body style with the primary content
 * colour, passing 1 as maxLines.
 */
fun BoxScope.OptionTileLabel(label: String, composer: Composer, changed: Int) {
    val composerImpl = composer
    composerImpl.startRestartGroup(933503432)
    val boxScope = this
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(boxScope)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(label)) 32 else 16)
    }
    // 0x13 and 18 (0x12) check the force bit and the two slots.
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // Applied as align, then fillMaxWidth, then padding, so the contentSpacing inset lies
        // inside the full-width bottom strip.
        val labelModifier = LayoutModifiers.padding(
            Modifier.sentryTag("OptionTileLabel").then(
                LayoutModifiers.fillMaxWidth(
                    Modifier.sentryTag("OptionTileLabel").then(
                        boxScope.b(Modifier.sentryTag("OptionTileLabel").then(Modifier), Alignment.BottomStart),
                    ),
                    1.0f,
                ),
            ),
            Dimens.contentSpacing,
        )
        // label's slot moves from bits 4–6 down to 1–3, the first parameter of the text call.
        ComponentsKt.text(
            label,
            ThemeAccessorsKt.typography(composerImpl).body.small.regular,
            ThemeAccessorsKt.colors(composerImpl).content.primary,
            Modifier.sentryTag("OptionTileLabel").then(labelModifier),
            null,
            0,
            1,
            2,
            null,
            composerImpl,
            ((dirty shr 3) and 0xe) or 0x6c00000,
            0,
            1648,
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> OptionTileLabel(label, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * An empty full-size box in the secondary surface colour with the shimmer applied after the
 * background. OptionTileImage shows it while the image is Loading.
 */
fun OptionTileLoadingPlaceholder(composer: Composer, changed: Int) {
    val composerImpl = composer
    composerImpl.startRestartGroup(-1410334327)
    if (composerImpl.shouldExecute(changed != 0, changed and 1)) {
        val tag = Modifier.sentryTag("OptionTileLoadingPlaceholder")
        val effectTag = Modifier.sentryTag("OptionTileLoadingPlaceholder")
        val fillTag = Modifier.sentryTag("OptionTileLoadingPlaceholder")
        val filled = com.google.crypto.tink.shaded.protobuf.v0_2.s(
            "OptionTileLoadingPlaceholder", Modifier, 1.0f, fillTag,
        )
        BoxLayout.emptyBox(
            tag.then(
                LeoModifiersKt.loadingEffect(
                    composerImpl,
                    effectTag.then(
                        LayoutModifiers.background(
                            filled, ThemeAccessorsKt.colors(composerImpl).surface.secondary, ColorFactory.rectangleShape,
                        ),
                    ),
                ),
            ),
            composerImpl,
            0,
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> OptionTileLoadingPlaceholder(c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Shown in place of the image when the tile has no URL: the secondary surface with the loader icon
 * centred and 40 dp of padding on its left and right.
 */
fun OptionTilePlaceholder(composer: Composer, changed: Int) {
    val composerImpl = composer
    composerImpl.startRestartGroup(1794363887)
    if (composerImpl.shouldExecute(changed != 0, changed and 1)) {
        val tag = Modifier.sentryTag("OptionTilePlaceholder")
        val fillTag = Modifier.sentryTag("OptionTilePlaceholder")
        val base = Modifier
        val filled = com.google.crypto.tink.shaded.protobuf.v0_2.s("OptionTilePlaceholder", base, 1.0f, fillTag)
        val boxModifier = tag.then(
            LayoutModifiers.background(
                filled, ThemeAccessorsKt.colors(composerImpl).surface.secondary, ColorFactory.rectangleShape,
            ),
        )
        BoxLayout.box(boxModifier, Alignment.Center, composerImpl) {
            val tint = ThemeAccessorsKt.colors(composerImpl).surface.disabled // SurfaceColors has no muted colour: the disabled tint stands for it
            val sizeModifier = LayoutModifiers.horizontalPadding(
                Modifier.sentryTag("OptionTilePlaceholder").then(base), 40f, 0.0f, 2,
            )
            AppComponentsKt.tintedIcon(
                R.drawable.ic_gen_icon_loader,
                tint,
                null,
                Modifier.sentryTag("OptionTilePlaceholder").then(sizeModifier),
                composerImpl,
                3456,
                0,
            )
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> OptionTilePlaceholder(c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * A column spaced by contentSpacing, holding the step's label as title and then the option grid.
 * The snackbar from state.snackbarState is shown alongside, with a remembered EventForwarder built
 * from onEvent as its dismiss callback.
 */
fun PresetOptionsContent(
    state: Content,
    onEvent: (Any?) -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(1895989217)
    // Columns used on compact windows; every other window size gets 3.
    val compactColumns = 2
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changedInstance(state)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onEvent)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
    }
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val loadingState = state.snackbarState
        // onEvent's slot is bits 4–6. From PresetOptionsScreen it arrives as 0, so it now holds 16
        // or 32 from the comparison above. The forwarder is rebuilt only when the bound reference
        // is a new object.
        val onEventBits = dirty and 0x70
        // Only an explicit "different" (32) in onEvent's slot counts as a change. When same is
        // reported, the remembered forwarder is kept.
        val onEventChanged = onEventBits == 32
        var forwarder = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (onEventChanged || forwarder === empty) {
            forwarder = EventForwarder(4, onEvent)
            composerImpl.updateRememberedValue(forwarder)
        }
        // Passes state.snackbarState to snackbarAutoDismiss, with the forwarder as the callback
        // for when it is dismissed.
        ComponentsKt.showLoadingIndicator(loadingState, null, forwarder as () -> Unit, composerImpl, 0, 2)
        val columnModifier = Modifier.sentryTag("PresetOptionsContentView").then(modifier)
        val top = Arrangements.top
        ColumnLayout.column(columnModifier, Arrangements.spacedBy(Dimens.contentSpacing), Alignment.Start, composerImpl) {
            val title = state.label
            ComponentsKt.text(
                title,
                ThemeAccessorsKt.typography(composerImpl).title.small.strong,
                ThemeAccessorsKt.colors(composerImpl).content.primary,
                Modifier.sentryTag("PresetOptionsContentView"),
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
            // Three columns unless the window is compact
            val columnCount = if (!WindowSizes.isCompact(composerImpl.consume(WindowSizes.LocalWindowSize))) 3 else compactColumns
            // Fixed gives exactly columnCount columns of equal width; for example, 2 on a compact
            // window and 3 otherwise.
            val cells = Fixed(columnCount)
            val spacing = Dimens.itemSpacing
            // The same itemSpacing is used for both arrangements, so the gaps between rows and
            // between columns are equal.
            val firstArrangement = Arrangements.spacedBy(spacing)
            val secondArrangement = Arrangements.spacedBy(spacing)
            val gridModifier = Modifier.sentryTag("PresetOptionsContentView")
            // Grid content is rebuilt when state changes identity or onEvent is reported different.
            val contentChanged = composerImpl.changedInstance(state) or (onEventBits == 32)
            var gridContent = composerImpl.rememberedValue()
            // GridContent captures state and onEvent. Without this rebuild the grid would list old
            // options, or send selections to an earlier handler.
            if (contentChanged || gridContent === empty) {
                gridContent = GridContent(14, state, onEvent)
                composerImpl.updateRememberedValue(gridContent)
            }
            // LazyVerticalGrid composes only the items it lays out. Each item calls OptionTile
            // with changed 0, so OptionTile compares all of its parameters.
            GridCalls.lazyGrid(
                cells,
                gridModifier,
                null,
                null,
                secondArrangement,
                firstArrangement,
                null,
                false,
                null,
                gridContent as (Any?) -> Unit,
                composerImpl,
                0,
                926,
            )
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> PresetOptionsContent(state, onEvent, modifier, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Clips the drawing of the modifiers that follow in the chain to shape, which keeps the image and
 * its overlays inside the tile's corners.
 */
fun clipWithShape(modifier: Modifier, shape: Shape): Modifier {
    return modifier.clip(shape)
}

// The outline helpers and library statics that the compiled bodies above call, by the names they
// call them, on the served Compose, lifecycle and Coil APIs.

/** Runs the composable [content] in the composition of [composer] and returns its value. */
private fun <T> composing(composer: Composer, content: @androidx.compose.runtime.Composable () -> T): T =
    (content as (Composer, Int) -> T).invoke(composer, 0)

/**
 * Each helper below runs one library composable through composing, using the composer passed in by
 * the caller.
 */
private object ComposeFunctions {
    fun launchEffect(key1: Any?, key2: Any?, block: (Any?, Any?) -> Any?, composer: Composer) =
        composing(composer) { LaunchedEffect(key1, key2, block as suspend CoroutineScope.() -> Unit) }
    // Collects without lifecycle gating; used for the image painter's state.
    fun <T> collectAsObservedState(flow: StateFlow<T>, composer: Composer): State<T> = composing(composer) { flow.collectAsState() }
}

private object ComposeHelpers {
    fun noBranchMatched(composer: Composer, key: Int, inGroup: Boolean): Throwable = ComposeErrors.unexpectedStateError(composer, key, inGroup)
}

private object ViewModelOwners {
    /**
     * The store owner provided to the current composition, or null when none is provided.
     */
    fun current(composer: Composer): ViewModelStoreOwner? = composing(composer) { LocalViewModelStoreOwner.current }
}

private object ViewModelLookup {
    /**
     * The key is null, so the store entry depends on the class alone, and every call for
     * PresetOptionsViewModel under one owner returns the same instance.
     */
    fun <T : ViewModel> viewModel(modelClass: Class<T>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, extras: CreationExtras, composer: Composer): T =
        composing(composer) { viewModel(modelClass.kotlin, owner, null, factory, extras) }
}

private object FlowCollectors {
    /**
     * Collects only while the lifecycle is at least started; used for the view model's state flow.
     */
    fun collectWithLifecycle(flow: StateFlow<*>, composer: Composer): State<*> = composing(composer) { flow.collectAsStateWithLifecycle() }
}

private object BoxLayout {
    /**
     * content runs with the Box's scope as receiver, so the children can align themselves through
     * b.
     */
    fun box(modifier: Modifier, alignment: Alignment, composer: Composer, content: BoxScope.() -> Unit) =
        composing(composer) { Box(modifier, alignment) { content() } }
    fun emptyBox(modifier: Modifier, composer: Composer, changed: Int) = composing(composer) { Box(modifier) }
}

private object ColumnLayout {
    fun column(modifier: Modifier, arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, content: () -> Unit) =
        composing(composer) { Column(modifier, arrangement, alignment) { content() } }
}

private object Arrangements {
    val top = Arrangement.Top
    fun spacedBy(space: androidx.compose.ui.unit.Dp) = Arrangement.spacedBy(space)
}

private object ColorFactory {
    val rectangleShape = RectangleShape
}

private object ScaleModes {
    val crop = ContentScale.Crop
}

private object ModifierHelpers {
    fun roundedShape(radius: CornerRadius, name: String) = AlignmentHelper.cornerShape(radius, name)
    fun taggedFill(name: String, modifier: Modifier, fraction: Float, tag: Modifier) =
        com.google.crypto.tink.shaded.protobuf.v0_2.s(name, modifier, fraction, tag)
}

private object LeoModifiersKt {
    fun selectedOutline(modifier: Modifier, selected: Boolean, ifTrue: Modifier, ifFalse: Modifier) = modifier.selectModifier(selected, ifTrue, ifFalse)
    fun loadingEffect(composer: Composer, modifier: Modifier): Modifier = composing(composer) { modifier.shimmerEffect() }
}

/** [modifier] aligned in the box by [alignment] (BoxScope.align). */
private fun BoxScope.b(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

private object LayoutModifiers {
    fun aspectRatio(modifier: Modifier, ratio: Float, matchHeightConstraintsFirst: Boolean) = modifier.aspectRatio(ratio, matchHeightConstraintsFirst)
    fun selectable(modifier: Modifier, selected: Boolean, role: Role, onClick: () -> Unit) = modifier.selectable(selected, role = role, onClick = onClick)
    fun background(modifier: Modifier, color: Color, shape: Shape) = modifier.background(color, shape)
    fun padding(modifier: Modifier, all: Dp) = modifier.padding(all)
    fun fillMaxWidth(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)
    /**
     * horizontal is read as dp: OptionTilePlaceholder's 40f gives 40.dp on the left and on the
     * right.
     */
    fun horizontalPadding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int) = modifier.padding(horizontal = horizontal.dp)
}

private object ImageCalls {
    fun image(
        painter: Painter, contentDescription: String?, modifier: Modifier, alignment: Alignment?, contentScale: ContentScale,
        alpha: Float, colorFilter: androidx.compose.ui.graphics.ColorFilter?, composer: Composer, changed: Int, defaults: Int,
    ) = composing(composer) { Image(painter, contentDescription, modifier, contentScale = contentScale) }
}

private object ComponentsKt {
    fun text(
        text: String, style: androidx.compose.ui.text.TextStyle, color: Color, modifier: Modifier?, textAlign: androidx.compose.ui.text.style.TextAlign?,
        minLines: Int, maxLines: Int, overflow: Int, textDecoration: androidx.compose.ui.text.style.TextDecoration?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = AppComponentsKt.text(text, style, color, modifier, textAlign, minLines, maxLines, overflow, textDecoration, composer, changed, changed1, defaults)
    fun showBottomToTopScrim(modifier: Modifier, startY: Float, colorStops: List<Color>?, composer: Composer, changed: Int, defaults: Int) =
        composing(composer) { app.ui.components.showBottomToTopScrim(modifier, startY) }
    /**
     * Despite its name, this shows snackbarState through snackbarAutoDismiss, with onDismiss as
     * the callback.
     */
    fun showLoadingIndicator(snackbarState: app.api.SnackbarState?, modifier: Modifier?, onDismiss: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        composing(composer) { app.ui.components.snackbarAutoDismiss(snackbarState, onDismiss) }
}

private object GridCalls {
    fun lazyGrid(
        columns: Fixed, modifier: Modifier, state: Any?, contentPadding: Any?,
        verticalArrangement: Arrangement.Vertical, horizontalArrangement: Arrangement.Horizontal,
        flingBehavior: Any?, userScrollEnabled: Boolean, overscrollEffect: Any?,
        content: (Any?) -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = composing(composer) {
        // The content lambda is cast to a LazyGridScope receiver, which matches the way
        // GridContent builds it.
        LazyVerticalGrid(columns, modifier, verticalArrangement = verticalArrangement, horizontalArrangement = horizontalArrangement, content = content as LazyGridScope.() -> Unit)
    }
}

/**
 * The grid's content (kind 14 of the merged grid-content lambda, whose body the tree lacks): one
 * tile per option, selected when its value is the step's selected value; a click sends
 * OnSelectOption with the option's value.
 */
private fun GridContent(kind: Int, state: Content, onEvent: (Any?) -> Unit): LazyGridScope.() -> Unit = {
    items(state.options) { option ->
        OptionTile(option.name, option.value == state.selectedValue, option.imageUrl, { onEvent(OnSelectOption(option.value)) }, currentComposer, 0)
    }
}

/**
 * Gives OptionTile the bordered modifier it passes to selectedOutline. The border colour is read
 * from the theme through composer each time this is called.
 */
private object ShapeModifiers {
    /** The selected tile's outline: a 1 dp border in the theme's selected-border colour, in [shape]. */
    fun bordered(modifier: Modifier, shape: Shape, composer: Composer, changed: Int): Modifier =
        modifier.border(1.dp, ThemeAccessorsKt.colors(composer).border.selected, shape)
}
