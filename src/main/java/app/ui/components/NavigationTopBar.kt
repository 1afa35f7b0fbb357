/*
 * The design system's bare navigation bar: a transparent top app bar with only a back arrow, for
 * pages that draw their own title in their content (the delete-account page).
 */
package app.ui.components

import ai.leonardo.leonardo.R
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.theme.AppTheme

/** A transparent top bar without a title whose back arrow calls [onBackClick]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NavigationTopBar(onBackClick: () -> Unit, modifier: Modifier = Modifier) {
    TopAppBar(
        title = {},
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                icon(R.drawable.ic_arrow_left, AppTheme.colors.foreground.primary, stringResource(R.string.general_back))
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
    )
}
