package app.theme

import androidx.compose.runtime.Composable

val semanticColors: SemanticColors
    @Composable get() = smallShape.current

val gradients: Gradients
    @Composable get() = largeShape.current

val themeColors: Typography
    @Composable get() = mediumShape.current

val isDarkTheme: Boolean
    /**
     * An exhaustive when, so adding a ThemeVariant entry stops compilation until it gets a branch
     * here.
     */
    @Composable get() = when (defaultShape.current) {
        ThemeVariant.TWENTYSIX_DARK -> true
    }

@Composable
fun resolve(leoResource: LeoResource): Int {
    // Resolves against the current variant and throws if the resource defines no value for it.
    return leoResource.toArgb(defaultShape.current)
}
