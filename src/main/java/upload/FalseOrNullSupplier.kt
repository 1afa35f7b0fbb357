/*
 * Invoking returns false when kind is 0 and null for any other kind, and two shared instances
 * cover both cases.
 */
package upload

import kotlin.jvm.internal.Lambda

class FalseOrNullSupplier(arity: Int, val kind: Int) : Lambda<Any?>(arity), Function0<Any?> {
  override fun invoke(): Any? = when (kind) {
    0 -> false
    else -> null
  }

  companion object {
    @JvmField
    val ALWAYS_FALSE = FalseOrNullSupplier(0, 0)

    @JvmField
    val ALWAYS_NULL = FalseOrNullSupplier(0, 1)
  }
}
