package analytics

import app.model3.Metadata

data class LoginEvent(
  val authProvider: String,
) : Metadata {
  /**
   * lowercase() ignores the device locale, so "EMAIL" and "Email" are both reported as "email".
   */
  override val attributes: Map<String, String> = mapOf(
    "auth_provider" to authProvider.lowercase(),
  )
  override val description: String = "login"
}
