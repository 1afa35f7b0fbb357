/*
 * The state of the blueprints explore tab as its view model keeps it in the saved state: the loaded
 * content, a load in progress over that content, or an error over it.
 */
package app.blueprint3

import app.navigation.StateParcelable

/** State of the blueprints explore tab: [Content], [LoadingState] or [Error]. */
sealed interface UiState : StateParcelable
