/*
 * Builds a blueprint overview screen with Jetpack Compose. BlueprintOverviewScreen gets a
 * BlueprintOverviewViewModel from the ViewModelStoreOwner and starts a load keyed on the blueprint
 * id. It then reads the view model's uiState and hands it, with a reference to the view model's
 * onEvent, to BlueprintOverviewContent. That function picks the loading, content or error view by
 * the state's runtime type. The content view draws the blueprint image inside a box with two
 * overlays, then TransparentTitleBar, then an optional dialog. CostRow and OutputsRow format a
 * cost and the counts of image and video outputs. Every function packs its parameters into a
 * `dirty` bitmask, keeps built lambdas in composer slots, and ends by storing an object built from
 * its own arguments into `endRestartGroup()?.updateScope`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.blueprints.overview

import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.style.TextDecoration
import app.ui.components.DesignSystemEntries as e3_2
import app.ui.components.ButtonSize as x0_2
import ai.leonardo.leonardo.R
import android.content.Context
import android.os.Build
import app.ui.compose.AndroidCompositionLocals as AndroidCompositionLocals_androidKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import c9.k2_2
import c9.r2_2
import androidx.compose.runtime.Composer as j0_2
import app.ui.compose.inlinePlaceholder as d0_2
import app.ui.compose.inlineTextContent as q0_2
import app.ui.compose.InlineContentMarkers as t0_2
import mk.b0_2
import app.ui.common.WindowSizeLookups as q1_2
import app.ui.tokens.SpacingTokenValues as h0_2
import app.ui.compose.TopBarColorsLookups as b8_2
import app.ui.compose.LoweredProgressIndicators as d4_2
import ea.*
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.AnnotatedString
import coil3.request.ImageRequest

// The overview's states and cost options, under the names this file gives them.
import app.blueprints.overview.Content as BlueprintOverviewContentState
import app.blueprints.overview.ViewState as BlueprintOverviewUiState
import app.blueprints.overview.Loading as BlueprintOverviewLoadingState
import app.blueprints.overview.Error as BlueprintOverviewErrorState
import app.blueprints.overview.ComposeOptionData as BlueprintCost
import app.blueprints.overview.Regular as FixedCost
import app.blueprints.overview.Discounted as CostRange
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.lifecycle.viewmodel.CreationExtras
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.background
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.unit.dp
import app.ui.modifier.gradientBackground
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance


/**
 * Passed to e3_2.F next to the title content, only in the compact branch of TransparentTitleBar.
 */
val TitleSlot: ComposableLambda = composableLambdaInstance(-1368353756, false, NoActionsSlot())

/** Inline content drawn for the "imageIcon" placeholder of [OutputsRow]. */
val CostSlot: ComposableLambda = composableLambdaInstance(-1944784761, false, OutputIconSlot.image)

/** Inline content drawn for the "videoIcon" placeholder of [OutputsRow]. */
val OutputsSlot: ComposableLambda = composableLambdaInstance(-1389906562, false, OutputIconSlot.video)

/** Content of the retry button in [BlueprintOverviewErrorView]. */
val ActionSlot: ComposableLambda = composableLambdaInstance(2074686805, false, RetryLabelSlot())

/**
 * Draws nothing and returns early when `state.overview` is null. Otherwise it opens one layout
 * node holding the image, two overlays and the title bar, closes it, and then adds the dialog
 * outside that node.
 */
fun BlueprintOverviewContentView(
    state: BlueprintOverviewContentState,
    onEvent: (Any?) -> Unit,
    onBack: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as j0_2
    composerImpl.startRestartGroup(1334218081)
    // Each parameter has its own field in `dirty`: state uses bits 1–2 (4 or 2), onEvent uses 0x30
    // (32 or 16) and onBack uses 0x180 (256 or 128). A field is only computed from the composer
    // when the caller left that field of `changed` at zero.
    var dirty: Int = if ((changed and 6) == 0) {
        (if (composerImpl.changedInstance(state)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(onEvent)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(onBack)) 256 else 128
    }
    // 0x93 keeps bit 0 and the low bit of each field, and 146 is 2|16|128. Example: with changed =
    // 0 and all three checks false, dirty = 146, so the second argument is false. If only the
    // state check is true, dirty = 148, 148 and 0x93 = 144, and the second argument is true.
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val blueprint = state.overview
        if (blueprint == null) {
            // Because of the return, the object is stored with last argument 0, while the normal
            // path below stores it with 1.
            composerImpl.endRestartGroup()?.updateScope(BlueprintOverviewContentViewRestart(state, onEvent, onBack, changed, 0))
            return
        }
        // This is the same width test that TransparentTitleBar uses to choose its layout, so the
        // effect below and the bar react to the same value.
        val isExpandedWidth = q1_2.b(composerImpl.consume(q1_2.a) as WindowSizeClass)
        val launchTrigger: Boolean? = state.shouldDismiss
        // The effect lambda is rebuilt when state or width differ, when onBack's field reads
        // exactly 256, or when onEvent's field reads 32. It is also built the first time, when the
        // slot holds the `empty` marker; in every other case the stored one is reused.
        val invalid = composerImpl.changedInstance(state) or composerImpl.changed(isExpandedWidth) or ((dirty and 0x380) == 256)
        val onEventBits = dirty and 0x70
        val effectChanged = (onEventBits == 32) or invalid
        var effect = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (effectChanged || effect == empty) {
            val launchEffect = DismissOverview(state, isExpandedWidth, onBack, onEvent)
            composerImpl.updateRememberedValue(launchEffect)
            effect = launchEffect
        }
        // launchTrigger is nullable and is passed as is, together with the effect that captures
        // state, width, onBack and onEvent.
        ea.s_2.g(composerImpl, launchTrigger, effect as Function2<*, *, *>)
        // The Context comes from the Android composition local, so this only works under an
        // Android composition.
        val requestBuilder = ImageRequest.Builder(composerImpl.consume(AndroidCompositionLocals_androidKt.b) as Context)
        requestBuilder.data(blueprint.thumbnailURL)
        val imagePainter = sm.j_2.e(requestBuilder.build(), null, composerImpl, 0, 30)
        val sentryTag = Modifier.sentryTag("BlueprintOverviewContentView")
        val baseModifier = Modifier
        val fillSize = baseModifier.fillMaxSize(1.0f)
        val rootModifier = sentryTag.then(fillSize.background(b3.g_2.a(composerImpl).d.e, RectangleShape))
        val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = composerImpl.materialize(rootModifier)
        val nodeFactory = ComposeUiNode.Constructor
        // Emit the layout node, creating it on first composition.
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
        // The image, both overlays and the title bar are emitted between startReusableNode() and the endNode()
        // below, so they all become children of the same node.
        val contentScale = ContentScale.Crop
        // Blur is only applied on API levels above 30.
        val imageModifier = s2.n_2.F(
            baseModifier,
            Build.VERSION.SDK_INT > 30,
            Modifier.blur(24.dp),
            baseModifier.drawWithContent(DimmedBackdropDraw()),
        )
        val boxScope = BoxScopeInstance
        val alignedImageModifier = with(boxScope) { imageModifier.matchParentSize() }
        // The same imagePainter is also captured by the title bar content built below, so both
        // places share one image load.
        w8.LoweredImage.image(
            imagePainter, null, Modifier.sentryTag("BlueprintOverviewContentView").then(alignedImageModifier), null,
            contentScale, 0.0f, null, composerImpl, 24624, 104,
        )
        // The overlays come after the image in the node and differ in alignment (Alignment.TopCenter and
        // Alignment.BottomCenter) and factor (0.2 and 0.5).
        e3_2.b0(
            Modifier.sentryTag("BlueprintOverviewContentView").then(with(boxScope) { baseModifier.align(Alignment.TopCenter) }), 0.2f, null,
            composerImpl, 48, 4,
        )
        e3_2.b(
            Modifier.sentryTag("BlueprintOverviewContentView").then(with(boxScope) { baseModifier.align(Alignment.BottomCenter) }), 0.5f, null,
            composerImpl, 48, 4,
        )
        val title = w.v_2.P(composerImpl, R.string.blueprint_overview_topbar_title)
        val titleAlignment = Alignment.CenterHorizontally
        // Unlike the effect above, this lambda depends only on onEvent, so only onEvent's field
        // (32) or an empty slot causes it to be rebuilt.
        var navigateUp = composerImpl.rememberedValue()
        if (onEventBits == 32 || navigateUp == empty) {
            navigateUp = OverviewEventAction(OnBack, onEvent)
            composerImpl.updateRememberedValue(navigateUp)
        }
        TransparentTitleBar(
            title,
            navigateUp as () -> Unit,
            titleAlignment,
            oa.k_2.d(1481729100, BlueprintOverviewDetails(state, imagePainter, onEvent), composerImpl),
            composerImpl,
            3456,
        )
        // Closes the node opened by startReusableNode(), so the dialog below is emitted as a sibling of the box,
        // not inside it.
        composerImpl.endNode()
        val dialog = state.upsellDialogState
        // Both branches call startReplaceGroup(...) with different keys and close with endReplaceGroup(), so the group
        // structure stays balanced whether or not a dialog is present.
        if (dialog == null) {
            composerImpl.startReplaceGroup(2069999703)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(2069999704)
            // The two dialog callbacks (dismiss, then upgrade) are cached under the same onEvent
            // rule as navigateUp.
            var dialogPrimaryAction = composerImpl.rememberedValue()
            if (onEventBits == 32 || dialogPrimaryAction == empty) {
                dialogPrimaryAction = OverviewEventAction(OnUpsellDismissed, onEvent)
                composerImpl.updateRememberedValue(dialogPrimaryAction)
            }
            val primaryAction = dialogPrimaryAction as () -> Unit
            var dialogSecondaryAction = composerImpl.rememberedValue()
            if (onEventBits == 32 || dialogSecondaryAction == empty) {
                dialogSecondaryAction = OverviewEventAction(OnUpgrade, onEvent)
                composerImpl.updateRememberedValue(dialogSecondaryAction)
            }
            e3_2.c0(dialog, 0, primaryAction, dialogSecondaryAction as () -> Unit, composerImpl, 0)
            composerImpl.endReplaceGroup()
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    composerImpl.endRestartGroup()?.updateScope(BlueprintOverviewContentViewRestart(state, onEvent, onBack, changed, 1))
}

/**
 * Only onRetry has a dirty field (bits 1–2). The view is a column with the error title, a z2.c_2.g
 * call and a retry button whose content is ActionSlot.
 */
fun BlueprintOverviewErrorView(onRetry: () -> Unit, composer: Composer, changed: Int) {
    val composerImpl = composer as j0_2
    composerImpl.startRestartGroup(185383414)
    val dirty: Int = if ((changed and 6) == 0) {
        (if (composerImpl.changedInstance(onRetry)) 4 else 2) or changed
    } else {
        changed
    }
    // Example: changed = 0 and a false check give dirty = 2; 2 and 3 equals 2, so the second
    // argument is false. Any dirty of 4 or 6 makes it true.
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val sentryTag = Modifier.sentryTag("BlueprintOverviewErrorView")
        val fillSize = Modifier.fillMaxSize(1.0f)
        val rootModifier = sentryTag.then(fillSize.gradientBackground(b3.g_2.b(composerImpl).l, null))
        val measurePolicy = c9.z_2.a(Arrangement.Center, Alignment.CenterHorizontally, composerImpl, 54)
        val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = composerImpl.materialize(rootModifier)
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
        e3_2.w(
            w.v_2.P(composerImpl, R.string.blueprint_overview_error_title), b3.g_2.c(composerImpl).a.e.b,
            b3.g_2.a(composerImpl).f.c, Modifier.sentryTag("BlueprintOverviewErrorView"), null, 0, 0, 0, null,
            composerImpl, 0, 0, 2040,
        )
        z2.c_2.g(composerImpl, 0)
        val buttonModifier = Modifier.sentryTag("BlueprintOverviewErrorView")
        val buttonTextStyle = b3.g_2.c(composerImpl).a.c.b
        // `(dirty shl 15) and 0x70000` moves onRetry's field into the button's flag layout.
        // Example: dirty = 4 gives 0x20000, and ORed with 0x180000 the flags become 0x1A0000.
        e3_2.p(
            buttonModifier, x0_2(4, 8, null, 6, 20, 32, buttonTextStyle), null, null, null, onRetry, ActionSlot,
            composerImpl, 0x180000 or ((dirty shl 15) and 0x70000), 29,
        )
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    composerImpl.endRestartGroup()?.updateScope(BlueprintOverviewErrorViewRestart(onRetry, changed))
}

/**
 * With no parameters, the second argument of O is just `changed != 0`. The body is a box holding a
 * 24-unit d4_2 indicator with width argument 2.
 */
fun BlueprintOverviewLoadingView(composer: Composer, changed: Int) {
    val composerImpl = composer as j0_2
    composerImpl.startRestartGroup(328925084)
    if (composerImpl.shouldExecute(changed != 0, changed and 1)) {
        val sentryTag = Modifier.sentryTag("BlueprintOverviewLoadingView")
        val baseModifier = Modifier
        val fillSize = baseModifier.fillMaxSize(1.0f)
        val rootModifier = sentryTag.then(fillSize.gradientBackground(b3.g_2.b(composerImpl).l, null))
        val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
        val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = composerImpl.materialize(rootModifier)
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
        val indicatorColor = b3.g_2.a(composerImpl).h.d.a
        val sizeModifier = r2_2.l(baseModifier, 24f)
        d4_2.a(
            Modifier.sentryTag("BlueprintOverviewLoadingView").then(sizeModifier), indicatorColor, 2, 0L, 0, 0.0f,
            composerImpl, 390, 56,
        )
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    composerImpl.endRestartGroup()?.updateScope(BlueprintOverviewLoadingViewRestart(changed))
}

/**
 * The `defaults` bits mark parameters the caller left out: bit 1 for blueprintId and bit 4 for
 * onBack. viewModel's field is always forced to 0x10, so it never comes from a composer check.
 */
fun BlueprintOverviewScreen(
    blueprintId: String?,
    viewModel: BlueprintOverviewViewModel?,
    onBack: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as j0_2
    composerImpl.startRestartGroup(-529223144)
    val idDefault = defaults and 1
    val dirty: Int
    var currentId: String?
    if (idDefault != 0) {
        // A defaulted id gets field value 6 without any check. Its value is replaced with null
        // further down, on the path that resolves defaults.
        dirty = changed or 6
        currentId = blueprintId
    } else {
        currentId = blueprintId
        dirty = changed or if (composerImpl.changed(blueprintId)) 4 else 2
    }
    val dirtyWithViewModel = dirty or 0x10
    val onBackDefault = defaults and 4
    val dirtyAll: Int
    var currentOnBack: (() -> Unit)?
    if (onBackDefault != 0) {
        // 0x190 is 256|128|16, which also sets the viewModel bit. This branch starts from `dirty`,
        // not `dirtyWithViewModel`.
        dirtyAll = dirty or 0x190
        currentOnBack = onBack
    } else {
        currentOnBack = onBack
        dirtyAll = (if (composerImpl.changedInstance(onBack)) 256 else 128) or dirtyWithViewModel
    }
    var currentViewModel: BlueprintOverviewViewModel?
    if (composerImpl.shouldExecute((dirtyAll and 0x93) != 146, dirtyAll and 1)) {
        composerImpl.startDefaults()
        val empty = Composer.Empty
        val contentDirty: Int
        val screenViewModel: BlueprintOverviewViewModel
        // When bit 1 of changed is set and y() is false, the caller's viewModel is used as is and
        // must be non-null. Otherwise defaults are resolved and the view model is obtained from
        // the store owner.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            contentDirty = dirtyAll and 0x70.inv()
            screenViewModel = viewModel!!
        } else {
            if (idDefault != 0) {
                // A defaulted id becomes null, which means the load branch below is skipped.
                currentId = null
            }
            val storeOwner: ViewModelStoreOwner? = se.a_2.a(composerImpl)
            // With no store owner the view model cannot be obtained, so composition fails with
            // IllegalStateException.
            if (storeOwner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val scope = b0_2.f(storeOwner, composerImpl)
            // An owner that implements HasDefaultViewModelProviderFactory supplies its own
            // creation extras; any other owner gets CreationExtras.Empty.
            val extras = if (storeOwner is HasDefaultViewModelProviderFactory) {
                storeOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            screenViewModel = mk.i_2.L(
                BlueprintOverviewViewModel::class, storeOwner, null, scope, extras, composerImpl,
            ) as BlueprintOverviewViewModel
            // The viewModel field (0x70) is cleared so that only onBack's bits, masked by 0x380,
            // reach BlueprintOverviewContent. That function then computes its own state and
            // onEvent fields.
            contentDirty = dirtyAll and 0x70.inv()
            // The default onBack, which does nothing, is built once. After that it is reused, because
            // only the empty check guards it.
            if (onBackDefault != 0) {
                var noOpBack = composerImpl.rememberedValue()
                if (noOpBack == empty) {
                    noOpBack = {}
                    composerImpl.updateRememberedValue(noOpBack)
                }
                currentOnBack = noOpBack as () -> Unit
            }
        }
        currentViewModel = screenViewModel
        composerImpl.endDefaults()
        z2.b0_2.a(composerImpl, 0)
        // The load runs only for a non-null id. Its lambda is rebuilt when the view model or the
        // id differ, and the id is passed along with it to ea.s_2.g.
        if (currentId == null) {
            composerImpl.startReplaceGroup(738465685)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(738465686)
            val keysChanged = composerImpl.changedInstance(screenViewModel) or composerImpl.changed(currentId)
            var loadEffect = composerImpl.rememberedValue()
            if (keysChanged || loadEffect == empty) {
                loadEffect = BlueprintIdLoad(screenViewModel, currentId)
                composerImpl.updateRememberedValue(loadEffect)
            }
            ea.s_2.g(composerImpl, currentId, loadEffect as Function2<*, *, *>)
            composerImpl.endReplaceGroup()
        }
        wx.b_2.d(screenViewModel, composerImpl, 0)
        // uiState() is read through vn.a_2.j, and the `.value` is cast to BlueprintOverviewUiState
        // on every composition.
        val uiState = vn.a_2.j(screenViewModel.uiState(), composerImpl).value as BlueprintOverviewUiState
        val viewModelChanged = composerImpl.changedInstance(screenViewModel)
        var onEvent = composerImpl.rememberedValue()
        if (viewModelChanged || onEvent == empty) {
            // A reference to the view model's onEvent, bound to this view model.
            val eventReference = screenViewModel::onEvent
            composerImpl.updateRememberedValue(eventReference)
            onEvent = eventReference
        }
        BlueprintOverviewContent(uiState, onEvent as (Any?) -> Unit, currentOnBack!!, composerImpl, contentDirty and 0x380)
    } else {
        composerImpl.skipToGroupEnd()
        currentViewModel = viewModel
    }
    // On the path that skips the body, currentViewModel is the caller's argument, so the stored
    // object keeps whatever was passed in.
    composerImpl.endRestartGroup()?.updateScope(BlueprintOverviewScreenRestart(currentId, currentViewModel, currentOnBack, changed, defaults))
}

/**
 * Chooses a view by the runtime type of state. Loading, content and error each run inside their
 * own startReplaceGroup(...) group, and any other subtype throws from a0.a_2.e.
 */
fun BlueprintOverviewContent(
    state: BlueprintOverviewUiState,
    onEvent: (Any?) -> Unit,
    onBack: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as j0_2
    composerImpl.startRestartGroup(768029062)
    // Bit 8 of changed decides which composer check fills the state field: f when the bit is
    // clear, h when it is set.
    var dirty: Int = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composerImpl.changed(state) else composerImpl.changedInstance(state)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(onEvent)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(onBack)) 256 else 128
    }
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        if (state is BlueprintOverviewLoadingState) {
            composerImpl.startReplaceGroup(-658439676)
            BlueprintOverviewLoadingView(composerImpl, 0)
            composerImpl.endReplaceGroup()
        } else if (state is BlueprintOverviewContentState) {
            composerImpl.startReplaceGroup(-658437084)
            // 0x3fe keeps all three parameter fields (bits 1–9) and drops bit 0, so the content
            // view can reuse them without checking again.
            BlueprintOverviewContentView(state, onEvent, onBack, composerImpl, dirty and 0x3fe)
            composerImpl.endReplaceGroup()
        } else {
            if (state !is BlueprintOverviewErrorState) {
                throw a0.a_2.e(composerImpl, -658441238, false)
            }
            composerImpl.startReplaceGroup(-658431541)
            val onEventChanged = (dirty and 0x70) == 32
            var onRetry = composerImpl.rememberedValue()
            if (onEventChanged || onRetry == Composer.Empty) {
                // Retrying sends a refresh, which loads the blueprint again.
                onRetry = OverviewEventAction(OnRefresh, onEvent)
                composerImpl.updateRememberedValue(onRetry)
            }
            BlueprintOverviewErrorView(onRetry as () -> Unit, composerImpl, 0)
            composerImpl.endReplaceGroup()
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    composerImpl.endRestartGroup()?.updateScope(BlueprintOverviewContentRestart(state, onEvent, onBack, changed))
}

/**
 * Unlike the other functions, this one always ORs f(cost) into changed. CostRow emits a row whose
 * children depend on the cost subtype: a token icon plus one amount for FixedCost, or a 16-unit
 * icon with min, max and a suffix for CostRange.
 */
fun CostRow(cost: BlueprintCost, composer: Composer, changed: Int) {
    val composerImpl = composer as j0_2
    composerImpl.startRestartGroup(-1938052018)
    val dirty = changed or if (composerImpl.changed(cost)) 4 else 2
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val verticalAlignment = Alignment.CenterVertically
        val arrangement = c9.l_2.g(h0_2.b)
        Modifier.sentryTag("CostRow")
        val measurePolicy = k2_2.a(arrangement, verticalAlignment, composerImpl, 48)
        val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val baseModifier = Modifier
        val materializedModifier = composerImpl.materialize(baseModifier)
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
        if (cost is FixedCost) {
            composerImpl.startReplaceGroup(1230827962)
            e3_2.j(
                R.drawable.ic_tokens, b3.g_2.a(composerImpl).f.a, null,
                Modifier.sentryTag("CostRow").then(ys.a_2.M(baseModifier, b3.g_2.b(composerImpl).a)), composerImpl,
                384, 0,
            )
            e3_2.w(
                cost.value.toString(), b3.g_2.c(composerImpl).a.c.a, b3.g_2.a(composerImpl).f.a,
                Modifier.sentryTag("CostRow"), null, 0, 0, 0, null, composerImpl, 0, 0, 2040,
            )
            composerImpl.endReplaceGroup()
        } else {
            // Any BlueprintCost that is neither FixedCost nor CostRange throws, so a new subtype
            // needs its own branch here.
            if (cost !is CostRange) {
                throw a0.a_2.e(composerImpl, 316798091, false)
            }
            composerImpl.startReplaceGroup(1231414234)
            e3_2.j(
                R.drawable.ic_tokens, b3.g_2.a(composerImpl).f.a, null,
                Modifier.sentryTag("CostRow").then(r2_2.l(baseModifier, 16f)), composerImpl, 3456, 0,
            )
            val range = cost
            // Only the min text gets TextDecoration.LineThrough and different flag values (6, 1016). The max text
            // uses the same call shape as the fixed amount.
            e3_2.w(
                range.originalCost.toString(), b3.g_2.c(composerImpl).a.c.a, b3.g_2.a(composerImpl).f.a,
                Modifier.sentryTag("CostRow"), null, 0, 0, 0, TextDecoration.LineThrough, composerImpl, 0, 6, 1016,
            )
            e3_2.w(
                range.discountedCost.toString(), b3.g_2.c(composerImpl).a.c.a, b3.g_2.a(composerImpl).f.a,
                Modifier.sentryTag("CostRow"), null, 0, 0, 0, null, composerImpl, 0, 0, 2040,
            )
            // The suffix text is resolved through `suffix.i(composerImpl)` while composing, not
            // computed beforehand.
            e3_2.e(range.promotionalText.i(composerImpl), Modifier.sentryTag("CostRow"), null, composerImpl, 0)
            composerImpl.endReplaceGroup()
        }
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    composerImpl.endRestartGroup()?.updateScope(CostRowRestart(cost, changed))
}

/**
 * Fields: imageCount 4 or 2 and videoCount 32 or 16. Example: both checks false give dirty = 18
 * plus changed; with changed = 0, 18 and 0x13 = 18, so the second argument is false.
 */
fun OutputsRow(imageCount: Int, videoCount: Int, composer: Composer, changed: Int) {
    val composerImpl = composer as j0_2
    composerImpl.startRestartGroup(-1280972009)
    val dirty = (if (composerImpl.changed(imageCount)) 4 else 2) or changed or (if (composerImpl.changed(videoCount)) 32 else 16)
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        composerImpl.startReplaceGroup(1641516934)
        // Builds "<label>  [image icon] n [video icon] m" with inline icon placeholders.
        val textBuilder = AnnotatedString.Builder()
        textBuilder.append(w.v_2.P(composerImpl, R.string.blueprint_overview_generates))
        textBuilder.append("  ")
        // A count of zero or less adds neither its placeholder nor its number. Example: imageCount
        // 3 and videoCount 0 give label + two spaces + imageIcon + thin space + "3". With both
        // counts at zero, only the label and the two spaces remain.
        if (imageCount > 0) {
            t0_2.p(textBuilder, "imageIcon")
            textBuilder.append("\u2009")
            textBuilder.append(imageCount.toString())
        }
        if (videoCount > 0) {
            // The single space between the two sections is only added when both sections are
            // present.
            if (imageCount > 0) {
                textBuilder.append(" ")
            }
            t0_2.p(textBuilder, "videoIcon")
            textBuilder.append("\u2009")
            textBuilder.append(videoCount.toString())
        }
        val text = textBuilder.toAnnotatedString()
        composerImpl.endReplaceGroup()
        val iconPlaceholder = d0_2(16.sp, 16.sp)
        val inlineContentBuilder = kotlin.collections.createMapBuilder<String, androidx.compose.foundation.text.InlineTextContent>()
        // Map entries are added under the same count conditions as the placeholders, so every id
        // in the text has inline content and none is left over. Each entry uses a 16×16
        // placeholder.
        if (imageCount > 0) {
            inlineContentBuilder.put("imageIcon", q0_2(iconPlaceholder, CostSlot))
        }
        if (videoCount > 0) {
            inlineContentBuilder.put("videoIcon", q0_2(iconPlaceholder, OutputsSlot))
        }
        val inlineContent = kotlin.collections.build(inlineContentBuilder)
        Modifier.sentryTag("OutputsRow")
        val measurePolicy = k2_2.a(Arrangement.Start, Alignment.Top, composerImpl, 0)
        val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = composerImpl.materialize(Modifier)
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
        e3_2.x(
            text, b3.g_2.c(composerImpl).a.c.a, b3.g_2.a(composerImpl).f.a, Modifier.sentryTag("OutputsRow"),
            null, 0, 0, inlineContent, null, composerImpl, 0, 376,
        )
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    composerImpl.endRestartGroup()?.updateScope(OutputsRowRestart(imageCount, videoCount, changed))
}

/**
 * Only title (4 or 2) and onBack (32 or 16) are checked here. The contentAlignment and content
 * fields come only from changed.
 */
fun TransparentTitleBar(
    title: String,
    onBack: () -> Unit,
    contentAlignment: Alignment.Horizontal,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as j0_2
    composerImpl.startRestartGroup(1461698817)
    val dirty = changed or (if (composerImpl.changed(title)) 4 else 2) or (if (composerImpl.changedInstance(onBack)) 32 else 16)
    // 1170 is 1024|128|16|2, so the second argument can be false only when changed already sets
    // bits 128 and 1024. Example: changed = 0 with false checks gives dirty = 18, so the second
    // argument is true.
    if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        // In the wide branch, title and onBack are never used. Content is invoked directly in a
        // column aligned by contentAlignment.
        if (q1_2.b(composerImpl.consume(q1_2.a) as WindowSizeClass)) {
            // Wide layout: only the content, in a padded column.
            composerImpl.startReplaceGroup(-1203651917)
            val paddedModifier = c9.e_2.D(c9.e_2.B(Modifier, 76f, 0.0f, 2), 0.0f, 0.0f, 0.0f, h0_2.f, 7)
            val rootModifier = Modifier.sentryTag("TransparentTitleBar").then(paddedModifier)
            val measurePolicy = c9.z_2.a(Arrangement.Top, contentAlignment, composerImpl, 48)
            val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            val materializedModifier = composerImpl.materialize(rootModifier)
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
            content.invoke(ColumnScopeInstance, composerImpl, 54)
            // The first call closes the column node and the second closes the X group, in that
            // order.
            composerImpl.endNode()
            composerImpl.endReplaceGroup()
        } else {
            // Compact layout: a top app bar with title, back button and the content.
            composerImpl.startReplaceGroup(-1203359277)
            // The same containerColor is passed both into barColors and as a separate argument to
            // e3_2.F.
            val containerColor = Color.Transparent
            val barColors = b8_2.c(containerColor, b3.g_2.a(composerImpl).f.a, composerImpl, 54)
            val titleContent = oa.k_2.d(783129379, TitleBarTitleSlot(title), composerImpl)
            val barModifier = Modifier.sentryTag("TransparentTitleBar")
            val navigationIcon = oa.k_2.d(560802254, TitleBarBackSlot(onBack), composerImpl)
            // contentAlignment and content are also passed into the compact bar's content slot
            // in a column, so both branches honour the caller's alignment.
            val alignedContent = oa.k_2.d(483571179, TitleBarContentSlot(contentAlignment, content), composerImpl)
            e3_2.F(
                titleContent, TitleSlot, barModifier, navigationIcon, null, barColors, containerColor, 0.0f, null,
                false, null, alignedContent, composerImpl, 806882358, 48, 1428,
            )
            composerImpl.endReplaceGroup()
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    // The object is built from title, onBack, contentAlignment, content and the original changed
    // value, not from dirty.
    composerImpl.endRestartGroup()?.updateScope(TransparentTitleBarRestart(title, onBack, contentAlignment, content, changed))
}
