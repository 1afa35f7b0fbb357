/*
 * The pieces of the design system that the sign-up-with-email screen lays itself out with: its top
 * bar over a content slot, the primary button in a chosen style and shape, the snackbar that shows
 * the screen's SnackbarState on the root host, and a full-screen loader with a linear indicator.
 */
package app.ui.components

import ai.leonardo.leonardo.R
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import app.api.SnackbarState
import app.theme.AppTheme
import design.DesignLocals

/** The look of a [primaryButton]: its container and content colours come from the theme. */
enum class FilledButtonStyle {
    /** The call-to-action colours. */
    Primary,

    /** The theme's disabled surface and foreground; the button still takes clicks. */
    Disabled,
}

/** The call-to-action look of a [primaryButton]. */
val PrimaryButtonStyle: FilledButtonStyle = FilledButtonStyle.Primary

/** The disabled look of a [primaryButton], for a button whose action is not ready yet. */
val DisabledButtonStyle: FilledButtonStyle = FilledButtonStyle.Disabled

/** The shapes buttons are drawn in. */
object ButtonShapes {
    /** The pill shape that [AppButton] draws by default. */
    val Default: Shape = RoundedCornerShape(50)
}

/**
 * A button at [size] in [shape], coloured by [style], that calls [onClick]; [content] is laid out
 * in a row in the size's text style. The style only sets the colours, so a button in
 * [DisabledButtonStyle] still takes clicks.
 */
@Composable
fun primaryButton(
    modifier: Modifier = Modifier,
    size: ButtonSize,
    shape: Shape = ButtonShapes.Default,
    style: FilledButtonStyle = PrimaryButtonStyle,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    val colors = AppTheme.colors
    val (container, foreground) = when (style) {
        FilledButtonStyle.Primary -> colors.cta.default to colors.cta.foreground
        FilledButtonStyle.Disabled -> colors.surface.disabled to colors.foreground.disabled
    }
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides size.minimumButtonSize) {
        Button(
            onClick = onClick,
            modifier = modifier.defaultMinSize(minHeight = size.minimumButtonSize),
            shape = shape,
            colors = ButtonDefaults.buttonColors(containerColor = container, contentColor = foreground),
            contentPadding = PaddingValues(horizontal = size.buttonEdgeHorizontalPaddingForText),
        ) {
            ProvideTextStyle(size.textStyle) { content() }
        }
    }
}

/**
 * Shows [state] on the root snackbar host (the one [DesignLocals.LocalSnackbarController] gives)
 * while it is set; when the snackbar goes away its result is passed to the state's callback and
 * [onSnackbarDismissed] is called, so the view model can clear it. A null state shows nothing.
 */
@Composable
fun Snackbar(state: SnackbarState?, onSnackbarDismissed: () -> Unit) {
    val controller = DesignLocals.LocalSnackbarController.current
    val context = LocalContext.current
    LaunchedEffect(state) {
        if (state != null) {
            val result = controller.hostState.showSnackbar(
                message = state.strings.resolve(context),
                actionLabel = state.actionLabel?.resolve(context),
                withDismissAction = state.withDismissAction,
                duration = state.duration,
            )
            state.onSnackbarResult(result)
            onSnackbarDismissed()
        }
    }
}

/**
 * A screen with a top bar titled [title] whose back arrow calls [onBackPressed], and
 * [scrollableContent] below it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun topAppBar(title: Int, onBackPressed: () -> Unit, scrollableContent: @Composable () -> Unit) {
    Column(Modifier.fillMaxSize().background(AppTheme.colors.background.default)) {
        TopAppBar(
            title = { Text(stringResource(title), style = AppTheme.typography.text.m.medium) },
            navigationIcon = {
                IconButton(onClick = onBackPressed) {
                    icon(R.drawable.ic_arrow_left, AppTheme.colors.foreground.primary, null)
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
        )
        Box(Modifier.fillMaxSize()) { scrollableContent() }
    }
}

/**
 * Draws [content] with a veil of [color] over it that takes every tap and shows a linear progress
 * indicator at its top; while shown, the keyboard is hidden and focus cleared.
 */
@Composable
fun LoadingLinearFullScreen(modifier: Modifier = Modifier, color: Color, content: @Composable () -> Unit) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    LaunchedEffect(true) {
        keyboardController?.hide()
        focusManager.clearFocus()
    }
    Box(modifier.fillMaxSize()) {
        content()
        Box(
            Modifier
                .fillMaxSize()
                .background(color.copy(alpha = 0.7f))
                .pointerInput(Unit) { detectTapGestures { } },
            contentAlignment = Alignment.TopCenter,
        ) {
            LinearProgressIndicator(Modifier.fillMaxWidth())
        }
    }
}
