/*
 * The hint a blueprint step shows under its title while it has no value yet (R8 moved it into this
 * package under a one-letter name; the video step calls it so).
 */
package android.support.v4.media.session

import ai.leonardo.leonardo.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.theme.AppTheme
import app.ui.components.AppText

/** The step's hint that a video is still to be chosen, in the error colour. */
@Composable
fun a() = AppText(
    text = stringResource(R.string.blueprint_video_error_empty),
    style = AppTheme.typography.body.small.regular,
    color = AppTheme.colors.content.status.error.default,
)
