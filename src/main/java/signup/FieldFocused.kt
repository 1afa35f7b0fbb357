/*
 * Event carrying which credential field gained focus on sign-up.
 */
package signup

data class FieldFocused(val focusedField: CredentialType) : SignUpEvent
