/*
 * A TopUpEvent for loading that still carries a whole Content snapshot.
 */
package app.topup2

import kotlinx.parcelize.Parcelize

@Parcelize
data class Loading(val content: Content) : TopUpEvent
