package app.more.ui

import app.util3.NavScope

/**
 * No-op handler for callers that need a NavScope lambda but nothing to do.
 */
internal val EmptyNavigationHandler: NavScope.() -> Unit = {}
