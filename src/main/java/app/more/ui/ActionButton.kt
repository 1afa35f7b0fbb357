/*
 * Pairs a button label with the PurchaseKind it leads to; parcelable for saved state.
 */
package app.more.ui

import android.os.Parcelable
import app.tokens.ui.UiText
import kotlinx.parcelize.Parcelize

@Parcelize
public data class ActionButton(val text: UiText, val destination: PurchaseKind) : Parcelable
