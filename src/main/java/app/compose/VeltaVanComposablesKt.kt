/*
 * Builds the Compose pieces for a prompt-driven image generation screen: a prompt field that
 * switches between a collapsed and an expanded action panel, a generate button that morphs into a
 * spinner, paginated and lazy grids of selectable item tiles, detail rows shown in bottom sheets,
 * and a token-cost footer. Data flows one way: callers pass immutable state objects and lambdas,
 * and every user action is reported back through a callback rather than mutated here.
 * PromptTextField nests StrippedTextField and either GenerationPanel or GenerateButtonRow inside
 * one SharedTransitionLayout, so the generate button keeps a single shared-element key across both
 * states. PaginatedGrid slices a list into pages of six and feeds each page to ImageGrid, which
 * renders every cell through VeltaVanItemWithImage and VeltaVanItemContent. The settings sheet and
 * the pagination bar both measure their footer height after layout and feed it back as bottom
 * padding so content is not hidden under the overlay.
 */
package app.compose

import ai.leonardo.leonardo.R
import android.widget.Toast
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
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TooltipState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.screen.conversion.DetailRowType
import app.screen.conversion.GarviNiaRow
import coil3.compose.AsyncImage
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import components.BottomScrim
import app.ui.components.ButtonSize
import app.ui.components.ButtonState
import components.LeoButton
import components.LeoDivider
import components.LeoIcon
import components.LeoIconButton
import components.LeoSelectorField
import components.LeoSpinner
import components.LeoText
import components.LeoTooltip
import components.MediaPreview
import components.NewBadge
import components.PremiumBadge
import components.premiumBadgeColors
import components.smallIconButtonSize
import design.LeoBottomSheet
import design.PromptFieldState
import design.PromptFieldStatus
import design.Radius
import app.designsystem.state.Dimens as Spacing
import design.SpacerLarge
import design.SpacerMedium
import design.SpacerSmall
import design.SpacerXLarge
import design.SpacerXSmall
import design.promptFieldShape
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint
import dev.chrisbanes.haze.hazeEffect
import dev.chrisbanes.haze.rememberHazeState
import editing.OmniEditingSettingsState
import generation.Quality
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.launch
import onboarding.GuidanceTooltipBox
import app.imagegen.OnboardingState
import app.imagegen.OnboardingTooltip
import painters.placeholderPainter
import settings.NumberOfImagesSelector
import settings.QualitySelector
import settings.SettingsSectionTitle
import theme.LeonardoTheme
import util.LocalWindowSizeInfo
import util.PageIndicator
import app.ui3.UiText
import util.gridColumnCount
import util.isCompactWidth
import util.topBorder

/**
 * Shared icon lambdas so every caller passes the same drawable and tint; all but generateIcon use
 * the tertiary icon colour.
 */
val previousPageIcon: @Composable () -> Unit = {
    LeoIcon(R.drawable.ic_arrow_left_01, LeonardoTheme.colors.icon.tertiary, null)
}

val nextPageIcon: @Composable () -> Unit = {
    LeoIcon(R.drawable.ic_arrow_right_01, LeonardoTheme.colors.icon.tertiary, null)
}

val copyIcon: @Composable () -> Unit = {
    LeoIcon(R.drawable.ic_copy_01, LeonardoTheme.colors.icon.tertiary, null)
}

val settingsIcon: @Composable () -> Unit = {
    LeoIcon(R.drawable.ic_settings_01, LeonardoTheme.colors.icon.tertiary, null)
}

/**
 * Uses the primary text colour instead of the tertiary icon colour, so the generate icon stands
 * out against the button's own background.
 */
val generateIcon: @Composable () -> Unit = {
    LeoIcon(R.drawable.ic_magic_wand_01, LeonardoTheme.colors.text.primary, null)
}

/**
 * Builds a list of mock tiles for previews; with count 10, items 3, 6 and 9 get true for the third
 * argument, item 5 and 10 for the fourth, and items 4 and 8 take the first of the two URLs while
 * every other item takes the second.
 */
fun sampleItems(count: Int): List<MockGridItem> =
    (1..count).map { i ->
        MockGridItem(
            "item_$i",
            "Item $i",
            i % 3 == 0,
            i % 5 == 0,
            RemoteUrls(
                if (i % 4 == 0) "https://example.com/images/error.png" else "https://example.com/images/thumbnail.png",
                null
            )
        )
    }

/**
 * Tile for a local drawable resource: the icon is tinted with the primary text colour, drawn at a
 * fixed 72 dp in the centre, never marked incompatible or animated, and never takes the
 * media-preview path because mediaUrl is fixed to null.
 */
@Composable
fun VeltaVanItem(
    iconRes: Int,
    itemName: String,
    isSelected: Boolean,
    isNew: Boolean,
    modifier: Modifier = Modifier,
    isPaid: Boolean = false,
    badge: (@Composable () -> Unit)? = null,
    sizePx: Int,
    onClick: () -> Unit,
) {
    VeltaVanItemContent(
        painter = painterResource(iconRes),
        modifier = modifier,
        imageModifier = Modifier.size(72.dp),
        colorFilter = ColorFilter.tint(LeonardoTheme.colors.text.primary),
        mediaUrl = null,
        itemName = itemName,
        isSelected = isSelected,
        isNew = isNew,
        isPaid = isPaid,
        badge = badge,
        isIncompatible = false,
        sizePx = sizePx,
        isAnimated = false,
        onClick = onClick,
    )
}

/**
 * Tile for a remote thumbnail, optionally backed by a media URL; the image fills the whole tile
 * instead of sitting at a fixed size.
 */
@Composable
fun VeltaVanItemWithImage(
    sizePx: Int,
    modifier: Modifier = Modifier,
    thumbnailUrl: String?,
    mediaUrl: String? = null,
    itemName: String,
    isSelected: Boolean,
    isNew: Boolean,
    isPaid: Boolean = false,
    badge: (@Composable () -> Unit)? = null,
    isIncompatible: Boolean = false,
    isAnimated: Boolean = false,
    onClick: () -> Unit,
) {
    // The request asks for an image decoded at the tile's own pixel size, so a 300 px cell loads a
    // 300 by 300 bitmap instead of the full-resolution source.
    val request = ImageRequest.Builder(LocalContext.current)
        .size(sizePx, sizePx)
        .data(thumbnailUrl)
        .build()
    // The second argument is painted while loading, a solid block in the placeholder colour sized
    // to the tile; the logo drawable is the painter used when loading fails.
    val painter = rememberAsyncImagePainter(
        request,
        placeholderPainter(sizePx, sizePx, LeonardoTheme.colors.background.placeholder),
        painterResource(R.drawable.ic_logo),
    )
    VeltaVanItemContent(
        painter = painter,
        modifier = modifier,
        imageModifier = Modifier.fillMaxSize(),
        mediaUrl = mediaUrl,
        itemName = itemName,
        isSelected = isSelected,
        isNew = isNew,
        isPaid = isPaid,
        badge = badge,
        isIncompatible = isIncompatible,
        sizePx = sizePx,
        isAnimated = isAnimated,
        onClick = onClick,
    )
}

/**
 * Sheet with a title and a paginated grid of items; the caller owns visibility and selection, and
 * a tap reports the item through onItemSelected without closing the sheet here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VeltaVanBottomSheet(
    visible: Boolean,
    title: String,
    items: List<PageItem>,
    selectedItem: PageItem?,
    showBadges: Boolean,
    onDismissRequest: () -> Unit,
    onItemSelected: (PageItem) -> Unit,
) {
    // Created before the early return so the same sheet state survives while the sheet animates
    // between shown and hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Stays in composition while visible is false but the sheet is still on screen, so the hide
    // animation can run to the end; only once both are false does it leave composition.
    if (!visible && !sheetState.isVisible) return

    // Drives the sheet from the visible flag; show and hide are suspending animations, so they run
    // inside this effect and restart whenever the flag flips.
    LaunchedEffect(visible) {
        if (visible) sheetState.show() else sheetState.hide()
    }
    // Mirrors sheetState.isVisible into local state so the grid, with its image loads, is composed
    // only after the sheet reports itself visible.
    val isContentVisible = remember { mutableStateOf(false) }
    LaunchedEffect(sheetState.isVisible) {
        isContentVisible.value = sheetState.isVisible
    }
    LeoBottomSheet(
        sheetState = sheetState,
        onDismissRequest = { onDismissRequest() },
    ) {
        Column(modifier = Modifier.padding(horizontal = Spacing.large)) {
            LeoText(title, LeonardoTheme.typography.text.title.medium, LeonardoTheme.colors.text.primary)
            SpacerLarge()
            if (isContentVisible.value) {
                PaginatedGrid(
                    list = items,
                    selectedItem = selectedItem,
                    isSelectable = true,
                    showBadges = showBadges,
                    onItemClick = onItemSelected,
                )
            }
        }
    }
}

/**
 * Shared body for both tile variants: a square box of sizePx pixels that layers, from bottom to
 * top, the image or media preview, a dimming gradient, the name scrim and text, the incompatible
 * label, the selection tick, the paid and new badges, and an optional custom badge.
 */
@Composable
fun VeltaVanItemContent(
    painter: Painter,
    modifier: Modifier,
    imageModifier: Modifier,
    colorFilter: ColorFilter? = null,
    contentScale: ContentScale = ContentScale.Crop,
    mediaUrl: String?,
    itemName: String,
    isSelected: Boolean,
    isNew: Boolean,
    isPaid: Boolean,
    badge: (@Composable () -> Unit)?,
    isIncompatible: Boolean,
    sizePx: Int,
    isAnimated: Boolean,
    onClick: () -> Unit,
) {
    // Converts the pixel size from the grid into dp with the current density, so a 300 px cell at
    // density 2.0 becomes 150 dp.
    val size = with(LocalDensity.current) { sizePx.toDp() }
    Column(modifier = modifier.aspectRatio(1f).size(size)) {
        val shape = RoundedCornerShape(Radius.Small.dp)
        // An incompatible selected item gets the error border, a compatible selected one the
        // normal selected border, and an unselected item gets no border, whatever its
        // compatibility.
        val selectionBorder = if (isIncompatible && isSelected) {
            Modifier.border(BorderStroke(1.dp, LeonardoTheme.colors.border.status.error), RoundedCornerShape(Radius.Small.dp))
        } else if (isSelected) {
            Modifier.border(BorderStroke(1.dp, LeonardoTheme.colors.border.selected), RoundedCornerShape(Radius.Small.dp))
        } else {
            Modifier
        }
        // Clipping comes first so the background, border and click ripple all follow the rounded
        // corners; children placed later in this box are drawn on top of earlier ones.
        Box(
            modifier = Modifier
                .clip(shape)
                .background(LeonardoTheme.colors.background.primary)
                .then(selectionBorder)
                .clickable { onClick() }
        ) {
            // Without a media URL the painter is drawn directly with the caller's image modifier,
            // scale and tint; with one, MediaPreview gets a plain untinted Image of the same
            // painter as its first content.
            if (mediaUrl == null) {
                Box(modifier = Modifier.fillMaxSize()) {
                    Image(
                        painter = painter,
                        contentDescription = itemName,
                        modifier = imageModifier.align(Alignment.Center),
                        contentScale = contentScale,
                        colorFilter = colorFilter,
                    )
                }
            } else {
                MediaPreview(
                    mediaUrl,
                    { Image(painter, itemName) },
                    false,
                    Modifier.fillMaxSize().align(Alignment.Center),
                    Modifier,
                    false,
                    isAnimated,
                    false,
                    false,
                    false,
                    true,
                )
            }

            // Dims incompatible items
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .then(
                        if (isIncompatible) {
                            // Gradient runs from 80 percent of the surface colour at the top to
                            // fully transparent at the bottom, so the top of an incompatible tile
                            // is the most covered.
                            Modifier.background(
                                Brush.verticalGradient(
                                    listOf(
                                        LeonardoTheme.colors.surface.primary.copy(alpha = 0.8f),
                                        LeonardoTheme.colors.surface.primary.copy(alpha = 0f),
                                    )
                                )
                            )
                        } else {
                            Modifier
                        }
                    )
            )

            // An empty name skips both the scrim and the label, leaving the image bottom clear;
            // otherwise the name wraps to at most two lines.
            if (itemName.isNotEmpty()) {
                BottomScrim(Modifier.align(Alignment.BottomCenter), 0.3f)
                LeoText(
                    itemName,
                    LeonardoTheme.typography.text.body.medium,
                    LeonardoTheme.colors.text.primary,
                    Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomStart)
                        .padding(Spacing.small),
                    maxLines = 2,
                )
            }

            // The label and alert icon share one colour choice: error when the item is selected,
            // warning otherwise. This row and the custom badge below are both aligned to the top
            // end corner.
            if (isIncompatible) {
                Row(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(Spacing.small),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    LeoText(
                        stringResource(R.string.general_incompatible),
                        LeonardoTheme.typography.text.caption.medium,
                        if (isSelected) {
                            LeonardoTheme.colors.text.status.error.color
                        } else {
                            LeonardoTheme.colors.text.status.warning.color
                        },
                    )
                    SpacerXSmall()
                    val alertColor = if (isSelected) {
                        LeonardoTheme.colors.text.status.error
                    } else {
                        LeonardoTheme.colors.text.status.warning
                    }
                    LeoIcon(R.drawable.ic_alert_02_filled, alertColor.color, null, Modifier.size(16.dp))
                }
            }

            // The tick sits in the centre over the image, on a circular gradient background padded
            // 10 dp around the icon.
            if (isSelected) {
                LeoIcon(
                    R.drawable.ic_tick_02,
                    LeonardoTheme.colors.text.primary,
                    null,
                    Modifier
                        .clip(CircleShape)
                        .background(LeonardoTheme.gradients.primary, CircleShape)
                        .padding(10.dp)
                        .align(Alignment.Center),
                )
            }

            // Paid and new badges share one top-start row, so when both are set the premium badge
            // comes first and the new badge follows after an extra-small gap.
            Row(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(Spacing.small),
                horizontalArrangement = Arrangement.spacedBy(Spacing.xSmall),
                verticalAlignment = Alignment.Top,
            ) {
                if (isPaid) {
                    PremiumBadge(Modifier, premiumBadgeColors())
                }
                if (isNew) {
                    NewBadge()
                }
            }

            if (badge != null) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(Spacing.small)
                ) {
                    badge()
                }
            }
        }
    }
}

/**
 * One label-and-value line: the title with an optional leading icon on the left and the value
 * pushed to the right edge by SpaceBetween.
 */
@Composable
fun DetailRow(
    title: UiText,
    icon: Int?,
    iconTint: Color,
    value: UiText,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (icon != null) {
                LeoIcon(icon, iconTint, null)
                SpacerSmall()
            }
            LeoText(title.asString(), LeonardoTheme.typography.text.body.medium, LeonardoTheme.colors.text.primary)
        }
        // Wrapping the value in a selection container lets the user long-press and copy it.
        SelectionContainer {
            LeoText(value.asString(), LeonardoTheme.typography.text.body.regular, LeonardoTheme.colors.text.tertiary)
        }
    }
}

/**
 * Emits the title and the value row as two sibling nodes rather than one container, so the
 * caller's layout decides how they stack.
 */
@Composable
fun DetailWithImageRow(
    title: String,
    value: String,
    imageUrl: String?,
) {
    LeoText(
        title,
        LeonardoTheme.typography.text.body.medium,
        LeonardoTheme.colors.text.primary,
        Modifier.padding(bottom = Spacing.medium),
    )
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (imageUrl != null) {
            // Decodes at 32 dp in pixels while the view is drawn at 36 dp with Fit scaling; at
            // density 3.0 that is a 96 px request shown in a 108 px box.
            val requestBuilder = ImageRequest.Builder(LocalContext.current)
            val sizePx = with(LocalDensity.current) { 32.dp.toPx() }.toInt()
            // Setting the memory cache key to the URL makes repeated rows for the same image share
            // one cache entry regardless of request size.
            val request = requestBuilder
                .size(sizePx, sizePx)
                .data(imageUrl)
                .memoryCacheKey(imageUrl)
                .build()
            AsyncImage(
                model = request,
                contentDescription = null,
                modifier = Modifier
                    .size(36.dp)
                    .clip(RoundedCornerShape(Radius.XSmall.dp))
                    .background(LeonardoTheme.colors.background.elevated.secondary),
                contentScale = ContentScale.Fit,
            )
        }
        LeoText(value, LeonardoTheme.typography.text.body.regular, LeonardoTheme.colors.text.tertiary)
    }
}

/**
 * Wraps content in a tooltip that stays open until dismissed and opens on tap, used when the
 * add-image action is not available.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DisabledAddGuidanceButton(
    text: String,
    content: @Composable () -> Unit,
) {
    // A persistent tooltip is not dismissed by a timeout, so the explanation stays visible after a
    // tap.
    val tooltipState = rememberTooltipState(isPersistent = true)
    val coroutineScope = rememberCoroutineScope()
    LeoTooltip(text, Modifier, tooltipState) {
        // show is a suspending call, so the click launches it in the composition's coroutine
        // scope; the wrapped content receives no click handler of its own.
        Box(modifier = Modifier.clickable { coroutineScope.launch { tooltipState.show() } }) {
            content()
        }
    }
}

@Composable
fun ErrorIcon() {
    LeoIcon(R.drawable.ic_alert_circle, LeonardoTheme.colors.text.status.error.color, null)
}

/**
 * Action row of the expanded prompt field: add-image with attachments, settings and clear on the
 * left, the preset picker filling the middle, and optional extra actions followed by the generate
 * button on the right.
 */
@OptIn(ExperimentalSharedTransitionApi::class, ExperimentalMaterial3Api::class)
@Composable
fun GenerationPanel(
    state: PromptFieldState,
    onboarding: OnboardingState,
    tooltipState: TooltipState,
    onAddImageClicked: () -> Unit,
    onClearClicked: () -> Unit,
    onGenerateClicked: () -> Unit,
    attachments: @Composable () -> Unit,
    onOnboardingSkipClicked: () -> Unit,
    onOnboardingAcknowledgeClicked: (Boolean) -> Unit,
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
    showAddImage: Boolean,
    showSettings: Boolean,
    onSettingsClicked: () -> Unit,
    presetName: String?,
    onPresetClicked: () -> Unit,
    canGenerate: Boolean,
    isGenerating: Boolean,
    extraActions: (@Composable () -> Unit)?,
    addImageDisabledText: String?,
    highlightAddImage: Boolean,
) {
    Row(
        modifier = Modifier.padding(bottom = Spacing.xSmall),
        horizontalArrangement = Arrangement.spacedBy(Spacing.xSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(Spacing.xSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // When add-image is shown, the disabled text decides the path: non-null text gives
            // only the icon behind an explanatory tooltip, with no attachments and no onboarding
            // tooltip; null gives the working button plus attachments inside the onboarding
            // tooltip box.
            if (showAddImage) {
                // The icon switches to the primary text colour when highlightAddImage is set,
                // otherwise it uses the tertiary icon colour like its neighbours.
                val addImageIcon: @Composable () -> Unit = {
                    LeoIcon(
                        R.drawable.ic_image_add_01,
                        if (highlightAddImage) LeonardoTheme.colors.text.primary else LeonardoTheme.colors.icon.tertiary,
                        null,
                    )
                }
                if (addImageDisabledText != null) {
                    DisabledAddGuidanceButton(addImageDisabledText, addImageIcon)
                } else {
                    GuidanceTooltipBox(
                        { OnboardingTooltip(onboarding, onOnboardingSkipClicked, onOnboardingAcknowledgeClicked) },
                        Modifier,
                        tooltipState,
                        null,
                        true,
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            LeoIconButton(
                                size = smallIconButtonSize(),
                                onClick = onAddImageClicked,
                                content = addImageIcon,
                            )
                            attachments()
                        }
                    }
                }
            }
            if (showSettings) {
                LeoIconButton(
                    size = ButtonSize(4, 8, null, 6, 20, 32, LeonardoTheme.typography.text.label.medium),
                    onClick = onSettingsClicked,
                    content = settingsIcon,
                )
            }
            // Reads the window's width in pixels and converts it to dp, so a 1080 px window at
            // density 3.0 counts as 360 dp.
            val windowWidth = with(LocalDensity.current) { LocalWindowInfo.current.containerSize.width.toDp() }
            // The clear button is hidden on narrow windows
            AnimatedVisibility(
                visible = state.text.isNotEmpty() && state.isFocused && windowWidth >= 400.dp,
                enter = fadeIn(spring()),
                exit = fadeOut(spring()),
            ) {
                LeoIconButton(size = smallIconButtonSize(), onClick = onClearClicked) {
                    LeoIcon(R.drawable.ic_cancel_01, LeonardoTheme.colors.icon.tertiary, null)
                }
            }
        }
        // The weighted box takes all width left after the fixed buttons, so a long preset name is
        // cut to one line instead of pushing the generate button off the row.
        Box(modifier = Modifier.weight(1f)) {
            if (presetName != null) {
                Row(
                    modifier = Modifier
                        .height(36.dp)
                        .clickable { onPresetClicked() }
                        .padding(horizontal = Spacing.small, vertical = Spacing.xSmall)
                        .align(Alignment.CenterStart),
                    horizontalArrangement = Arrangement.spacedBy(Spacing.xSmall),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Weight without fill lets the name shrink to its own width when short and
                    // yield space to the arrow icon when long.
                    LeoText(
                        presetName,
                        LeonardoTheme.typography.text.label.medium,
                        LeonardoTheme.colors.icon.tertiary,
                        Modifier.weight(1f, fill = false),
                        maxLines = 1,
                    )
                    LeoIcon(
                        R.drawable.ic_arrow_down_01,
                        LeonardoTheme.colors.icon.tertiary,
                        null,
                        Modifier.size(16.dp),
                    )
                }
            }
        }
        extraActions?.invoke()
        GenerateButton(sharedTransitionScope, canGenerate, isGenerating, animatedVisibilityScope, onGenerateClicked)
    }
}

/**
 * Collapsed-state counterpart of GenerationPanel that shows only the generate button, so the
 * shared element has a partner in both states.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun GenerateButtonRow(
    onClick: () -> Unit,
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
    isEnabled: Boolean,
    isGenerating: Boolean,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(Spacing.xSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        GenerateButton(sharedTransitionScope, isEnabled, isGenerating, animatedVisibilityScope, onClick)
    }
}

/**
 * Both branches tag their root with the same shared-content key, so switching between idle and
 * generating, or between the collapsed and expanded field, animates one element instead of
 * swapping two.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun GenerateButton(
    sharedTransitionScope: SharedTransitionScope,
    isEnabled: Boolean,
    isGenerating: Boolean,
    animatedVisibilityScope: AnimatedVisibilityScope,
    onClick: () -> Unit,
) {
    // While generating, a 36 dp gradient box with a spinner replaces the button; it has no click
    // handler, so repeated taps during generation reach nothing.
    if (isGenerating) {
        val shape = RoundedCornerShape(Radius.Small.dp)
        with(sharedTransitionScope) {
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .then(
                        Modifier
                            .background(LeonardoTheme.gradients.primary, shape)
                            .padding(horizontal = 6.dp, vertical = Spacing.small)
                    )
                    .sharedElement(rememberSharedContentState(key = "generate_button"), animatedVisibilityScope),
                contentAlignment = Alignment.Center,
            ) {
                LeoSpinner(LeonardoTheme.colors.text.primary, Color.Transparent, 2, Modifier.size(20.dp))
            }
        }
    } else {
        with(sharedTransitionScope) {
            LeoButton(
                modifier = Modifier.sharedElement(
                    rememberSharedContentState(key = "generate_button"),
                    animatedVisibilityScope,
                ),
                size = ButtonSize(4, 8, null, 6, 20, 32, LeonardoTheme.typography.text.label.medium),
                state = if (isEnabled) ButtonState.Enabled else ButtonState.Disabled,
                onClick = { onClick() },
                content = generateIcon,
            )
        }
    }
}

/**
 * Shows detail rows in a bottom sheet; the sheet exists only while rows is non-null and non-empty,
 * so the caller hides it by clearing rows, typically from onDismissRequest.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GarviNiaRowsSheet(
    rows: Set<GarviNiaRow>?,
    onDismissRequest: () -> Unit,
) {
    // Null and empty sets are treated alike and compose nothing, so no empty sheet ever opens.
    if (rows.isNullOrEmpty()) return

    LeoBottomSheet(
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        onDismissRequest = onDismissRequest,
    ) {
        DetailRows(rows)
    }
}

/**
 * Renders each row in the set's iteration order with a layout picked by its type, and places a
 * divider between neighbouring rows only.
 */
@Composable
fun DetailRows(
    detailRows: Set<GarviNiaRow>
) {
    detailRows.forEachIndexed { i, row ->
        when (row.type) {
            DetailRowType.PROMPT -> {
                PromptRow(row.title.asString(), row.value.asString())
            }
            DetailRowType.STATIC -> {
                DetailRow(row.title, row.icon, row.iconTint, row.value)
            }
            DetailRowType.SECTION -> {
                DetailWithImageRow(row.title.asString(), row.value.asString(), row.imageUrl)
            }
        }
        // With three rows, dividers follow indices 0 and 1 but not 2, so no line trails the last
        // row.
        if (i != detailRows.size - 1) {
            LeoDivider(Modifier.padding(vertical = Spacing.medium))
        }
    }
}

/**
 * Fixed-column lazy grid of image tiles; the column count and each cell's pixel size are worked
 * out from the window before any item is composed.
 */
@Composable
fun ImageGrid(
    list: List<PageItem>,
    selectedItem: PageItem?,
    isSelectable: Boolean,
    isPaginated: Boolean,
    showBadges: Boolean,
    bottomPadding: Dp = Spacing.small,
    onItemClick: (PageItem) -> Unit,
) {
    val windowSizeInfo = LocalWindowSizeInfo.current
    // Paginated grids use two columns on compact widths and three otherwise, matching the six-item
    // pages of PaginatedGrid as 3 rows of 2 or 2 rows of 3.
    val columns = if (isPaginated) {
        if (isCompactWidth(windowSizeInfo)) 2 else 3
    } else {
        gridColumnCount(windowSizeInfo)
    }
    val density = LocalDensity.current
    // Sums the large padding on both sides plus one medium gap, in pixels.
    val horizontalPaddingPx = with(density) { Spacing.large.toPx() } * 2
    val totalSpacingPx = with(density) { Spacing.medium.toPx() } + horizontalPaddingPx
    // Width of a single cell, derived from the window width
    val itemSizePx = (LocalWindowInfo.current.containerSize.width - totalSpacingPx).toInt() / columns
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(start = Spacing.large, end = Spacing.large, bottom = bottomPadding),
        verticalArrangement = Arrangement.spacedBy(Spacing.small),
        horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
    ) {
        // Items are keyed by their item field, so each value must appear once in the list;
        // duplicate keys are rejected by the lazy grid.
        items(
            items = list,
            key = { it.item },
        ) { item ->
            VeltaVanItemWithImage(
                sizePx = itemSizePx,
                thumbnailUrl = item.thumbnailUrl,
                itemName = item.name,
                isSelected = isSelectable && item.item == selectedItem?.item,
                isNew = showBadges && item.isNew,
                isPaid = showBadges && item.isPaid,
                onClick = { onItemClick(item) },
            )
        }
    }
}

/**
 * Small top-aligned row of a leaf icon and caption text, shown above the token cost when a note is
 * given.
 */
@Composable
fun LimitlessNote(
    text: String
) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        LeoIcon(
            R.drawable.ic_leaf,
            LeonardoTheme.colors.text.accent.primary.muted,
            null,
            Modifier.size(14.dp),
        )
        SpacerXSmall()
        LeoText(text, LeonardoTheme.typography.text.caption.regular, LeonardoTheme.colors.text.secondary)
    }
}

/**
 * Settings sheet that follows the same visibility pattern as VeltaVanBottomSheet: stay composed
 * until both the flag and the sheet state report hidden, and animate show and hide from an effect
 * keyed on the flag.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PrireRoSettingsBottomSheet(
    state: OmniEditingSettingsState,
    visible: Boolean,
    tokenCost: Int?,
    onDismissRequest: () -> Unit,
    onQualitySelected: (Quality) -> Unit,
    onNumberOfImagesSelected: (Int) -> Unit,
    onPresetSelectorClicked: () -> Unit,
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    if (!visible && !sheetState.isVisible) return

    LaunchedEffect(visible) {
        if (visible) sheetState.show() else sheetState.hide()
    }
    LeoBottomSheet(
        sheetState = sheetState,
        onDismissRequest = onDismissRequest,
    ) {
        PrireRoSettingsBottomSheetContent(
            state = state,
            tokenCost = tokenCost,
            onQualitySelected = onQualitySelected,
            onNumberOfImagesSelected = onNumberOfImagesSelected,
            onPresetSelectorClicked = onPresetSelectorClicked,
        )
    }
}

/**
 * Scrollable settings column with a token-cost footer overlaid at the bottom of the same box; the
 * footer reports its height so the column can pad itself by that amount.
 */
@Composable
fun PrireRoSettingsBottomSheetContent(
    state: OmniEditingSettingsState,
    tokenCost: Int?,
    onQualitySelected: (Quality) -> Unit,
    onNumberOfImagesSelected: (Int) -> Unit,
    onPresetSelectorClicked: () -> Unit,
) {
    // Starts at 0 and is set by the footer after each layout; if tokenCost later becomes null the
    // footer disappears but the last measured height stays as padding.
    val footerHeight = remember { mutableIntStateOf(0) }
    val footerHeightDp = with(LocalDensity.current) { footerHeight.intValue.toDp() }
    Box {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(start = Spacing.large, end = Spacing.large, bottom = footerHeightDp)
        ) {
            LeoText(
                stringResource(R.string.omni_editing_settings_title),
                LeonardoTheme.typography.text.title.medium,
                LeonardoTheme.colors.text.primary,
            )
            SpacerXLarge()
            PresetSelector(
                selectedName = state.presetName,
                thumbnailUrl = state.presetThumbnailUrl,
                onClick = onPresetSelectorClicked,
            )
            SpacerLarge()
            QualitySelector(state.quality, onQualitySelected)
            SpacerLarge()
            NumberOfImagesSelector(state.numberOfImages, null, onNumberOfImagesSelected)
            SpacerXLarge()
        }
        // Without a cost no footer is drawn; with one, it is always the token form because
        // isRelaxed is fixed to false and the relaxed callback does nothing.
        if (tokenCost != null) {
            TokenCostFooter(
                tokens = tokenCost,
                isRelaxed = false,
                footerHeightPx = { footerHeight.intValue = it },
                onRelaxedModeClicked = {},
                isCostUpTo = state.isCostUpTo,
            )
        }
    }
}

/**
 * Splits the list into pages of six, shows one page in a non-scrolling-to-next ImageGrid, and
 * overlays a pagination bar at the bottom with back and forward buttons and a page indicator.
 */
@Composable
fun PaginatedGrid(
    list: List<PageItem>,
    modifier: Modifier = Modifier,
    selectedItem: PageItem?,
    isSelectable: Boolean,
    showBadges: Boolean,
    onItemClick: (PageItem) -> Unit,
) {
    // Re-chunked only when the list changes; 14 items give pages of 6, 6 and 2.
    val pages = remember(list) { list.chunked(6) }
    // Start on the page that holds the selected item
    val currentPage = remember(selectedItem, pages) {
        val selectedPage = pages.indexOfFirst { page -> page.any { it.item == selectedItem?.item } }
        // When no page holds a matching item, including an empty list, the first page is used.
        mutableIntStateOf(if (selectedPage == -1) 0 else selectedPage)
    }
    val paginationHeight = remember { mutableIntStateOf(0) }
    // With an empty list pages.size is 0, so forward needs 0 < −1 and both buttons are disabled.
    val canGoBack = currentPage.intValue > 0
    val canGoForward = currentPage.intValue < pages.size - 1
    Box(modifier = modifier.fillMaxWidth()) {
        // getOrElse keeps an out-of-range page index from throwing; it yields an empty grid
        // instead.
        val page = pages.getOrElse(currentPage.intValue) { emptyList() }
        // Passes the measured bar height plus a small gap as bottom padding, so the last grid row
        // sits above the overlaid bar; on the first frame the height is still 0.
        ImageGrid(
            page,
            selectedItem,
            isSelectable,
            true,
            showBadges,
            with(LocalDensity.current) { paginationHeight.intValue.toDp() } + Spacing.small,
            onItemClick,
        )
        // Drawn after the grid inside the box, so it overlaps the grid's bottom; its opaque
        // background hides whatever lies underneath.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .background(LeonardoTheme.colors.background.primary)
                .topBorder(1.dp, LeonardoTheme.colors.border.default)
                .padding(horizontal = Spacing.large, vertical = Spacing.small)
                .onGloballyPositioned { paginationHeight.intValue = it.size.height },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            LeoIconButton(
                size = smallIconButtonSize(),
                state = if (canGoBack) ButtonState.Enabled else ButtonState.Disabled,
                onClick = { if (canGoBack) currentPage.intValue-- },
                content = previousPageIcon,
            )
            PageIndicator(pages.size, currentPage.intValue)
            LeoIconButton(
                size = smallIconButtonSize(),
                state = if (canGoForward) ButtonState.Enabled else ButtonState.Disabled,
                onClick = { if (canGoForward) currentPage.intValue++ },
                content = nextPageIcon,
            )
        }
    }
}

/**
 * Preset section: a title, then a half-width selector field showing the chosen preset name and,
 * when a thumbnail URL exists, a small rounded thumbnail as its leading icon.
 */
@Composable
fun PresetSelector(
    selectedName: String?,
    thumbnailUrl: String?,
    onClick: () -> Unit,
) {
    SettingsSectionTitle(stringResource(R.string.omni_editing_preset_selector_title))
    SpacerSmall()
    // A null name is shown as an empty field rather than hiding the selector.
    val text = selectedName ?: ""
    val leadingIcon: (@Composable () -> Unit)? = if (thumbnailUrl == null) {
        null
    } else {
        {
            AsyncImage(
                model = thumbnailUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .clip(RoundedCornerShape(Radius.XSmall.dp)),
            )
        }
    }
    LeoSelectorField(
        text,
        onClick,
        Modifier
            .height(40.dp)
            .fillMaxWidth(0.5f),
        leadingIcon = leadingIcon,
    )
}

/**
 * Prompt block: a header row with the prompt label and a copy button, followed by the selectable
 * prompt text as a separate sibling node.
 */
@Composable
fun PromptRow(
    promptType: String,
    prompt: String,
) {
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        LeoText(promptType, LeonardoTheme.typography.text.body.medium, LeonardoTheme.colors.text.primary)
        LeoIconButton(
            modifier = Modifier.padding(vertical = Spacing.small),
            size = ButtonSize(4, 8, null, 6, 20, 32, LeonardoTheme.typography.text.label.medium),
            onClick = {
                clipboardManager.setText(AnnotatedString(prompt))
                Toast.makeText(context, R.string.general_copied, Toast.LENGTH_SHORT).show()
            },
            content = copyIcon,
        )
    }
    SelectionContainer {
        LeoText(prompt, LeonardoTheme.typography.text.body.regular, LeonardoTheme.colors.text.tertiary)
    }
}

/**
 * Outer prompt field: draws the background, border and padding, then animates between a collapsed
 * single-line layout with only the generate button and an expanded multi-line layout with the full
 * action panel.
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
    attachments: @Composable () -> Unit,
    onboarding: OnboardingState,
    canGenerate: Boolean,
    isGenerating: Boolean,
    addImageDisabledText: String? = null,
    extraActions: (@Composable () -> Unit)? = null,
    isExpanded: Boolean,
    onSettingsClicked: () -> Unit = {},
    presetName: String? = null,
    onPresetClicked: () -> Unit = {},
    onOnboardingSkipClicked: () -> Unit,
    onOnboardingAcknowledgeClicked: (Boolean) -> Unit,
    showAddImage: Boolean = true,
    showSettings: Boolean = false,
    bottomContent: @Composable () -> Unit = {},
    placeholder: @Composable () -> Unit,
    useBlur: Boolean,
    hazeState: HazeState = rememberHazeState(),
    highlightAddImage: Boolean = false,
) {
    // Remembered outside the animated content, so the onboarding tooltip keeps its state when the
    // field expands or collapses.
    val tooltipState = rememberTooltipState(isPersistent = true)
    val backgroundModifier = if (useBlur) {
        // Forces the inverse background colour fully opaque before building the blur style from
        // it.
        val blurColor = LeonardoTheme.colors.background.inverse.secondary.copy(alpha = 1f)
        // Light blur colours, with luminance 0.5 or more, get a 35 percent tint and dark ones 55
        // percent; the haze effect then draws with a 24 dp blur from hazeState.
        val tint = HazeTint(blurColor.copy(alpha = if (blurColor.luminance() >= 0.5) 0.35f else 0.55f))
        Modifier.hazeEffect(hazeState, HazeStyle(backgroundColor = blurColor, tint = tint, blurRadius = 24.dp))
    } else {
        Modifier.background(LeonardoTheme.colors.input.background.default)
    }
    // Border priority is error, then focus, then the thin gradient outline that only the blurred
    // variant gets; a non-blurred, unfocused field without error has no border.
    val borderModifier = if (state.status is PromptFieldStatus.Error) {
        Modifier.border(BorderStroke(2.dp, LeonardoTheme.colors.border.status.error), promptFieldShape())
    } else if (state.isFocused) {
        Modifier.border(BorderStroke(2.dp, LeonardoTheme.colors.border.focused), promptFieldShape())
    } else {
        LeonardoTheme.isDarkTheme
        if (useBlur) {
            Modifier.border(1.dp, LeonardoTheme.gradients.outline, promptFieldShape())
        } else {
            Modifier
        }
    }
    Column(
        modifier = modifier
            .clip(promptFieldShape())
            .then(backgroundModifier)
            .then(borderModifier)
            .padding(horizontal = Spacing.small, vertical = Spacing.xSmall)
            .clickable(interactionSource = null, indication = null) { onFocusChanged(true) }
    ) {
        SharedTransitionLayout {
            // The expanded flag is the target state; both branches reuse the same text field and
            // pass this layout and this animated scope so the generate button's shared element can
            // move between them.
            AnimatedContent(targetState = isExpanded) { expanded ->
                Column {
                    StrippedTextField(
                        state = state,
                        onValueChange = onValueChange,
                        onFocusChanged = onFocusChanged,
                        modifier = Modifier.fillMaxWidth(),
                        singleLine = !expanded,
                        isDisabled = isGenerating,
                        placeholder = placeholder,
                    )
                    if (expanded) {
                        GenerationPanel(
                            state,
                            onboarding,
                            tooltipState,
                            onAddImageClicked,
                            onClearClicked,
                            onGenerateClicked,
                            attachments,
                            onOnboardingSkipClicked,
                            onOnboardingAcknowledgeClicked,
                            this@SharedTransitionLayout,
                            this@AnimatedContent,
                            showAddImage,
                            showSettings,
                            onSettingsClicked,
                            presetName,
                            onPresetClicked,
                            canGenerate,
                            isGenerating,
                            extraActions,
                            addImageDisabledText,
                            highlightAddImage,
                        )
                    } else {
                        GenerateButtonRow(
                            onGenerateClicked,
                            this@SharedTransitionLayout,
                            this@AnimatedContent,
                            canGenerate,
                            isGenerating,
                        )
                    }
                    // Extra caller content appears below both the collapsed and the expanded
                    // layout.
                    bottomContent()
                }
            }
        }
    }
}

/**
 * Clickable row of a relaxed-tokens icon and label; the caller's modifier comes first, so its
 * padding and size apply outside the click area.
 */
@Composable
fun RelaxedGenerationButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        LeoIcon(
            R.drawable.ic_relaxed_tokens,
            LeonardoTheme.colors.text.tertiary,
            null,
            Modifier.size(16.dp),
        )
        SpacerXSmall()
        LeoText(
            stringResource(R.string.generate_prompt_relaxed_button_text),
            LeonardoTheme.typography.text.label.medium,
            LeonardoTheme.colors.text.secondary,
        )
    }
}

/**
 * Rounded, bordered chip used in the footer in place of the token cost when relaxed mode is on;
 * the whole chip is clickable.
 */
@Composable
fun RelaxedInfo(
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(Radius.Large.dp)
    Row(
        modifier = Modifier
            .clip(shape)
            .border(BorderStroke(1.dp, LeonardoTheme.colors.border.default), shape)
            .clickable { onClick() }
            .padding(horizontal = Spacing.large, vertical = Spacing.medium)
    ) {
        LeoIcon(
            R.drawable.ic_relaxed_tokens,
            LeonardoTheme.colors.text.primary,
            null,
            Modifier.size(16.dp),
        )
        SpacerXSmall()
        LeoText(
            stringResource(R.string.unlimited_relaxed_dialog_title),
            LeonardoTheme.typography.text.label.semibold,
            LeonardoTheme.colors.text.primary,
        )
    }
}

/**
 * Bare text field whose text and selection come from the caller's state while the IME composing
 * range is kept locally; all container and indicator colours are transparent so only the outer
 * field draws a frame.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StrippedTextField(
    state: PromptFieldState,
    onValueChange: (TextFieldValue) -> Unit,
    onFocusChanged: (Boolean) -> Unit,
    modifier: Modifier,
    singleLine: Boolean,
    isDisabled: Boolean,
    placeholder: @Composable () -> Unit,
) {
    val textStyle = LeonardoTheme.typography.text.body.regular.textStyle
        .merge(TextStyle(color = LeonardoTheme.colors.text.primary))
    val textFieldColors = TextFieldDefaults.colors().copy(
        focusedContainerColor = Color.Transparent,
        unfocusedContainerColor = Color.Transparent,
        disabledContainerColor = Color.Transparent,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent,
        errorIndicatorColor = Color.Transparent,
    )
    // Error status drives both the decoration's error flag and the cursor colour below.
    val isError = state.status is PromptFieldStatus.Error
    val interactionSource = remember { MutableInteractionSource() }
    // Starts at one line and is updated from each text layout; in multi-line mode it becomes
    // maxLines.
    val lineCount = remember { mutableIntStateOf(1) }
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val isWindowFocused = LocalWindowInfo.current.isWindowFocused
    // The caller's state holds no composing range, so it is stored here; rebuilding the value
    // without it would reset the keyboard's in-progress word on every recomposition.
    val composition = remember { mutableStateOf<TextRange?>(null) }
    val isPositioned = remember { mutableStateOf(false) }
    // Rebuilt on every composition from the caller's text and the start and end of its selection
    // pair, plus the locally kept composing range.
    val value = TextFieldValue(
        state.text,
        TextRange(state.selection.first, state.selection.second),
        composition.value,
    )
    val cursorColor = if (isError) {
        LeonardoTheme.colors.text.status.error.color
    } else {
        LeonardoTheme.colors.input.cursor.default
    }
    BasicTextField(
        value = value,
        onValueChange = {
            composition.value = it.composition
            onValueChange(it)
        },
        modifier = modifier
            .defaultMinSize(minHeight = 36.dp)
            .animateContentSize(spring(visibilityThreshold = IntSize.VisibilityThreshold))
            .focusRequester(focusRequester)
            .focusProperties { enter = { focusRequester } }
            .onFocusChanged { if (!isDisabled) onFocusChanged(it.isFocused) }
            .onGloballyPositioned { isPositioned.value = true }
            .padding(horizontal = Spacing.xSmall, vertical = Spacing.small),
        enabled = !isDisabled,
        textStyle = textStyle,
        keyboardOptions = KeyboardOptions.Default,
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        singleLine = singleLine,
        maxLines = if (singleLine) 1 else lineCount.intValue,
        onTextLayout = { lineCount.intValue = it.lineCount },
        interactionSource = interactionSource,
        cursorBrush = SolidColor(cursorColor),
        decorationBox = { innerTextField ->
            TextFieldDefaults.DecorationBox(
                value = state.text,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = singleLine,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                isError = isError,
                placeholder = placeholder,
                colors = textFieldColors,
                contentPadding = PaddingValues(0.dp),
            )
        },
    )
    // Restores focus and the keyboard once the field is laid out in a focused window
    LaunchedEffect(isDisabled, state.isFocused, isWindowFocused, isPositioned.value) {
        // Keyed on all four inputs, so focus is requested again whenever any of them changes and
        // all are true, for example after generation ends with the field still marked focused or
        // when the window regains focus.
        if (!isDisabled && state.isFocused && isWindowFocused && isPositioned.value) {
            focusRequester.requestFocus()
            keyboardController?.show()
        }
    }
}

/**
 * Footer pinned to the bottom centre of the enclosing box, which is why it extends BoxScope; it
 * reports its pixel height after each layout so the caller can pad scrolling content by that
 * amount.
 */
@Composable
fun BoxScope.TokenCostFooter(
    tokens: Int,
    isRelaxed: Boolean,
    footerHeightPx: (Int) -> Unit,
    onRelaxedModeClicked: () -> Unit,
    modifier: Modifier = Modifier,
    limitlessNote: String? = null,
    isCostUpTo: Boolean = false,
) {
    Column(
        modifier = modifier
            .align(Alignment.BottomCenter)
            .fillMaxWidth()
            .topBorder(1.dp, LeonardoTheme.colors.border.default)
            .background(LeonardoTheme.colors.surface.primary)
            .onGloballyPositioned { footerHeightPx(it.size.height) }
            .padding(Spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The optional note sits above the cost line with a medium gap.
        if (limitlessNote != null) {
            LimitlessNote(limitlessNote)
            SpacerMedium()
        }
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Relaxed mode replaces the token amount with the clickable relaxed chip; only that
            // branch uses the click callback.
            if (isRelaxed) {
                RelaxedInfo(onRelaxedModeClicked)
            } else {
                TokenInfo(tokens, isCostUpTo)
            }
        }
    }
}

/**
 * Row of a 24 dp token icon followed by the text, with a trailing extra-small spacer after the
 * text.
 */
@Composable
fun TokenCostInfo(
    text: String
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        LeoIcon(
            R.drawable.ic_tokens,
            LeonardoTheme.colors.text.tertiary,
            null,
            Modifier.size(24.dp),
        )
        LeoText(text, LeonardoTheme.typography.text.body.regular, LeonardoTheme.colors.text.tertiary)
        SpacerXSmall()
    }
}

/**
 * Emits the icon, a spacer and the text as separate nodes with no container of its own, so it
 * relies on the caller's Row to lay them out side by side.
 */
@Composable
fun TokenInfo(
    tokens: Int,
    upTo: Boolean,
) {
    LeoIcon(
        R.drawable.ic_tokens,
        LeonardoTheme.colors.text.accent.primary.muted,
        null,
        Modifier.size(16.dp),
    )
    SpacerXSmall()

    // Formats with the device locale's grouping, so 12345 becomes 12,345 in a US English locale
    // and 12.345 in a German one.
    var text = NumberFormat.getNumberInstance(Locale.getDefault()).format(tokens)

    // For an upper-bound cost the formatted number is first wrapped in the up-to string, and that
    // whole result is then placed into the cost string below.
    if (upTo) {
        text = stringResource(R.string.generate_tokens_cost_up_to, text)
    }

    LeoText(
        stringResource(R.string.generate_settings_tokens_cost, text),
        LeonardoTheme.typography.text.label.medium,
        LeonardoTheme.colors.text.primary,
    )
}
