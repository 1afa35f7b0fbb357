/*
 * Menu item action that ignores the given source and does nothing.
 */
package app.videosource

public val EmptyMenuItemAction: (source: VideoSource) -> Unit = { }
