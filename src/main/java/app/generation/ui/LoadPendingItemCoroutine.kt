/*
 * Suspends while one item in the list tweens toward a target Offset. The color parameter is that
 * target, and TypedMapImpl and PrettyNamedContent set the duration and easing.
 */
package app.generation.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Offset

suspend inline fun loadPendingItemCoroutine(
    pendingItems: List<Animatable<Offset, AnimationVector2D>>,
    index: Int,
    color: Offset
){
    pendingItems[index].animateTo(
        color,
        tween(
            durationMillis = TypedMapImpl.inWholeMilliseconds.toInt(),
            easing = PrettyNamedContent,
        )
    )
}
