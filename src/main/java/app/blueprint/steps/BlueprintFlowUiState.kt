/*
 * The state of the blueprint flow screen as its view model keeps it in the saved state: the loaded
 * step content, or a load in progress over that content.
 */
package app.blueprint.steps

import android.os.Parcelable

/** State of the blueprint flow screen: [ContentState], or [LoadingState] over it. */
sealed interface BlueprintFlowUiState : app.navigation.StateParcelable

