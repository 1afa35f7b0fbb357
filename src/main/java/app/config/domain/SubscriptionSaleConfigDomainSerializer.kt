/*
 * Converts SubscriptionSaleConfigDomain to and from a structure with one element,
 * "universalYearlyDiscount", declared with false as its second flag. The descriptor names that
 * element and childSerializers gives its one serializer. Deserialize reads indices in a loop until
 * -1 and then builds the object. Serialize writes the single integer at index 0 without any check.
 */
package app.config.domain

import app.core.util.b0_2
import kotlinx.serialization.KSerializer
import ox.j_2
import app.descriptor.g_2
import heap.serial.c_2
import heap.serial.d_2
import sx.d0_2
import sx.d1_2
import sx.l0_2

object SubscriptionSaleConfigDomainSerializer : d0_2<SubscriptionSaleConfigDomain> {
  override val descriptor: g_2 =
    d1_2("ai.leonardo.configuration.domain.model.SubscriptionSaleConfigDomain", this,
        1).apply {
      k("universalYearlyDiscount", false)
    }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(l0_2)

  override fun deserialize(decoder: c_2): SubscriptionSaleConfigDomain {
    val composite = decoder.b(descriptor)
    // This stays 0 if the input never yields index 0.
    var universalYearlyDiscount = 0
    while(true) {
      when(val s = composite.s(descriptor)) {
        -1 -> break
        0 -> universalYearlyDiscount = composite.d(descriptor, 0)
        else -> throw j_2(s)
      }
    }
    composite.a(descriptor)
    return SubscriptionSaleConfigDomain(universalYearlyDiscount)
  }

  override fun serialize(encoder: d_2, value: SubscriptionSaleConfigDomain) {
    val composite = encoder.b(descriptor)
    (composite as b0_2).D(0, value.universalYearlyDiscount, descriptor)
    composite.a(descriptor)
  }
}
