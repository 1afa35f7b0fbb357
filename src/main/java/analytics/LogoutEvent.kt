/*
 * Reports a "logout" event whose single attribute carries the logout reason's property value.
 */
package analytics

import app.model3.Metadata

data class LogoutEvent(
  val logoutReason: AccountAction,
) : Metadata {
  override fun getAttributes(): Map<String, String> = mapOf(
    "logout_reason" to logoutReason.propertyValue,
  )
  override fun getDescription(): String = "logout"
}
