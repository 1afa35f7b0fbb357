package app.tokens.ui

import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * A static local recomposes the whole provided subtree when its value changes, not only the
 * readers.
 */
val planSaver = staticCompositionLocalOf(ValueFactory(1))

@Suppress("NOTHING_TO_INLINE")
inline val WindowSizeClass.isProTier get() = widthSizeClass == WindowWidthSizeClass.Expanded

@Suppress("NOTHING_TO_INLINE")
inline val WindowSizeClass.isFreeTier get() = widthSizeClass == WindowWidthSizeClass.Compact

@Suppress("NOTHING_TO_INLINE")
inline val WindowSizeClass.isTopUpOnly get() = heightSizeClass == WindowHeightSizeClass.Compact

/**
 * Needs both width and height to be non-Compact. Medium width is neither pro nor free.
 */
@Suppress("NOTHING_TO_INLINE")
inline val WindowSizeClass.isDefaultPlan get() = !isFreeTier && !isTopUpOnly

/**
 * Compact width gives 2; every other width gives 4.
 */
@Suppress("NOTHING_TO_INLINE")
inline val WindowSizeClass.planLevel get() = if (isFreeTier) 2 else 4
