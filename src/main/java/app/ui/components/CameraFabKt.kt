/*
 * Draws a circular camera button and, while either of two flags on a remembered state object is
 * true, a popup placed above it. The outer Box holds both the button and the popup. The button is
 * built by passing one modifier chain through the glass, border, click and semantics steps, and
 * each step is wrapped with a Sentry tag. Each composition feeds the current expanded value to the
 * remembered state, and its flags decide whether the popup stays composed.
 */
package app.ui.components

import ai.leonardo.core.presentation.glassSurface
import ai.leonardo.leonardo.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.popup.PopupContent
import app.theme.AppTheme
import app.ui.tokens.Dimens
import z9.*
import io.sentry.compose.SentryModifier.sentryTag

/**
 * Used both for the button's layout call and for the popup's vertical offset, so changing it moves
 * the popup along with the button.
 */
val fabSize: Float = 56f
val iconPadding: Float = 32f
/**
 * Gap added to fabSize when the popup's distance above the button is computed.
 */
val dismissOffset: Float = Dimens.spacing
/**
 * Top-level values, so both specs are built once, when the file loads, from the same origin value
 * and never change afterwards.
 */
val enterSpec: c8.e1_2 = createEnterSpec(fa.n0_2.h(1f, 1f))
val exitSpec: c8.f1_2 = createExitSpec(fa.n0_2.h(1f, 1f))

@Composable
fun cameraFab(
    label: String,
    expanded: Boolean,
    onFabClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    Box(
        modifier = Modifier.sentryTag("LeoFab").then(modifier),
        contentAlignment = androidx.compose.ui.Alignment.TopStart
    ) {
        // The same shape goes to both the glass step and the border step, so both follow one
        // circle.
        val shape = CircleShape
        val sizedModifier = Modifier.sentryTag("LeoFab").then(
            androidx.compose.foundation.layout.d_2.l(
                Modifier.sentryTag("LeoFab").then(Modifier),
                fabSize
            )
        )
        val glassModifier = Modifier.sentryTag("LeoFab").then(
            Modifier.sentryTag("LeoFab").then(yj.c_2.p(sizedModifier, shape)).glassSurface()
        )
        // Thin circular border in the theme's border color.
        val borderedModifier = Modifier.sentryTag("glassBorder").then(glassModifier)
        // This call wraps the bordered chain, so the whole bordered circle receives it, and
        // onFabClick is passed straight through.
        val clickableModifier = Modifier.sentryTag("LeoFab").then(
            androidx.compose.foundation.a_2.f(
                Modifier.sentryTag("LeoFab").then(
                    u.x_2.l(
                        borderedModifier,
                        0.5f,
                        ly.l_2.i(AppTheme.colors.border),
                        shape
                    )
                ),
                false,
                null,
                fb.h_2(0),
                onFabClick,
                11
            )
        )
        // Keyed on label, so the semantics object is rebuilt only when the label text changes, not
        // on every recomposition.
        val semanticsBlock = remember(label) { com.braze.ui.h_2(label, 23) }
        val fabModifier = Modifier.sentryTag("LeoFab").then(fb.o_2.a(clickableModifier, true, semanticsBlock))
        Box(
            modifier = fabModifier,
            contentAlignment = androidx.compose.ui.Alignment.Center
        ) {
            ResourceIcon(
                R.drawable.ic_camera_ai, AppTheme.palette.icon.primary, null,
                Modifier.sentryTag("LeoFab").then(
                    androidx.compose.foundation.layout.d_2.l(
                        Modifier.sentryTag("LeoFab").then(Modifier),
                        iconPadding
                    )
                )
            )
        }
        // Remembered without a key, so it is created once from the first expanded value; later
        // values reach it only through the call on the next line.
        val transitionState = remember { d8.m0_2(expanded) }
        transitionState.y(expanded)
        // When both flags are false the popup leaves the composition entirely. The values are cast
        // to Boolean, so any other type throws.
        if (transitionState.b.value as Boolean || transitionState.c.value as Boolean) {
            val density = ya.k1_2.h.current as ub.c_2
            // Packs x = 0 and y = -(spacing + fab size) in pixels into an IntOffset.
            val offset = 0L shl 32 or ((-density.H(dismissOffset + fabSize)).toLong() and 0xffffffffL)
            // onDismiss is passed to this call along with the BottomEnd alignment and the packed
            // offset.
            yb.l_2.b(androidx.compose.ui.Alignment.BottomEnd, offset, onDismiss, yb.b0_2(14, true)) {
                PopupContent(5, transitionState, content)()
            }
        }
    }
}

/**
 * Joins a part built from 0.65f and origin with a second part. Each part gets its own d8.e_2.r(90,
 * 6, null) value, so edit both calls together to keep them matched.
 */
fun createExitSpec(origin: Long): c8.f1_2 {
    val tween = d8.e_2.r(90, 6, null)
    val defaultSpec: d8.a2_2 = c8.y0_2.a
    return c8.f1_2(
        c8.n2_2(null, null, null, c8.l1_2(0.65f, origin, tween), null, 55)
    ).a(c8.y0_2.e(d8.e_2.r(90, 6, null), 2))
}

/**
 * Follows the same pattern as createExitSpec, with 120 in place of 90. tween is reassigned so the
 * first and second parts each get a fresh value.
 */
fun createEnterSpec(origin: Long): c8.e1_2 {
    val f = 0.65f
    var tween = d8.e_2.r(120, 6, null)
    val scale =
        c8.y0_2.f(f, origin, tween)
    tween = d8.e_2.r(120, 6, null)
    return scale.a(c8.y0_2.d(tween, 2))
}
