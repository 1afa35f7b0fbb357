/*
 * Analytics event that records the payment method as its type, sends a fixed android platform tag,
 * and defines equality and hashing by that type alone.
 */
package app.analytics5

import app.model3.EventData

internal class OoapSentFromAppEvent(val type: PaymentMethod) : EventData {
  private val params = mapOf("type" to type.value, "platform" to "android")

  override val eventName = "ooap_sent_from_app"
  override val attributes = params

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OoapSentFromAppEvent) return false

    return type == other.type
  }

  override fun hashCode(): Int = type.hashCode()

  override fun toString(): String = "OoapSentFromAppEvent(type=$type)"
}
