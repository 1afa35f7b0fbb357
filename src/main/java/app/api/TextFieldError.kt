/*
 * Carries an error text as a ParcelableState result, which TextFieldState can hold as its
 * fieldStateResult: the field then shows that text as its error (e.g. a fixed seed out of range).
 */
package app.api

import app.core2.UiText
import kotlinx.parcelize.Parcelize

/** The error [errorText] that a text field shows under its text. */
@Parcelize
data class TextFieldError(val errorText: UiText) : ParcelableState
