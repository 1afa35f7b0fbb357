/*
 * The pieces the account-deletion-pending screen (AccountDeletionPendingScreen) draws with, under
 * the names it calls them by: its state type and the view model's state, the navigation effect,
 * the back handler, the theme's colours and text styles as the screen reads them, the spacers and
 * paddings, the two buttons with their loading state, the icon, the texts and the snackbar. Each
 * is built on the app's design system (app.ui.components, app.designsystem.state, app.theme) or on
 * Compose.
 */
package account.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.api.SnackbarState
import app.coroutines2.ViewModelStateHolder
import app.designsystem.state.Dimens
import app.navigation.ContainerState
import app.navigation.NavigationViewModel
import app.navigation.StateParcelable
import app.theme.AppTheme
import app.theme.ForegroundColors
import app.theme.Heading
import app.theme.Text as TextSizes
import app.theme.Typography
import app.theme.Weights
import app.ui.components.AppButton
import app.ui.components.ButtonSizing
import app.ui.components.ButtonVariant
import app.ui.components.ButtonSize as AppButtonSize
import effects.ViewModelEffects
import androidx.compose.runtime.collectAsState

/** The state of the account-deletion-pending screen: its [Content]. */
sealed interface AccountDeletionPendingUiState : StateParcelable

/** The view model's state holder (its start destination), as the screen reads it. */
val AccountDeletionViewModel.uiState: ViewModelStateHolder<StateParcelable>
    get() = startDestination

/**
 * The screen's state as a Compose state: the held [Content], also when a container state wraps
 * it.
 */
@Composable
fun ViewModelStateHolder<StateParcelable>.collectAsState(): State<AccountDeletionPendingUiState> {
    val held = stateFlow.collectAsState()
    return remember(held) {
        derivedStateOf {
            val value = held.value
            (value as? ContainerState)?.contained() as? Content ?: value as Content
        }
    }
}

/** Carries out the navigation that [screen] asks for while the screen is shown. */
@Composable
fun KoinScreenLifecycleTracking(screen: NavigationViewModel) = ViewModelEffects(screen)

/**
 * The screen's back handler: while [fullScreen] is true a back press calls [onCancel]; while it
 * is false back presses go on to the next handler.
 */
@Composable
fun ProgressIndicator(fullScreen: Boolean, onCancel: () -> Unit) = BackHandler(fullScreen, onCancel)

/** Padding between the screen's content and its edges. */
val ScreenEdgePadding: Dp = Dimens.screenEdge

/** Keeps the content within the design system's content width ([Dimens.maxContentWidth]). */
fun Modifier.settingsPaddingModifier(): Modifier = widthIn(max = Dimens.maxContentWidth)

/** The square spacer of the small spacing token. */
@Composable
fun SpacerSM() = Spacer(Modifier.size(Dimens.small))

/** The square spacer of the largest spacing token ([Dimens.xLarge]). */
@Composable
fun SpacerXXL() = Spacer(Modifier.size(Dimens.xLarge))

/** The size of the screen's full-width buttons. */
@Composable
@ReadOnlyComposable
fun defaultButtonStyle(): AppButtonSize = ButtonSizing(6, 16, null, 8, 32, 48, AppTheme.typography.body.medium.medium)

/** The outlines of the screen's buttons. */
enum class ButtonSize(
    /** The button's outline. */
    val shape: Shape,
) {
    /** The fully rounded (pill) outline of a full-width button. */
    Large(CircleShape),
}

/** The state of the screen's buttons. */
enum class ButtonLoadState {
    /** Work started by a button runs: the buttons show a spinner and take no taps. */
    Loading,

    /** The buttons show their labels and take taps. */
    Idle,
}

/** The buttons' state while a restore runs. */
val PrimaryButtonColors: ButtonLoadState = ButtonLoadState.Loading

/** The buttons' state otherwise. */
val SecondaryButtonColors: ButtonLoadState = ButtonLoadState.Idle

/** A button of [variant]: a spinner in place of [content] while [colors] is loading. */
@Composable
private fun StateButton(
    modifier: Modifier,
    style: AppButtonSize,
    size: ButtonSize,
    colors: ButtonLoadState,
    variant: ButtonVariant,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    val loading = colors == ButtonLoadState.Loading
    AppButton(modifier, style, variant, size.shape, !loading, onClick) {
        if (loading) {
            CircularProgressIndicator(Modifier.size(20.dp), color = AppTheme.colors.text.primary, strokeWidth = 2.dp)
        } else {
            content()
        }
    }
}

/** The primary button at [style] with the outline of [size], in the state [colors]. */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    style: AppButtonSize,
    size: ButtonSize,
    colors: ButtonLoadState,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) = StateButton(modifier, style, size, colors, ButtonVariant.Primary, onClick, content)

/** The secondary button at [style] with the outline of [size], in the state [colors]. */
@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    style: AppButtonSize,
    size: ButtonSize,
    colors: ButtonLoadState,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) = StateButton(modifier, style, size, colors, ButtonVariant.Secondary, onClick, content)

/** Draws the drawable [resource] in [colorTint]. */
@Composable
fun Icon(resource: Int, colorTint: Color, contentDescription: String?, modifier: Modifier = Modifier) =
    app.ui.components.icon(resource, colorTint, contentDescription, modifier)

/** Shows [text] in [style] and [color], aligned by [textAlign]. */
@Composable
fun LeoText(text: String, style: TextStyle, color: Color, textAlign: TextAlign? = null, modifier: Modifier = Modifier) =
    Text(text, modifier, color, style = style, textAlign = textAlign)

/**
 * Shows [snackbarState] on the root snackbar host while it is set; once it is gone,
 * [onDismissSnackbar] runs.
 */
@Composable
fun SnackbarDisplayEffect(snackbarState: SnackbarState?, onDismissSnackbar: () -> Unit) =
    app.ui.components.Snackbar(snackbarState, onDismissSnackbar)

/** Marks a preview of a screen drawn in the app's theme ([LeoPreviewContainer]). */
@Retention(AnnotationRetention.SOURCE)
annotation class LeoPreview

/** Draws [content] in the app's theme, as previews show a screen. */
@Composable
fun LeoPreviewContainer(content: @Composable () -> Unit) = AppTheme(content = content)

/** The theme's values as the screen reads them. */
object Leo {
    /** The backgrounds of the current theme. */
    val backgrounds: LeoBackgrounds
        @Composable @ReadOnlyComposable get() = LeoBackgrounds(AppTheme.colors.background.primary)

    /** The colours of the current theme. */
    val colors: LeoColors
        @Composable @ReadOnlyComposable get() = LeoColors(LeoTextColors(AppTheme.colors.foreground))

    /** The text styles of the current theme. */
    val typography: LeoTypography
        @Composable @ReadOnlyComposable get() = LeoTypography(AppTheme.typography)
}

/** The backgrounds of a theme. */
class LeoBackgrounds(
    /** A full screen's background. */
    val screen: Color,
)

/** The colours of a theme. */
class LeoColors(
    /** The text colours. */
    val text: LeoTextColors,
)

/** The text colours of a theme, taken from its foreground colours. */
class LeoTextColors(foreground: ForegroundColors) {
    /** Text and icons that warn: the warning status colour. */
    val alert: ColorRoles = ColorRoles(ColorToken(foreground.status.warning.default))

    /** The secondary text colour (a body text). */
    val S1: Color = foreground.secondary

    /** The primary text colour (a title). */
    val S2: Color = foreground.primary
}

/** The roles of one colour family. */
class ColorRoles(
    /** The family's main colour. */
    val primary: ColorToken,
)

/** One colour of a theme. */
class ColorToken(
    /** The colour. */
    val value: Color,
)

/** The text styles of a theme. */
class LeoTypography(typography: Typography) {
    /** The headings. */
    val heading: LeoHeadings = LeoHeadings(typography.heading)

    /** The body texts. */
    val content: LeoContentTexts = LeoContentTexts(typography.text)
}

/** The heading levels of a theme. */
class LeoHeadings(heading: Heading) {
    /** The fourth heading level: the small heading. */
    val h4: Weights = heading.s
}

/** The body text sizes of a theme. */
class LeoContentTexts(text: TextSizes) {
    /** The large body text. */
    val l: Weights = text.l
}
