/*
 * Animates one loader's offset toward a target point using the shared loader duration and easing,
 * and suspends until the animation stops.
 */
package app.dropdown

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Offset

suspend fun loadImageCoroutine(list: List<Animatable<Offset, AnimationVector2D>>, loader: Int, id: Offset)
{
    // Throws if loader is not a valid index into list.
    list[loader].animateTo(
        targetValue = id,
        animationSpec =
            tween(
                durationMillis = loaderAnimationDuration.inWholeMilliseconds.toInt(),
                easing = loaderAnimationEasing
            )
    )
}
