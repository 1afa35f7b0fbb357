/*
 * The use case that tells a tab's screen to scroll back to its top (when its tab is selected
 * again); the graph provides one to the main activity and the view models.
 */
package scroll

import app.navigation.Screen
import filesystem.FileSystemEntry

/**
 * Tells screens to scroll to their top; the root UI passes it on in AppState. Each tab's view
 * model collects its own [FileSystemEntry], the one the DI graph gives it: [home] the home feed
 * (AppModule's homeFileSystemEntry), [blueprints] the blueprint screens (fileSystemEntry),
 * [generate] the generation screens (generationFileSystemEntry) and [library] the profile
 * library (profileFileSystemEntry).
 */
class NotifyScrollToTopUseCase(
    private val home: FileSystemEntry,
    private val blueprints: FileSystemEntry,
    private val generate: FileSystemEntry,
    private val library: FileSystemEntry,
) {

    /** Sends one scroll-to-top request to [screen]'s notifier only; the other tabs' are left untouched. */
    fun navigateTo(screen: Screen) {
        val entry = when (screen) {
            Screen.HOME -> home
            Screen.BLUEPRINTS -> blueprints
            Screen.GENERATE -> generate
            Screen.LIBRARY -> library
        }
        entry.events.tryEmit(Unit)
    }
}
