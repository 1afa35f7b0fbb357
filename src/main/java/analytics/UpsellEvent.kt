/*
 * Reports a "tap_upsell_cta" event carrying the upsell location's property value under the key
 * upsell_loc.
 */
package analytics

import app.model3.Metadata

data class UpsellEvent(
  val upsellLocation: GenerationOption,
) : Metadata {
  override fun getAttributes(): Map<String, String> = mapOf(
    "upsell_loc" to upsellLocation.propertyValue,
  )
  override fun getDescription(): String = "tap_upsell_cta"
}
