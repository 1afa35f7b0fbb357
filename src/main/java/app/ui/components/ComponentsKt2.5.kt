/*
 * Builds small Compose UI pieces: upsell alert dialogs, gradient scrims, a sound toggle button, a
 * selectable text option, status and branding tags, a tooltip back-press hook and a loading
 * indicator. Most functions read colors and text styles from ThemeAccessors during composition and
 * hand their arguments to shared helpers. The two scrim functions both go through
 * drawGradientScrim and differ only in the direction they pass. The only state is in
 * bindTooltipBackHandler, which keeps one remembered back callback and re-registers it whenever
 * the dispatcher changes.
 */
@file:JvmMultifileClass
@file:JvmName("ComponentsKt2")

package app.ui.components

import ai.leonardo.leonardo.R
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui5.SpacingSizeShapes as Utils
import app.sso2.MultiAdapter
import app.theme.ThemeAccessors
import app.ui3.UiHelpers
import app.ui5.ColorToken
import app.ui5.DialogState
import app.ui5.SpacingSize
import app.billing4.p4_2
import app.billing4.s8_2

/**
 * UpsellContent receives both flags and all three actions. onDismiss is used three times: by the
 * content, by the dismiss button and as the dialog's own dismiss request.
 */
@Composable
fun showRelaxedUpsellDialog(
    showTopUp: Boolean,
    showUpgrade: Boolean,
    onDismiss: () -> Unit,
    onTopUp: () -> Unit,
    onUpgrade: () -> Unit,
) {
    UiHelpers.LeoAlertDialog(
        R.drawable.ic_relaxed_tokens,
        relaxedUpsellTitle,
        null,
        relaxedUpsellText,
        { UpsellContent(onDismiss, onTopUp, onUpgrade, showTopUp, showUpgrade) },
        { RelaxedUpsellDismissButton(onDismiss) },
        onDismiss,
    )
}

@Composable
fun drawGradientScrim(
    modifier: Modifier,
    progress: Float,
    direction: SlideDirection,
    colors: List<ta.u_2>,
) {
    // Clamps progress so the fraction handed to the modifier chain stays within 0 to 1. For
    // example, 1.4 becomes 1.0 and -0.2 becomes 0.0.
    val fraction = progress.coerceIn(0.0F, 1.0F)
    // TopToBottom passes the colors to the brush as given. BottomToTop first runs them through
    // hx.n_2.X0, so both directions share one brush builder.
    val brush = when (direction) {
        SlideDirection.TopToBottom -> MultiAdapter.defaultRangeInverted(colors)
        SlideDirection.BottomToTop -> MultiAdapter.defaultRangeInverted(hx.n_2.X0(colors))
    }
    Box(
        p8.l_2.e(
            v8.i2_2.c(v8.i2_2.e(modifier, 1.0F), fraction),
            brush,
            null,
            6,
        ),
    )
}

@Composable
fun soundOnOffButton(
    modifier: Modifier,
    onClick: () -> Unit,
    painter: zt.p_2?,
    soundOn: Boolean,
) {
    // The icon and the label are both chosen from soundOn, so the drawable and its text cannot
    // disagree.
    val iconRes = if (soundOn) R.drawable.ic_volume_high else R.drawable.ic_volume_off
    val label = if (soundOn) {
        stringResource(R.string.general_sound_on)
    } else {
        stringResource(R.string.general_sound_off)
    }
    ThemeAccessors.requireVariant()
    // With a painter, the button is a GlassButton with the painter and icon padding. Without one,
    // it falls back to s9.r_2.e with the caller's modifier unpadded. Both paths draw the same
    // SoundIcon.
    if (painter != null) {
        GlassButton(
            v8.e_2.z(modifier, ColorToken.iconPadding),
            null,
            e9.e_2.a,
            null,
            null,
            null,
            painter,
            onClick,
        ) {
            SoundIcon(iconRes, label)
        }
    } else {
        s9.r_2.e(
            onClick,
            modifier,
        ) {
            SoundIcon(iconRes, label)
        }
    }
}

@Composable
fun textOption(
    text: String,
    modifier: Modifier,
    state: t8.j_2,
    selected: Boolean,
    onClick: () -> Unit,
    onSemantics: (Any?) -> Unit,
) {
    // The selected flag and the interaction state go into the clickable builder, and onClick is
    // wrapped in a lambda.
    val clickableModifier = androidx.compose.foundation.b_2.b(
        modifier,
        state,
        null,
        selected,
        null,
        null,
        { onClick() },
        24,
    )
    val optionModifier = v8.e_2.B(
        kb.h0_2.o(clickableModifier) { onSemantics(it) },
        ColorToken.optionPadding,
        0.0F,
        2,
    )
    // Unselected options use the muted content color and selected ones use the interactive
    // selected color. Both are read from the current theme mode on each recomposition.
    val textColor = if (!selected) {
        ThemeAccessors.getMode().content.muted
    } else {
        ThemeAccessors.getMode().interactive.selected.primary
    }
    renderText(
        text,
        ThemeAccessors.getContrast().body.medium.regular,
        textColor,
        optionModifier,
        ic.k_2(3),
    )
}

@Composable
fun activeTag(
    modifier: Modifier,
    quantity: Pair<Any, Any>?,
) {
    // A non-null quantity fills the general_active_quantity string with its first and second
    // values. A null quantity shows the plain general_active label.
    val label = if (quantity != null) {
        stringResource(
            R.string.general_active_quantity,
            quantity.first,
            quantity.second,
        )
    } else {
        stringResource(R.string.general_active)
    }
    val background = ThemeAccessors.getMode().surface.tinted.accent.subtle
    val textColor = ThemeAccessors.getMode().content.tag.accent.primary
    val shape = ThemeMode.tagShape
    val colors = AspectRatioSetting(background, textColor, shape)
    val style = ThemeAccessors.getContrast().body.small.regular
    val size = ControlSize(20, 6, style)
    LeoBadge(label, colors, size, modifier)
}

@Composable
fun bindTooltipBackHandler(tooltipState: s8_2) {
    val owner = LocalOnBackPressedDispatcherOwner.current
    // When no LocalOnBackPressedDispatcherOwner is provided, the dispatcher is null and no
    // callback gets registered.
    val dispatcher = if (owner != null) {
        owner.onBackPressedDispatcher
    } else {
        null
    }
    // These updated-state holders let the single remembered callback see the latest dispatcher and
    // tooltip state without being recreated.
    val dispatcherState = rememberUpdatedState(dispatcher)
    val tooltipStateRef = rememberUpdatedState(tooltipState)
    // The callback is remembered without keys, so one instance lives for as long as this
    // composable does.
    val callback = remember {
        QuasaLorBackCallback(
            tooltipStateRef,
            dispatcherState,
        )
    }
    // The effect is keyed on the dispatcher. When the dispatcher changes, onDispose removes the
    // callback and the new effect adds it again. With a null dispatcher the add is skipped, but
    // remove still runs on dispose.
    DisposableEffect(dispatcher) {
        dispatcher?.addCallback(callback)
        onDispose { callback.remove() }
    }
    // This value is read during composition. The LaunchedEffect reruns only when it changes, and
    // then copies it into callback.isEnabled.
    val enabled = tooltipState.b()
    LaunchedEffect(enabled) {
        callback.isEnabled = tooltipState.b()
    }
}

/**
 * The default colors are built from the theme's primary background plus ta.u_2.f. They are
 * evaluated in composition on each call that omits colors.
 */
@Composable
fun bottomToTopScrim(
    modifier: Modifier,
    progress: Float,
    colors: List<ta.u_2> = listOf(
        ta.u_2(
            ThemeAccessors.getMode().background.primary,
        ),
        ta.u_2(ta.u_2.f),
    ),
) {
    drawGradientScrim(
        modifier,
        progress,
        SlideDirection.BottomToTop,
        colors,
    )
}

/**
 * Mirrors bottomToTopScrim and differs only in the direction it passes.
 */
@Composable
fun topToBottomScrim(
    modifier: Modifier,
    progress: Float,
    colors: List<ta.u_2> = listOf(
        ta.u_2(
            ThemeAccessors.getMode().background.primary,
        ),
        ta.u_2(ta.u_2.f),
    ),
) {
    drawGradientScrim(
        modifier,
        progress,
        SlideDirection.TopToBottom,
        colors,
    )
}

@Composable
fun brandingTag(
    iconRes: Int,
    modifier: Modifier = Modifier,
    shape: ta.s0_2 = Utils.shapeFor(
        SpacingSize.XSmall,
        "radius",
    ),
) {
    // The same shape is used to clip the modifier and to draw the background, so both follow one
    // outline.
    val clipped = qa.h_2.c(modifier, shape)
    val tagModifier = p8.l_2.f(clipped, ThemeAccessors.getMode().surface.brand.subtle, shape)
    Box(
        modifier = tagModifier,
        contentAlignment = androidx.compose.ui.Alignment.Center,
    ) {
        icon(
            iconRes,
            ThemeAccessors.getMode().content.primary,
            null,
            v8.i2_2.l(
                v8.e_2.z(
                    Modifier,
                    2,
                ),
                24,
            ),
        )
    }
}

/**
 * The icon, title, text and both buttons all come from dialogState. titleMaxLines is passed only
 * to UpsellDialogTitle.
 */
@Composable
fun upsellDialog(
    dialogState: DialogState,
    titleMaxLines: Int = 3,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    UiHelpers.LeoAlertDialog(
        dialogState.iconRes,
        { UpsellDialogTitle(dialogState, titleMaxLines) },
        null,
        { UpsellDialogText(dialogState) },
        { UpsellDialogConfirmButton(dialogState, onConfirm) },
        { UpsellDialogDismissButton(dialogState, onDismiss) },
        onDismiss,
    )
}

@Composable
fun circularLoadingIndicator(
    color: Long = ta.u_2.f,
    trackColor: Long = ThemeAccessors.getMode().surface.tinted.neutral.subtle,
    strokeWidth: Float = s9.i4_2.a,
    modifier: Modifier = Modifier,
) {
    // Passes its parameters to p4_2.a in a different order from its own signature: modifier,
    // color, strokeWidth, then trackColor.
    p4_2.a(
        modifier,
        color,
        strokeWidth,
        trackColor,
    )
}
