/*
 * Shared corner shapes and radii for components.
 */
package app.ui.components

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import app.configuration.ShapeSize

/**
 * CircleShape rounds each corner by half the size.
 */
val RoundShape: RoundedCornerShape = CircleShape

val XSmallRadius = ShapeSize.XSmall.dp
