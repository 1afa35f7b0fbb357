/*
 * Routes a tab selection to the state holder of the matching screen and calls e(true) on that
 * holder's state alone, leaving the other three holders untouched.
 */
package app.navigation3

class MainTabNotifiers(
    val homeNotifier: StateHolder,
    val blueprintsNotifier: StateHolder,
    val generateNotifier: StateHolder,
    val libraryNotifier: StateHolder,
) {
    fun selectTab(target: Screen) {
        when (target) {
            Screen.HOME -> homeNotifier.state.e(true)
            Screen.BLUEPRINTS -> blueprintsNotifier.state.e(true)
            Screen.GENERATE -> generateNotifier.state.e(true)
            Screen.LIBRARY -> libraryNotifier.state.e(true)
        }
    }
}
