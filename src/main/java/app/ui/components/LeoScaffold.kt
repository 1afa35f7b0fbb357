/*
 * The design system's page scaffold under the name the subscription and elements screens call: a
 * top bar with a title (text or string resource), a back or custom navigation icon and actions,
 * over content laid out below it. It draws through AppScaffold.
 */
package app.ui.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A page with a top bar showing [title] or the string [titleRes], a back button calling
 * [onNavigateBack] (or [navigationIcon] in its place) and [actions], with [content] filling the
 * space under the bar.
 */
@Composable
fun LeoScaffold(
    modifier: Modifier = Modifier,
    title: (@Composable () -> Unit)? = null,
    @StringRes titleRes: Int? = null,
    onNavigateBack: (() -> Unit)? = null,
    navigationIcon: (@Composable () -> Unit)? = null,
    actions: (@Composable RowScope.() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    AppScaffold(
        modifier = modifier,
        title = title,
        titleRes = titleRes,
        onBack = onNavigateBack,
        navigationIcon = navigationIcon,
        actions = actions,
    ) { innerPadding ->
        Box(Modifier.fillMaxSize().padding(innerPadding)) {
            content()
        }
    }
}
