/*
 * Maps the chosen Screen to one of four state holders and posts true to that holder's state only.
 */
package app.navigation

class TabNavigator(
    val homeNotifier: StateHolder,
    val blueprintsNotifier: StateHolder,
    val generateNotifier: StateHolder,
    val libraryNotifier: StateHolder,
) {

    /**
     * Posts true again even for an already selected tab; nothing here posts false.
     */
    fun selectTab(target: Screen) {

        when (target) {
            Screen.HOME -> homeNotifier.state.post(true)
            Screen.BLUEPRINTS -> blueprintsNotifier.state.post(true)
            Screen.GENERATE -> generateNotifier.state.post(true)
            Screen.LIBRARY -> libraryNotifier.state.post(true)
        }
    }

}
