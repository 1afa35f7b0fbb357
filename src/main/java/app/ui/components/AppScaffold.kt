/*
 * The app's page scaffold: Material 3's Scaffold with a top bar (either the caller's own, or a
 * title bar built from a title, a back action, a navigation icon and actions), a bottom bar and a
 * snackbar host. Screens call it in three shapes, one overload each: content that takes the
 * scaffold's padding; content plus an overlay drawn above it (sheets and menus); and content with
 * a spacing and window insets of its own.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.ui.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * A page with [content] below the top bar; [content] gets the padding that keeps it clear of the
 * bars. The top bar is [topBar] when given, else a title bar when [title], [titleRes], [onBack],
 * [navigationIcon] or [actions] is given, else nothing.
 */
@Composable
fun AppScaffold(
    modifier: Modifier = Modifier,
    topBar: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    @StringRes titleRes: Int? = null,
    onBack: (() -> Unit)? = null,
    navigationIcon: (@Composable () -> Unit)? = null,
    actions: (@Composable RowScope.() -> Unit)? = null,
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    containerColor: Color = MaterialTheme.colorScheme.background,
    windowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Unit,
) {
    androidx.compose.material3.Scaffold(
        modifier = modifier,
        topBar = { AppTopBar(topBar, title, titleRes, onBack, navigationIcon, actions) },
        bottomBar = bottomBar,
        snackbarHost = snackbarHost,
        containerColor = containerColor,
        contentWindowInsets = windowInsets,
        content = content,
    )
}

/**
 * A page whose [content] fills the padded area, with [overlay] drawn over the whole page (the
 * profile screen's menu sheet).
 */
@Composable
fun AppScaffold(
    modifier: Modifier = Modifier,
    topBar: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    bottomBar: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
    overlay: @Composable () -> Unit,
) {
    Box(modifier) {
        AppScaffold(topBar = topBar, title = title, bottomBar = bottomBar) { padding ->
            Box(Modifier.padding(padding)) { content() }
        }
        overlay()
    }
}

/**
 * A page whose [content] is set [contentSpacing] dp below the top bar, within [windowInsets] (the
 * generate screen's shape).
 */
@Composable
fun AppScaffold(
    modifier: Modifier = Modifier,
    topBar: (@Composable () -> Unit)? = null,
    navigationIcon: (@Composable () -> Unit)? = null,
    actions: (@Composable RowScope.() -> Unit)? = null,
    containerColor: Color = MaterialTheme.colorScheme.background,
    contentSpacing: Int,
    windowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    bottomBar: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
) {
    AppScaffold(
        modifier = modifier,
        topBar = topBar,
        navigationIcon = navigationIcon,
        actions = actions,
        bottomBar = bottomBar,
        containerColor = containerColor,
        windowInsets = windowInsets,
    ) { padding ->
        Box(Modifier.padding(padding).padding(top = contentSpacing.dp)) { content() }
    }
}

/** The top bar [AppScaffold] draws: the caller's own, a title bar, or nothing. */
@Composable
private fun AppTopBar(
    topBar: (@Composable () -> Unit)?,
    title: (@Composable () -> Unit)?,
    titleRes: Int?,
    onBack: (() -> Unit)?,
    navigationIcon: (@Composable () -> Unit)?,
    actions: (@Composable RowScope.() -> Unit)?,
) {
    when {
        topBar != null -> topBar()
        title != null || titleRes != null || onBack != null || navigationIcon != null || actions != null ->
            TopAppBar(
                title = {
                    when {
                        title != null -> title()
                        titleRes != null -> Text(stringResource(titleRes))
                    }
                },
                navigationIcon = {
                    when {
                        navigationIcon != null -> navigationIcon()
                        onBack != null -> IconButton(onClick = onBack) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    }
                },
                actions = { actions?.invoke(this) },
            )
    }
}

/**
 * Material 3's Scaffold under the app's name, for screens that pass their own bars; a
 * [windowInsetsSides] of 0 lets the content reach every edge, anything else keeps the default
 * insets.
 */
@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    containerColor: Color = MaterialTheme.colorScheme.background,
    windowInsetsSides: Int = -1,
    content: @Composable (PaddingValues) -> Unit,
) {
    androidx.compose.material3.Scaffold(
        modifier = modifier,
        topBar = topBar,
        bottomBar = bottomBar,
        snackbarHost = snackbarHost,
        containerColor = containerColor,
        contentWindowInsets = if (windowInsetsSides == 0) WindowInsets(0, 0, 0, 0) else ScaffoldDefaults.contentWindowInsets,
        content = content,
    )
}
