/*
 * The design system's components in the compiled form that the blueprint overview, blueprint flow
 * and recent-uploads picker call (R8 merged the components facade into one class with one-letter
 * members): the composer and the changed and default flags are passed by hand, and content slots
 * arrive as composable lambdas. Each entry draws its component inside the composition of the
 * composer it is given: text, icons, tags, scrims, buttons, the top bar, step dots, loading
 * layers, the upsell dialog and the snackbar.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.api.SnackbarState
import app.designsystem.state.DialogState
import app.theme.AppTheme
import app.ui.dimens.LocalTopAppBarHeight

/**
 * Compiled entries of the design system's components, one member each under the one-letter name
 * its callers use. A set bit of a default mask leaves that parameter at the component's default,
 * as the compiled component would; a null object argument does the same.
 */
object DesignSystemEntries {

    /**
     * Text: shows [text] in [style] and [color], as AppText does. [overflow] is TextOverflow's
     * compiled value (1 clip, 2 ellipsis, 3 visible); a line count below 1 and a null alignment or
     * decoration leave AppText's default, and so do set bits of [defaults] (3 modifier, 4
     * alignment, 5 minimum lines, 6 maximum lines, 7 overflow).
     */
    @JvmStatic
    fun w(
        text: String,
        style: TextStyle,
        color: Color,
        modifier: Modifier?,
        textAlign: TextAlign?,
        minLines: Int,
        maxLines: Int,
        overflow: Int,
        textDecoration: TextDecoration?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        val usedModifier = if (defaults and 8 != 0 || modifier == null) Modifier else modifier
        val usedMinLines = if (defaults and 32 != 0 || minLines < 1) 1 else minLines
        val usedMaxLines = if (defaults and 64 != 0 || maxLines < 1) Int.MAX_VALUE else maxLines
        val usedOverflow = if (defaults and 128 != 0) TextOverflow.Ellipsis else overflowOf(overflow)
        draw(composer) {
            AppText(text, style, color, usedModifier, textAlign, usedMinLines, usedMaxLines, usedOverflow, textDecoration)
        }
    }

    /**
     * Styled text: shows [text] with [inlineContent] standing in for its inline placeholders, in
     * [style] and [color]; the other arguments as in [w] (bits 3 modifier, 5 and 6 the line
     * counts of [defaults]).
     */
    @JvmStatic
    fun x(
        text: AnnotatedString,
        style: TextStyle,
        color: Color,
        modifier: Modifier?,
        textAlign: TextAlign?,
        minLines: Int,
        maxLines: Int,
        inlineContent: Map<String, InlineTextContent>?,
        textDecoration: TextDecoration?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val usedModifier = if (defaults and 8 != 0 || modifier == null) Modifier else modifier
        val usedMinLines = if (defaults and 32 != 0 || minLines < 1) 1 else minLines
        val usedMaxLines = if (defaults and 64 != 0 || maxLines < 1) Int.MAX_VALUE else maxLines
        draw(composer) {
            AppText(
                text, style, color, usedModifier, textAlign, usedMinLines, usedMaxLines,
                textDecoration = textDecoration, inlineContent = inlineContent ?: emptyMap(),
            )
        }
    }

    /**
     * Icon: draws the drawable [iconRes] tinted with [tint]; a null [contentDescription] marks it
     * decorative, and bit 3 of [defaults] (or a null [modifier]) leaves the modifier out.
     */
    @JvmStatic
    fun j(
        iconRes: Int,
        tint: Color,
        contentDescription: String?,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val usedModifier = if (defaults and 8 != 0 || modifier == null) Modifier else modifier
        draw(composer) { LeoIcon(iconRes, tint, contentDescription, usedModifier) }
    }

    /**
     * Tag: [text] on one line, on the theme's secondary surface with small rounded corners, in
     * [style] (the small bold text when null).
     */
    @JvmStatic
    fun e(text: String, modifier: Modifier, style: TextStyle?, composer: Composer, changed: Int) {
        draw(composer) {
            val shape = RoundedCornerShape(4.dp)
            AppText(
                text,
                style ?: AppTheme.typography.text.xs.bold,
                AppTheme.colors.foreground.primary,
                modifier.clip(shape).background(AppTheme.colors.surface.secondary, shape)
                    .padding(horizontal = 6.dp, vertical = 2.dp),
                maxLines = 1,
            )
        }
    }

    /**
     * Circular loading indicator in [color] over [trackColor] (both Color's compiled values), with
     * [strokeWidth] dp lines. Bits 0 to 3 of [defaults] leave the color (white), the track color
     * (the theme's secondary surface), the width (4 dp) and the modifier at their defaults.
     */
    @JvmStatic
    fun d(
        color: Long,
        trackColor: Long,
        strokeWidth: Float,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val usedModifier = if (defaults and 8 != 0 || modifier == null) Modifier else modifier
        draw(composer) {
            CircularProgressIndicator(
                modifier = usedModifier,
                color = if (defaults and 1 != 0) Color.White else Color(color.toULong()),
                strokeWidth = if (defaults and 4 != 0) 4.dp else strokeWidth.dp,
                trackColor = if (defaults and 2 != 0) AppTheme.colors.surface.secondary else Color(trackColor.toULong()),
            )
        }
    }

    /**
     * Bottom-to-top scrim: a full-width layer [progress] (0 to 1) of the height of [modifier]'s
     * place, fading from [colors]' first color at the bottom to the last at the top; by default
     * from the theme's background to transparent.
     */
    @JvmStatic
    fun b(modifier: Modifier, progress: Float, colors: List<Color>?, composer: Composer, changed: Int, defaults: Int) {
        draw(composer) { Scrim(modifier, progress, colors ?: defaultScrimColors(), fromTop = false) }
    }

    /**
     * Top-to-bottom scrim: as [b], but fading from [colors]' first color at the top to the last
     * at the bottom.
     */
    @JvmStatic
    fun b0(modifier: Modifier, progress: Float, colors: List<Color>?, composer: Composer, changed: Int, defaults: Int) {
        draw(composer) { Scrim(modifier, progress, colors ?: defaultScrimColors(), fromTop = true) }
    }

    /**
     * Primary button at [size] in [shape] that calls [onClick] and shows [content]; [colors],
     * [state] and [border] are the compiled button's colour, state and outline slots, which the
     * design system's primary button takes from the theme.
     */
    @JvmStatic
    fun o(
        modifier: Modifier,
        size: ButtonSize,
        shape: Shape?,
        colors: ButtonColors?,
        state: Any?,
        border: BorderStroke?,
        onClick: () -> Any?,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val usedShape = shape ?: RoundedCornerShape(6.dp)
        draw(composer) {
            AppButton(modifier, size, ButtonVariant.Primary, usedShape, onClick = { onClick() }) {
                content.invoke(this, currentComposer, 0)
            }
        }
    }

    /**
     * Secondary button at [size] that calls [onClick] and shows [content]; a null [shape] is the
     * 6 dp rounded shape, and [colors] and [state] are left to the theme as in [o].
     */
    @JvmStatic
    fun p(
        modifier: Modifier,
        size: ButtonSize,
        shape: Shape?,
        colors: ButtonColors?,
        state: Any?,
        onClick: () -> Any?,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val usedModifier = if (defaults and 1 != 0) Modifier else modifier
        val usedShape = shape ?: RoundedCornerShape(6.dp)
        draw(composer) {
            AppButton(usedModifier, size, ButtonVariant.Secondary, usedShape, onClick = { onClick() }) {
                content.invoke(this, currentComposer, 0)
            }
        }
    }

    /**
     * Top bar over a page: a bar with [title], [actions] and [navigationIcon] (centred title unless
     * [centerTitle] is false), [bottomContent] under it, all on [backgroundColor] with [elevation]
     * dp of shadow, followed by [content]. Set bits of [defaults] leave 2 the modifier, 6 the
     * background (transparent), 7 the elevation (0) and 9 the centring (centred) at their
     * defaults; null slots are empty and null colors the theme's transparent bar. [colors] is a
     * TopAppBarColors and [scrollBehavior] a TopAppBarScrollBehavior, typed loosely so that callers
     * need not opt in to Material's experimental top bar API.
     */
    @JvmStatic
    fun F(
        title: ComposableLambda,
        actions: ComposableLambda?,
        modifier: Modifier?,
        navigationIcon: ComposableLambda?,
        windowInsets: WindowInsets?,
        colors: Any?,
        backgroundColor: Color,
        elevation: Float,
        scrollBehavior: Any?,
        centerTitle: Boolean,
        bottomContent: ComposableLambda?,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        val usedModifier = if (defaults and 4 != 0 || modifier == null) Modifier else modifier
        val usedBackground = if (defaults and 64 != 0) Color.Transparent else backgroundColor
        val usedElevation = if (defaults and 128 != 0) 0f else elevation
        val centred = if (defaults and 512 != 0) true else centerTitle
        draw(composer) {
            TopBarPage(
                title, navigationIcon, usedModifier, actions, windowInsets, colors as TopAppBarColors?, usedBackground,
                usedElevation, scrollBehavior as TopAppBarScrollBehavior?, centred, bottomContent, content,
            )
        }
    }

    /** The top bar of [F] with its background given as Color's compiled value. */
    @JvmStatic
    fun F(
        title: ComposableLambda,
        actions: ComposableLambda?,
        modifier: Modifier?,
        navigationIcon: ComposableLambda?,
        windowInsets: WindowInsets?,
        colors: Any?,
        backgroundColor: Long,
        elevation: Float,
        scrollBehavior: Any?,
        centerTitle: Boolean,
        bottomContent: ComposableLambda?,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = F(
        title, actions, modifier, navigationIcon, windowInsets, colors, Color(backgroundColor.toULong()),
        elevation, scrollBehavior, centerTitle, bottomContent, content, composer, changed, changed1, defaults,
    )

    /**
     * Steps: a row of [count] equal bars, [completed] of them filled in the theme's accent and the
     * rest in its secondary surface.
     */
    @JvmStatic
    fun t(modifier: Modifier, count: Int, completed: Int, composer: Composer, changed: Int) {
        draw(composer) {
            Row(modifier, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                for (step in 1..count) {
                    val color = if (step <= completed) AppTheme.colors.cta.default else AppTheme.colors.surface.secondary
                    Box(Modifier.weight(1f).height(6.dp).clip(RoundedCornerShape(3.dp)).background(color))
                }
            }
        }
    }

    /**
     * Full-screen loading over [content]: the content is drawn, and over it, [topPadding] dp below
     * the top, a layer of the theme's background at [backgroundAlpha] that takes every tap, with a
     * linear progress indicator at its top. The keyboard is hidden and focus cleared when it shows.
     * Bits 1 to 3 of [defaults] leave [visible], the alpha (0.7) and the padding (0) at defaults.
     */
    @JvmStatic
    fun N(
        modifier: Modifier,
        visible: Boolean,
        backgroundAlpha: Float,
        topPadding: Float,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val alpha = if (defaults and 4 != 0) 0.7f else backgroundAlpha
        val padding = if (defaults and 8 != 0) 0f else topPadding
        draw(composer) {
            HideKeyboard()
            Box(modifier.fillMaxSize()) {
                content.invoke(currentComposer, 0)
                Box(
                    Modifier.fillMaxSize().padding(top = padding.dp)
                        .background(AppTheme.colors.background.primary.copy(alpha = alpha), RectangleShape)
                        .pointerInput(Unit) { detectTapGestures { } },
                    contentAlignment = Alignment.TopCenter,
                ) {
                    LinearLoading()
                }
            }
        }
    }

    /**
     * Linear loading layer: covers [modifier]'s place with the theme's overlay color, takes every
     * tap and shows a linear progress indicator at its top; the keyboard is hidden and focus
     * cleared when it shows.
     */
    @JvmStatic
    fun O(changed: Int, composer: Composer, modifier: Modifier, visible: Boolean) {
        draw(composer) {
            HideKeyboard()
            Box(
                modifier.fillMaxSize().background(AppTheme.colors.overlay.default)
                    .pointerInput(Unit) { detectTapGestures { } },
                contentAlignment = Alignment.TopCenter,
            ) {
                LinearLoading()
            }
        }
    }

    /**
     * Upsell dialog of [dialogState]: its icon, its title (at most [titleMaxLines] lines, 3 when
     * below 1), its body with the bold extra string, and its confirm and dismiss labels. Confirming
     * calls [onConfirm]; dismissing, a tap outside or back calls [onDismiss].
     */
    @JvmStatic
    fun c0(
        dialogState: DialogState,
        titleMaxLines: Int,
        onDismiss: () -> Any?,
        onConfirm: () -> Any?,
        composer: Composer,
        changed: Int,
    ) {
        val maxLines = if (titleMaxLines < 1) 3 else titleMaxLines
        draw(composer) {
            LeoAlertDialog(
                icon = dialogState.iconRes,
                title = {
                    AppText(
                        dialogState.title.resolveComposable(), AppTheme.typography.heading.s.medium,
                        AppTheme.colors.foreground.primary, maxLines = maxLines, textAlign = TextAlign.Center,
                    )
                },
                text = {
                    Column {
                        AppText(dialogState.body.resolveComposable(), AppTheme.typography.text.m.normal, AppTheme.colors.foreground.secondary)
                        val extra = dialogState.extraRes
                        if (extra != null) {
                            AppText(stringResource(extra), AppTheme.typography.text.m.bold, AppTheme.colors.foreground.primary)
                        }
                    }
                },
                confirmButton = {
                    TextButton(onClick = { onConfirm() }) {
                        AppText(stringResource(dialogState.confirmTextRes), AppTheme.typography.text.m.medium, AppTheme.colors.foreground.primary)
                    }
                },
                dismissButton = {
                    TextButton(onClick = { onDismiss() }) {
                        AppText(stringResource(dialogState.dismissTextRes), AppTheme.typography.text.m.medium, AppTheme.colors.foreground.secondary)
                    }
                },
                onDismissRequest = { onDismiss() },
            )
        }
    }

    /**
     * Snackbar: shows [snackbarState] on the root snackbar host while it is set and calls
     * [onDismissed] once it goes away (see [Snackbar]); a null state shows nothing. [hostConfig]
     * is the compiled slot of the host, which is always the root one here.
     */
    @JvmStatic
    fun r(
        snackbarState: SnackbarState?,
        hostConfig: Any?,
        onDismissed: () -> Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        draw(composer) { Snackbar(snackbarState) { onDismissed() } }
    }

    /** Runs [content] in the composition of [composer]. */
    private fun draw(composer: Composer, content: @Composable () -> Unit) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** TextOverflow from its compiled value: 1 clip, 3 visible, anything else ellipsis. */
    private fun overflowOf(value: Int): TextOverflow = when (value) {
        1 -> TextOverflow.Clip
        3 -> TextOverflow.Visible
        else -> TextOverflow.Ellipsis
    }
}

/** The scrims' default colors: the theme's background fading to transparent. */
@Composable
private fun defaultScrimColors(): List<Color> = listOf(AppTheme.colors.background.primary, Color.Transparent)

/**
 * A full-width gradient layer [progress] (clamped to 0..1) of the available height: [colors] run
 * from the top down when [fromTop], else from the bottom up.
 */
@Composable
private fun Scrim(modifier: Modifier, progress: Float, colors: List<Color>, fromTop: Boolean) {
    val fraction = progress.coerceIn(0f, 1f)
    val brush = Brush.verticalGradient(if (fromTop) colors else colors.reversed())
    Box(modifier.fillMaxWidth().fillMaxHeight(fraction).background(brush))
}

/** A full-width indeterminate linear progress indicator in white. */
@Composable
private fun LinearLoading() {
    LinearProgressIndicator(modifier = Modifier.fillMaxWidth(), color = Color.White, trackColor = AppTheme.colors.surface.secondary)
}

/** Hides the software keyboard and clears focus once, when first composed. */
@Composable
private fun HideKeyboard() {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    LaunchedEffect(true) {
        keyboardController?.hide()
        focusManager.clearFocus()
    }
}

/**
 * The page [DesignSystemEntries.F] draws: a column with the bar and [bottomContent] on
 * [backgroundColor] with [elevation] dp of shadow, then [content]; both can read the column's
 * measured height from [LocalTopAppBarHeight].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TopBarPage(
    title: ComposableLambda,
    navigationIcon: ComposableLambda?,
    modifier: Modifier,
    actions: ComposableLambda?,
    windowInsets: WindowInsets?,
    colors: TopAppBarColors?,
    backgroundColor: Color,
    elevation: Float,
    scrollBehavior: TopAppBarScrollBehavior?,
    centerTitle: Boolean,
    bottomContent: ComposableLambda?,
    content: ComposableLambda,
) {
    val barColors = colors ?: TopAppBarDefaults.topAppBarColors(
        containerColor = Color.Transparent,
        titleContentColor = AppTheme.colors.foreground.primary,
    )
    val insets = windowInsets ?: TopAppBarDefaults.windowInsets
    val titleSlot: @Composable () -> Unit = { title.invoke(currentComposer, 0) }
    val navigationSlot: @Composable () -> Unit = { navigationIcon?.invoke(currentComposer, 0) }
    val actionsSlot: @Composable RowScope.() -> Unit = { actions?.invoke(this, currentComposer, 0) }
    // The bar's measured height (0 until first measured) is provided to everything below,
    // so the content, drawn after the bar and not under it, can start below it.
    var heightPx by rememberSaveable { mutableIntStateOf(0) }
    val height = with(LocalDensity.current) { heightPx.toDp() }
    CompositionLocalProvider(LocalTopAppBarHeight provides height) {
        Column(modifier.shadow(elevation.dp).background(backgroundColor).onSizeChanged { heightPx = it.height }) {
            if (centerTitle) {
                CenterAlignedTopAppBar(
                    title = titleSlot, navigationIcon = navigationSlot, actions = actionsSlot,
                    windowInsets = insets, colors = barColors, scrollBehavior = scrollBehavior,
                )
            } else {
                TopAppBar(
                    title = titleSlot, navigationIcon = navigationSlot, actions = actionsSlot,
                    windowInsets = insets, colors = barColors, scrollBehavior = scrollBehavior,
                )
            }
            bottomContent?.invoke(this as ColumnScope, currentComposer, 0)
        }
        content.invoke(currentComposer, 0)
    }
}
