/*
 * Renders one selectable guidance-type tile: thumbnails with badges on the left and a label,
 * description and optional tooltip on the right. DaldaZaTile works out whether the type's
 * allowed quantity is used up. From that it sets the background, a greying colour filter, whether
 * the tile can be clicked and which badges show. It passes the filter and a text label to
 * GuidanceTileThumbs, which lays out one or two GuidanceTileThumbnail images and, for a pair, the
 * arrow. It also sets an isEnabled flag once its bounds in the window are non-empty.
 * GuidanceTileText picks a description from the domain's own text or a built-in string for each
 * type.
 */
package app.daldaza

import ai.leonardo.leonardo.R
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import app.ui.components.icon as ColoredIcon
import app.ui.components.AppText as Text
import app.domain.models.EdgeToImage as CannyMode
import app.domain.models.FaceTransferReference as CharacterReference
import app.domain.models.ContentTransferReference as ContentTransferMode
import app.domain.models.AlriRenDomain
import app.domain.models.StartFrameMode as AlriRenTypeStartFrame
import app.domain.models.StyleReferenceMode as AlriRenTypeStyleReference
import app.domain.models.DepthToImage as DepthMode
import app.domain.models.EndFrame as EndFrameMode
import app.domain.models.ImageReference
import app.domain.models.ImageToImage as ImageToImageType
import app.domain.models.PoseMode as OpenPoseType
import app.domain.models.Future as OtherAlriRenType
import app.domain.models.TextImageInput
import app.domain.models.VideoReference as VideoReferenceInput
import app.guidance.tile.DisplayGuidance
import app.ui5.SpacingSize as CornerRadius
import app.ui5.dp
import app.designsystem.state.Dimens as Spacing
import app.generation5.alriRenTypeLabel
import app.mediatype.MediaTypes.isVideo
import app.mediatype.MediaTypes.fromUrl as mediaTypeOf
import app.theme.AppTheme
import theme.colors
import theme.typography
import app.ui3.Text as DynamicText
import app.core2.ResourceText
import app.core2.UiText
import app.ui3.dpToPx

/** Thumbnail edge size. */
@Suppress("MagicNumber")
val THUMBNAIL_SIZE: Dp = 80.dp

/**
 * Small circular chip with a right-arrow icon, drawn centred over the source/result thumbnail
 * pair.
 */
@Composable
fun GuidanceTileArrow() {
    Box(
        Modifier
            .size(20.dp)
            .clip(CircleShape)
            .background(AppTheme.colors.surface.secondary)
            .padding(3.dp),
        contentAlignment = Alignment.Center,
    ) {
        ColoredIcon(R.drawable.ic_arrow_right_02, AppTheme.colors.content.primary, null)
    }
}

/**
 * Draws the label, then the description if one resolves, then the tooltip row if tooltip is
 * non-null; isSelected switches the label and description to the disabled colour.
 */
@Composable
fun GuidanceTileText(
    domain: AlriRenDomain,
    isVideo: Boolean,
    isSelected: Boolean,
    tooltip: String?,
    modifier: Modifier,
) {
    // A description supplied by the domain always wins; the built-in per-type strings are used
    // only when it is null.
    val description = domain.displayDescription
    val descriptionText: UiText? =
        if (description != null) {
            DynamicText(description)
        } else {
            // This when is used as a value and has no else branch, so every type must be listed;
            // OtherAlriRenType yields null, and then no description line is drawn.
            when (domain.alriRenType) {
                AlriRenTypeStyleReference ->
                    ResourceText(R.string.control_net_type_style_reference_description, listOf())
                CharacterReference ->
                    ResourceText(R.string.control_net_type_character_reference_description, listOf())
                ContentTransferMode ->
                    ResourceText(R.string.control_net_type_content_reference_description, listOf())
                DepthMode -> ResourceText(R.string.control_net_type_depth_to_image_description, listOf())
                CannyMode -> ResourceText(R.string.control_net_type_edge_to_image_description, listOf())
                ImageToImageType -> ResourceText(R.string.control_net_type_image_to_image_description, listOf())
                OpenPoseType -> ResourceText(R.string.control_net_type_pose_to_image_description, listOf())
                TextImageInput -> ResourceText(R.string.control_net_type_text_image_input_description, listOf())
                // Image reference is the only type whose wording depends on whether the tile is
                // shown for video.
                ImageReference ->
                    if (isVideo) {
                        ResourceText(R.string.control_net_type_image_reference_video_description, listOf())
                    } else {
                        ResourceText(R.string.control_net_type_image_reference_description, listOf())
                    }
                EndFrameMode -> ResourceText(R.string.control_net_type_end_frame_description, listOf())
                AlriRenTypeStartFrame -> ResourceText(R.string.control_net_type_start_frame_description, listOf())
                VideoReferenceInput -> ResourceText(R.string.control_net_type_video_reference_description, listOf())
                is OtherAlriRenType -> null
            }
        }
    // Resolved to a plain string during composition so the null check below decides whether the
    // description Text exists at all.
    val descriptionString = descriptionText?.resolveComposable()

    Column(modifier, verticalArrangement = Arrangement.spacedBy(Spacing.extraSmall)) {
        Text(
            text = alriRenTypeLabel(domain.alriRenType).resolveComposable(),
            style = AppTheme.typography.body.medium.semiBold,
            color =
                if (isSelected) {
                    AppTheme.colors.content.disabled
                } else {
                    AppTheme.colors.content.primary
                },
        )

        if (descriptionString != null) {
            Text(
                text = descriptionString,
                style = AppTheme.typography.body.small.regular,
                color =
                    if (isSelected) {
                        AppTheme.colors.content.disabled
                    } else {
                        AppTheme.colors.content.secondary
                    },
            )
        }

        // The tooltip row keeps its secondary colour even when the tile is selected, unlike the
        // label and description.
        if (tooltip != null) {
            Row(
                Modifier.padding(top = Spacing.extraSmall),
                horizontalArrangement = Arrangement.spacedBy(Spacing.extraSmall),
            ) {
                // The 14dp info icon is pushed down 2dp so it lines up with the first line of the
                // tooltip text.
                ColoredIcon(
                    R.drawable.ic_information_circle,
                    AppTheme.colors.content.secondary,
                    null,
                    Modifier.padding(top = 2.dp).size(14.dp),
                )
                Text(
                    text = tooltip,
                    style = AppTheme.typography.body.medium.regular,
                    color = AppTheme.colors.content.secondary,
                )
            }
        }
    }
}

/**
 * One THUMBNAIL_SIZE square clipped to small rounded corners. Both branches ask the loader for a
 * sizePx-by-sizePx image, drawing a muted colour block of that size while loading and the logo on
 * error.
 */
@Composable
fun GuidanceTileThumbnail(
    url: String?,
    contentDescription: String?,
    colorFilter: ColorFilter?,
    sizePx: Int,
    isEnabled: Boolean,
    modifier: Modifier = Modifier,
) {
    Box(modifier.size(THUMBNAIL_SIZE).clip(RoundedCornerShape(CornerRadius.XSmall.dp))) {
        // The URL's media type picks the branch; a null url never counts as video.
        if (url != null && isVideo(mediaTypeOf(url))) {
            val request =
                ImageRequest
                    .Builder(LocalContext.current)
                    .size(sizePx, sizePx)
                    .data(url)
                    .build()
            val painter =
                rememberAsyncImagePainter(
                    request,
                    colorPainter(sizePx, sizePx, AppTheme.colors.background.secondary),
                    painterResource(R.drawable.ic_logo),
                )
            // The video wrapper is given the file name parsed from the URL and the loaded image as
            // its content; the colour filter goes to both the image and the wrapper, along with
            // whether a filter is set.
            VideoThumbnail(
                fileNameOf(Uri.parse(url)),
                {
                    Image(
                        painter,
                        contentDescription,
                        Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                        colorFilter = colorFilter,
                    )
                },
                false,
                Modifier.fillMaxSize(),
                Modifier,
                false,
                isEnabled,
                false,
                false,
                false,
                colorFilter != null,
                colorFilter,
            )
        } else {
            // A null url also lands here and is still handed to the request as its data.
            val request =
                ImageRequest
                    .Builder(LocalContext.current)
                    .size(sizePx, sizePx)
                    .data(url)
                    .build()
            Image(
                rememberAsyncImagePainter(
                    request,
                    colorPainter(sizePx, sizePx, AppTheme.colors.background.secondary),
                    painterResource(R.drawable.ic_logo),
                ),
                contentDescription,
                Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                colorFilter = colorFilter,
            )
        }
    }
}

// Shows the source and result thumbnails side by side with an arrow over them, or the source thumbnail alone.
@Composable
fun GuidanceTileThumbs(
    sourceThumbnailUrl: String?,
    resultThumbnailUrl: String?,
    contentDescription: String,
    colorFilter: ColorFilter?,
) {
    // Set once the thumbs are laid out with a non-empty area in the window.
    val isEnabled = remember { mutableStateOf(false) }
    // Converts the fixed dp edge to pixels for the image requests; for example, 80dp at density
    // 2.0 gives 160px, and toInt truncates any fraction.
    val sizePx = dpToPx(THUMBNAIL_SIZE).toInt()
    // With a result URL, both thumbnails sit in a Row inside a Box; otherwise the single source
    // thumbnail carries the position listener itself.
    if (resultThumbnailUrl != null) {
        // isEnabled turns true once the laid-out bounds in the window are non-empty and false
        // again if they become empty; both thumbnails read the same value.
        Box(
            Modifier.onGloballyPositioned { coordinates ->
                isEnabled.value = !coordinates.boundsInWindow().isEmpty
            },
            contentAlignment = Alignment.Center,
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
                GuidanceTileThumbnail(sourceThumbnailUrl, contentDescription, colorFilter, sizePx, isEnabled.value)
                GuidanceTileThumbnail(resultThumbnailUrl, contentDescription, colorFilter, sizePx, isEnabled.value)
            }
            // Declared after the Row, so it draws on top and is centred by the Box over the gap
            // between the thumbnails.
            GuidanceTileArrow()
        }
    } else {
        GuidanceTileThumbnail(
            sourceThumbnailUrl,
            contentDescription,
            colorFilter,
            sizePx,
            isEnabled.value,
            Modifier.onGloballyPositioned { coordinates ->
                isEnabled.value = !coordinates.boundsInWindow().isEmpty
            },
        )
    }
}

/**
 * The tile fills the given height, reports its measured width upward and calls onClick with its
 * model when tapped, unless the allowed quantity is used up.
 */
@Composable
fun DaldaZaTile(
    displayModel: DisplayGuidance,
    onClick: (DisplayGuidance) -> Unit,
    modifier: Modifier,
    isVideo: Boolean,
    height: Dp,
    onWidthMeasured: (Dp) -> Unit,
) {
    // Read at composition; when interaction is off, taps on an unselected tile are still received
    // but onClick is skipped.
    val interactionEnabled = isInteractionEnabled(LocalInteractionState.current)
    // A type can no longer be picked once its allowed quantity is used up.
    val isSelected = displayModel.quantitySelected >= displayModel.quantityAllowed
    val tileColor =
        if (!isSelected) {
            AppTheme.colors.surface.secondary
        } else {
            AppTheme.colors.background.secondary
        }
    // The same filter greys both thumbnails and is forwarded to the video wrapper.
    val colorFilter = if (isSelected) disabledColorFilter else null
    val density = LocalDensity.current
    // onSizeChanged sits before clip and padding, so it reports the full tile width on every size
    // change; for example, 600px at density 3.0 is sent as 200dp.
    Box(
        modifier
            .height(height)
            .onSizeChanged { size -> onWidthMeasured(with(density) { size.width.toDp() }) }
            .clip(RoundedCornerShape(CornerRadius.Small.dp))
            .background(tileColor)
            .clickable(enabled = !isSelected) {
                if (interactionEnabled) {
                    onClick(displayModel)
                }
            }
            .padding(Spacing.small),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(Spacing.medium)) {
            Box {
                val alriRen = displayModel.alriRen
                GuidanceTileThumbs(
                    alriRen.sourceThumbnailURL,
                    alriRen.resultThumbnailURL,
                    alriRenTypeLabel(alriRen.alriRenType).resolveComposable(),
                    colorFilter,
                )
                // Badges overlay the thumbnails at the Box's default top-start corner, inset by
                // extraSmall.
                Row(
                    Modifier.padding(Spacing.extraSmall),
                    horizontalArrangement = Arrangement.spacedBy(Spacing.extraSmall),
                ) {
                    // The New badge disappears once the quantity is used up.
                    if (!isSelected && displayModel.isNew) {
                        NewBadge(isSmall = false)
                    }
                    // The count badge shows whenever anything is selected; it gets a
                    // selected-to-allowed pair only when more than one is allowed. For example, 1
                    // of 3 passes (1, 3), while 1 of 1 passes null.
                    if (displayModel.quantitySelected > 0) {
                        CountBadge(
                            Modifier,
                            if (displayModel.quantityAllowed > 1) {
                                displayModel.quantitySelected to displayModel.quantityAllowed
                            } else {
                                null
                            },
                        )
                    }
                }
            }
            // weight(1f) gives the text all the width left after the thumbnails and the medium
            // gap.
            GuidanceTileText(
                displayModel.alriRen,
                isVideo,
                isSelected,
                displayModel.tooltip,
                Modifier.weight(1f).padding(vertical = Spacing.extraSmall),
            )
        }
    }
}
