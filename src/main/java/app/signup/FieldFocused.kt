/*
 * UI event naming the credential field that just gained focus on the form.
 */
package app.signup

import auth.CredentialType as FocusedField

public data class FieldFocused(val focusedField: FocusedField) : SignUpWithEmailUiEvent
