/*
 * Draws a guidance tile: a clickable card with one or two media thumbnails, badges and text.
 * showTypeTile works out a full state from the selected and maximum counts and passes it down.
 * That state picks the card background, a colour filter that showThumbnails hands to each
 * showThumbnail, the text colours in showText and whether the card takes clicks. showThumbnails
 * places an arrow between a source thumbnail and a result thumbnail when a result URL exists, and
 * turns on playback visibility only once the thumbnail area has a nonzero measured width.
 * showThumbnail plays video URLs through VideoPlayer and loads other URLs as still images.
 */
package app.guidance.tile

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
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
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
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import components.AppIcon
import components.AppText
import components.NewBadge
import components.SelectionCountBadge
import components.VideoPlayer
import extensions.clipCorners
import images.solidColorPainter
import media.isVideo
import media.mediaTypeOf
import theme.AppTheme
import theme.colors
import theme.typography
import tokens.CornerRadius
import app.designsystem.state.Spacing
import util.LocalUserPlan
import util.completedTileColorFilter
import util.dpToPx
import util.hasPaidPlan

/**
 * Size of a square guidance thumbnail.
 */
val thumbnailSize = 80.dp

/**
 * Draws a 20 dp circular badge with a right arrow; showThumbnails lays it over the centre of the
 * two-thumbnail row.
 */
@Composable
fun showArrow() {
  Box(
    modifier = Modifier
      .size(20.dp)
      .clip(CircleShape)
      .background(AppTheme.colors.surface.tertiary)
      .padding(3.dp),
    contentAlignment = Alignment.Center,
  ) {
    AppIcon(
      iconRes = R.drawable.ic_arrow_right_02,
      tint = AppTheme.colors.content.primary,
      contentDescription = null,
    )
  }
}

/**
 * Lays out the title and description in a column, with an optional hint row below; isActive
 * switches both texts to the onAccent colour so they stay readable on the accent background of a
 * full tile.
 */
@Composable
fun showText(
  title: String,
  description: String,
  isActive: Boolean,
  hint: String?,
  modifier: Modifier,
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(Spacing.small),
  ) {
    AppText(
      text = title,
      style = AppTheme.typography.body.medium.bold,
      color = if (isActive) {
        AppTheme.colors.content.onAccent
      } else {
        AppTheme.colors.content.primary
      }
    )
    AppText(
      text = description,
      style = AppTheme.typography.body.small.regular,
      color = if (isActive) {
        AppTheme.colors.content.onAccent
      } else {
        AppTheme.colors.content.secondary
      }
    )
    // When hint is null the row is left out; when present, its icon and text keep the secondary
    // colour whether or not the tile is active.
    hint?.let {
      Row(
        modifier = Modifier
          .padding(top = Spacing.small),
        horizontalArrangement = Arrangement.spacedBy(Spacing.small),
      ) {
        AppIcon(
          iconRes = R.drawable.ic_information_circle,
          tint = AppTheme.colors.content.secondary,
          contentDescription = null,
          modifier = Modifier
            .padding(top = 2.dp)
            .size(14.dp),
        )
        AppText(
          text = hint,
          style = AppTheme.typography.body.medium.regular,
          color = AppTheme.colors.content.secondary
        )
      }
    }
  }
}

/**
 * The size argument is a pixel count used only for the image request and placeholder, while the
 * box is always thumbnailSize; the caller's modifier is applied before that fixed size and the
 * corner clip.
 */
@Composable
fun showThumbnail(
  imageUrl: String?,
  contentDescription: String,
  colorFilter: ColorFilter?,
  size: Int,
  isVisible: Boolean,
  modifier: Modifier = Modifier,
) {
  Box(
    modifier = modifier
      .size(thumbnailSize)
      .clipCorners(CornerRadius.XSmall),
  ) {
    // A null URL skips the media type check and goes to the still image branch.
    if (imageUrl != null && isVideo(mediaTypeOf(imageUrl))) {
      val request = ImageRequest.Builder(LocalContext.current)
        .size(size, size)
        .data(imageUrl)
        .build()
      // The painter is built up front so the player's thumbnail slot can show it before playback;
      // the accent-coloured placeholder covers loading and ic_logo covers a failed load.
      val painter = rememberAsyncImagePainter(
        model = request,
        placeholder = solidColorPainter(size, size, AppTheme.colors.accent.primary),
        error = painterResource(R.drawable.ic_logo),
      )
      // Videos are played in place; the still image is shown until playback starts
      VideoPlayer(
        url = io.sentry.config.a_2.w(Uri.parse(imageUrl)),
        thumbnail = {
          Image(
            painter = painter,
            contentDescription = contentDescription,
            colorFilter = colorFilter,
          )
        },
        autoPlay = false,
        modifier = Modifier.fillMaxSize(),
        showControls = false,
        showProgress = false,
        isVisible = isVisible,
        loop = false,
        showLoading = false,
        isDimmed = colorFilter != null,
        colorFilter = colorFilter,
      )
    } else {
      // Non-video and null URLs load as a still image fitted inside the box with its aspect ratio
      // kept, using the same placeholder and error painter.
      val request = ImageRequest.Builder(LocalContext.current)
        .size(size, size)
        .data(imageUrl)
        .build()
      Image(
        painter = rememberAsyncImagePainter(
          model = request,
          placeholder = solidColorPainter(size, size, AppTheme.colors.accent.primary),
          error = painterResource(R.drawable.ic_logo),
        ),
        contentDescription = contentDescription,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Fit,
        colorFilter = colorFilter,
      )
    }
  }
}

/**
 * Shows one thumbnail, or a source and a result thumbnail side by side when resultImageUrl is not
 * null; all of them share one colour filter and one content description.
 */
@Composable
fun showThumbnails(
  imageUrl: String?,
  resultImageUrl: String?,
  contentDescription: String,
  colorFilter: ColorFilter?,
) {
  // Thumbnails only start showing their content once the container has been measured
  var hasWidth by remember { mutableStateOf(false) }
  // The 80 dp size converted to pixels by dpToPx; toInt drops any fraction, so 160.75 becomes 160.
  val thumbnailSizePx = thumbnailSize.dpToPx().toInt()
  if (resultImageUrl != null) {
    // The Box measures the whole pair, so one size change flips hasWidth for both thumbnails; a
    // later width of 0 sets it back to false.
    Box(
      modifier = Modifier
        .onSizeChanged { size ->
          hasWidth = size.width > 0
        },
      contentAlignment = Alignment.Center
    ) {
      Row(
        horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
      ) {
        showThumbnail(
          imageUrl = imageUrl,
          contentDescription = contentDescription,
          colorFilter = colorFilter,
          size = thumbnailSizePx,
          isVisible = hasWidth,
        )
        showThumbnail(
          imageUrl = resultImageUrl,
          contentDescription = contentDescription,
          colorFilter = colorFilter,
          size = thumbnailSizePx,
          isVisible = hasWidth,
        )
      }
      // Drawn after the Row inside a centre-aligned Box, the arrow sits on top of the row between
      // the two thumbnails.
      showArrow()
    }
  } else {
    // Without a result image, the single thumbnail reports its own size through the modifier
    // passed in.
    showThumbnail(
      imageUrl = imageUrl,
      contentDescription = contentDescription,
      colorFilter = colorFilter,
      size = thumbnailSizePx,
      isVisible = hasWidth,
      modifier = Modifier
        .onSizeChanged { size ->
          hasWidth = size.width > 0
        }
    )
  }
}

/**
 * A tile whose selection limit is reached is highlighted, its thumbnails are filtered
 * and it can no longer be clicked.
 */
@Composable
fun showTypeTile(
  displayModel: DisplayGuidance,
  onClick: (DisplayGuidance) -> Unit,
  modifier: Modifier = Modifier,
  width: Dp,
  onSizeChanged: (Dp) -> Unit,
) {
  val maxCount = displayModel.maxCount
  val count = displayModel.selectedCount
  val guidance = displayModel.guidance

  // Read from LocalUserPlan; it gates the click callback below.
  val isPaidPlan = hasPaidPlan(LocalUserPlan.current)
  // A tile is full once count reaches maxCount: with maxCount 3, counts 0 to 2 leave it open and 3
  // fills it; a maxCount of 0 makes it full even with nothing selected.
  val isFull = count >= maxCount
  val backgroundColor = if (!isFull) {
    AppTheme.colors.component.tile.background
  } else {
    AppTheme.colors.accent.primary
  }
  val colorFilter = if (isFull) {
    completedTileColorFilter
  } else {
    null
  }
  val density = LocalDensity.current

  // onGloballyPositioned comes before padding in the chain, so the width it reports in dp includes
  // the tile padding, and it can fire again whenever layout changes. Clicks are disabled once the
  // tile is full; an enabled click reaches onClick only on a paid plan and does nothing on other
  // plans.
  Box(
    modifier = modifier
      .widthIn(min = width)
      .onGloballyPositioned { coordinates ->
        onSizeChanged(with(density) { coordinates.size.width.toDp() })
      }
      .clipCorners(CornerRadius.Small)
      .background(backgroundColor)
      .clickable(
        enabled = !isFull,
        onClick = {
          if (isPaidPlan) onClick(displayModel)
        }
      )
      .padding(Spacing.medium),
  ) {
    Row(
      horizontalArrangement = Arrangement.spacedBy(Spacing.large),
    ) {
      Box {
        // The badge Row below is drawn over the thumbnails, starting at their top start corner.
        showThumbnails(guidance.imageUrl, guidance.resultImageUrl, guidance.name, colorFilter)

        Row(
          modifier = Modifier
            .padding(Spacing.small),
          horizontalArrangement = Arrangement.spacedBy(Spacing.small),
        ) {
          // The new badge is hidden once the tile is full, even if the guidance is still marked
          // new.
          if (!isFull && displayModel.isNew) {
            NewBadge(isSmall = false)
          }
          // With maxCount above 1 the badge gets a count pair, for example 2 to 3; with maxCount 1
          // it is passed null instead.
          if (count > 0) {
            SelectionCountBadge(
              modifier = Modifier,
              selection = if (maxCount > 1) count to maxCount else null,
            )
          }
        }
      }

      val label = guidance.name
      val description = guidance.description
      val hint = displayModel.hint

      // weight(1f) gives the text whatever width the thumbnails leave in the Row, and isFull is
      // passed in as isActive.
      showText(
        label,
        description,
        isFull,
        hint,
        modifier = Modifier
          .weight(1f)
          .padding(vertical = Spacing.small),
      )
    }
  }
}
