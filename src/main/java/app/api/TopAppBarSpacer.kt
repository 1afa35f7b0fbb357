/*
 * The gap as tall as a top app bar, under the name full-screen notices call it by.
 */
package app.api

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A spacer as tall as Material's top app bar (64 dp), for pages without a bar of their own that
 * keep the same rhythm (the failover notice between its logo and its title).
 */
@Composable
fun spacerTopAppBar() {
    Spacer(Modifier.height(64.dp))
}
