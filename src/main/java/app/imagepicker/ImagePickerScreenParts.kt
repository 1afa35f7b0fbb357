/*
 * The pieces that the compiled image picker screen (ImagePickerScreenKt) hands to its top app bar
 * as composable lambdas: the route's content, the title, the back arrow, the close action and the
 * body with the picker. Each stood in a kind of a merged composable-lambda class; the close action
 * and the body are ImagePickerTopBar's.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.imagepicker

import ai.leonardo.leonardo.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.designsystem.state.Dimens
import app.theme.AppTheme
import app.ui.components.AppText as styledText
import app.ui.components.LoadingLinearFullScreen
import app.ui.components.icon as tintedIcon
import app.ui.components.topAppBarTitle
import app.theme.ForegroundColors
import app.theme.SemanticColors
import app.theme.getSemanticColors
import app.theme.getThemeColors
import io.sentry.compose.SentryModifier.sentryTag

/** The image picker screen's top bar slots, built for the compiled screen. */
object ImagePickerScreenParts {

    /**
     * The route's content: the screen resolving its own view model (formerly kind 7 of
     * app.account.delete.ComposableRouteContent).
     */
    @JvmField
    val routeContent: @Composable () -> Unit = {
        ImagePickerScreenKt.ImagePickerScreen(null, currentComposer, 0)
    }

    /** The bar's title (formerly kind 25 of app.ui3.LambdaDispatcher). */
    @JvmField
    val title: @Composable () -> Unit = {
        styledText(
            stringResource(R.string.addImage),
            getThemeColors().heading.large.semiBold,
            getSemanticColors().foreground.primary,
            Modifier.sentryTag("<anonymous>"),
        )
    }

    /**
     * The bar's back arrow; a tap sends [OnBackClick] to [onEvent] (formerly kind 10 of
     * app.account.delete.ContentLambda).
     */
    @JvmStatic
    fun backButton(onEvent: (ImagePickerUiEvent) -> Unit): @Composable () -> Unit = {
        tintedIcon(
            R.drawable.ic_arrow_left_02,
            getSemanticColors().icon.primary,
            stringResource(R.string.general_back),
            Modifier.sentryTag("ImagePickerContentView")
                .clickable { onEvent(OnBackClick) }
                .padding(Dimens.iconPadding),
        )
    }

    /** The bar's actions: [ImagePickerTopBar.closeAction] for [state]. */
    @JvmStatic
    fun closeAction(state: Content, onEvent: (ImagePickerUiEvent) -> Unit): @Composable RowScope.() -> Unit = {
        ImagePickerTopBar(onEvent, state).closeAction(this)
    }

    /**
     * The screen's body under the bar: [ImagePickerTopBar.topBarActions] for [state]. The bar's
     * content slot has no receiver, so the body's scope argument carries nothing.
     */
    @JvmStatic
    fun body(state: Content, onEvent: (ImagePickerUiEvent) -> Unit): @Composable () -> Unit = {
        ImagePickerTopBar(onEvent, state).topBarActions(Unit)
    }

    /**
     * The screen's top app bar (app.ui.components.topAppBarTitle) with its other settings at their
     * defaults: [title], the [navigationIcon], the [actions] and the [content] under the bar.
     */
    @JvmStatic
    @Composable
    fun TopBar(
        title: @Composable () -> Unit,
        navigationIcon: @Composable () -> Unit,
        modifier: Modifier,
        actions: @Composable RowScope.() -> Unit,
        content: @Composable () -> Unit,
    ) = topAppBarTitle(title = title, navigationIcon = navigationIcon, modifier = modifier, actions = actions, content = content)

    /**
     * The loading view: [content] under a veil of the screen's background with a linear progress
     * indicator at its top.
     */
    @JvmStatic
    @Composable
    fun LinearFullScreenLoading(modifier: Modifier, content: @Composable () -> Unit) =
        LoadingLinearFullScreen(modifier, AppTheme.colors.background.primary, content)
}

/** Limits the content's width to the design's maximum content width. */
internal fun Modifier.maxContentWidth(): Modifier = widthIn(max = Dimens.maxContentWidth)

/** The icon colours, under the name the image picker's top bar reads them by: the foreground ones. */
internal val SemanticColors.icon: ForegroundColors get() = foreground
