/*
 * The small building blocks the image-generation screen (app.generation.GenerateScreenKt) draws
 * with and that the tree holds under no other name: the tooltip around the add-more button, the
 * full-screen overlay, a tinted drawable icon, the vertical spacers, the progress indicator, the
 * info dialog with its texts, and the screen's scaffold with its top bar colours. Each is written
 * plainly on Material 3 from the screen's calls.
 */
package app.generation.screen

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.core2.UiText
import app.design.Dimens

/** The offset, in dp, between an anchor and the popups the screen aligns to its start or end. */
val Dimens.popupOffset: Dp get() = 4.dp

/** A vertical gap of the design's small spacing. */
@Composable
fun VerticalSpacerS() = Spacer(Modifier.height(Dimens.small))

/** A vertical gap of the design's large spacing. */
@Composable
fun VerticalSpacerL() = Spacer(Modifier.height(Dimens.large))

/** A vertical gap of the design's extra-large spacing. */
@Composable
fun VerticalSpacerXL() = Spacer(Modifier.height(Dimens.xLarge))

/** A vertical gap of the design's largest spacing. */
@Composable
fun VerticalSpacerXXL() = Spacer(Modifier.height(Dimens.extraLarge))

/** Shows [text] in a plain tooltip when the user long-presses [content]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TooltipContainer(text: String, content: @Composable () -> Unit) {
    TooltipBox(
        positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
        tooltip = { PlainTooltip { Text(text) } },
        state = rememberTooltipState(),
    ) {
        content()
    }
}

/** The add-more icon button: [icon] in an icon button that reports taps while [enabled]. */
@Composable
fun AddMoreIconButton(enabled: Boolean, onClick: () -> Unit, icon: @Composable () -> Unit) {
    IconButton(onClick = onClick, enabled = enabled) { icon() }
}

/** A dimmed layer over the whole screen with [content] at its centre. */
@Composable
fun FullScreenOverlay(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Box(
        modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f)),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

/** The drawable [icon] tinted with [tint]. */
@Composable
fun ResourceIcon(
    @DrawableRes icon: Int,
    tint: Color,
    contentDescription: String?,
    modifier: Modifier = Modifier,
) {
    Icon(painterResource(icon), contentDescription, modifier, tint)
}

/** The spinner drawn over the screen while a generation runs. */
@Composable
fun GenerationProgressIndicator() = CircularProgressIndicator()

/** A dialog's look, by the design system's number for it. */
@JvmInline
value class DialogVariant(val value: Int)

/**
 * A dialog with an icon, a title, a message and buttons. [onDismiss] runs when the user taps
 * outside it; [content] is drawn below the message when given.
 */
@Composable
fun InfoDialog(
    @DrawableRes icon: Int,
    title: @Composable () -> Unit,
    variant: DialogVariant,
    message: @Composable () -> Unit,
    buttons: @Composable () -> Unit,
    content: (@Composable () -> Unit)?,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = buttons,
        icon = { Icon(painterResource(icon), null) },
        title = title,
        text = {
            Column {
                message()
                content?.invoke()
            }
        },
    )
}

/** A dialog's title, from [text]. */
@Composable
fun DialogTitleText(text: UiText) = Text(text.resolveComposable())

/** A dialog's message, from [text]. */
@Composable
fun DialogMessageText(text: UiText) = Text(text.resolveComposable())

/** The suspension notice's message, from [text]. */
@Composable
fun SuspensionMessageText(text: UiText) = Text(text.resolveComposable())

/** The default colours of the screens' top bars. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun defaultTopBarColors(): TopAppBarColors = TopAppBarDefaults.topAppBarColors()

/**
 * A screen with a top bar ([title], [navigationIcon], [actions]) over [content] and a
 * [bottomBar]; the top bar takes [colors] and, behind them, [containerColor].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenScaffold(
    title: @Composable () -> Unit,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable () -> Unit = {},
    containerColor: Color = Color.Unspecified,
    tonalElevation: Int = 0,
    colors: TopAppBarColors = defaultTopBarColors(),
    bottomBar: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = title,
                navigationIcon = navigationIcon,
                actions = { actions() },
                colors = colors,
            )
        },
        bottomBar = bottomBar,
        containerColor = containerColor,
    ) { padding ->
        Box(Modifier.padding(padding)) { content() }
    }
}
