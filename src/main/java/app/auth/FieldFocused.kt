/*
 * Auth event reporting which credential field has just gained focus.
 */
package app.auth

data class FieldFocused(val focusedField: CredentialType) : AuthEvent
