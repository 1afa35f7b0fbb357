/*
 * Renders a blueprint overview from a view model's state. The entry composable starts loading for
 * a given id, collects the state flow with lifecycle awareness and passes it to a dispatcher that
 * picks a loading, error or content view. User actions go back as BlueprintOverviewUiEvent values
 * through one onEvent callback. The content view stacks a blurred or dimmed cover image, shades
 * and a title bar that holds an outputs line and an optional cost line, and it shows an upsell
 * dialog when the state carries one. On wide screens there is no top bar, and a close request does
 * not navigate back.
 */
@file:Suppress("ktlint.standard:function-naming")

package app.compose2

import ai.leonardo.leonardo.R
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import components.AppButton
import components.AppIcon
import components.AppText
import components.AppTopBar
import components.BackButton
import components.BottomShade
import components.ButtonStyle
import components.DiscountBadge
import components.TopShade
import components.UpsellDialog
import modifiers.gradientBackground
import modifiers.gradientTint
import modifiers.thenIf
import androidx.hilt.navigation.compose.hiltViewModel
import org.slf4j.helpers.t
import app.theme.AppTheme
import theme.colors
import theme.gradients
import theme.typography
import ui.DefaultSpacer
import app.designsystem.state.Dimens as Spacing
import ui.SystemBarsEffect
import locals.WindowLocals.LocalWindowSizeClass as LocalScreenSize
import locals.isExpanded

/**
 * Entry point: it wires the view model's state and event handler into
 * BlueprintOverviewStateContent. onBack defaults to a no-op, so callers that omit it get no
 * navigation when a close is requested.
 */
@Composable
fun BlueprintOverviewScreen(
    blueprintId: String? = null,
    viewModel: BlueprintOverviewViewModel = hiltViewModel(),
    onBack: () -> Unit = {},
) {
    SystemBarsEffect()
    // Loading runs only when an id is given. LaunchedEffect is keyed on the id, so load runs once
    // per distinct id, not on every recomposition. With a null id, whatever state the view model
    // already holds is shown.
    if (blueprintId != null) {
        LaunchedEffect(blueprintId) {
            viewModel.load(blueprintId)
        }
    }
    t(viewModel)
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the UI
    // does not update in the background.
    val state by viewModel.state.collectAsStateWithLifecycle()
    BlueprintOverviewStateContent(
        state = state,
        onEvent = viewModel::onEvent,
        onBack = onBack,
    )
}

@Composable
fun BlueprintOverviewStateContent(
    state: State,
    onEvent: (BlueprintOverviewUiEvent) -> Unit,
    onBack: () -> Unit,
) {
    // Maps each state type to its own view. Only the error view's retry action and the content
    // view's callbacks ever produce events.
    when (state) {
        is LoadingState -> BlueprintOverviewLoadingView()
        is ErrorState -> BlueprintOverviewErrorView(onRetry = { onEvent(BlueprintOverviewUiEvent.RetryClicked) })
        is ContentState -> BlueprintOverviewContentView(state = state, onEvent = onEvent, onBack = onBack)
    }
}

@Composable
fun BlueprintOverviewLoadingView() {
    // A 24dp spinner centred over the screen gradient, with no text or actions.
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .gradientBackground(AppTheme.gradients.screen, null),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = AppTheme.colors.brand.primary.main,
            strokeWidth = 2.dp,
        )
    }
}

@Composable
fun BlueprintOverviewErrorView(onRetry: () -> Unit) {
    // A centred error title above a retry button. A click sends RetryClicked through onRetry and
    // leaves reloading to the event handler.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .gradientBackground(AppTheme.gradients.screen, null),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AppText(
            stringResource(R.string.blueprint_overview_error_title),
            AppTheme.typography.text.large.semibold,
            AppTheme.colors.content.secondary,
        )
        DefaultSpacer()
        AppButton(
            style = ButtonStyle(4.dp, 8.dp, null, 6.dp, 20.dp, 32.dp, AppTheme.typography.text.medium.semibold),
            onClick = onRetry,
        ) {
            AppText(
                stringResource(R.string.blueprint_overview_error_retry),
                AppTheme.typography.text.medium.semibold,
                AppTheme.colors.content.primary,
            )
        }
    }
}

@Composable
fun BlueprintOverviewContentView(
    state: ContentState,
    onEvent: (BlueprintOverviewUiEvent) -> Unit,
    onBack: () -> Unit,
) {
    // With a null overview nothing is drawn. The close effect and the upsell dialog below are also
    // skipped, even if the state carries them.
    val overview = state.overview ?: return
    val isWideScreen = isExpanded(LocalScreenSize.current)
    // Keyed on closeRequested, so this reruns whenever that flag changes. CloseHandled is sent
    // before onBack so the flag can be cleared and a later recomposition does not navigate twice.
    // On wide screens the request is left pending here.
    LaunchedEffect(state.closeRequested) {
        if (state.closeRequested == true && !isWideScreen) {
            onEvent(BlueprintOverviewUiEvent.CloseHandled)
            onBack()
        }
    }
    // The request is rebuilt on each recomposition from the current context and image URL. The
    // painter then loads it asynchronously.
    val request =
        ImageRequest
            .Builder(LocalContext.current)
            .data(overview.imageUrl)
            .build()
    val painter = rememberAsyncImagePainter(model = request)
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(AppTheme.colors.background.base),
    ) {
        // Box draws its children in order, so the image sits at the bottom with the shades and
        // title bar over it. matchParentSize and Crop make it fill the box without distortion.
        Image(
            painter = painter,
            contentDescription = null,
            modifier =
                Modifier
                    .thenIf(
                        // Blur via RenderEffect is only available on API 31+; older devices get a dimmed image.
                        Build.VERSION.SDK_INT > 30,
                        Modifier.blur(24.dp),
                        Modifier.drawWithContent {
                            // The content is drawn first so the translucent black rectangle covers
                            // it, which gives the dim effect on devices without blur.
                            drawContent()
                            drawRect(Color.Black.copy(alpha = 0.6f))
                        },
                    ).matchParentSize(),
            contentScale = ContentScale.Crop,
        )
        TopShade(Modifier.align(Alignment.TopCenter), 0.2f)
        BottomShade(Modifier.align(Alignment.BottomCenter), 0.5f)
        // The back button sends BackClicked instead of calling onBack directly, so the event
        // handler decides whether to navigate.
        TransparentTitleBar(
            title = stringResource(R.string.blueprint_overview_topbar_title),
            onBackClick = { onEvent(BlueprintOverviewUiEvent.BackClicked) },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            OutputsRow(imageCount = overview.imageCount, videoCount = overview.videoCount)
            val cost = overview.cost
            // With a null cost, only the outputs line is shown.
            if (cost != null) {
                CostRow(cost = cost)
            }
        }
    }
    val upsellDialogState = state.upsellDialogState
    // The dialog is placed outside the Box, so it overlays the whole screen. Cancel and confirm
    // are reported as separate events, and the dialog stays visible for as long as the state keeps
    // a non-null upsellDialogState.
    if (upsellDialogState != null) {
        UpsellDialog(
            upsellDialogState,
            0,
            { onEvent(BlueprintOverviewUiEvent.UpsellCancelled) },
            { onEvent(BlueprintOverviewUiEvent.UpsellConfirmed) },
        )
    }
}

@Composable
fun OutputsRow(imageCount: Int, videoCount: Int) {
    // Builds the label followed by an icon and a count for each media type with a positive count.
    // For example, 2 images and 1 video give "label  [image] 2 [video] 1", and 3 images with 0
    // videos give "label  [image] 3". Zero or negative counts are omitted, and if both are omitted
    // only the label and two spaces remain.
    val text =
        buildAnnotatedString {
            append(stringResource(R.string.blueprint_overview_generates))
            append("  ")
            if (imageCount > 0) {
                appendInlineContent("imageIcon")
                // A thin space separates each icon from its number.
                append("\u2009")
                append(imageCount.toString())
            }
            if (videoCount > 0) {
                // The separating space is added only when an image entry comes before the video
                // entry.
                if (imageCount > 0) append(" ")
                appendInlineContent("videoIcon")
                append("\u2009")
                append(videoCount.toString())
            }
        }
    // Both icons share a 16sp square placeholder, centred vertically on the text line, which the
    // icon fills.
    val placeholder = Placeholder(16.sp, 16.sp, PlaceholderVerticalAlign.Center)
    val inlineContent =
        buildMap {
            // Keys are added under the same conditions as appendInlineContent above, so every
            // placeholder id in the text has matching content in this map.
            if (imageCount > 0) {
                put(
                    "imageIcon",
                    InlineTextContent(placeholder) {
                        AppIcon(R.drawable.ic_image, AppTheme.colors.content.primary, null, Modifier.fillMaxSize())
                    },
                )
            }
            if (videoCount > 0) {
                put(
                    "videoIcon",
                    InlineTextContent(placeholder) {
                        AppIcon(R.drawable.ic_video, AppTheme.colors.content.primary, null, Modifier.fillMaxSize())
                    },
                )
            }
        }

    Row {
        AppText(
            text,
            AppTheme.typography.text.medium.regular,
            AppTheme.colors.content.primary,
            inlineContent = inlineContent,
        )
    }
}

@Composable
fun CostRow(cost: Cost) {
    // Lays out the cost pieces in a row, with extraSmall spacing between them and vertical
    // centring.
    Row(
        horizontalArrangement = Arrangement.spacedBy(Spacing.extraSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        when (cost) {
            is RegularCost -> {
                // A regular cost shows a gradient-tinted tokens icon and the value.
                AppIcon(
                    R.drawable.ic_tokens,
                    AppTheme.colors.content.primary,
                    null,
                    Modifier.gradientTint(AppTheme.gradients.primary),
                )
                AppText(
                    cost.value.toString(),
                    AppTheme.typography.text.medium.regular,
                    AppTheme.colors.content.primary,
                )
            }
            is DiscountedCost -> {
                // A discounted cost shows a 16dp icon, the original price struck through, the
                // current price and then a badge with the discount label.
                AppIcon(
                    R.drawable.ic_tokens,
                    AppTheme.colors.content.primary,
                    null,
                    Modifier.size(16.dp),
                )
                AppText(
                    cost.originalPrice.toString(),
                    AppTheme.typography.text.medium.regular,
                    AppTheme.colors.content.primary,
                    textDecoration = TextDecoration.LineThrough,
                )
                AppText(
                    cost.price.toString(),
                    AppTheme.typography.text.medium.regular,
                    AppTheme.colors.content.primary,
                )
                DiscountBadge(cost.discountLabel.asString(), Modifier, null)
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TransparentTitleBar(
    title: String,
    onBackClick: () -> Unit,
    horizontalAlignment: Alignment.Horizontal,
    content: @Composable ColumnScope.() -> Unit,
) {
    // On expanded windows the title and onBackClick are not used. Only the content is shown, in a
    // column inset by 76dp at the sides and Spacing.large at the bottom.
    if (isExpanded(LocalScreenSize.current)) {
        Column(
            modifier =
                Modifier
                    .padding(horizontal = 76.dp)
                    .padding(bottom = Spacing.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = horizontalAlignment,
        ) {
            content()
        }
    } else {
        // On other windows a transparent top bar shows the title and a back button, with the
        // content placed in its bottom slot. Transparency is set in both the colors and
        // containerColor, so the image behind it stays visible.
        AppTopBar(
            title = {
                AppText(title, AppTheme.typography.text.large.semibold, AppTheme.colors.content.primary)
            },
            actions = {},
            navigationIcon = { BackButton(onClick = onBackClick) },
            colors =
                TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.Transparent,
                    titleContentColor = AppTheme.colors.content.primary,
                ),
            containerColor = Color.Transparent,
            showDivider = false,
            bottomContent = {
                Column(horizontalAlignment = horizontalAlignment) {
                    content()
                }
            },
        )
    }
}
