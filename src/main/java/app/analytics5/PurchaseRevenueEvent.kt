/*
 * Analytics event for a purchase that builds its attribute map once at construction. Optional
 * fields are added only when present, and a local price in micros is turned into a plain decimal
 * string. Equality and hashing cover every constructor field. The companion holds a fixed lookup
 * table of integer values keyed by product and base plan.
 */
package app.analytics5

import app.billing3.BillingPeriod
import app.model3.EventData
import java.math.BigDecimal
import java.math.BigInteger

internal class PurchaseRevenueEvent(
  val productId: String,
  val basePlanId: String?,
  val type: PurchaseAction,
  val usdValue: Double,
  val localPriceMicros: Long?,
  val currencyCode: String?,
) : EventData {

  /**
   * Built eagerly in the initializer, so the attributes reflect the constructor values and never
   * change afterwards.
   */
  private val properties: Map<String, Any?> =
    buildMap<String, Any?> {
      put("productId", productId)
      basePlanId?.let { put("basePlanId", it) }
      put("quantity", 1)
      put("type", type.value)
      localPriceMicros?.let {
        // For example, 9490000 micros becomes 9.490000 and then 9.49 after stripping. A value of
        // 1000000000 strips to 1E+3, so toPlainString is what turns it into "1000".
        val decimal = it.micros
        // A zero amount is written with a scale of 0
        val normalized = if (decimal.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else decimal.stripTrailingZeros()
        put("localPrice", normalized.toPlainString())
      }
      currencyCode?.let {
        put("currencyCode", it)
      }
    }

  override val eventName = "purchase_revenue"

  // Every entry is put only when its value is non-null, so the map holds no nulls.
  @Suppress("UNCHECKED_CAST")
  override val attributes = properties as Map<String, Any>

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PurchaseRevenueEvent) return false

    return other.productId == this.productId &&
        other.basePlanId == this.basePlanId &&
        other.type == this.type &&
        other.usdValue.compareTo(usdValue) == 0 &&
        other.localPriceMicros == this.localPriceMicros &&
        other.currencyCode == this.currencyCode
  }

  override fun hashCode(): Int {
    var result = productId.hashCode()
    result = 31 * result + (basePlanId?.hashCode() ?: 0)
    // Mixes in the constant quantity of 1, which is the same for every instance.
    result = 31 * result + 1
    result = 31 * result + type.hashCode()
    result = 31 * result + usdValue.hashCode()
    result = 31 * result + (localPriceMicros?.hashCode() ?: 0)
    result = 31 * result + (currencyCode?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "PurchaseRevenueEvent(" +
        "productId=$productId, basePlanId=$basePlanId, quantity=1, type=$type, usdValue=$usdValue, " +
        "localPriceMicros=$localPriceMicros, currencyCode=$currencyCode)"
  }

  /**
   * Treats the Long as an unscaled value with scale 6. For example, 1500000 becomes 1.500000.
   */
  private val Long.micros: BigDecimal
    get() = BigDecimal.valueOf(this * 1, 6)

  /**
   * Token packages use a null base plan id, so a lookup for them has to pass null as the second
   * half of the pair.
   */
  companion object {
    /**
     * A map of all product defaults, keyed by product id and base plan id.
     */
    val productDefaults: Map<Pair<String, String?>, Int> = mapOf(
      // Token packages
      Pair("token_package_5500", null) to 949,
      Pair("token_package_35000", null) to 4699,
      Pair("token_package_165000", null) to 17999,
      // Subscriptions
      Pair("basic", BillingPeriod.MONTHLY.basePlanId) to 1599,
      Pair("basic", BillingPeriod.YEARLY.basePlanId) to 15999,
      Pair("standard", BillingPeriod.MONTHLY.basePlanId) to 3999,
      Pair("standard", BillingPeriod.YEARLY.basePlanId) to 38499,
      Pair("maestro", BillingPeriod.MONTHLY.basePlanId) to 7999,
      Pair("maestro", BillingPeriod.YEARLY.basePlanId) to 74999,
    )
  }
}
