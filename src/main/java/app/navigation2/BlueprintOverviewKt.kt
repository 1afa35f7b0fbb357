/*
 * Renders the blueprint overview screen from a view model's UI state. The entry composable starts
 * a load for the given title, collects the state flow with lifecycle awareness and passes it to a
 * dispatcher that shows a loading spinner, an error view with a retry button, or the content view.
 * The content view draws the blueprint image blurred as a backdrop, wraps the details in a title
 * bar that changes with window width, and sends user actions to the view model as
 * BlueprintOverviewUiEvent values instead of acting on them directly. The cost and output rows
 * show token prices and counts of generated media.
 */
package app.navigation2

import ai.leonardo.blueprints.presentation.overview.BlueprintOverviewUiEvent
import ai.leonardo.core.presentation.safeBlur
import ai.leonardo.leonardo.R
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
import androidx.compose.material3.Icon
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.designsystem.MediumVerticalSpacer
import app.designsystem.ScreenEffects
import app.designsystem.Spacings
import app.lifecycle.ViewModelLifecycleEffect
import app.theme.AppTheme
import app.ui.components.BackButton
import app.ui.components.BottomShade
import app.ui.components.ButtonStyle
import app.ui.components.DiscountBadge
import app.ui.components.LeoButton
import app.ui.components.LeoIcon
import app.ui.components.LeoText
import app.ui.components.LeoTopBar
import app.ui.components.TopShade
import app.ui.components.UpsellDialog
import app.ui.modifiers.iconSize
import app.ui.modifiers.screenPadding
import locals.WindowLocals.LocalWindowSizeClass as LocalWindowSize
import locals.isExpanded
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

@Composable
fun BlueprintOverviewScreen(title: String? = null, viewModel: BlueprintOverviewViewModel = hiltViewModel(), onBack: () -> Unit = { }) {
	ScreenEffects()
	if (title != null) {
		// Keyed on title, so a new title starts a new load, while recomposition with the same
		// title does not; a null title starts no load here.
		LaunchedEffect(title) {
			viewModel.load(title)
		}
	}
	ViewModelLifecycleEffect(viewModel)
	// collectAsStateWithLifecycle stops collecting while the lifecycle is below started, so the
	// screen shows the last state it received until collection resumes.
	val state by viewModel.uiState.collectAsStateWithLifecycle()
	UiStateContent(state = state, onEvent = viewModel::onEvent, onBack = onBack)
}

@Composable
fun UiStateContent(state: BlueprintOverviewUiState, onEvent: (BlueprintOverviewUiEvent) -> Unit, onBack: () -> Unit) {
	// Each of the three state types gets its own view; only the error view produces an event,
	// RetryClicked, and loading takes no input at all.
	when (state) {
		is Loading -> BlueprintOverviewLoadingView()
		is Content -> BlueprintOverviewContentView(state, onEvent, onBack)
		is Error -> BlueprintOverviewErrorView(onRetry = { onEvent(BlueprintOverviewUiEvent.RetryClicked) })
	}
}

@Composable
fun BlueprintOverviewContentView(content: Content, onEvent: (BlueprintOverviewUiEvent) -> Unit, onBack: () -> Unit) {
	// A Content state without an overview draws nothing, so neither the navigate-back effect nor
	// the upsell dialog below can run.
	val overview = content.overview ?: return
	val isExpanded = LocalWindowSize.current.isExpanded()
	// Leaves the screen once the state asks for it; the wide layout only reports it back
	LaunchedEffect(content.navigateBack) {
		// Only an explicit true leaves the screen; both false and null are ignored, and the effect
		// runs again only when the flag's value changes.
		if (content.navigateBack == true) {
			if (isExpanded) onEvent(BlueprintOverviewUiEvent.NavigationHandled) else onBack()
		}
	}
	// The same painter feeds the blurred backdrop and is passed on to the details, so both draw
	// from one remembered image request.
	val painter = rememberAsyncImagePainter(
		model = ImageRequest.Builder(LocalContext.current).data(overview.imageUrl).build()
	)
	Box(modifier = Modifier
		.fillMaxSize()
		.background(AppTheme.colors.background.primary)) {
		Image(
			painter = painter,
			contentDescription = null,
			modifier = Modifier
				.safeBlur()
				.matchParentSize(),
			contentScale = ContentScale.Crop
		)
		TopShade(modifier = Modifier.align(Alignment.TopCenter), alpha = 0.2f)
		BottomShade(modifier = Modifier.align(Alignment.BottomCenter), alpha = 0.5f)
		// The top-bar back button only sends BackClicked; in this view onBack is called solely
		// from the navigateBack effect above, so leaving the screen waits for the state to ask for
		// it.
		TransparentTitleBar(
			title = stringResource(R.string.blueprint_overview_topbar_title),
			onBack = { onEvent(BlueprintOverviewUiEvent.BackClicked) },
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			BlueprintOverviewDetails(painter = painter, content = content, onEvent = onEvent)
		}
	}
	// The dialog is declared after the Box so it composes above the screen, and it shows only
	// while the state holds a non-null upsell dialog state.
	content.upsellDialogState?.let { upsellState ->
		UpsellDialog(
			upsellState,
			0,
			onPurchase = { onEvent(BlueprintOverviewUiEvent.UpsellPurchaseClicked) },
			onDismiss = { onEvent(BlueprintOverviewUiEvent.UpsellDismissed) }
		)
	}
}

@Composable
fun TransparentTitleBar(
	title: String,
	onBack: () -> Unit,
	horizontalAlignment: Alignment.Horizontal,
	content: @Composable ColumnScope.() -> Unit
) {
	// The window size is read here again rather than passed in, so this bar and the content view's
	// navigate-back choice both follow the same window size.
	if (LocalWindowSize.current.isExpanded()) {
		// Wide layouts show the content without a top bar
		Column(
			modifier = Modifier
				.padding(horizontal = 76.dp)
				.padding(bottom = Spacings.large),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = horizontalAlignment
		) {
			content()
		}
	} else {
		// Narrow layouts use a transparent bar with no divider so the blurred image stays visible
		// behind it, and the content goes into the bar's trailing slot.
		LeoTopBar(
			title = { LeoText(text = title) },
			actions = { },
			navigationIcon = { BackButton(onClick = onBack) },
			colors = TopAppBarDefaults.topAppBarColors(
				containerColor = Color.Transparent,
				titleContentColor = AppTheme.colors.text.primary
			),
			containerColor = Color.Transparent,
			showDivider = false
		) {
			Column(horizontalAlignment = horizontalAlignment) {
				content()
			}
		}
	}
}

@Composable
fun BlueprintOverviewErrorView(onRetry: () -> Unit) {
	Column(
		modifier = Modifier
			.fillMaxSize()
			.screenPadding(AppTheme.dimensions.paddingLarge, null),
		verticalArrangement = Arrangement.Center,
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		LeoText(
			text = stringResource(R.string.blueprint_overview_error_title),
			style = AppTheme.typography.text.large.semibold,
			color = AppTheme.colors.text.tertiary
		)
		MediumVerticalSpacer()
		LeoButton(
			style = ButtonStyle(4.dp, 8.dp, null, 6.dp, 20.dp, 32.dp, AppTheme.typography.text.medium.semibold),
			onClick = onRetry
		) {
			LeoText(text = "Retry")
		}
	}
}

@Composable
fun BlueprintOverviewLoadingView() {
	Box(
		modifier = Modifier
			.fillMaxSize()
			.screenPadding(AppTheme.dimensions.paddingLarge, null),
		contentAlignment = Alignment.Center
	) {
		CircularProgressIndicator(
			modifier = Modifier.size(24.dp),
			color = AppTheme.colors.accent.primary.base,
			strokeWidth = 2.dp
		)
	}
}

@Composable
fun CostRow(cost: PriceOption) {
	Row(
		horizontalArrangement = Arrangement.spacedBy(Spacings.small),
		verticalAlignment = Alignment.CenterVertically
	) {
		// Regular shows one token amount; Discounted shows the original amount struck through,
		// then the discounted amount, then a badge with the resolved promotional text.
		when (cost) {
			is Regular -> {
				LeoIcon(
					R.drawable.ic_tokens,
					AppTheme.colors.text.primary,
					null,
					Modifier.iconSize(AppTheme.dimensions.iconSmall)
				)
				LeoText(
					text = cost.value.toString(),
					style = AppTheme.typography.text.medium.regular,
					color = AppTheme.colors.text.primary
				)
			}

			is Discounted -> {
				LeoIcon(R.drawable.ic_tokens, AppTheme.colors.text.primary, null, Modifier.size(16.dp))
				LeoText(
					text = cost.originalCost.toString(),
					style = AppTheme.typography.text.medium.regular,
					color = AppTheme.colors.text.primary,
					textDecoration = TextDecoration.LineThrough
				)
				LeoText(
					text = cost.discountedCost.toString(),
					style = AppTheme.typography.text.medium.regular,
					color = AppTheme.colors.text.primary
				)
				DiscountBadge(cost.promotionalText.resolve(), Modifier, null)
			}
		}
	}
}

@Composable
fun OutputsRow(imageCount: Int, videoCount: Int) {
	// For example, 3 images and 0 videos gives the label, two spaces, the image icon, a thin space
	// and "3"; with 2 images and 1 video, a plain space separates "2" from the video icon. When
	// both counts are zero, only the label and the two spaces remain.
	val text = buildAnnotatedString {
		append(stringResource(R.string.blueprint_overview_generates))
		append("  ")
		if (imageCount > 0) {
			appendInlineContent("imageIcon")
			append("\u2009")
			append(imageCount.toString())
		}
		if (videoCount > 0) {
			if (imageCount > 0) {
				append(" ")
			}
			appendInlineContent("videoIcon")
			append("\u2009")
			append(videoCount.toString())
		}
	}
	val placeholder = Placeholder(16.sp, 16.sp, PlaceholderVerticalAlign.Center)
	// The keys must match the ids passed to appendInlineContent above, and the same
	// greater-than-zero checks keep the two in step. Each icon takes a 16 sp square placeholder
	// centered on the text line.
	val inlineContent = buildMap {
		if (imageCount > 0) {
			put("imageIcon", InlineTextContent(placeholder) {
				Icon(painter = painterResource(R.drawable.ic_image), contentDescription = null)
			})
		}
		if (videoCount > 0) {
			put("videoIcon", InlineTextContent(placeholder) {
				Icon(painter = painterResource(R.drawable.ic_video), contentDescription = null)
			})
		}
	}
	Row {
		LeoText(
			text = text,
			style = AppTheme.typography.text.medium.regular,
			color = AppTheme.colors.text.primary,
			inlineContent = inlineContent
		)
	}
}
