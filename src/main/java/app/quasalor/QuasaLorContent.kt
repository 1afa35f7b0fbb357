/*
 * Builds the edit-guidance screen. QuasaLorScreen obtains QuasaLorViewModel, connects the
 * image, video and media pickers so their results go back to the model, and passes the observed
 * QuasaLorState to GuidanceContent. GuidanceContent picks a compact layout or ScreenBody plus
 * a message overlay, depending on window size. ScreenBody adds DeleteDialog when
 * state.showDeleteDialog is true, and GuidanceImageSection shows the guidance media with
 * GuidanceImageActions and the matching picker sheet. Each function packs its arguments into
 * three-bit slots of an Int flag word, runs its body only when c.shouldExecute allows it, and ends by
 * storing a recompose block that holds its own arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("QuasaLorContent")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.quasalor

import androidx.compose.ui.unit.Density
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import callbacks.DialogButtonContent
import androidx.compose.runtime.currentComposer
import callbacks.DialogRecompose
import callbacks.EventLambda
import app.edit.ui.GuidanceEditScreenContent
import commonui.CommonUi
import commonui.WindowSizeClasses
import composeutil.ComposeErrors
import app.ui5.SpacingSize as CornerRadius
import app.ui5.dp
import designsystem.Spacing
import imageloading.AsyncImages
import app.imagesource.Custom as CustomResult
import app.imagesource.ImageSource
import imagesource.ImageSourcePicker
import app.imagesource.PickerState
import java.text.NumberFormat
import java.util.Locale
import layoututil.NodeUpdaters
import app.filter.EntryPoint
import app.filter.MediaPicker
import mediautil.MediaUrls
import scaffolds.GuidanceScaffolds
import scopes.LayoutRecomposeBlock
import uikit.ActionButtonStyles
import uikit.ActionsRecomposeBlock
import app.ui.components.DeleteGuidanceLabel
import app.ui.components.EditGuidanceIcon
import app.ui.components.GuidanceEditScreenSlot
import app.ui.components.ReplaceGuidanceLabel
import uikit.CommonComponents
import uikit.ContentRecomposeBlock
import uikit.GlassButtons
import uikit.ImageSizeLambda
import uikit.SheetVisibilityLambda
import uikit.ViewModelEffectLambda
import uikit.ViewModelRecomposeBlock
import app.video.picker.Custom as CustomVideoSource
import app.video.picker.SourceViewState
import app.video.picker.VideoSource
import videosource.VideoSourcePicker
import ea.*
import qc.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.viewmodel.CreationExtras
import dev.chrisbanes.haze.HazeState
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Each content value is built once at file load by composableLambdaInstance from a fixed constant,
 * false and a content object. ButtonLambda and ActionLambda feed DeleteDialog's ConfirmDialog, ColorLambda feeds
 * RemoteImage, and TitleLambda and SubtitleLambda feed the two glass buttons.
 */
val ImageLambda = composableLambdaInstance(247756198, false, GuidanceEditScreenContent())
val BottomSheetLambda = composableLambdaInstance(-1966302657, false, GuidanceEditScreenSlot())
val ScreenLambda = composableLambdaInstance(1819315196, false, EditGuidanceIcon())
val ColorLambda = composableLambdaInstance(
    -102046399,
    false,
    androidx.credentials.playservices.controllers.identityauth.getsigninintent.GuidanceImagePlaceholder(),
)
val TitleLambda = composableLambdaInstance(-888236729, false, ReplaceGuidanceLabel())
val SubtitleLambda = composableLambdaInstance(-1312873858, false, DeleteGuidanceLabel())
val ButtonLambda = composableLambdaInstance(
    -1479087139,
    false,
    androidx.credentials.playservices.controllers.identityauth.getsigninintent.DeleteGuidanceDialogTitle(),
)
val ActionLambda = composableLambdaInstance(
    -2023959713,
    false,
    androidx.credentials.playservices.controllers.identityauth.getsigninintent.DeleteGuidanceDialogBody(),
)

/**
 * Shows a confirm dialog whose title, subtitle and cancel callback all capture onConfirm.
 * onConfirm owns bits 1–3 of flags; those bits are set to 4 or 2 from c.changedInstance(onConfirm) only when the
 * caller left them at zero in changed.
 */
fun DeleteDialog(
    onConfirm: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val c = composer as ea.j0_2
    c.startRestartGroup(-693082367)
    val flags = if (changed and 6 == 0) (if (c.changedInstance(onConfirm)) 4 else 2) or changed else changed
    // The second argument tests whether bits 0–1 of flags differ from exactly 2. For example,
    // flags 2 or 6 give false, while 4 or 5 give true.
    if (c.shouldExecute(flags and 3 != 2, flags and 1)) {
        val title = oa.k_2.d(1998571296, DialogButtonContent(6, onConfirm), c)
        val subtitle = oa.k_2.d(1726135009, DialogButtonContent(7, onConfirm), c)
        // flags and 14 equals 4 only when onConfirm's slot holds its c.changedInstance-true value alone. The
        // cancel lambda is rebuilt in that case, or when the slot read back is the sentinel
        // Composer.Empty; otherwise the value read back is used as is.
        val onConfirmChanged = flags and 14 == 4
        var onCancel = c.rememberedValue()
        if (onConfirmChanged || onCancel == Composer.Empty) {
            onCancel = EventLambda(22, onConfirm)
            c.updateRememberedValue(onCancel)
        }
        CommonUi.ConfirmDialog(
            null,
            ButtonLambda,
            null,
            ActionLambda,
            title,
            subtitle,
            onCancel as () -> Unit,
            Modifier.sentryTag("DeleteDialog"),
            c,
            224304,
            133,
        )
    } else {
        c.skipToGroupEnd()
    }
    // Whether or not the body ran, a non-null result of c.endRestartGroup() receives a DialogRecompose holding
    // changed and onConfirm.
    c.endRestartGroup()?.updateScope(DialogRecompose(changed, 1, onConfirm))
}

/**
 * Each argument owns a three-bit slot starting at bit 1: state 2/4, onConfirm 16/32, and so on up
 * to onDismiss 4194304/8388608 and snackbarState 33554432/67108864. A slot is filled from c.changedInstance or
 * c.changed only when the caller passed it as zero in changed.
 */
fun ScreenBody(
    state: QuasaLorState,
    onConfirm: (Any?) -> Unit,
    showDaldaZaEdit: Boolean,
    imageSource: PickerState,
    videoSource: SourceViewState,
    isEnabled: Boolean,
    onCancel: () -> Unit,
    onDismiss: () -> Unit,
    snackbarState: PaddingValues?,
    composer: Composer,
    changed: Int,
    changed2: Int,
) {
    val c = composer as ea.j0_2
    c.startRestartGroup(2137371856)
    var flags = if (changed and 6 == 0) (if (c.changedInstance(state)) 4 else 2) or changed else changed
    if (changed and 48 == 0) flags = flags or if (c.changedInstance(onConfirm)) 32 else 16
    if (changed and 384 == 0) flags = flags or if (c.changed(showDaldaZaEdit)) 256 else 128
    if (changed and 3072 == 0) flags = flags or if (c.changed(imageSource)) 2048 else 1024
    if (changed and 24576 == 0) flags = flags or if (c.changed(videoSource)) 16384 else 8192
    if (changed and 196608 == 0) flags = flags or if (c.changed(isEnabled)) 131072 else 65536
    if (changed and 1572864 == 0) flags = flags or if (c.changedInstance(onCancel)) 1048576 else 524288
    if (changed and 12582912 == 0) flags = flags or if (c.changedInstance(onDismiss)) 8388608 else 4194304
    // bit 256 of changed2 marks snackbarState as left to its default
    val flags2 = changed2 and 256
    var snackbar = snackbarState
    // When snackbarState is defaulted, 100663296 (33554432 + 67108864) sets both bits of its slot
    // without testing it, and the body then replaces the value with null.
    if (flags2 != 0) flags = flags or 100663296
    else if (changed and 100663296 == 0) flags = flags or if (c.changed(snackbarState)) 67108864 else 33554432
    // 38347923 keeps bit 0 plus the lowest bit of each of the nine slots. The test is false only
    // when bit 0 is clear and every slot holds its low bit, as when all arguments took their false
    // values 2, 16, 128 and so on.
    if (c.shouldExecute(flags and 38347923 != 38347922, flags and 1)) {
        if (flags2 != 0) snackbar = null
        // (flags shr 24 and 14) moves snackbarState's slot from bits 25–27 down to bits 1–3,
        // matching its place as the scaffold's first argument; 48 fills the slot of the content
        // argument.
        GuidanceScaffolds.InsetsScaffold(
            snackbar,
            oa.k_2.d(
                -1265847374,
                QuasaLorLambda(onConfirm, state, imageSource, videoSource, isEnabled, onCancel, onDismiss, showDaldaZaEdit),
                c,
            ),
            c,
            (flags shr 24 and 14) or 48,
        )
        // DeleteDialog receives onConfirm's slot, moved from bits 4–6 to 1–3 by shr 3 and 14. Each
        // branch opens with its own c.startReplaceGroup constant and closes with c.endReplaceGroup(), and that
        // pairing has to be kept if either branch changes.
        if (state.showDeleteDialog) {
            c.startReplaceGroup(1562604109)
            DeleteDialog(onConfirm, c, flags shr 3 and 14)
            c.endReplaceGroup()
        } else {
            c.startReplaceGroup(1562639666)
            c.endReplaceGroup()
        }
    } else {
        c.skipToGroupEnd()
    }
    // The recompose block receives snackbar, which is null after defaulting, together with the
    // original changed and changed2.
    c.endRestartGroup()?.updateScope(ContentRecomposeBlock(state, onConfirm, showDaldaZaEdit, imageSource, videoSource, isEnabled, onCancel, onDismiss, snackbar, changed, changed2))
}

fun QuasaLorScreen(
    viewModel: QuasaLorViewModel?,
    composer: Composer,
    changed: Int,
) {
    var vm = viewModel
    val c = composer as ea.j0_2
    c.startRestartGroup(493106237)
    // Bit 1 is always set here, so the body test depends only on bit 0 of changed.
    val flags = changed or 2
    if (c.shouldExecute(flags and 3 != 2, flags and 1)) {
        c.startDefaults()
        // When bit 0 of changed is set and c.defaultsInvalid returns false, the passed viewModel is kept.
        // Otherwise the model is resolved again from the current ViewModelStoreOwner.
        if (changed and 1 != 0 && !c.defaultsInvalid) {
            c.skipToGroupEnd()
        } else {
            // A missing owner throws IllegalStateException through error(). The creation extras
            // come from the owner when it implements HasDefaultViewModelProviderFactory, otherwise
            // from CreationExtras.Empty, and they go with koinScope to mk.i_2.L.
            val owner: androidx.lifecycle.ViewModelStoreOwner = se.a_2.a(c)
                ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val koinScope = mk.b0_2.f(owner, c)
            val creationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            vm = mk.i_2.L(QuasaLorViewModel::class, owner, null, koinScope, creationExtras, c) as QuasaLorViewModel
        }
        c.endDefaults()
        val model = vm as QuasaLorViewModel
        GuidanceScaffolds.ViewModelEffects(model, c, 0)
        // The state read here may be null, in which case guidance is null and entryPoint falls
        // back to EntryPoint.ImageGen for both source menus.
        val s = vn.a_2.j(model.uiState, c).value as QuasaLorState?
        val imageSource = ImageSourcePicker.rememberImageSourceState(c)
        val videoSource = VideoSourcePicker.rememberVideoSourceState(c)
        val empty = Composer.Empty
        var sourceVisible = c.rememberedValue()
        // sourceVisible is created once as mutableStateOf(false). That same holder, guided, is captured
        // by all four SheetVisibilityLambda values, and its value becomes GuidanceContent's
        // isEnabled.
        if (sourceVisible == empty) {
            sourceVisible = mutableStateOf(false)
            c.updateRememberedValue(sourceVisible)
        }
        val guided = sourceVisible as MutableState<Boolean>
        val states = s is QuasaLorState
        val guidance = if (states) s else null
        var openImageSheet = c.rememberedValue()
        if (openImageSheet == empty) {
            openImageSheet = SheetVisibilityLambda(1, guided)
            c.updateRememberedValue(openImageSheet)
        }
        // Callbacks that capture model are rebuilt whenever c.changedInstance(model) is true or their slot is
        // empty. Callbacks that capture only guided are built just once.
        val imageChanged = c.changedInstance(model)
        var imageCallback = c.rememberedValue()
        if (imageChanged || imageCallback == empty) {
            imageCallback = MediaPickCallback(model, 0)
            c.updateRememberedValue(imageCallback)
        }
        // This key is the same literal that GuidanceImageSection passes to ImageSourcePickerSheet,
        // so the two should be changed together. Picked images reach the model through
        // MediaPickCallback(model, 0), and videos through variant 1.
        val imageResult = CustomResult("edit_guidance_picked_image_result_key", imageCallback as (Any?) -> Unit)
        ImageSourcePicker.ImageSourceMenu(
            imageSource, openImageSheet as () -> Unit, imageResult,
            guidance?.entryPoint ?: EntryPoint.ImageGen, null, c, 48,
        )
        var openVideoSheet = c.rememberedValue()
        if (openVideoSheet == empty) {
            openVideoSheet = SheetVisibilityLambda(2, guided)
            c.updateRememberedValue(openVideoSheet)
        }
        val videoChanged = c.changedInstance(model)
        var videoCallback = c.rememberedValue()
        if (videoChanged || videoCallback == empty) {
            videoCallback = MediaPickCallback(model, 1)
            c.updateRememberedValue(videoCallback)
        }
        val videoKey = CustomVideoSource("edit_guidance_picked_video_result_key", videoCallback as (Any?) -> Unit)
        VideoSourcePicker.VideoSourceMenu(
            videoSource, openVideoSheet as () -> Unit, videoKey,
            guidance?.entryPoint ?: EntryPoint.ImageGen, null, c, 48,
        )
        // MediaPickerSheet gets guidance?.pickerConfig, which is null while no QuasaLorState is
        // present. Picks go to MediaPickCallback(model, 2) and closing goes to
        // ViewModelAction(model, 0).
        val detail = guidance?.pickerConfig
        val pickedChanged = c.changedInstance(model)
        var onPicked = c.rememberedValue()
        if (pickedChanged || onPicked == empty) {
            onPicked = MediaPickCallback(model, 2)
            c.updateRememberedValue(onPicked)
        }
        val closeChanged = c.changedInstance(model)
        var onClose = c.rememberedValue()
        if (closeChanged || onClose == empty) {
            onClose = ViewModelAction(model, 0)
            c.updateRememberedValue(onClose)
        }
        MediaPicker.MediaPickerSheet(
            detail,
            onPicked as (Any?) -> Unit,
            onClose as () -> Unit,
            Modifier.sentryTag("QuasaLorScreen"),
            null,
            null,
            c,
            0,
            56,
        )
        val eventChanged = c.changedInstance(model)
        var onEvent = c.rememberedValue()
        if (eventChanged || onEvent == empty) {
            // onEvent, a bound reference to model.onEvent, is what GuidanceContent and everything
            // below it receive as onConfirm.
            onEvent = model::onEvent
            c.updateRememberedValue(onEvent)
        }
        val showSheet = guided.value as Boolean
        var onShow = c.rememberedValue()
        if (onShow == empty) {
            onShow = SheetVisibilityLambda(3, guided)
            c.updateRememberedValue(onShow)
        }
        var onHide = c.rememberedValue()
        if (onHide == empty) {
            onHide = SheetVisibilityLambda(4, guided)
            c.updateRememberedValue(onHide)
        }
        // changed 1769472 is 65536 + 131072 + 524288 + 1048576. It sets both bits of the onCancel
        // slot (bits 16–18) and the onDismiss slot (bits 19–21), which GuidanceContent never fills
        // itself.
        GuidanceContent(
            state = s,
            onConfirm = onEvent as (Any?) -> Unit,
            imageSource = imageSource,
            videoSource = videoSource,
            isEnabled = showSheet,
            onCancel = onShow as () -> Unit,
            onDismiss = onHide as () -> Unit,
            composer = c,
            changed = 1769472,
        )
        val effectChanged = c.changedInstance(model)
        var effect = c.rememberedValue()
        if (effectChanged || effect == empty) {
            effect = ViewModelEffectLambda(3, model)
            c.updateRememberedValue(effect)
        }
        // ViewModelEffectLambda(3, model) is rebuilt with the model and is handed to
        // org.slf4j.helpers.k_2.b after all other content.
        org.slf4j.helpers.k_2.b(effect as Function2<Any?, Any?, Any?>, c, 0)
    } else {
        c.skipToGroupEnd()
    }
    // vm is the resolved model when the body resolved one, and the passed argument otherwise.
    c.endRestartGroup()?.updateScope(ViewModelRecomposeBlock(vm, changed, 7))
}

/**
 * Slots run state 2/4, onConfirm 16/32, imageSource 128/256, videoSource 1024/2048 and isEnabled
 * 8192/16384. Unlike the other functions, every one of these five is ORed in regardless of
 * changed.
 */
fun GuidanceContent(
    state: QuasaLorState?,
    onConfirm: (Any?) -> Unit,
    imageSource: PickerState,
    videoSource: SourceViewState,
    isEnabled: Boolean,
    onCancel: () -> Unit,
    onDismiss: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val c = composer as ea.j0_2
    c.startRestartGroup(-55067862)
    var f = changed
    f = f or if (c.changed(state)) 4 else 2
    f = f or if (c.changedInstance(onConfirm)) 32 else 16
    f = f or if (c.changed(imageSource)) 256 else 128
    f = f or if (c.changed(videoSource)) 2048 else 1024
    f = f or if (c.changed(isEnabled)) 16384 else 8192
    // 599187 covers bit 0 and the low bits of all seven slots. The onCancel and onDismiss low bits
    // (16 and 19) come only from changed.
    if (c.shouldExecute(f and 599187 != 599186, f and 1)) {
        val compact = WindowSizeClasses.isCompact(c.consume(WindowSizeClasses.LocalWindowSize) as WindowSizeClass)
        val onConfirmBits = f and 112
        val empty = Composer.Empty
        var onBack = c.rememberedValue()
        // onConfirmBits equals 32 when onConfirm's slot took its c.changedInstance-true value alone. The
        // EventLambda variants 18 to 21 are rebuilt only then, or when their slot is empty.
        if (onConfirmBits == 32 || onBack == empty) {
            onBack = EventLambda(18, onConfirm)
            c.updateRememberedValue(onBack)
        }
        // onBack is handed to e00.g_2.a before the state check runs.
        e00.g_2.a(false, onBack as () -> Unit, c, 0)
        // A state that is not an QuasaLorState, including null, throws the error built by
        // ComposeErrors.unexpectedStateError. QuasaLorScreen passes its nullable state
        // straight in, so the state must exist by this point.
        if (state !is QuasaLorState) {
            throw ComposeErrors.unexpectedStateError(c, -1380593099, false)
        }
        c.startReplaceGroup(151341484)
        // In compact width, CompactLayout takes the snackbar state, two onConfirm lambdas and
        // EditDialogContent, which captures every argument. The wide branch uses ScreenBody
        // without guidance-type editing and adds MessageOverlay.
        if (compact) {
            c.startReplaceGroup(151356612)
            val sb = state.snackbarState
            var onShow = c.rememberedValue()
            if (onConfirmBits == 32 || onShow == empty) {
                onShow = EventLambda(19, onConfirm)
                c.updateRememberedValue(onShow)
            }
            var onHide = c.rememberedValue()
            if (onConfirmBits == 32 || onHide == empty) {
                onHide = EventLambda(20, onConfirm)
                c.updateRememberedValue(onHide)
            }
            GuidanceScaffolds.CompactLayout(
                sb,
                onShow as () -> Unit,
                onHide as () -> Unit,
                oa.k_2.d(197495986, EditDialogContent(state, onConfirm, imageSource, videoSource, isEnabled, onCancel, onDismiss), c),
                c,
                3072,
            )
            c.endReplaceGroup()
        } else {
            c.startReplaceGroup(152168595)
            // This remaps slots into ScreenBody's layout. f and 14 keeps state and onConfirmBits
            // keeps onConfirm, while shl 3 moves imageSource from 7–9 to 10–12, videoSource from
            // 10–12 to 13–15 and isEnabled from 13–15 to 16–18. 384 fills showDaldaZaEdit,
            // 14155776 fills onCancel and onDismiss, and changed2 256 defaults snackbarState to
            // null.
            val shifted = f shl 3
            ScreenBody(
                state = state,
                onConfirm = onConfirm,
                showDaldaZaEdit = false,
                imageSource = imageSource,
                videoSource = videoSource,
                isEnabled = isEnabled,
                onCancel = onCancel,
                onDismiss = onDismiss,
                snackbarState = null,
                composer = c,
                changed = (shifted and 458752) or ((f and 14) or 384 or onConfirmBits or (shifted and 7168) or (57344 and shifted)) or 14155776,
                changed2 = 256,
            )
            val sb = state.snackbarState
            var onMessageDismiss = c.rememberedValue()
            if (onConfirmBits == 32 || onMessageDismiss == empty) {
                onMessageDismiss = EventLambda(21, onConfirm)
                c.updateRememberedValue(onMessageDismiss)
            }
            CommonComponents.MessageOverlay(sb, null, onMessageDismiss as () -> Unit, c, 0, 2)
            c.endReplaceGroup()
        }
        // This c.endReplaceGroup() closes the c.startReplaceGroup(151341484) that was opened before the layout
        // choice.
        c.endReplaceGroup()
    } else {
        c.skipToGroupEnd()
    }
    c.endRestartGroup()?.updateScope(LayoutRecomposeBlock(state, onConfirm, imageSource, videoSource, isEnabled, onCancel, onDismiss, changed))
}

/**
 * f starts from changed or 6, which fills the modifier slot. It then ORs in slots for the nine
 * other arguments, from guidanceImage 16/32 up to onConfirm 268435456/536870912.
 */
fun GuidanceImageSection(
    modifier: Modifier,
    guidanceImage: String?,
    videoDurationSec: Double?,
    isVideoEnabled: Boolean,
    imageSource: PickerState,
    videoSource: SourceViewState,
    enabled: Boolean,
    onCancel: () -> Unit,
    onDismiss: () -> Unit,
    onConfirm: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val topStart = Alignment.TopStart
    val c = composer as ea.j0_2
    c.startRestartGroup(-539930996)
    var f = changed or 6
    f = f or if (c.changed(guidanceImage)) 32 else 16
    f = f or if (c.f(videoDurationSec)) 256 else 128
    f = f or if (c.changed(isVideoEnabled)) 2048 else 1024
    f = f or if (c.changed(imageSource)) 16384 else 8192
    f = f or if (c.changed(videoSource)) 131072 else 65536
    f = f or if (c.changed(enabled)) 1048576 else 524288
    f = f or if (c.changedInstance(onCancel)) 8388608 else 4194304
    f = f or if (c.changedInstance(onDismiss)) 67108864 else 33554432
    f = f or if (c.changedInstance(onConfirm)) 536870912 else 268435456
    val resultModifier: Modifier
    // 306783379 holds bit 0 and the low bit of each of the ten slots. The test is false only when
    // bit 0 is clear and every argument took its false value.
    if (c.shouldExecute(f and 306783379 != 306783378, f and 1)) {
        val size = yt.d_2.i(c)
        val empty = Composer.Empty
        var displaySize = c.rememberedValue()
        // multiplier starts at 1.0 and is captured by the image callbacks below. The outer box
        // ratio clamps it to at least 0.75, so 0.5 becomes 0.75 while 1.33 stays 1.33.
        if (displaySize == empty) {
            displaySize = mutableFloatStateOf(1.0f)
            c.updateRememberedValue(displaySize)
        }
        val multiplier = displaySize as MutableFloatState
        // isPlaying is true only for a non-null guidanceImage that MediaUrls.isVideo accepts after
        // parsing. It selects both the media view and the picker sheet.
        val isPlaying = guidanceImage != null && MediaUrls.isVideo(MediaUrls.parse(guidanceImage))
        val size2 = multiplier.floatValue
        val displaySize2 = if (size2 < 0.75f) 0.75f else size2
        val outerTag = Modifier.sentryTag("GuidanceImage")
        val base = Modifier
        val ratioModifier = base.fillMaxWidth(1.0f).aspectRatio(displaySize2, false)
        val radius = CornerRadius.Small
        val imageSize2 = outerTag.then(ratioModifier.clip(RoundedCornerShape(radius.dp)))
        // Box that holds the guidance image
        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.BottomEnd, false)
        val hash = c.compositeKeyHashCode.hashCode()
        val localMap = c.currentCompositionLocalMap
        val boxModifier = c.materialize(imageSize2)
        val nodeFactory = ComposeUiNode.Constructor
        // The box node is opened with c.startReusableNode(), then c.createNode(nodeFactory) or c.useNode() depending on
        // c.inserting. Its policy, local map, hash and modifier then go through the ComposeUiNode
        // setters in this order, and the actions box repeats the sequence.
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(nodeFactory)
        } else {
            c.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        ea.s_2.I(c, boxPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        ea.s_2.I(c, localMap, setLocalMap)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        ea.s_2.I(c, hash, setHash)
        val onHashSet = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        ea.s_2.E(c, onHashSet)
        val setModifier = ComposeUiNode.SetModifier
        ea.s_2.I(c, boxModifier, setModifier)
        val boxScope = BoxScopeInstance
        if (isPlaying) {
            c.startReplaceGroup(1505422904)
            // captureId appends "#guidance-details" to the url. Unlike the outer box, the inner
            // ratio reads multiplier without the 0.75 clamp.
            val captureId = "$guidanceImage#guidance-details"
            val imageSize = c9.r2_2.s(base.fillMaxSize(1.0f), null, 3)
            val ratioSize = imageSize.aspectRatio(multiplier.floatValue, false)
            val imageModifier = Modifier.sentryTag("GuidanceImage").then(ratioSize)
            val imageExtraModifier = Modifier.sentryTag("GuidanceImage")
            var onRatio = c.rememberedValue()
            if (onRatio == empty) {
                onRatio = AspectRatioLambda(multiplier, 0)
                c.updateRememberedValue(onRatio)
            }
            CommonComponents.RemoteImage(
                captureId, ColorLambda, false, imageModifier, imageExtraModifier, false, true, false, false, true, true,
                null, null, null, null, onRatio as (Any?) -> Unit, c, 14156208, 1572918, 62256,
            )
            // The badge appears only when videoDurationSec is non-null. It is formatted by
            // CommonUi.formatDuration and aligned to topStart with edge padding.
            if (videoDurationSec != null) {
                c.startReplaceGroup(1506276923)
                CommonComponents.DurationBadge(
                    CommonUi.formatDuration(videoDurationSec),
                    Modifier.sentryTag("GuidanceImage").then(c9.e_2.z(with(boxScope) { base.align(topStart) }, Spacing.edgePadding.value)),
                    null,
                    c,
                    0,
                )
                c.endReplaceGroup()
            } else {
                c.startReplaceGroup(1506543120)
                c.endReplaceGroup()
            }
            c.endReplaceGroup()
        } else {
            c.startReplaceGroup(1506592844)
            val imageShimmerModifier = CommonUi.placeholderBackground(
                base.fillMaxSize(1.0f),
                Modifier.sentryTag("GuidanceImage").then(CommonUi.hazeSourceModifier(base, size, c, 0)),
                Modifier.sentryTag("GuidanceImage"),
                c,
                2,
            )
            val imageShimmerModifierExtraModifier = Modifier.sentryTag("GuidanceImage").then(imageShimmerModifier)
            // 1879048192 masks onConfirm's slot (bits 28–30). 536870912 means that slot holds its
            // c.changedInstance-true value alone, and in that case ImageSizeLambda is rebuilt.
            val onConfirmChanged = f and 1879048192 == 536870912
            var onLoaded = c.rememberedValue()
            if (onConfirmChanged || onLoaded == empty) {
                onLoaded = ImageSizeLambda(9, multiplier, onConfirm)
                c.updateRememberedValue(onLoaded)
            }
            // (f shr 3 and 14) moves guidanceImage's slot from bits 4–6 to 1–3.
            AsyncImages.LoadingImage(
                guidanceImage,
                imageShimmerModifierExtraModifier,
                onLoaded as (Any?) -> Unit,
                null,
                c,
                (f shr 3 and 14) or 48,
                6,
                31608,
            )
            c.endReplaceGroup()
        }
        // Box in the bottom end corner holding the action buttons
        val actionsModifier = Modifier.sentryTag("GuidanceImage")
            .then(c9.e_2.D(with(boxScope) { base.align(Alignment.BottomCenter) }, 0.0f, 0.0f, 0.0f, Spacing.edgePadding.value, 7))
        val actionsPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
        val actionsHash = c.compositeKeyHashCode.hashCode()
        val actionsMap = c.currentCompositionLocalMap
        val actionsBoxModifier = c.materialize(actionsModifier)
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(nodeFactory)
        } else {
            c.useNode()
        }
        ea.s_2.I(c, actionsPolicy, setMeasurePolicy)
        ea.s_2.I(c, actionsMap, setLocalMap)
        NodeUpdaters.setCompositeKeyHash(actionsHash, c, setHash, c, onHashSet)
        ea.s_2.I(c, actionsBoxModifier, setModifier)
        var onRemove = c.rememberedValue()
        // onRemove is rebuilt under the same onConfirm test. GuidanceImageActions receives
        // onCancel, whose slot is moved from bits 22–24 to 4–6 by shr 18 and 112, followed by
        // onRemove.
        if (f and 1879048192 == 536870912 || onRemove == empty) {
            onRemove = EventCallback(2, onConfirm)
            c.updateRememberedValue(onRemove)
        }
        val shifted = f shr 18
        GuidanceImageActions(size, onCancel, onRemove as () -> Unit, c, shifted and 112)
        // The sheet flags are remapped the same way. shifted carries enabled (14) and onDismiss
        // (896), and 3072 fills the rememberSpacing slot. videoSource comes from f shr 12 and
        // imageSource from f shr 9, while isVideoEnabled moves to bits 19–21 via shl 9.
        if (isPlaying) {
            c.startReplaceGroup(-97502128)
            VideoSourcePicker.VideoSourcePickerSheet(
                enabled, videoSource, onDismiss, rememberSpacing(c), 0L, isVideoEnabled, c,
                (shifted and 14) or 3072 or (f shr 12 and 112) or (shifted and 896) or (3670016 and (f shl 9)),
            )
            c.endReplaceGroup()
        } else {
            c.startReplaceGroup(-97091006)
            ImageSourcePicker.ImageSourcePickerSheet(
                enabled, imageSource, onDismiss, "edit_guidance_picked_image_result_key", rememberSpacing(c), 0L, c,
                (shifted and 14) or 3072 or (f shr 9 and 112) or (shifted and 896),
                32,
            )
            c.endReplaceGroup()
        }
        // These two calls close the actions box and then the image box.
        c.endNode()
        c.endNode()
        // The recompose block receives base when the body ran and the caller's modifier otherwise.
        resultModifier = base
    } else {
        c.skipToGroupEnd()
        resultModifier = modifier
    }
    c.endRestartGroup()?.updateScope(ActionCallbackWrapper(resultModifier, guidanceImage, videoDurationSec, isVideoEnabled, imageSource, videoSource, enabled, onCancel, onDismiss, onConfirm, changed))
}

/**
 * Both buttons share state and a 6-unit rounded shape; the second one adds
 * ActionButtonStyles.secondary. The slots are state 2/4, onConfirm 16/32 and onCancel 128/256, and
 * comparing 147 against 146 is the same bit-0 and low-bit test used by the larger functions.
 */
fun GuidanceImageActions(
    state: HazeState,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val c = composer as ea.j0_2
    c.startRestartGroup(-463694898)
    var f = if (changed and 6 == 0) (if (c.changed(state)) 4 else 2) or changed else changed
    if (changed and 48 == 0) f = f or if (c.changedInstance(onConfirm)) 32 else 16
    if (changed and 384 == 0) f = f or if (c.changedInstance(onCancel)) 256 else 128
    if (c.shouldExecute(f and 147 != 146, f and 1)) {
        Modifier.sentryTag("GuidanceImageActions")
        // Row holding the two action buttons
        val rowState = c9.k2_2.a(c9.l_2.g(Spacing.rowGap.value), Alignment.Top, c, 0)
        val scope = c.compositeKeyHashCode.hashCode()
        val map = c.currentCompositionLocalMap
        val primaryMod = c.materialize(Modifier)
        val nodeFactory = ComposeUiNode.Constructor
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(nodeFactory)
        } else {
            c.useNode()
        }
        ea.s_2.I(c, rowState, ComposeUiNode.SetMeasurePolicy)
        ea.s_2.I(c, map, ComposeUiNode.SetResolvedCompositionLocals)
        ea.s_2.I(c, scope, ComposeUiNode.SetCompositeKeyHash)
        ea.s_2.E(c, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        ea.s_2.I(c, primaryMod, ComposeUiNode.SetModifier)
        val primaryFilledRowRowState = Modifier.sentryTag("GuidanceImageActions")
        val cornerRadius = 6f
        val shape = l9.e_2.a(cornerRadius)
        // shl 18 moves state to bits 19–21 (mask 3670016) and onConfirm to bits 22–24 (mask
        // 29360128). The second button uses shl 15 so that onCancel lands in bits 22–24, and
        // 100663296 fills the content-lambda slot for both buttons.
        val shifted = f shl 18
        val buttonFlags = (3670016 and shifted) or 100663296
        GlassButtons.GlassIconButton(
            primaryFilledRowRowState, null, shape, null, null, null, state, onConfirm, { TitleLambda(this, currentComposer, 0) }, c,
            buttonFlags or (shifted and 29360128), 59,
        )
        GlassButtons.GlassIconButton(
            Modifier.sentryTag("GuidanceImageActions"), null, l9.e_2.a(cornerRadius), null, ActionButtonStyles.secondary,
            null, state, onCancel, { SubtitleLambda(this, currentComposer, 0) }, c, buttonFlags or (f shl 15 and 29360128), 43,
        )
        c.endNode()
    } else {
        c.skipToGroupEnd()
    }
    c.endRestartGroup()?.updateScope(ActionsRecomposeBlock(state, onConfirm, onCancel, changed, 7))
}

/**
 * Uses the locale's grouping and separators and keeps at most one fraction digit. For example,
 * 1234.56 with Locale.US gives "1,234.6", and 3.0 gives "3" because no minimum fraction digits are
 * set.
 */
fun formatDecimal(value: Double, locale: Locale): String {
    val fmt = NumberFormat.getNumberInstance(locale)
    fmt.maximumFractionDigits = 1
    val formatted = fmt.format(value)
    return formatted
}

/**
 * Reads the value under LocalDensity as Density, applies its Q to Spacing.sheetInset, and wraps the
 * result in OffsetPositionProvider. The wrapper is rebuilt when c.changed(small) is true or the slot is empty;
 * both picker sheets call this for their spacing argument.
 */
fun rememberSpacing(composer: Composer): OffsetPositionProvider {
    val density = LocalDensity
    val c = composer as ea.j0_2
    val small = (c.consume(density) as Density).Q(Spacing.sheetInset)
    val px = c.changed(small)
    var wrapImageUri = c.rememberedValue()
    if (px || wrapImageUri == Composer.Empty) {
        wrapImageUri = OffsetPositionProvider(small)
        c.updateRememberedValue(wrapImageUri)
    }
    return wrapImageUri as OffsetPositionProvider
}
