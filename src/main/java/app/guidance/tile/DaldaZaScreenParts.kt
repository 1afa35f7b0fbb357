/*
 * The pieces that the compiled guidance type screen (DaldaZaScreens) hands to its top app bar and
 * loading view as composable lambdas: the route's content, the title, the back arrow, the close
 * action, the content under the bar (the grid of guidance type tiles) and the loading view's
 * content; and the effect that carries out the view model's navigation events. Each stood in a
 * kind of a merged composable-lambda class that the tree holds only under other screens' names.
 */
package app.guidance.tile

import ai.leonardo.leonardo.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.daldaza.DaldaZaTile
import app.designsystem.state.Dimens
import app.nav.BaseNavigationViewModel
import app.theme.getSemanticColors
import app.theme.getThemeColors
import app.ui.components.AppText as styledText
import app.ui.components.icon as tintedIcon
import io.sentry.compose.SentryModifier.sentryTag
import locals.NavigationLocals

/** The guidance type screen's top bar slots and effects, built for the compiled screen. */
object DaldaZaScreenParts {

    /** The route's content: the screen resolving its own view model. */
    @JvmField
    val routeContent: @Composable () -> Unit = {
        DaldaZaScreens.DaldaZaRoute(null, currentComposer, 0)
    }

    /** The bar's title. */
    @JvmField
    val title: @Composable () -> Unit = {
        styledText(
            stringResource(R.string.guidance_type_menu_title),
            getThemeColors().heading.large.semiBold,
            getSemanticColors().foreground.primary,
            Modifier.sentryTag("<anonymous>"),
        )
    }

    /** The bar's back arrow; a tap sends [BackPressed] to [onEvent]. */
    @JvmStatic
    fun backButton(onEvent: (GuidanceEvent) -> Unit): @Composable () -> Unit = {
        tintedIcon(
            R.drawable.ic_arrow_left_02,
            getSemanticColors().foreground.primary,
            stringResource(R.string.general_back),
            Modifier.sentryTag("DaldaZaContentView")
                .clickable { onEvent(BackPressed) }
                .padding(Dimens.iconPadding),
        )
    }

    /** The bar's close button; a tap sends [CloseClicked] to [onEvent]. */
    @JvmStatic
    fun closeAction(onEvent: (GuidanceEvent) -> Unit): @Composable RowScope.() -> Unit = {
        tintedIcon(
            R.drawable.ic_cancel_01,
            getSemanticColors().foreground.secondary,
            stringResource(R.string.general_close),
            Modifier.sentryTag("DaldaZaContentView")
                .clickable { onEvent(CloseClicked) }
                .padding(Dimens.iconPadding),
        )
    }

    /** The loading view's content: the content view of [loading]'s content, under the veil. */
    @JvmStatic
    fun loadingContent(loading: Loading, onEvent: (GuidanceEvent) -> Unit): @Composable () -> Unit = {
        DaldaZaScreens.DaldaZaContent(loading.content, onEvent, currentComposer, 0)
    }

    /** The tiles' shared width, 0 dp until a tile is measured. */
    @JvmStatic
    fun widthState(): MutableState<Dp> = mutableStateOf(0.dp)

    /**
     * Carries out the navigation events [viewModel] queues, for as long as the screen is in the
     * composition, on the nav controller of [NavigationLocals.LocalNavController].
     */
    @JvmStatic
    @Composable
    fun bindViewModel(viewModel: BaseNavigationViewModel) {
        val navController = NavigationLocals.LocalNavController.current
        LaunchedEffect(viewModel, navController) {
            viewModel.uiEvents.collect { navigation -> navigation.accept(navController) }
        }
    }
}

/**
 * The content under the bar: [content]'s guidance types as tiles in a grid of [columns] columns,
 * at most 900 dp wide. A tap on a tile sends [AlriRenSelected] to [onEvent], telling whether the
 * window is wider than compact (more than one column). The tiles share the widest width measured
 * so far ([widthState]).
 */
class DaldaZaContentBody(
    private val onEvent: (GuidanceEvent) -> Unit,
    private val columns: Int,
    private val content: Content,
    private val widthState: MutableState<Dp>,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    private val body: @Composable () -> Unit = {
        LazyVerticalGrid(
            columns = GridCells.Fixed(columns),
            modifier = Modifier.sentryTag("DaldaZaContentView").widthIn(max = 900.dp).fillMaxSize(),
            contentPadding = PaddingValues(vertical = Dimens.contentPadding, horizontal = Dimens.screenPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        ) {
            items(content.controlNets.toList()) { guidance ->
                DaldaZaTile(
                    guidance,
                    { onEvent(AlriRenSelected(columns > 1, it)) },
                    Modifier.widthIn(min = widthState.value),
                    content.isVideoGeneration,
                    Dp.Unspecified,
                    { width -> if (width > widthState.value) widthState.value = width },
                )
            }
        }
    }
}
