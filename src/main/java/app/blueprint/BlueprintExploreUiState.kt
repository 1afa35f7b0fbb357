/*
 * The state of the blueprints explore screen as its view model keeps it in the saved state: the
 * loaded content, or a load or an error over that content; and the names its state classes use.
 */
package app.blueprint

import android.os.Parcelable

/** State of the blueprints explore screen: [ContentState], or [Loading] or [Error] over it. */
sealed interface BlueprintExploreUiState : Parcelable

/** The explore screen's state, under the name its content state implements. */
typealias UiState = BlueprintExploreUiState

/** The explore screen's loaded content, [ContentState]. */
typealias BlueprintExploreContentState = ContentState

/** A blueprint category shown as a tab of the explore screen, [BlueprintCategory]. */
typealias Category = BlueprintCategory
