/*
 * The reset-password screen's state: the editable form or the form under a loading indicator.
 */
package app.functions2

import app.navigation.StateParcelable

/** What the reset-password screen shows; kept in saved state, so each state is parcelable. */
sealed interface ResetPasswordUiState : StateParcelable
