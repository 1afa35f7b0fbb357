package app.ui3

import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import p8.l1_2
import app.state8.u_2

/** Holder built from the shared lambda group entry 25. */
val dataCache = u_2(l1_2(25))

/**
 * Returns the number of grid spans: 2 for a compact width, 4 otherwise.
 */
val WindowSizeClass.spanCount: Int get() = if (hasNoA) 2 else 4

/**
 * True when neither the width nor the height is compact.
 */
val WindowSizeClass.isPartial: Boolean get() = !hasNoB && !hasNoA


    /** True when the height is compact. */
    val WindowSizeClass.hasNoB: Boolean
    get() = heightSizeClass == WindowHeightSizeClass.Compact

    /** True when the width is compact. */
    val WindowSizeClass.hasNoA: Boolean
    get() = widthSizeClass == WindowWidthSizeClass.Compact

    /** True when the width is expanded. */
    val WindowSizeClass.hasTwoA: Boolean
    get() = widthSizeClass == WindowWidthSizeClass.Expanded
