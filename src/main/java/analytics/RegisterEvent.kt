/*
 * Reports a "sign_up" event with the auth provider, lowercased, as its one attribute.
 */
package analytics

import app.model3.Metadata

data class RegisterEvent(
  val authProvider: String,
) : Metadata {
  override fun getAttributes(): Map<String, String> = mapOf(
    "auth_provider" to authProvider.lowercase(),
  )
  override fun getDescription(): String = "sign_up"
}
