/*
 * The design pieces the banned-account screen (BannedScreenKt) draws with, under the names it
 * calls them by: the state flow of the live view model (app.banned.BannedAccountViewModel), the
 * theme reads, the width limit of the content, texts, icons, the contact rows' link text, the
 * button size, the loading veil and the snackbar. Each is built on the app's design system
 * (app.ui.components, app.designsystem.state, app.theme) or on Compose.
 */
package app.dispatch4

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.api.SnackbarState
import app.banned.BannedAccountUiState
import app.banned.BannedAccountViewModel
import app.banned.Loading
import app.designsystem.state.Dimens
import app.theme.AppTheme
import app.theme.SemanticColors
import app.ui.components.ButtonSize
import app.ui.components.ButtonSizing
import app.ui.components.LoadingLinearFullScreen
import kotlinx.coroutines.flow.StateFlow

/** The banned-account screen's state as the view model holds it. */
fun BannedAccountViewModel.getStateFlow(): StateFlow<BannedAccountUiState> = uiState.stateFlow

/** The snackbar of the content behind the loading veil. */
val Loading.snackbarState: SnackbarState? get() = content.snackbarState

/** Limits the content's width to the design system's widest content ([Dimens.maxContentWidth]). */
fun Modifier.adaptiveWidth(): Modifier = widthIn(max = Dimens.maxContentWidth)

/** The square spacer of the extra-large spacing token ([Dimens.xLarge]). */
@Composable
fun spacerXLarge() = Spacer(Modifier.size(Dimens.xLarge))

/** The square spacer between the medium (16 dp) and the large (30 dp) spacing tokens: 24 dp. */
@Composable
fun spacerMediumPlus() = Spacer(Modifier.size(24.dp))

/** The surfaces of a screen. */
class ScreenSurfaces(
    /** The screen's background colour. */
    val background: Color,
)

/** The current theme's screen surfaces. */
@Composable
@ReadOnlyComposable
fun getSurfaceColors(): ScreenSurfaces = ScreenSurfaces(AppTheme.colors.background.primary)

/** The accent colours of texts. */
class AccentTextColors(
    /** The colour of a link in a text. */
    val link: Color,
)

/** The accent colours of texts: a link takes the brand text colour. */
val SemanticColors.accent: AccentTextColors get() = AccentTextColors(foreground.brand.default.primary)

/** The size of the screen's full-width buttons. */
@Composable
@ReadOnlyComposable
fun getButtonSize(): ButtonSize = ButtonSizing(6, 16, null, 8, 32, 48, AppTheme.typography.body.medium.medium)

/** A button's height: its minimum size. */
val ButtonSize.height: Dp get() = minimumButtonSize

/**
 * Shows [text] in [style] and [color]; by default the style and colour of the enclosing content
 * (a button's label, say).
 */
@Composable
fun styledText(
    text: String,
    style: TextStyle = LocalTextStyle.current,
    color: Color = Color.Unspecified,
    modifier: Modifier = Modifier,
) = Text(text, modifier, color, style = style)

/** Draws the drawable [res] in [tint]. */
@Composable
fun tintedIcon(res: Int, tint: Color, contentDescription: String?, modifier: Modifier = Modifier) =
    app.ui.components.icon(res, tint, contentDescription, modifier)

/**
 * Shows [text] in [color] with each of [clickableTexts] (its first occurrence in [text]) in
 * [clickableStyle] and clickable: a tap calls [onClick] with that part.
 */
@Composable
fun ClickableTexts(
    text: String,
    clickableTexts: List<String>,
    color: Color,
    clickableStyle: SpanStyle,
    modifier: Modifier = Modifier,
    onClick: (String) -> Unit,
) {
    val linkStyles = TextLinkStyles(clickableStyle)
    val annotated = buildAnnotatedString {
        append(text)
        for (part in clickableTexts) {
            val start = text.indexOf(part)
            if (part.isEmpty() || start < 0) continue
            addLink(LinkAnnotation.Clickable(part, linkStyles) { onClick(part) }, start, start + part.length)
        }
    }
    Text(annotated, modifier, color, style = AppTheme.typography.body.medium.regular)
}

/** [content] under a veil of the screen's background with a linear progress indicator. */
@Composable
fun LinearFullScreenLoading(modifier: Modifier = Modifier, content: @Composable () -> Unit) =
    LoadingLinearFullScreen(modifier, AppTheme.colors.background.primary, content)

/**
 * Shows the snackbar [content] on the root snackbar host while it is set; once it is gone,
 * [onDismiss] runs. A null [content] shows nothing.
 */
@Composable
fun handleDismiss(content: SnackbarState?, onDismiss: () -> Unit) =
    app.ui.components.Snackbar(content, onDismiss)
