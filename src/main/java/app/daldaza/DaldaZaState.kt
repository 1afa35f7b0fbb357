/*
 * The guidance-type screen's saved state: Loading while the options are worked out, then Content.
 */
package app.daldaza

import app.navigation.StateParcelable

/**
 * State of the guidance-type screen, kept in the view model's saved-state holder; either a
 * [Loading] around the last [Content] or the [Content] itself.
 */
sealed interface DaldaZaState : StateParcelable
