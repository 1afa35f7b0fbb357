/*
 * Publishes a button's size to composition locals so content rendered beneath it can read it.
 * Button provides size.minHeight through z9.t1_2.c and then hands every argument to
 * BaseButtonContent. Container provides the whole LeoButtonSize through theme to its content.
 */
package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import z9.*

object UiComponentsKt2 {
    @Composable
    fun Button(
        onClick: () -> Unit,
        modifier: Modifier,
        size: LeoButtonSize,
        shape: Shape,
        colors: ButtonColors,
        state: LeoButtonState,
        borderStroke: BorderStroke?,
        content: @Composable RowScope.() -> Unit
    ) {
        // The button size decides the minimum interactive size of its content
        CompositionLocalProvider(z9.t1_2.c provides size.minHeight) {
            // The argument order differs from Button's own parameters: modifier and size come
            // first, and onClick follows shape.
            BaseButtonContent(
                modifier,
                size,
                shape,
                onClick,
                colors,
                state,
                borderStroke,
                content
            )
        }
    }

    @Composable
    fun Container(size: LeoButtonSize, content: @Composable () -> Unit) {
        CompositionLocalProvider(theme provides size, content)
    }
}

/**
 * Because this is a static local, a change of the provided size recomposes everything under the
 * provider, not only its readers. Reading theme outside any Container has no default and throws
 * IllegalStateException from error.
 */
val theme: ProvidableCompositionLocal<LeoButtonSize> = staticCompositionLocalOf {
    error("LeoButtonSize not provided")
}
