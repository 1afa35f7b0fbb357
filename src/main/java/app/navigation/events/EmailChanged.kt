/*
 * Event carrying the email text each time the field's value changes.
 */
package app.navigation.events

data class EmailChanged(val email: String) : RequestData {
}
