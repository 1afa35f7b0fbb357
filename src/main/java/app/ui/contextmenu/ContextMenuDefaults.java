/*
 * Keeps one shared composable wrapper around ContextMenuContent.INSTANCE for use as the default
 * menu content.
 */
package app.ui.contextmenu;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ContextMenuDefaults {
    public static final ComposableLambda defaultContent = new ComposableLambda(ContextMenuContent.INSTANCE, false, -355168742);
}
