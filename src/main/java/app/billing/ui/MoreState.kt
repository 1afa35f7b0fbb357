/*
 * The states of the More screen that MoreViewModel keeps in its saved state: the loaded content,
 * or loading over the last content.
 */
package app.billing.ui

import app.navigation.StateParcelable

/**
 * A state of the More screen: [Content] or [Loading]. It is saved in the view model's
 * SavedStateHandle, so it is parcelable.
 */
sealed interface MoreState : StateParcelable

/** The name the state classes declare as their parent; the same type as [MoreState]. */
typealias ScreenState = MoreState
