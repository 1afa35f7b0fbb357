package app.more.ui

import androidx.navigation.NavOptionsBuilder

/**
 * No-op handler for callers that need a NavOptionsBuilder lambda but nothing to do.
 */
internal val EmptyNavigationHandler: NavOptionsBuilder.() -> Unit = {}
