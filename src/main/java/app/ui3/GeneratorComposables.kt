/*
 * Renders the pieces of a generation screen in Compose: square tiles that show a drawable, remote
 * image or video, bottom sheets that page through those tiles or list detail rows and settings,
 * and a prompt input with its action row. Data flows downward: VeltaVanItemBottomSheet feeds
 * PaginatedGrid, which cuts items into pages for Grid, which sizes each VeltaVanItem from the
 * window width before VeltaVanItemContent draws it. PromptTextField owns the tooltip state and the
 * shared-transition scopes and hands them to StrippedTextField, FieldActionsRow and
 * GenerateButton. Footers measure their own height with onGloballyPositioned and write it into
 * remembered state, which the scrolling content above reads back as bottom padding. The sheets
 * with an isVisible flag stay composed until their hide animation finishes.
 */
package app.ui3

import ai.leonardo.leonardo.R
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TooltipState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import locals.WindowLocals.LocalWindowSizeClass
import common.PageIndicator
import app.tokens.ui.UiText
import common.gridColumns
import locals.isCompact
import components.AppButton
import components.AppDivider
import components.AppDropdownField
import components.AppIcon
import components.AppIconButton
import components.AppText
import components.AppTooltip
import components.BottomGradientOverlay
import app.ui.components.ButtonSize
import components.ButtonVariant
import components.LoadingSpinner
import components.NewBadge
import components.ProBadge
import components.VideoPreview
import components.proBadgeColors
import components.smallIconButtonSize
import designsystem.AppBottomSheet
import designsystem.HorizontalSpacerSmall
import designsystem.PromptFieldState
import designsystem.PromptFieldStatus
import designsystem.Radius
import designsystem.SpacerXSmall
import app.designsystem.state.Dimens as Spacing
import designsystem.VerticalSpacerLarge
import designsystem.VerticalSpacerMedium
import designsystem.VerticalSpacerSmall
import designsystem.backgroundWithGradient
import designsystem.borderTop
import designsystem.errorBorder
import designsystem.highlightBorder
import designsystem.promptFieldShape
import designsystem.roundedClip
import designsystem.roundedShape
import designsystem.selectedBorder
import details.GenerationDetailRow
import details.GenerationDetailRowType
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint
import dev.chrisbanes.haze.hazeEffect
import dev.chrisbanes.haze.rememberHazeState
import guidance.AddGuidanceIcon
import guidance.GuidanceState
import guidance.GuidanceTooltipBox
import guidance.GuidanceTooltipContent
import guidance.copyPromptToClipboard
import kotlinx.coroutines.launch
import app.generation4.PrireRoSettings
import painters.SolidColorPainter
import settings.NumberOfImagesSelector
import settings.QualitySelector
import settings.SectionTitle
import theme.AppTheme

/**
 * Tile for a drawable resource: the icon is drawn at a fixed 72dp and tinted with the primary text
 * colour. It is never a video, never marked incompatible and never playing, and the tile's side
 * length comes from itemHeightPx.
 */
@Composable
fun VeltaVanItem(
  icon: Int,
  itemName: String,
  isSelected: Boolean,
  isNew: Boolean,
  modifier: Modifier = Modifier,
  isPremium: Boolean = false,
  overlay: (@Composable () -> Unit)? = null,
  itemHeightPx: Int,
  onClick: () -> Unit
) {
  // The tint ColorFilter repaints a single-colour drawable in the theme's text colour, so one
  // resource works in both light and dark themes.
  VeltaVanItemContent(
    painter = painterResource(icon),
    modifier = modifier,
    imageModifier = Modifier.size(72.dp),
    colorFilter = ColorFilter.tint(AppTheme.colors.text.primary),
    videoUrl = null,
    itemName = itemName,
    isSelected = isSelected,
    isNew = isNew,
    isPremium = isPremium,
    overlay = overlay,
    isIncompatible = false,
    itemHeightPx = itemHeightPx,
    isPlaying = false,
    onClick = onClick
  )
}

/**
 * Tile for a remote image or video: the Coil request decodes at the tile's own pixel size, and
 * sizePx also becomes the tile height. A solid placeholder of the same size shows while loading,
 * and the logo drawable shows if the load fails.
 */
@Composable
fun VeltaVanItem(
  sizePx: Int,
  modifier: Modifier = Modifier,
  imageUrl: String?,
  videoUrl: String? = null,
  itemName: String,
  isSelected: Boolean,
  isNew: Boolean,
  isPremium: Boolean = false,
  overlay: (@Composable () -> Unit)? = null,
  isIncompatible: Boolean = false,
  isPlaying: Boolean = false,
  onClick: () -> Unit
) {
  // Sizing the request to sizePx by sizePx makes Coil decode at tile resolution, for example
  // 300x300 for a 300px tile, rather than at the source's full size.
  val request = ImageRequest.Builder(LocalContext.current)
    .size(sizePx, sizePx)
    .data(imageUrl)
    .build()
  // The placeholder painter has the same pixel size as the request, so the tile does not change
  // size when the real image arrives.
  val painter = rememberAsyncImagePainter(
    model = request,
    placeholder = SolidColorPainter(sizePx, sizePx, AppTheme.colors.surface.placeholder),
    error = painterResource(R.drawable.ic_logo)
  )
  VeltaVanItemContent(
    painter = painter,
    modifier = modifier,
    imageModifier = Modifier.fillMaxSize(),
    videoUrl = videoUrl,
    itemName = itemName,
    isSelected = isSelected,
    isNew = isNew,
    isPremium = isPremium,
    overlay = overlay,
    isIncompatible = isIncompatible,
    itemHeightPx = sizePx,
    isPlaying = isPlaying,
    onClick = onClick
  )
}

/**
 * Modal sheet with a title and a paginated grid of items. isVisible drives the show and hide
 * animations, and the sheet only leaves composition once it is fully hidden.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VeltaVanItemBottomSheet(
  isVisible: Boolean,
  title: String,
  items: ArrayList<MockGridItem>,
  selectedItem: GridItem?,
  showBadges: Boolean,
  onDismissRequest: () -> Unit,
  onItemSelected: (GridItem) -> Unit
) {
  // The sheet state is remembered before the early return, so it survives the period when nothing
  // else is composed and keeps reporting isVisible while the sheet animates out.
  val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
  // Returns only when the caller wants the sheet hidden and the sheet has finished hiding. If
  // isVisible turns false while the sheet is still on screen, composition continues so the hide
  // animation below can play out.
  if (!isVisible && !sheetState.isVisible) {
    return
  }
  // Keyed on isVisible, so the effect restarts on every flip and calls the matching suspend
  // animation. If the flag flips mid-animation, the running call is cancelled and replaced.
  LaunchedEffect(isVisible) {
    if (isVisible) sheetState.show() else sheetState.hide()
  }
  // Copies sheetState.isVisible into local state that is passed to the grid as isEnabled. Grid
  // turns it into isIncompatible = !isEnabled for each tile, so tiles draw that way until the
  // sheet reports itself visible.
  val isSheetShown = remember { mutableStateOf(false) }
  LaunchedEffect(sheetState.isVisible) {
    isSheetShown.value = sheetState.isVisible
  }
  AppBottomSheet(
    sheetState = sheetState,
    onDismissRequest = { onDismissRequest() }
  ) {
    Column(Modifier.padding(horizontal = Spacing.large)) {
      AppText(title, AppTheme.typography.scale.heading.medium, AppTheme.colors.text.primary)
      PaginatedGrid(
        items = items,
        selectedItem = selectedItem,
        isEnabled = isSheetShown.value,
        showBadges = showBadges,
        onItemSelected = onItemSelected
      )
    }
  }
}

/**
 * Shared renderer for both tile variants. The tile is a square of itemHeightPx, and its Box
 * stacks, in drawing order: the image or video, the incompatible shade, the name with its
 * gradient, the incompatible label, the selection tick, the badges and the overlay. Children
 * declared later draw on top of earlier ones.
 */
@Composable
private fun VeltaVanItemContent(
  painter: Painter,
  modifier: Modifier,
  imageModifier: Modifier,
  colorFilter: ColorFilter? = null,
  contentScale: ContentScale = ContentScale.Fit,
  videoUrl: String?,
  itemName: String,
  isSelected: Boolean,
  isNew: Boolean,
  isPremium: Boolean,
  overlay: (@Composable () -> Unit)?,
  isIncompatible: Boolean,
  itemHeightPx: Int,
  isPlaying: Boolean,
  onClick: () -> Unit
) {
  // Converts the pixel size to dp with the current density. For example, 300px at density 2.0
  // becomes 150dp, which is then used as both width and height together with aspectRatio(1f).
  val itemHeight = with(LocalDensity.current) { itemHeightPx.toDp() }
  Column(
    modifier = modifier.aspectRatio(1f).size(itemHeight),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // Picks the border: incompatible and selected gives the error border, selected alone gives the
    // normal selected border. An unselected tile has no border, whether or not it is incompatible.
    val selectionModifier = if (isIncompatible && isSelected) {
      Modifier.errorBorder()
    } else if (isSelected) {
      Modifier.selectedBorder()
    } else {
      Modifier
    }
    // The clip comes before background, border and clickable, so all three, including the ripple,
    // follow the rounded corners.
    Box(
      modifier = Modifier
        .roundedClip(Radius.Small)
        .background(AppTheme.colors.surface.primary)
        .then(selectionModifier)
        .clickable { onClick() }
    ) {
      // With no videoUrl, the painter is centred using imageModifier: 72dp for resource icons and
      // full size for remote images. With a videoUrl, the same painter is handed to VideoPreview
      // inside a composable, and isPlaying is forwarded among its positional flags.
      if (videoUrl == null) {
        Box(Modifier.fillMaxSize()) {
          Image(
            painter = painter,
            contentDescription = itemName,
            modifier = imageModifier.align(Alignment.Center),
            contentScale = contentScale,
            colorFilter = colorFilter
          )
        }
      } else {
        VideoPreview(
          videoUrl,
          { Image(painter = painter, contentDescription = itemName) },
          false,
          Modifier.fillMaxSize().align(Alignment.Center),
          Modifier,
          false,
          false,
          isPlaying,
          false,
          false,
          false,
          true
        )
      }
      // The shade is a vertical gradient from 80% opaque background at the top to fully
      // transparent at the bottom. It darkens the upper part of the tile, where the incompatible
      // label sits.
      val incompatibleShade = if (isIncompatible) {
        Modifier.background(
          Brush.verticalGradient(
            listOf(
              AppTheme.colors.background.primary.copy(alpha = 0.8f),
              AppTheme.colors.background.primary.copy(alpha = 0f)
            )
          )
        )
      } else {
        Modifier
      }
      // matchParentSize makes the shade cover the tile without taking part in measuring the Box,
      // so it cannot change the tile's size.
      Box(Modifier.matchParentSize().then(incompatibleShade))
      // An empty name draws neither the bottom gradient nor the text. A non-empty name sits on a
      // gradient for legibility and is cut to two lines.
      if (itemName.isNotEmpty()) {
        BottomGradientOverlay(Modifier.align(Alignment.BottomCenter), 0.3f)
        AppText(
          itemName,
          AppTheme.typography.scale.body.medium,
          AppTheme.colors.text.primary,
          Modifier.fillMaxWidth().align(Alignment.BottomStart).padding(Spacing.small),
          maxLines = 2
        )
      }
      // The label turns error-coloured only when the tile is also selected, and warning-coloured
      // otherwise. This matches the border choice above, which shows the error border only for
      // selected tiles.
      if (isIncompatible) {
        Row(
          modifier = Modifier.align(Alignment.TopEnd).padding(Spacing.small),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.CenterVertically
        ) {
          AppText(
            stringResource(R.string.general_incompatible),
            AppTheme.typography.scale.label.medium,
            if (isSelected) AppTheme.colors.text.status.error.color else AppTheme.colors.text.status.warning.color
          )
          HorizontalSpacerSmall()
          val alertColor = if (isSelected) AppTheme.colors.text.status.error else AppTheme.colors.text.status.warning
          AppIcon(R.drawable.ic_alert_02_filled, alertColor.color, null, Modifier.size(16.dp))
        }
      }
      // The tick is drawn centred on a circular gradient, padded by 10dp inside the circle.
      if (isSelected) {
        AppIcon(
          R.drawable.ic_tick_02,
          AppTheme.colors.text.primary,
          null,
          Modifier
            .clip(CircleShape)
            .background(AppTheme.gradients.primary, CircleShape)
            .padding(10.dp)
            .align(Alignment.Center)
        )
      }
      // Badges sit at the top-start corner, with the Pro badge first and the New badge after it,
      // spaced apart when both are present.
      Row(
        modifier = Modifier.align(Alignment.TopStart).padding(Spacing.small),
        horizontalArrangement = Arrangement.spacedBy(Spacing.extraSmall),
        verticalAlignment = Alignment.Top
      ) {
        if (isPremium) {
          ProBadge(colors = proBadgeColors())
        }
        if (isNew) {
          NewBadge(isSmall = false)
        }
      }
      // The optional overlay is placed at the top-end corner, the same corner the incompatible
      // label uses.
      if (overlay != null) {
        Box(Modifier.align(Alignment.TopEnd).padding(Spacing.small)) {
          overlay()
        }
      }
    }
  }
}

/**
 * Label and value on one line: the title with an optional leading icon on the left, the value on
 * the right. Both UiText values are resolved with asString(), and the value sits in a
 * SelectionContainer so the user can select and copy it.
 */
@Composable
fun DetailRow(
  title: UiText,
  icon: Int?,
  iconTint: Color,
  value: UiText
) {
  Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically
  ) {
    Row(
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
    ) {
      // When icon is null the spacer is skipped too, so the title starts flush at the left edge.
      if (icon != null) {
        AppIcon(icon, iconTint, null)
        SpacerXSmall()
      }
      AppText(title.asString(), AppTheme.typography.scale.body.medium, AppTheme.colors.text.primary)
    }
    SelectionContainer {
      AppText(value.asString(), AppTheme.typography.scale.body.regular, AppTheme.colors.text.tertiary)
    }
  }
}

/**
 * Title on its own line, then a row holding an optional thumbnail followed by the value text. This
 * is not a single Row, so the caller's layout stacks the two parts.
 */
@Composable
fun DetailWithImageRow(
  title: String,
  value: String,
  imageUrl: String?
) {
  AppText(
    title,
    AppTheme.typography.scale.body.medium,
    AppTheme.colors.text.primary,
    Modifier.padding(bottom = Spacing.medium)
  )
  Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
    verticalAlignment = Alignment.CenterVertically
  ) {
    if (imageUrl != null) {
      val context = LocalContext.current
      // The request decodes at 32dp converted to pixels, for example 96px at density 3.0. The disk
      // cache entry is keyed by the URL itself.
      val sizePx = with(LocalDensity.current) { 32.dp.toPx() }.toInt()
      val request = ImageRequest.Builder(context)
        .size(sizePx, sizePx)
        .data(imageUrl)
        .diskCacheKey(imageUrl)
        .build()
      AsyncImage(
        model = request,
        contentDescription = null,
        modifier = Modifier
          .size(36.dp)
          .roundedClip(Radius.XSmall)
          .background(AppTheme.colors.surface.image.background),
        contentScale = ContentScale.FillBounds
      )
    }
    AppText(value, AppTheme.typography.scale.body.regular, AppTheme.colors.text.tertiary)
  }
}

/**
 * Shows the icon with a persistent tooltip that holds the reason guidance is unavailable. Tapping
 * the icon only opens the tooltip and triggers no add action.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DisabledAddGuidanceButton(
  text: String,
  icon: @Composable () -> Unit
) {
  val tooltipState = rememberTooltipState(isPersistent = true)
  val scope = rememberCoroutineScope()
  AppTooltip(text = text, tooltipState = tooltipState) {
    // tooltipState.show() is a suspend function, so the click launches it in the remembered
    // coroutine scope rather than calling it directly.
    Box(Modifier.clickable { scope.launch { tooltipState.show() } }) {
      icon()
    }
  }
}

@Composable
private fun ErrorIcon() {
  AppIcon(R.drawable.ic_alert_circle, AppTheme.colors.text.status.error.color, null)
}

/**
 * Bottom action row of the prompt field. A left group holds guidance, the secondary add button and
 * the clear button; a weighted middle area holds the optional selector; trailing content and the
 * generate button come last. The tooltip state comes from PromptTextField, where it is remembered
 * outside AnimatedContent, so the expanded and collapsed layouts share one tooltip.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalSharedTransitionApi::class)
@Composable
private fun FieldActionsRow(
  state: PromptFieldState,
  guidanceState: GuidanceState,
  tooltipState: TooltipState,
  onAddImageClicked: () -> Unit,
  onClearClicked: () -> Unit,
  onGenerateClicked: () -> Unit,
  guidanceBadge: @Composable () -> Unit,
  onOnboardingSkipClicked: () -> Unit,
  onOnboardingAcknowledgeClicked: (Boolean) -> Unit,
  sharedTransitionScope: SharedTransitionScope,
  animatedVisibilityScope: AnimatedVisibilityScope,
  showAddGuidance: Boolean,
  showSecondaryAction: Boolean,
  onSecondaryActionClicked: () -> Unit,
  selectorLabel: String?,
  onSelectorClicked: () -> Unit,
  isGenerateEnabled: Boolean,
  isGenerating: Boolean,
  trailingContent: (@Composable () -> Unit)?,
  disabledGuidanceReason: String?,
  highlightGuidance: Boolean
) {
  Row(
    modifier = Modifier.padding(bottom = Spacing.extraSmall),
    horizontalArrangement = Arrangement.spacedBy(Spacing.extraSmall),
    verticalAlignment = Alignment.CenterVertically
  ) {
    Row(
      horizontalArrangement = Arrangement.spacedBy(Spacing.extraSmall),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // If disabledGuidanceReason is set, the icon only explains itself in a tooltip. Otherwise it
      // sits inside the onboarding tooltip box and calls onAddImageClicked, with guidanceBadge
      // stacked in the same Box and drawn over the button.
      if (showAddGuidance) {
        val guidanceIcon: @Composable () -> Unit = { AddGuidanceIcon(isHighlighted = highlightGuidance) }
        if (disabledGuidanceReason != null) {
          DisabledAddGuidanceButton(disabledGuidanceReason, guidanceIcon)
        } else {
          GuidanceTooltipBox(
            tooltipState = tooltipState,
            tooltip = {
              GuidanceTooltipContent(guidanceState, onOnboardingSkipClicked, onOnboardingAcknowledgeClicked)
            },
            enableUserInput = true
          ) {
            Box {
              AppIconButton(onClick = onAddImageClicked) { guidanceIcon() }
              guidanceBadge()
            }
          }
        }
      }
      // PromptTextField passes the expanded state as showSecondaryAction, so this add button only
      // exists in the multi-line layout.
      if (showSecondaryAction) {
        AppIconButton(
          buttonSize = ButtonSize(4.dp, 8.dp, null, 6.dp, 20.dp, 32.dp, AppTheme.typography.scale.button.medium),
          onClick = onSecondaryActionClicked
        ) {
          Icon(Icons.Default.Add, contentDescription = null)
        }
      }
      // Compares the window width in dp against 400dp. For example, 1080px at density 3.0 is
      // 360dp, which counts as narrow and keeps the clear button hidden.
      val isNarrowWindow = with(LocalDensity.current) {
        LocalWindowInfo.current.containerSize.width.toDp()
      } < 400.dp
      // The clear button appears only when there is text, the field is focused and the window is
      // not narrow. It fades in and out with a spring.
      AnimatedVisibility(
        visible = state.text.isNotEmpty() && state.isFocused && !isNarrowWindow,
        enter = fadeIn(spring()),
        exit = fadeOut(spring())
      ) {
        AppIconButton(onClick = onClearClicked) {
          Icon(Icons.Default.Close, contentDescription = null)
        }
      }
    }
    // The weight absorbs all leftover width, pushing trailing content and the generate button to
    // the end. With no selectorLabel the Box stays as an empty spacer.
    Box(Modifier.weight(1f, fill = true)) {
      if (selectorLabel != null) {
        Row(
          modifier = Modifier
            .height(36.dp)
            .clickable { onSelectorClicked() }
            .padding(horizontal = Spacing.small, vertical = Spacing.extraSmall)
            .align(Alignment.CenterStart),
          horizontalArrangement = Arrangement.spacedBy(Spacing.extraSmall),
          verticalAlignment = Alignment.CenterVertically
        ) {
          // weight(1f, fill = false) lets the label shrink to a single truncated line, so the
          // arrow icon next to it always keeps its room.
          AppText(
            selectorLabel,
            AppTheme.typography.scale.button.medium,
            AppTheme.colors.control.content,
            Modifier.weight(1f, fill = false),
            maxLines = 1
          )
          AppIcon(
            R.drawable.ic_arrow_down_01,
            AppTheme.colors.control.content,
            null,
            Modifier.size(16.dp)
          )
        }
      }
    }
    trailingContent?.invoke()
    GenerateButton(
      sharedTransitionScope = sharedTransitionScope,
      isEnabled = isGenerateEnabled,
      isLoading = isGenerating,
      animatedVisibilityScope = animatedVisibilityScope,
      onClick = onGenerateClicked
    )
  }
}

/**
 * Shows a gradient box with a spinner while loading, and otherwise an arrow button that is Primary
 * when enabled and Disabled when not. Both branches use the same shared-element key, so the button
 * is matched as one element across the expanded and collapsed contents of PromptTextField's
 * AnimatedContent, whichever branch is showing.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
private fun GenerateButton(
  sharedTransitionScope: SharedTransitionScope,
  isEnabled: Boolean,
  isLoading: Boolean,
  animatedVisibilityScope: AnimatedVisibilityScope,
  onClick: () -> Unit
) {
  with(sharedTransitionScope) {
    if (isLoading) {
      Box(
        modifier = Modifier
          .size(36.dp)
          .backgroundWithGradient(Radius.Small)
          .sharedElement(rememberSharedContentState(key = "generate_button"), animatedVisibilityScope),
        contentAlignment = Alignment.Center
      ) {
        LoadingSpinner(
          AppTheme.colors.text.primary,
          Color.Transparent,
          2.dp,
          Modifier.size(20.dp)
        )
      }
    } else {
      AppButton(
        modifier = Modifier.sharedElement(rememberSharedContentState(key = "generate_button"), animatedVisibilityScope),
        buttonSize = ButtonSize(4.dp, 8.dp, null, 6.dp, 20.dp, 32.dp, AppTheme.typography.scale.button.medium),
        variant = if (isEnabled) ButtonVariant.Primary else ButtonVariant.Disabled,
        onClick = { onClick() }
      ) {
        Icon(Icons.Default.ArrowForward, contentDescription = null)
      }
    }
  }
}

/**
 * Shows the detail rows in a sheet whenever the set is non-null and non-empty. Once the caller
 * passes null or an empty set, the sheet leaves composition at once, since no hide animation is
 * driven here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GarviNiaRowsSheet(
  detailRows: Set<GenerationDetailRow>?,
  onDismissRequest: () -> Unit
) {
  if (detailRows.isNullOrEmpty()) {
    return
  }
  AppBottomSheet(
    sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    onDismissRequest = onDismissRequest
  ) {
    Column(Modifier.padding(horizontal = Spacing.large)) {
      GarviNiaRows(detailRows)
    }
  }
}

/**
 * Draws each row according to its type, in the set's iteration order, with a divider between rows
 * but none after the last. For example, three rows get dividers after index 0 and 1 only.
 */
@Composable
fun GarviNiaRows(
  detailRows: Set<GenerationDetailRow>
) {
  detailRows.forEachIndexed { index, row ->
    when (row.type) {
      GenerationDetailRowType.PROMPT -> PromptRow(row.title.asString(), row.value.asString())
      GenerationDetailRowType.STATIC -> DetailRow(row.title, row.icon, row.iconTint, row.value)
      GenerationDetailRowType.SECTION -> DetailWithImageRow(row.title.asString(), row.value.asString(), row.imageUrl)
    }
    if (index != detailRows.size - 1) {
      AppDivider(Modifier.padding(vertical = Spacing.medium))
    }
  }
}

/**
 * Lazy grid of tiles with a fixed column count: 2 or 3 when paginated, depending on whether the
 * window is compact, and otherwise whatever gridColumns returns for the size class. Each tile's
 * pixel size is computed here and passed down, so tiles do not measure themselves.
 */
@Composable
private fun Grid(
  items: List<GridItem>,
  selectedItem: GridItem?,
  isEnabled: Boolean,
  isPaginated: Boolean,
  showBadges: Boolean,
  bottomPadding: androidx.compose.ui.unit.Dp = Spacing.small,
  onItemSelected: (GridItem) -> Unit
) {
  val sizeClass = LocalWindowSizeClass.current
  // Paginated grids use a fixed column count; otherwise it follows the window size class.
  val columns = if (isPaginated) {
    if (isCompact(sizeClass)) 2 else 3
  } else {
    gridColumns(sizeClass)
  }
  val density = LocalDensity.current
  // Twice the large spacing covers the start and end content padding. Adding one medium gap gives
  // the width subtracted before dividing among columns.
  val horizontalPadding = with(density) { Spacing.large.toPx() } * 2
  val reservedWidth = with(density) { Spacing.medium.toPx() } + horizontalPadding
  // The width is truncated to an Int before integer division. For example, a 1080px window with
  // 96px of padding and a 36px gap over 2 columns gives (1080 − 132) / 2 = 474px per tile.
  val itemSizePx = (LocalWindowInfo.current.containerSize.width - reservedWidth).toInt() / columns
  LazyVerticalGrid(
    columns = GridCells.Fixed(columns),
    modifier = Modifier.fillMaxWidth(),
    contentPadding = PaddingValues(start = Spacing.large, end = Spacing.large, bottom = bottomPadding),
    verticalArrangement = Arrangement.spacedBy(Spacing.small),
    horizontalArrangement = Arrangement.spacedBy(Spacing.medium)
  ) {
    // Selection compares the item field rather than the wrapper objects. Every tile gets the New
    // badge when showBadges is true, and every tile is marked incompatible when isEnabled is
    // false.
    items(items) { item ->
      VeltaVanItem(
        sizePx = itemSizePx,
        imageUrl = item.imageUrl,
        itemName = item.title,
        isSelected = item.item == selectedItem?.item,
        isNew = showBadges,
        isIncompatible = !isEnabled,
        onClick = { onItemSelected(item) }
      )
    }
  }
}

/**
 * Leaf icon beside a note. Top alignment keeps the icon level with the first line when the text
 * wraps.
 */
@Composable
private fun LimitlessNote(
  text: String
) {
  Row(
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.Top
  ) {
    AppIcon(R.drawable.ic_leaf, AppTheme.colors.text.accent.brand.tint, null, Modifier.size(14.dp))
    HorizontalSpacerSmall()
    AppText(text, AppTheme.typography.scale.label.regular, AppTheme.colors.text.secondary)
  }
}

/**
 * Settings sheet that follows the same visibility pattern as VeltaVanItemBottomSheet. The state is
 * remembered before the early return, the sheet stays composed until hidden, and it animates on
 * each isVisible flip.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PrireRoSettingsBottomSheet(
  state: PrireRoSettings,
  isVisible: Boolean,
  tokenCost: Int?,
  onDismissRequest: () -> Unit,
  onQualitySelected: (Any) -> Unit,
  onNumberOfImagesSelected: (Int) -> Unit,
  onPresetSelectorClicked: () -> Unit
) {
  val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
  if (!isVisible && !sheetState.isVisible) {
    return
  }
  LaunchedEffect(isVisible) {
    if (isVisible) sheetState.show() else sheetState.hide()
  }
  AppBottomSheet(
    sheetState = sheetState,
    onDismissRequest = onDismissRequest
  ) {
    PrireRoSettingsBottomSheetContent(
      state,
      tokenCost,
      onQualitySelected,
      onNumberOfImagesSelected,
      onPresetSelectorClicked
    )
  }
}

/**
 * Scrollable settings column with an optional token-cost footer drawn over its bottom. The footer
 * reports its pixel height through a callback, and that height becomes the column's bottom padding
 * so the last setting can scroll clear of the footer.
 */
@Composable
private fun PrireRoSettingsBottomSheetContent(
  state: PrireRoSettings,
  tokenCost: Int?,
  onQualitySelected: (Any) -> Unit,
  onNumberOfImagesSelected: (Int) -> Unit,
  onPresetSelectorClicked: () -> Unit
) {
  // Starts at 0, so the first frame has no footer padding until the footer has been laid out and
  // reported its height.
  val footerHeightPx = remember { mutableIntStateOf(0) }
  val footerHeight = with(LocalDensity.current) { footerHeightPx.intValue.toDp() }
  Box {
    Column(
      modifier = Modifier
        .verticalScroll(rememberScrollState(), true)
        .padding(start = Spacing.large, end = Spacing.large, bottom = footerHeight),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      AppText(
        stringResource(R.string.omni_editing_settings_title),
        AppTheme.typography.scale.heading.medium,
        AppTheme.colors.text.primary
      )
      VerticalSpacerLarge()
      PresetSelector(state.presetName, state.presetImageUrl, onPresetSelectorClicked)
      VerticalSpacerMedium()
      QualitySelector(state.quality, onQualitySelected)
      VerticalSpacerMedium()
      NumberOfImagesSelector(state.numberOfImages, null, onNumberOfImagesSelected)
      VerticalSpacerLarge()
    }
    // Without a tokenCost no footer is composed. When one is shown, it is always in non-relaxed
    // mode with a no-op relaxed click.
    if (tokenCost != null) {
      TokenCostFooter(
        tokenCost = tokenCost,
        isRelaxedMode = false,
        footerHeightPx = { footerHeightPx.intValue = it },
        onRelaxedModeClicked = {}
      )
    }
  }
}

/**
 * Splits items into pages of pageSize, shows one page at a time in a Grid, and puts previous/next
 * buttons and a page indicator in a footer drawn over the grid's bottom. The footer's measured
 * height is added to the grid's bottom padding so the last row is not covered.
 */
@Composable
private fun PaginatedGrid(
  items: List<GridItem>,
  modifier: Modifier = Modifier,
  selectedItem: GridItem?,
  isEnabled: Boolean,
  showBadges: Boolean,
  pageSize: Int = 6,
  onItemSelected: (GridItem) -> Unit
) {
  // Rechunked only when the items list changes. For example, 14 items with the default pageSize of
  // 6 give pages of 6, 6 and 2.
  val pages = remember(items) { items.chunked(pageSize) }
  // Start on the page that contains the selected item, or on the first page.
  val currentPage = remember(selectedItem, pages) {
    val selectedPage = pages.indexOfFirst { page -> page.any { it.item == selectedItem?.item } }
    mutableIntStateOf(if (selectedPage == -1) 0 else selectedPage)
  }
  val footerHeight = remember { mutableIntStateOf(0) }
  // With no items there are zero pages, so both flags are false. The bounds check below then hands
  // Grid an empty list instead of indexing into pages.
  val canGoBack = currentPage.intValue > 0
  val canGoForward = currentPage.intValue < pages.size - 1
  Box(modifier.fillMaxWidth()) {
    val page = currentPage.intValue
    Grid(
      items = if (page >= 0 && page < pages.size) pages[page] else emptyList(),
      selectedItem = selectedItem,
      isEnabled = isEnabled,
      isPaginated = true,
      showBadges = showBadges,
      bottomPadding = with(LocalDensity.current) { footerHeight.intValue.toDp() } + Spacing.small,
      onItemSelected = onItemSelected
    )
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .align(Alignment.BottomCenter)
        .background(AppTheme.colors.surface.primary)
        .borderTop(AppTheme.colors.border.primary)
        .padding(horizontal = Spacing.large, vertical = Spacing.small)
        .onGloballyPositioned { footerHeight.intValue = it.size.height },
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically
    ) {
      AppIconButton(
        buttonSize = smallIconButtonSize(),
        variant = if (canGoBack) ButtonVariant.Primary else ButtonVariant.Disabled,
        onClick = { if (canGoBack) currentPage.intValue-- }
      ) {
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = null)
      }
      PageIndicator(pageCount = pages.size, currentPage = currentPage.intValue)
      AppIconButton(
        buttonSize = smallIconButtonSize(),
        variant = if (canGoForward) ButtonVariant.Primary else ButtonVariant.Disabled,
        onClick = { if (canGoForward) currentPage.intValue++ }
      ) {
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
      }
    }
  }
}

/**
 * Preset title followed by a half-width dropdown field. A leading circular thumbnail appears only
 * when a preset image URL exists, and a null name shows as an empty field.
 */
@Composable
private fun PresetSelector(
  presetName: String?,
  presetImageUrl: String?,
  onClick: () -> Unit
) {
  SectionTitle(stringResource(R.string.omni_editing_preset_selector_title))
  SpacerXSmall()
  val leadingContent: (@Composable () -> Unit)? = if (presetImageUrl == null) {
    null
  } else {
    {
      AsyncImage(
        model = presetImageUrl,
        contentDescription = null,
        modifier = Modifier.size(24.dp).clip(CircleShape)
      )
    }
  }
  AppDropdownField(
    value = presetName ?: "",
    onClick = onClick,
    modifier = Modifier.height(40.dp).fillMaxWidth(0.5f),
    leadingContent = leadingContent
  )
}

/**
 * Header line with the prompt type and a button that copies the prompt through
 * copyPromptToClipboard. The prompt text sits below in a SelectionContainer so it can also be
 * selected by hand.
 */
@Composable
fun PromptRow(
  promptType: String,
  prompt: String
) {
  val clipboardManager = LocalClipboardManager.current
  val context = LocalContext.current
  Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically
  ) {
    AppText(promptType, AppTheme.typography.scale.body.medium, AppTheme.colors.text.primary)
    AppIconButton(
      modifier = Modifier.padding(vertical = Spacing.small),
      buttonSize = ButtonSize(4.dp, 8.dp, null, 6.dp, 20.dp, 32.dp, AppTheme.typography.scale.button.medium),
      onClick = { copyPromptToClipboard(clipboardManager, context, prompt) }
    ) {
      Icon(Icons.Default.Share, contentDescription = null)
    }
  }
  SelectionContainer {
    AppText(prompt, AppTheme.typography.scale.body.regular, AppTheme.colors.text.secondary)
  }
}

/**
 * Prompt input container: it chooses a blurred haze or a solid background, chooses the border from
 * error and focus state, and swaps between single-line and multi-line layouts with
 * AnimatedContent. The whole container is clickable without ripple and reports focus as true, and
 * StrippedTextField then reacts to state.isFocused by requesting real focus.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalSharedTransitionApi::class)
@Composable
fun PromptTextField(
  state: PromptFieldState,
  modifier: Modifier,
  onValueChange: (TextFieldValue) -> Unit,
  onFocusChanged: (Boolean) -> Unit,
  onAddImageClicked: () -> Unit,
  onClearClicked: () -> Unit,
  onGenerateClicked: () -> Unit,
  guidanceBadge: @Composable () -> Unit,
  guidanceState: GuidanceState,
  isExpanded: Boolean,
  isGenerateEnabled: Boolean,
  selectorLabel: String? = null,
  trailingContent: (@Composable () -> Unit)? = null,
  isGenerating: Boolean,
  onSecondaryActionClicked: () -> Unit = {},
  disabledGuidanceReason: String? = null,
  onSelectorClicked: () -> Unit = {},
  onOnboardingSkipClicked: () -> Unit,
  onOnboardingAcknowledgeClicked: (Boolean) -> Unit,
  showAddGuidance: Boolean = true,
  highlightGuidance: Boolean = false,
  placeholder: @Composable () -> Unit = {},
  header: (@Composable () -> Unit)?,
  useHazeBackground: Boolean,
  hazeState: HazeState = rememberHazeState(),
  isReadOnly: Boolean = false
) {
  val tooltipState = rememberTooltipState(initialIsVisible = false, isPersistent = true)
  val backgroundModifier = if (useHazeBackground) {
    // The glass colour is made fully opaque for the haze background. The tint is lighter on light
    // bases, 0.35 alpha when luminance is at least 0.5, and 0.55 alpha on darker ones, with a 24dp
    // blur.
    val base = AppTheme.colors.surface.glass.base.copy(alpha = 1f)
    Modifier.hazeEffect(
      state = hazeState,
      style = HazeStyle(
        base,
        HazeTint(base.copy(alpha = if (base.luminance() >= 0.5) 0.35f else 0.55f)),
        24.dp
      )
    )
  } else {
    Modifier.background(AppTheme.colors.input.container.default)
  }
  // Border priority runs from the error status to focus to the haze gradient border. A plain
  // background that is neither in error nor focused gets no border.
  val borderModifier = if (state.status is PromptFieldStatus.Error) {
    Modifier.border(BorderStroke(2.dp, AppTheme.colors.border.status.error), promptFieldShape())
  } else if (state.isFocused) {
    Modifier.border(BorderStroke(2.dp, AppTheme.colors.border.focused), promptFieldShape())
  } else {
    AppTheme.shapes
    if (useHazeBackground) {
      Modifier.border(1.dp, AppTheme.gradients.border, promptFieldShape())
    } else {
      Modifier
    }
  }
  Column(
    modifier = modifier
      .clip(promptFieldShape())
      .then(backgroundModifier)
      .then(borderModifier)
      .padding(horizontal = Spacing.small, vertical = Spacing.extraSmall)
      .clickable(interactionSource = null, indication = null) { onFocusChanged(true) },
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    SharedTransitionLayout {
      // Both states build their content from the lambda's expanded value rather than isExpanded,
      // so the outgoing layout keeps its old single-line or multi-line form while it animates out.
      AnimatedContent(targetState = isExpanded, label = "PromptTextField") { expanded ->
        Column {
          header?.invoke()
          StrippedTextField(
            state = state,
            onValueChange = onValueChange,
            onFocusChanged = onFocusChanged,
            modifier = Modifier.fillMaxWidth(),
            isSingleLine = !expanded,
            isReadOnly = isReadOnly,
            placeholder = placeholder
          )
          FieldActionsRow(
            state = state,
            guidanceState = guidanceState,
            tooltipState = tooltipState,
            onAddImageClicked = onAddImageClicked,
            onClearClicked = onClearClicked,
            onGenerateClicked = onGenerateClicked,
            guidanceBadge = guidanceBadge,
            onOnboardingSkipClicked = onOnboardingSkipClicked,
            onOnboardingAcknowledgeClicked = onOnboardingAcknowledgeClicked,
            sharedTransitionScope = this@SharedTransitionLayout,
            animatedVisibilityScope = this@AnimatedContent,
            showAddGuidance = showAddGuidance,
            showSecondaryAction = expanded,
            onSecondaryActionClicked = onSecondaryActionClicked,
            selectorLabel = selectorLabel,
            onSelectorClicked = onSelectorClicked,
            isGenerateEnabled = isGenerateEnabled,
            isGenerating = isGenerating,
            trailingContent = trailingContent,
            disabledGuidanceReason = disabledGuidanceReason,
            highlightGuidance = highlightGuidance
          )
        }
      }
    }
  }
}

/**
 * Clickable row with the relaxed-tokens icon and a label. The caller's modifier is applied before
 * clickable.
 */
@Composable
fun RelaxedGenerationButton(
  onClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  Row(
    modifier = modifier.clickable { onClick() },
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    AppIcon(R.drawable.ic_relaxed_tokens, AppTheme.colors.text.tertiary, null, Modifier.size(16.dp))
    HorizontalSpacerSmall()
    AppText(
      stringResource(R.string.generate_prompt_relaxed_button_text),
      AppTheme.typography.scale.button.medium,
      AppTheme.colors.text.secondary
    )
  }
}

/**
 * Clickable pill: the clip comes before the highlight border and clickable, so the ripple stays
 * inside the rounded shape. The padding comes last, so the padded area is inside the touch target.
 */
@Composable
private fun RelaxedInfo(
  onClick: () -> Unit
) {
  val shape = roundedShape(Radius.Large)
  Row(
    modifier = Modifier
      .clip(shape)
      .highlightBorder(shape)
      .clickable { onClick() }
      .padding(horizontal = Spacing.large, vertical = Spacing.medium),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
  ) {
    AppIcon(R.drawable.ic_relaxed_tokens, AppTheme.colors.text.primary, null, Modifier.size(16.dp))
    HorizontalSpacerSmall()
    AppText(
      stringResource(R.string.unlimited_relaxed_dialog_title),
      AppTheme.typography.scale.button.semibold,
      AppTheme.colors.text.primary
    )
  }
}

/**
 * BasicTextField with Material decoration, where every container and indicator colour is
 * transparent so PromptTextField supplies background and border. The TextFieldValue is rebuilt on
 * each composition from state text and selection, while the IME composing range is kept locally.
 * Focus is requested only when state says focused, the window has focus, the field is editable and
 * the field has been laid out.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun StrippedTextField(
  state: PromptFieldState,
  onValueChange: (TextFieldValue) -> Unit,
  onFocusChanged: (Boolean) -> Unit,
  modifier: Modifier,
  isSingleLine: Boolean,
  isReadOnly: Boolean,
  placeholder: @Composable () -> Unit
) {
  val textStyle = AppTheme.typography.scale.body.regular.textStyle
    .merge(androidx.compose.ui.text.TextStyle(color = AppTheme.colors.text.primary))
  val textFieldColors = TextFieldDefaults.colors(
    focusedContainerColor = Color.Transparent,
    unfocusedContainerColor = Color.Transparent,
    disabledContainerColor = Color.Transparent,
    focusedIndicatorColor = Color.Transparent,
    unfocusedIndicatorColor = Color.Transparent,
    disabledIndicatorColor = Color.Transparent
  )
  val isError = state.status is PromptFieldStatus.Error
  val interactionSource = remember { MutableInteractionSource() }
  // In multi-line mode maxLines follows the line count reported by the most recent text layout,
  // starting from 1.
  val lineCount = remember { mutableIntStateOf(1) }
  val focusManager = LocalFocusManager.current
  val focusRequester = remember { FocusRequester() }
  val keyboardController = LocalSoftwareKeyboardController.current
  val isWindowFocused = LocalWindowInfo.current.isWindowFocused
  // The caller's state holds text and selection but no composing range, so the range from the last
  // edit is kept here. Without it, each rebuild would drop the IME's composing region.
  val composition: MutableState<TextRange?> = remember { mutableStateOf(null) }
  val hasBeenPositioned = remember { mutableStateOf(false) }
  // Selection is built from the pair in state: first is the start and second is the end.
  val value = TextFieldValue(
    state.text,
    TextRange(state.selection.first, state.selection.second),
    composition.value
  )
  val cursorColor = if (isError) {
    AppTheme.colors.text.status.error.color
  } else {
    AppTheme.colors.input.cursor.default
  }
  BasicTextField(
    value = value,
    onValueChange = {
      composition.value = it.composition
      onValueChange(it)
    },
    modifier = modifier
      .heightIn(max = if (isSingleLine) 36.dp else androidx.compose.ui.unit.Dp.Unspecified)
      .animateContentSize(spring(visibilityThreshold = IntSize(1, 1)))
      .focusRequester(focusRequester)
      .focusProperties { canFocus = true }
      .onFocusChanged { if (!isReadOnly) onFocusChanged(it.isFocused) }
      .onGloballyPositioned { hasBeenPositioned.value = true }
      .padding(horizontal = Spacing.extraSmall, vertical = Spacing.small),
    enabled = !isReadOnly,
    textStyle = textStyle,
    keyboardOptions = KeyboardOptions.Default,
    keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
    singleLine = isSingleLine,
    maxLines = if (isSingleLine) 1 else lineCount.intValue,
    onTextLayout = { lineCount.intValue = it.lineCount },
    interactionSource = interactionSource,
    cursorBrush = SolidColor(cursorColor),
    decorationBox = { innerTextField ->
      TextFieldDefaults.DecorationBox(
        value = state.text,
        innerTextField = innerTextField,
        enabled = true,
        singleLine = isSingleLine,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        isError = isError,
        placeholder = placeholder,
        colors = textFieldColors,
        contentPadding = PaddingValues(0.dp)
      )
    }
  )
  // Runs again whenever any gating value changes. hasBeenPositioned ensures requestFocus is only
  // called after the focusRequester modifier is attached to a laid-out node, and the keyboard is
  // shown once focus is requested.
  LaunchedEffect(isReadOnly, state.isFocused, isWindowFocused, hasBeenPositioned.value) {
    if (!isReadOnly && state.isFocused && isWindowFocused && hasBeenPositioned.value) {
      focusRequester.requestFocus()
      keyboardController?.show()
    }
  }
}

/**
 * Footer pinned to the bottom of the enclosing Box, with an opaque background over the content
 * behind it. It reports its height through footerHeightPx; because onGloballyPositioned comes
 * before padding in the chain, the reported height includes the medium padding.
 */
@Composable
fun BoxScope.TokenCostFooter(
  tokenCost: Int,
  isRelaxedMode: Boolean,
  footerHeightPx: (Int) -> Unit,
  onRelaxedModeClicked: () -> Unit,
  modifier: Modifier = Modifier,
  limitlessNote: String? = null
) {
  Column(
    modifier = modifier
      .align(Alignment.BottomCenter)
      .fillMaxWidth(1f)
      .borderTop(AppTheme.colors.border.primary)
      .background(AppTheme.colors.background.primary)
      .onGloballyPositioned { footerHeightPx(it.size.height) }
      .padding(Spacing.medium),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // An optional note is stacked above the cost line, with a small gap between them.
    if (limitlessNote != null) {
      LimitlessNote(limitlessNote)
      VerticalSpacerSmall()
    }
    Row(
      horizontalArrangement = Arrangement.Center,
      verticalAlignment = Alignment.CenterVertically
    ) {
      // In relaxed mode the footer shows the clickable relaxed info and ignores tokenCost.
      // Otherwise it shows the token cost, which has no click action.
      if (isRelaxedMode) {
        RelaxedInfo(onRelaxedModeClicked)
      } else {
        TokenInfo(tokenCost)
      }
    }
  }
}

/**
 * Tokens icon and text in one row, followed by a small trailing spacer.
 */
@Composable
private fun TokenCostInfo(
  text: String
) {
  Row(
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    AppIcon(R.drawable.ic_tokens, AppTheme.colors.text.tertiary, null, Modifier.size(24.dp))
    AppText(text, AppTheme.typography.scale.body.regular, AppTheme.colors.text.tertiary)
    HorizontalSpacerSmall()
  }
}

/**
 * Emits three children straight into the caller's layout, here the footer's Row, with no container
 * of its own. The cost is inserted as the format argument of the string resource.
 */
@Composable
private fun TokenInfo(
  tokenCost: Int
) {
  AppIcon(R.drawable.ic_tokens, AppTheme.colors.text.accent.brand.tint, null, Modifier.size(16.dp))
  HorizontalSpacerSmall()
  AppText(
    stringResource(R.string.generate_settings_tokens_cost, tokenCost),
    AppTheme.typography.scale.button.medium,
    AppTheme.colors.text.primary
  )
}

/**
 * Wraps a single GenerateButton in a Row with extra-small spacing. It uses the same shared-element
 * key as every other GenerateButton.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
private fun GenerateButtonRow(
  animatedVisibilityScope: AnimatedVisibilityScope,
  sharedTransitionScope: SharedTransitionScope,
  onClick: () -> Unit,
  isEnabled: Boolean,
  isLoading: Boolean
) {
  Row(
    horizontalArrangement = Arrangement.spacedBy(Spacing.extraSmall),
    verticalAlignment = Alignment.CenterVertically
  ) {
    GenerateButton(
      sharedTransitionScope = sharedTransitionScope,
      isEnabled = isEnabled,
      isLoading = isLoading,
      animatedVisibilityScope = animatedVisibilityScope,
      onClick = onClick
    )
  }
}

/**
 * Builds count items numbered from 1, so a count of zero or less returns an empty list. The third
 * constructor argument is true for multiples of 3 and the fourth for multiples of 5. Every fourth
 * item gets the alternative thumbnail URL, and the second thumbnail argument is always null. For
 * example, with count 15, items 3, 6, 9, 12 and 15 set the third flag, items 5, 10 and 15 set the
 * fourth, and items 4, 8 and 12 use the alternative URL.
 */
fun sampleItems(count: Int): ArrayList<MockGridItem> {
  val items = ArrayList<MockGridItem>()
  for (index in 1..count) {
    items.add(
      MockGridItem(
        "item_$index",
        "Item $index",
        index % 3 == 0,
        index % 5 == 0,
        ItemThumbnail(
          if (index % 4 == 0) "https://example.com/images/error.png" else "https://example.com/images/thumbnail.png",
          null
        )
      )
    )
  }
  return items
}
