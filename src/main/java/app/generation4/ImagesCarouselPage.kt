/*
 * Renders one page of the images carousel as a composable lambda, given the page index and a
 * composer. It looks up the page's display variation and opens a box sized by the generation's
 * aspect ratio. Inside the box it shows one of three things: an alert icon with a message, a
 * zoomable motion player when motionUrl is set, or a zoomable still image. A scrim with a progress
 * indicator can sit on top. The motion player's error callback is bound to the same saveable state
 * whose value switches the page to the error view. Callbacks are stored in composer slots and
 * rebuilt only when their inputs change. Every startReplaceGroup and startReusableNode must be
 * closed in matching order.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.generation4

import ai.leonardo.leonardo.R
import app.callbacks.HashUtils
import app.imagegen.schema.ModuleFactory
import app.lambdas.StateCallback
import app.designsystem.state.Dimens
import app.designsystem.state.Spacing
import app.theme.ThemeAccessorsKt
import app.ui.Backgrounds
import app.ui.components.AppComponentsKt
import app.ui.components.ComponentsKt
import app.util3.Helpers
import app.util4.AppUtilsKt
import app.http.engine.PresetOptionsUtils
import app.zoom.ZoomListener
import ea.*
import z9.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

// Content of one page of the images carousel pager.
class ImagesCarouselPage(
    @JvmField val carouselState: ContentState,
    @JvmField val zoomListener: ZoomListener?,
    @JvmField val onZoomChanged: (Any?) -> Unit,
    @JvmField val roundedCorners: Boolean,
    @JvmField val selectedIndexState: MutableState<*>,
    @JvmField val showOverlay: Boolean,
    @JvmField val pagerState: n9.e1_2,
) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Receives the pager scope, the page index, the composer and the change flags. The index
     * drives both the variation lookup and the current-page comparison. Returns Unit after closing
     * the outer box node.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(pagerScope: Any?, pageArg: Any?, composerArg: Any?, changed: Any?): Any? {
        // The page argument must be an Int, or this cast throws.
        val index = pageArg as Int
        val composer = composerArg as n9.s_2
        val centerAlignment = androidx.compose.ui.Alignment.Center
        val state = carouselState
        // The result is nullable and is dereferenced only in the branch taken when no error
        // message is set.
        val displayVariation = vv.n_2.Q0(state.displayVariations, index) as DisplayVariation?
        val generation = state.generation
        val str = generation.motionUrl
        val details = generation.details
        val objectArr = arrayOf<Any>()
        // The initializer is stored in a slot on first composition, so every recomposition passes
        // the same instance to the state creation below.
        var rememberedValue = composer.rememberedValue()
        val empty = Composer.Empty
        if (rememberedValue === empty) {
            rememberedValue = ModuleFactory(22)
            composer.updateRememberedValue(rememberedValue)
        }
        // Holds the string resource of an error message, if any.
        val mutableStateSaveable = w9.k_2.c(objectArr, rememberedValue as () -> Any?, composer, 48) as MutableState<*>
        // Only stills are clamped. With no motionUrl, a ratio of 1.78 becomes 1.0 while 0.5 stays
        // 0.5. Motion pages keep the ratio from details unchanged.
        var aspectRatio = details.aspectRatio
        if (str == null) {
            aspectRatio = Math.min(1.0f, aspectRatio)
        }
        // The outer box modifier chains the tagged helper with the aspectRatio computed above.
        val modifierE = Modifier.sentryTag("ImagesCarousel").then(
            androidx.compose.foundation.layout.a_2.d(
                Helpers.tagged("ImagesCarousel", androidx.compose.ui.Modifier, 1.0f, Modifier.sentryTag("ImagesCarousel")),
                aspectRatio,
                false
            )
        )
        // Children of the outer box are placed using TopStart alignment.
        val boxMeasurePolicyD = l8.o_2.d(androidx.compose.ui.Alignment.TopStart, false)
        // The hash, the locals and the materialized modifier are captured before the node starts,
        // because they are written into it right after.
        val currentCompositeKeyHash = composer.compositeKeyHashCode.hashCode()
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val modifierC = composer.materialize(modifierE)
        val function0K = xa.k_2.b
        composer.startReusableNode()
        // A new node is created only while inserting; on recomposition the existing node is reused
        // instead.
        if (composer.inserting) {
            composer.createNode(function0K)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = xa.k_2.f
        n9.b_2.z(boxMeasurePolicyD, setMeasurePolicy, composer)
        val setCompositionLocalMap = xa.k_2.e
        n9.b_2.z(currentCompositionLocalMap, setCompositionLocalMap, composer)
        val function2 = xa.k_2.g
        // The key hash is written only for a new node or when the stored value differs, which
        // skips redundant updates.
        if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
            HashUtils.applyCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, function2)
        }
        val setModifier = xa.k_2.d
        n9.b_2.z(modifierC, setModifier, composer)
        // A non-null value is a string resource id, and it replaces the whole image area with the
        // error view.
        val errorMessage = mutableStateSaveable.value as Int?
        val zoomStateB = PresetOptionsUtils.rememberZoomState(wx.l0_2(3.0f), composer)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        if (errorMessage != null) {
            // Each branch uses its own group key, so switching branches drops the slots of the
            // branch that was left.
            composer.startReplaceGroup(1217186030)
            val horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
            // The column is centered inside the outer box through the box scope.
            val modifierA = boxScope.b(Modifier.sentryTag("ImagesCarousel").then(androidx.compose.ui.Modifier), centerAlignment)
            val modifierColumn = Modifier.sentryTag("ImagesCarousel").then(modifierA)
            val measurePolicyA = l8.r_2.a(androidx.compose.foundation.layout.Arrangement.Top, horizontalAlignment, composer, 48)
            val currentCompositeKeyHash2 = composer.compositeKeyHashCode.hashCode()
            val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
            val modifierC2 = composer.materialize(modifierColumn)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(function0K)
            } else {
                composer.useNode()
            }
            n9.b_2.z(measurePolicyA, setMeasurePolicy, composer)
            n9.b_2.z(currentCompositionLocalMap2, setCompositionLocalMap, composer)
            if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash2) {
                HashUtils.applyCompositeKeyHash(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, function2)
            }
            n9.b_2.z(modifierC2, setModifier, composer)
            // An alert icon, 32 in size, drawn in the primary foreground color.
            AppComponentsKt.Icon(
                R.drawable.ic_alert_circle,
                ThemeAccessorsKt.colors(composer).foreground.primary,
                null,
                Modifier.sentryTag("ImagesCarousel")
                    .e(androidx.compose.foundation.layout.d_2.l(Modifier.sentryTag("ImagesCarousel").then(androidx.compose.ui.Modifier), 32)),
                composer,
                3456,
                0
            )
            // The message text is resolved from the errorMessage resource id. Only the second
            // spacing argument, Dimens.small, is non-zero.
            ComponentsKt.Text(
                AppUtilsKt.stringResource(composer, errorMessage),
                ThemeAccessorsKt.typography(composer).body.medium.style,
                ThemeAccessorsKt.colors(composer).foreground.primary,
                Modifier.sentryTag("ImagesCarousel").then(
                    androidx.compose.foundation.layout.a_2.p(
                        Modifier.sentryTag("ImagesCarousel").then(androidx.compose.ui.Modifier),
                        0.0f,
                        Dimens.small,
                        0.0f,
                        0.0f,
                        13
                    )
                ),
                null, 0, 0, 0, null, composer, 0, 0, 2032
            )
            // Closes the column node; the outer box stays open until the end of invoke.
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1218146844)
            // When the image is null, nothing is drawn here, only an empty group.
            val image = displayVariation!!.image
            if (image != null) {
                composer.startReplaceGroup(1218237581)
                val listener = zoomListener
                val zoomChanged = onZoomChanged
                // A non-null motionUrl selects the motion player path; otherwise the still image
                // path runs.
                if (str != null) {
                    composer.startReplaceGroup(1218268550)
                    val modifierD = androidx.compose.foundation.layout.d_2.d(
                        Modifier.sentryTag("ImagesCarousel").then(androidx.compose.ui.Modifier),
                        1.0f
                    )
                    val modifierZoomBase = Modifier.sentryTag("ImagesCarousel").then(androidx.compose.ui.Modifier)
                    // The zoom callback is rebuilt when either the listener instance or
                    // onZoomChanged changes. Its last argument is 0 here and 1 in the still
                    // branch.
                    val zoomCallbackChanged = composer.changedInstance(listener) or composer.f(zoomChanged)
                    var zoomCallback = composer.rememberedValue()
                    if (zoomCallbackChanged || zoomCallback === empty) {
                        zoomCallback = ZoomCallback(listener, zoomChanged, 0)
                        composer.updateRememberedValue(zoomCallback)
                    }
                    // No click handler is passed here (null), unlike the still branch, which
                    // passes the selection callback.
                    val modifierZoomable = me.saket.telephoto.zoomable.a_2.a(
                        modifierZoomBase,
                        zoomStateB,
                        null,
                        zoomCallback as (Any?) -> Unit,
                        54
                    )
                    // True when pagerState.o() equals this page's index; MotionImage receives it
                    // together with isVideo.
                    val isCurrentPage = pagerState.o() == index
                    val isVideo = details.isVideo
                    // The overlay content is wrapped under a fixed key and gets the image and the
                    // carousel state.
                    val overlay = v9.h_2.d(419855174, MotionVeniceUpscaleOverlay(0, image, state), composer)
                    val modifier1 = Modifier.sentryTag("ImagesCarousel").then(modifierD)
                    val modifier2 = Modifier.sentryTag("ImagesCarousel").then(modifierZoomable)
                    // The error callback is bound to mutableStateSaveable, the same state read as
                    // errorMessage above. It is rebuilt only when that state object changes.
                    val errorStateChanged = composer.f(mutableStateSaveable)
                    var onError = composer.rememberedValue()
                    if (errorStateChanged || onError === empty) {
                        onError = StateCallback(12, mutableStateSaveable)
                        composer.updateRememberedValue(onError)
                    }
                    ComponentsKt.MotionImage(
                        image, overlay, false, modifier1, modifier2, false, true, isCurrentPage, isVideo, true, false,
                        true, null, null, onError as (Any?) -> Unit, null, composer, 807079344, 48, 46080
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1220073370)
                    val str2 = details.prompt
                    val modifierA2 = Modifier.sentryTag("ImagesCarousel")
                    val modifierE2 = Modifier.sentryTag("ImagesCarousel")
                        .e(boxScope.a(Modifier.sentryTag("ImagesCarousel").then(androidx.compose.ui.Modifier)))
                    val modifier2 = Modifier.sentryTag("ImagesCarousel")
                    // When roundedCorners is set, the image is clipped to a shape of radius
                    // Spacing.Small; otherwise the plain Modifier is used.
                    val modifierP = if (roundedCorners) {
                        PresetOptionsUtils.clip(
                            Modifier.sentryTag("ImagesCarousel").then(androidx.compose.ui.Modifier),
                            u8.e_2.a(Spacing.Small.value)
                        )
                    } else {
                        androidx.compose.ui.Modifier
                    }
                    // The chain applies the box-scope modifier and then the optional clip, in that
                    // order.
                    val modifierE3 = modifierA2.e(modifierE2.e(modifier2.e(modifierP)))
                    val modifier3 = Modifier.sentryTag("ImagesCarousel")
                    val modifierZoomBase = Modifier.sentryTag("ImagesCarousel").then(androidx.compose.ui.Modifier)
                    val selectedState = selectedIndexState
                    // The click callback captures the image and selectedIndexState, so it is
                    // rebuilt whenever either one changes.
                    val sourceCallbackChanged = composer.f(selectedState) or composer.f(image)
                    var sourceCallback = composer.rememberedValue()
                    if (sourceCallbackChanged || sourceCallback === empty) {
                        sourceCallback = ImageSourceCallback(image, selectedState, 0)
                        composer.updateRememberedValue(sourceCallback)
                    }
                    val onClick = sourceCallback as (Any?) -> Unit
                    val zoomCallbackChanged = composer.changedInstance(listener) or composer.f(zoomChanged)
                    var zoomCallback = composer.rememberedValue()
                    if (zoomCallbackChanged || zoomCallback === empty) {
                        zoomCallback = ZoomCallback(listener, zoomChanged, 1)
                        composer.updateRememberedValue(zoomCallback)
                    }
                    // The prompt from details is passed next to the image. The zoomable modifier
                    // here carries both the click and the zoom callbacks.
                    ZoomAlphaVisibility.ZoomableImage(
                        image,
                        str2,
                        modifierE3,
                        modifier3.e(
                            me.saket.telephoto.zoomable.a_2.a(
                                modifierZoomBase,
                                zoomStateB,
                                onClick,
                                zoomCallback as (Any?) -> Unit,
                                50
                            )
                        ),
                        composer,
                        0
                    )
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1221436750)
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
        }
        // When showOverlay is true, a scrim-filled box with a centered progress indicator is drawn
        // over the page content.
        if (showOverlay) {
            // Loading overlay above the page.
            composer.startReplaceGroup(1221513537)
            val modifierA4 = Modifier.sentryTag("ImagesCarousel")
            // A fill modifier with fraction 1.0f, onto which the scrim background is added.
            val modifierFill = com.google.crypto.tink.shaded.protobuf.v0_2.s(
                "ImagesCarousel",
                androidx.compose.ui.Modifier,
                1.0f,
                Modifier.sentryTag("ImagesCarousel")
            )
            val modifierE4 = modifierA4.e(
                Backgrounds.background(modifierFill, ThemeAccessorsKt.surfaces(composer).scrim, null)
            )
            val boxMeasurePolicyD2 = l8.o_2.d(centerAlignment, false)
            val currentCompositeKeyHash3 = composer.compositeKeyHashCode.hashCode()
            val currentCompositionLocalMap3 = composer.currentCompositionLocalMap
            val modifierC3 = composer.materialize(modifierE4)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(function0K)
            } else {
                composer.useNode()
            }
            n9.b_2.z(boxMeasurePolicyD2, setMeasurePolicy, composer)
            n9.b_2.z(currentCompositionLocalMap3, setCompositionLocalMap, composer)
            if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash3) {
                HashUtils.applyCompositeKeyHash(currentCompositeKeyHash3, composer, currentCompositeKeyHash3, function2)
            }
            n9.b_2.z(modifierC3, setModifier, composer)
            val progressColor = ThemeAccessorsKt.colors(composer).foreground.primary
            val modifierSize = androidx.compose.foundation.layout.d_2.l(
                Modifier.sentryTag("ImagesCarousel").then(androidx.compose.ui.Modifier),
                48
            )
            // A progress indicator, 48 in size, in the primary foreground color.
            i9.x4_2.a(
                Modifier.sentryTag("ImagesCarousel").then(modifierSize),
                progressColor,
                0.0f,
                0L,
                0,
                0.0f,
                composer,
                6,
                60
            )
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1222018062)
            composer.endReplaceGroup()
        }
        // Closes the outer box. Every path reaches this line exactly once, which keeps node starts
        // and ends balanced.
        composer.endNode()
        return Unit
    }
}
