/*
 * The vertical spacers the image-generation screen (app.generation.GenerateScreenKt) names, on the
 * design system's spacing tokens (Dimens): S the small step, L the medium one, XL the large one
 * and XXL the extra-large one, as the screen's other version (app/editor) spaces the same places
 * with the design system's VerticalSpacerSmall/Medium/Large/ExtraLarge.
 */
package app.design

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A vertical gap of the design's small spacing. */
@Composable
fun VerticalSpacerS() = Spacer(Modifier.height(Dimens.small))

/** A vertical gap of the design's medium spacing. */
@Composable
fun VerticalSpacerL() = Spacer(Modifier.height(Dimens.medium))

/** A vertical gap of the design's large spacing. */
@Composable
fun VerticalSpacerXL() = Spacer(Modifier.height(Dimens.large))

/** A vertical gap of the design's extra-large spacing. */
@Composable
fun VerticalSpacerXXL() = Spacer(Modifier.height(Dimens.extraLarge))
