/*
 * The blueprint overview screen's state: Loading (with the content shown meanwhile), Content or
 * Error; kept in saved state, so it is parcelable.
 */
package app.blueprints.overview

import app.navigation.StateParcelable

/** State of the blueprint overview screen: [Loading], [Content] or [Error]. */
sealed interface ViewState : StateParcelable
