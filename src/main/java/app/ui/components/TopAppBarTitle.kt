/*
 * The app's top app bar with caller-supplied title and navigation icon slots, moved from
 * ComponentsKt: the page content under a bar whose measured height the content can read from
 * LocalTopAppBarHeight. It keeps the ComponentsKt facade name, so compiled callers still find it.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@file:JvmMultifileClass
@file:JvmName("ComponentsKt")

package app.ui.components

import ai.leonardo.core.presentation.glassEffect
import ai.leonardo.core.presentation.glassSource
import ai.leonardo.core.presentation.ifGlassEffectEnabled
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.dimens.LocalTopAppBarHeight
import app.theme.AppTheme
import androidx.compose.material3.TopAppBarColors as l9_2
import androidx.compose.material3.TopAppBarDefaults as m9_2
import androidx.compose.material3.TopAppBarScrollBehavior as r4_2

/**
 * The title and navigation icon are caller-supplied slots. The defaults match topAppBar, so both
 * overloads render alike unless overridden.
 */
@Composable
fun topAppBarTitle(
    title: @Composable () -> Unit,
    navigationIcon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    actions: @Composable RowScope.() -> Unit = {},
    windowInsets: WindowInsets = m9_2.windowInsets,
    colors: l9_2 = m9_2.topAppBarColors(containerColor = Color.Transparent, titleContentColor = AppTheme.colors.foreground.primary),
    containerColor: Color = Color.Transparent,
    elevation: Dp = 0.dp,
    scrollBehavior: r4_2 = m9_2.pinnedScrollBehavior(),
    showNavigationIcon: Boolean = true,
    titleContent: @Composable ColumnScope.() -> Unit = {},
    content: @Composable () -> Unit,
) {
    // Measured bar height in pixels, provided to descendants as Dp.
    val heightPx = rememberSaveable { mutableIntStateOf(0) }
    // Until heightPx is set above zero, descendants read a height of 0.dp. rememberSaveable keeps
    // the last value across recreation, so it does not drop back to 0 at that point.
    val height = with(LocalDensity.current) { heightPx.intValue.toDp() }
    // Everything composed inside TopAppBarLayout, including content, can read the bar height from
    // LocalTopAppBarHeight.
    CompositionLocalProvider(LocalTopAppBarHeight provides height) {
        TopAppBarLayout(
            modifier = modifier,
            showNavigationIcon = showNavigationIcon,
            heightPx = heightPx,
            content = content,
            title = title,
            navigationIcon = navigationIcon,
            actions = actions,
            windowInsets = windowInsets,
            colors = colors,
            scrollBehavior = scrollBehavior,
            elevation = elevation,
            containerColor = containerColor,
            titleContent = titleContent,
        )
    }
}

/**
 * The bar's layout (its compiled form is the TopAppBarContent / LeoTopAppBarContent lambda): a box
 * holding a column with [content] on the caller's [modifier], and over it a column with the bar,
 * a divider [elevation] thick in [containerColor], and [titleContent] under them. That column's
 * measured height goes into [heightPx]. [showNavigationIcon] is the glass-effect switch: when set,
 * the content column is the glass source and the bar column blurs it (dark theme only, as
 * ifGlassEffectEnabled decides).
 */
@Composable
private fun TopAppBarLayout(
    modifier: Modifier,
    showNavigationIcon: Boolean,
    heightPx: MutableIntState,
    content: @Composable () -> Unit,
    title: @Composable () -> Unit,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit,
    windowInsets: WindowInsets,
    colors: l9_2,
    scrollBehavior: r4_2,
    elevation: Dp,
    containerColor: Color,
    titleContent: @Composable ColumnScope.() -> Unit,
) {
    Box {
        // As compiled: without the glass effect the caller's modifier is also the dark-theme part.
        Column(modifier.ifGlassEffectEnabled(if (showNavigationIcon) Modifier.glassSource() else modifier)) {
            content()
        }
        Column(
            Modifier
                .onSizeChanged { heightPx.intValue = it.height }
                .ifGlassEffectEnabled(if (showNavigationIcon) Modifier.glassEffect() else Modifier),
        ) {
            TopAppBar(
                title = title,
                navigationIcon = navigationIcon,
                actions = actions,
                windowInsets = windowInsets,
                colors = colors,
                scrollBehavior = scrollBehavior,
            )
            HorizontalDivider(thickness = elevation, color = containerColor)
            titleContent()
        }
    }
}
