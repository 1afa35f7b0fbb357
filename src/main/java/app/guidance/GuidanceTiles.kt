/*
 * Renders a selectable card for one guidance type: DaldaZaTile takes a DisplayGuidance and lays
 * out thumbnails on the left and text on the right. Its count and maxCount decide one "limit
 * reached" flag, which turns off clicks, swaps the background and passes a grey color filter into
 * every thumbnail. GuidanceTileThumbs shows either one thumbnail or a source/result pair joined by
 * an arrow. It also tracks whether that content is attached to the layout, and each
 * GuidanceTileThumbnail uses that to start video playback for video URLs. GuidanceTileText chooses
 * a description from the guidance itself or from its type.
 */
package app.guidance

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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.design.Radius
import app.designsystem.state.Dimens as Spacing
import app.guidance.text.label
import app.media.MediaUrl
import app.media.playback.toPlayableUrl
import app.model4.Canny
import app.model4.ContentTransfer
import app.model4.AlriRenDomain
import app.model4.Depth
import app.model4.EndFrame
import app.model4.FaceTransferType
import app.model4.GuidanceFuture
import app.model4.ImageReference
import app.model4.ImageToImage
import app.model4.PoseToImage
import app.model4.StartFrame
import app.model4.StyleReference
import app.model4.TextImageInput
import app.model4.VideoReference
import app.theme.AppTheme
import app.ui.LocalClickConfig
import app.ui3.UiText
import app.ui.clicksEnabled
import app.ui.components.CountBadge
import app.ui.components.LoadingIndicator
import app.ui.components.AppText as Text
import app.ui.components.VideoPlayer
import app.ui.components.icon
import app.ui.disabledColorFilter
import app.ui.dpToPx
import app.ui.image.placeholderPainter
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.size.Size

/** Size of a single guidance thumbnail. */
val thumbnailSize = 80.dp

/**
 * A tile representing a guidance type.
 * Once the count reaches the max count, the tile is greyed out and no longer clickable.
 */
@Composable
fun DaldaZaTile(
    displayModel: DisplayGuidance,
    onClick: (DisplayGuidance) -> Unit,
    modifier: Modifier,
    isSelected: Boolean,
    width: Dp,
    onHeightChanged: ((Dp) -> Unit)?,
) {
    val max = displayModel.maxCount
    val count = displayModel.count
    val clicksEnabled = clicksEnabled(LocalClickConfig.current)
    // With max 0 the tile is greyed even at count 0, and a count above max, such as 3 of 2, counts
    // as reached just like 2 of 2.
    val isLimitReached = count >= max
    val containerColor = if (!isLimitReached) {
        AppTheme.colors.container.secondary.enabled
    } else {
        AppTheme.colors.surface.elevated
    }
    // Null while the tile is usable; otherwise the same filter reaches every thumbnail image and
    // also switches the video player to grayscale.
    val colorFilter = if (isLimitReached) disabledColorFilter else null
    val density = LocalDensity.current

    // onSizeChanged sits after width and before padding, so the height reported to onHeightChanged
    // includes the inner padding; it is converted from pixels to dp with the current density and
    // re-sent on every size change.
    Box(
        modifier = modifier
            .width(width)
            .onSizeChanged { size -> onHeightChanged?.invoke(with(density) { size.height.toDp() }) }
            .clip(RoundedCornerShape(Radius.Small.dp))
            .background(containerColor)
            .clickable(enabled = !isLimitReached) {
                if (clicksEnabled) onClick(displayModel)
            }
            .padding(Spacing.medium),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(Spacing.large)) {
            Box {
                val domain = displayModel.guidance
                GuidanceTileThumbs(
                    thumbnailUrl = domain.thumbnailUrl,
                    resultUrl = domain.resultUrl,
                    description = domain.label().toComposeText(),
                    colorFilter = colorFilter,
                )
                // Declared after the thumbnails inside the same Box, so the loading indicator and
                // badge are drawn on top of the top-left corner of the first thumbnail.
                Row(
                    modifier = Modifier.padding(Spacing.small),
                    horizontalArrangement = Arrangement.spacedBy(Spacing.small),
                ) {
                    // The spinner is hidden once the limit is reached, even while still loading.
                    if (!isLimitReached && displayModel.isLoading) {
                        LoadingIndicator(showBackground = false)
                    }
                    // For example, count 2 with max 3 gives the pair 2 to 3; count 1 with max 1
                    // gives null; count 0 shows no badge.
                    if (count > 0) {
                        // the count is shown as "count of max" only when more than one is allowed
                        CountBadge(Modifier, if (max > 1) count to max else null)
                    }
                }
            }
            // GuidanceTileText's isSelected receives the limit flag, so the text greys out at the
            // limit, while its isEnabled receives this tile's selection, which only changes the
            // ImageReference description.
            GuidanceTileText(
                domain = displayModel.guidance,
                isEnabled = isSelected,
                isSelected = isLimitReached,
                subtitle = displayModel.subtitle,
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = Spacing.small),
            )
        }
    }
}

/**
 * With a resultUrl, shows thumbnailUrl and resultUrl side by side with an arrow over them; without
 * one, shows only thumbnailUrl.
 */
@Composable
fun GuidanceTileThumbs(
    thumbnailUrl: String?,
    resultUrl: String?,
    description: String,
    colorFilter: ColorFilter?,
) {
    // Starts false and becomes true only after the content is positioned while attached, so videos
    // stay inactive on the first composition; the pair of thumbnails shares one flag.
    var isVisible by remember { mutableStateOf(false) }
    // Pixel size of the square thumbnail, truncated to an Int, used both for the decode size and
    // for the placeholder.
    val thumbnailSizePx = dpToPx(thumbnailSize).toInt()

    if (resultUrl != null) {
        // 2 thumbnails and arrow
        Box(
            modifier = Modifier.onGloballyPositioned { coordinates -> isVisible = coordinates.isAttached },
            contentAlignment = Alignment.Center,
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(Spacing.medium)) {
                GuidanceTileThumbnail(thumbnailUrl, description, colorFilter, thumbnailSizePx, isVisible)
                GuidanceTileThumbnail(resultUrl, description, colorFilter, thumbnailSizePx, isVisible)
            }
            // Composed after the Row and centred in the Box, so the arrow is drawn on top, midway
            // between the two equal-width thumbnails and over the gap between them.
            GuidanceTileArrow()
        }
    } else {
        // Here the thumbnail itself carries the positioning callback, because there is no wrapping
        // Box.
        GuidanceTileThumbnail(
            thumbnailUrl,
            description,
            colorFilter,
            thumbnailSizePx,
            isVisible,
            modifier = Modifier.onGloballyPositioned { coordinates -> isVisible = coordinates.isAttached },
        )
    }
}

/**
 * Fills a clipped square of thumbnailSize with either a muted, control-less video player or a
 * cropped still image, both using the same placeholder and error painters.
 */
@Composable
fun GuidanceTileThumbnail(
    url: String?,
    description: String?,
    colorFilter: ColorFilter?,
    thumbnailSizePx: Int,
    isVisible: Boolean,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .size(thumbnailSize)
            .clip(RoundedCornerShape(Radius.XSmall.dp)),
    ) {
        // A null URL skips the video check and falls through to the image branch.
        if (url != null && MediaUrl(url).isVideo) {
            // The request asks for a bitmap of thumbnail size, so the frame shown before playback
            // is not decoded at full resolution.
            val request = ImageRequest.Builder(LocalContext.current)
                .size(Size(thumbnailSizePx, thumbnailSizePx))
                .data(url)
                .build()
            val painter = rememberAsyncImagePainter(
                request,
                placeholder = placeholderPainter(thumbnailSizePx, thumbnailSizePx, AppTheme.colors.surface.elevated),
                error = painterResource(R.drawable.ic_logo),
            )
            // The still frame is the player's placeholder, and playback is active only while the
            // parent reports the tile as attached; any non-null colorFilter also sets grayscale.
            VideoPlayer(
                url = Uri.parse(url).toPlayableUrl(),
                placeholder = {
                    Image(
                        painter = painter,
                        contentDescription = description,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                        colorFilter = colorFilter,
                    )
                },
                showControls = false,
                modifier = Modifier.fillMaxSize(),
                showProgress = false,
                isActive = isVisible,
                showMuteButton = false,
                showFullscreenButton = false,
                showLoading = false,
                isGrayscale = colorFilter != null,
                colorFilter = colorFilter,
                onClick = null,
            )
        } else {
            // The request is rebuilt on each recomposition of this branch, with the same square
            // size as in the video branch.
            val request = ImageRequest.Builder(LocalContext.current)
                .size(Size(thumbnailSizePx, thumbnailSizePx))
                .data(url)
                .build()
            Image(
                painter = rememberAsyncImagePainter(
                    request,
                    placeholder = placeholderPainter(thumbnailSizePx, thumbnailSizePx, AppTheme.colors.surface.elevated),
                    error = painterResource(R.drawable.ic_logo),
                ),
                contentDescription = description,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                colorFilter = colorFilter,
            )
        }
    }
}

/**
 * Small circular badge with a right-pointing arrow, shown between a source thumbnail and its
 * result.
 */
@Composable
fun GuidanceTileArrow() {
    Box(
        modifier = Modifier
            .size(20.dp)
            .clip(CircleShape)
            .background(AppTheme.colors.background.tertiary)
            .padding(3.dp),
        contentAlignment = Alignment.Center,
    ) {
        icon(
            resId = R.drawable.ic_arrow_right_02,
            contentColor = AppTheme.colors.text.primary,
            contentDescription = null,
        )
    }
}

/**
 * Shows the guidance label, an optional description and an optional subtitle; isSelected switches
 * the label and description to the disabled colour.
 */
@Composable
fun GuidanceTileText(
    domain: AlriRenDomain,
    isEnabled: Boolean,
    isSelected: Boolean,
    subtitle: String?,
    modifier: Modifier,
) {
    // a description set on the domain wins over the type's default description
    val customDescription = domain.description
    val descriptionText: UiText? = if (customDescription != null) {
        UiText.Text(customDescription)
    } else {
        // The when is used as an expression with no else, so each type needs its own branch here;
        // a type that is not covered stops compilation instead of falling back silently.
        when (domain.type) {
            StyleReference -> UiText.Resource(R.string.control_net_type_style_reference_description)
            FaceTransferType -> UiText.Resource(R.string.control_net_type_character_reference_description)
            ContentTransfer -> UiText.Resource(R.string.control_net_type_content_reference_description)
            Depth -> UiText.Resource(R.string.control_net_type_depth_to_image_description)
            Canny -> UiText.Resource(R.string.control_net_type_edge_to_image_description)
            ImageToImage -> UiText.Resource(R.string.control_net_type_image_to_image_description)
            PoseToImage -> UiText.Resource(R.string.control_net_type_pose_to_image_description)
            TextImageInput -> UiText.Resource(R.string.control_net_type_text_image_input_description)
            // The one type whose description depends on isEnabled: true picks the video wording,
            // false picks the plain one.
            ImageReference -> {
                if (isEnabled) {
                    UiText.Resource(R.string.control_net_type_image_reference_video_description)
                } else {
                    UiText.Resource(R.string.control_net_type_image_reference_description)
                }
            }
            EndFrame -> UiText.Resource(R.string.control_net_type_end_frame_description)
            StartFrame -> UiText.Resource(R.string.control_net_type_start_frame_description)
            VideoReference -> UiText.Resource(R.string.control_net_type_video_reference_description)
            is GuidanceFuture -> null
        }
    }
    // Null only for GuidanceFuture types with no custom description, and in that case no
    // description line is drawn.
    val description = descriptionText?.toComposeText()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.small),
    ) {
        // The title always appears and uses the same label that GuidanceTileThumbs receives as its
        // content description.
        Text(
            text = domain.label().toComposeText(),
            style = AppTheme.typography.body.medium.semiBold,
            color = if (isSelected) {
                AppTheme.colors.text.disabled
            } else {
                AppTheme.colors.text.primary
            },
        )
        if (description != null) {
            Text(
                text = description,
                style = AppTheme.typography.body.small.regular,
                color = if (isSelected) {
                    AppTheme.colors.text.disabled
                } else {
                    AppTheme.colors.text.secondary
                },
            )
        }
        // The subtitle row ignores isSelected, so its icon and text keep the secondary colour even
        // when the rest of the text is greyed.
        if (subtitle != null) {
            Row(
                modifier = Modifier.padding(top = Spacing.small),
                horizontalArrangement = Arrangement.spacedBy(Spacing.small),
            ) {
                icon(
                    resId = R.drawable.ic_information_circle,
                    contentColor = AppTheme.colors.text.secondary,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .size(14.dp),
                )
                Text(
                    text = subtitle,
                    style = AppTheme.typography.body.medium.regular,
                    color = AppTheme.colors.text.secondary,
                )
            }
        }
    }
}
