/*
 * Password edit event; toString masks the value so logs show only asterisks.
 */
package app.navigation.events

data class PasswordChanged(val newPassword: String) : RequestData {
    override fun toString(): String = "PasswordChanged(newPassword=****)"
}
