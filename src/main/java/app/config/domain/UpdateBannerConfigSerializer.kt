/*
 * Reads and writes UpdateBannerConfig as a three-element structure of title, message and
 * newVersion strings, each declared with true as its second flag. Deserialize starts all three as
 * empty strings and fills only the indices the input supplies, so a missing key stays empty.
 * Serialize skips any field equal to the empty string unless the composite's check on the
 * descriptor returns true.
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
import sx.q1_2

internal object UpdateBannerConfigSerializer : d0_2<UpdateBannerConfig> {
  override val descriptor: g_2 =
    d1_2("ai.leonardo.configuration.domain.model.UpdateBannerConfig", this,
        3).apply {
      k("title", true)
      k("message", true)
      k("newVersion", true)
    }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(q1_2, q1_2, q1_2)

  override fun deserialize(decoder: c_2): UpdateBannerConfig {
    val composite = decoder.b(descriptor)
    var title = ""
    var message = ""
    var newVersion = ""
    while(true) {
      // Index -1 ends reading, and any index other than 0, 1 or 2 throws with that index.
      when(val s = composite.s(descriptor)) {
        -1 -> break
        0 -> title = composite.k(descriptor, 0)
        1 -> message = composite.k(descriptor, 1)
        2 -> newVersion = composite.k(descriptor, 2)
        else -> throw j_2(s)
      }
    }
    composite.a(descriptor)
    return UpdateBannerConfig(title, message, newVersion)
  }

  override fun serialize(encoder: d_2, value: UpdateBannerConfig) {
    val composite = encoder.b(descriptor)
    if(composite.g(descriptor) || value.title != "") (composite as b0_2).G(descriptor, 0,
        value.title)
    if(composite.g(descriptor) || value.message != "") (composite as b0_2).G(descriptor, 1,
        value.message)
    if(composite.g(descriptor) || value.newVersion != "") (composite as b0_2).G(descriptor, 2,
        value.newVersion)
    composite.a(descriptor)
  }
}
