/*
 * The design system's muted border under the package name the subscription screen imports it by:
 * a one-dp line in the theme's muted border colour around a shape rounded by a radius token
 * (app.ui5.SpacingSize). This theme's border colours hold no colour named "muted": its secondary
 * (subdued) border colour stands for it.
 */
package app.ui.modifiers

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.getSemanticColors
import app.ui5.SpacingSize
import app.ui5.dp

/**
 * Draws a 1dp border in the muted border colour around this element, its corners rounded by the
 * radius token [radius] (the design system's size steps, [SpacingSize]).
 */
@Composable
fun Modifier.mutedBorder(radius: SpacingSize): Modifier =
    border(1.dp, getSemanticColors().border.secondary, RoundedCornerShape(radius.dp))
