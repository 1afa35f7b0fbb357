/*
 * The vertical spacers the video-generation screen names (package components, as it imports
 * them), on the design system's spacing tokens (Dimens), as the image screen's app.design spacers.
 */
@file:JvmName("CaldaZaSpacersKt")
package components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.design.Dimens

/** A gap of the small spacing token (the step below L's medium one). */
@Composable
fun VerticalSpacerM() = Spacer(Modifier.height(Dimens.small))

/** A gap of the medium spacing token. */
@Composable
fun VerticalSpacerL() = Spacer(Modifier.height(Dimens.medium))

/** A gap of the large spacing token. */
@Composable
fun VerticalSpacerXl() = Spacer(Modifier.height(Dimens.large))

/** A gap of the extra-large spacing token. */
@Composable
fun VerticalSpacerXxl() = Spacer(Modifier.height(Dimens.extraLarge))
