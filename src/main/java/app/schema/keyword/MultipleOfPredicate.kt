/*
 * Decides whether the first number is an exact multiple of the second, accepting only Double and
 * Long in either position; any other type, NaN or infinity gives false. Long by Long uses an
 * integer remainder. When a Double divisor lies strictly between -1 and 1, both operands are
 * scaled by a power of ten and rounded, so that the remainder is taken on larger magnitudes. A
 * remainder counts as zero only within Double.MIN_VALUE.
 */
package app.schema.keyword

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.pow

// Checks whether the first number is a multiple of the second; fractional divisors are scaled up first.
internal object MultipleOfPredicate : (Number, Number) -> Boolean {

  /**
   * Keeps about ten significant digits: the scale is 9 minus the decimal exponent, so 0.0123
   * (exponent -2) is rounded to 11 decimal places.
   */
  private fun roundValue(v: Double): Double {
    return BigDecimal(v).setScale(9 - floor(log10(abs(v))).toInt(), RoundingMode.HALF_UP).toDouble()
  }

  private fun isZero(v: Double): Boolean {
    // Double.MIN_VALUE is the smallest positive subnormal, so only 0.0 and values of that size
    // pass.
    return abs(v) <= Double.MIN_VALUE
  }

  override fun invoke(v1: Number, v2: Number): Boolean { return when (v1) {
    is Double -> {
      when {
        v1.isFinite().not() -> false
        else -> {
          var v1 = v1.toDouble()

          when (v2) {
            is Double -> when {
              v2.isFinite().not() -> false
              else -> {
                var v2 = v2.toDouble()

                while (v2 < 1.0 && v2 > -1.0) {
                  val log2 = floor(log10(v2))

                  when {
                    // Both operands are fractional, so both are scaled and the loop checks again.
                    // For 0.3 and 0.1, log2 is -1, so the factor is 10 and they become 3.0 and
                    // 1.0; the loop then ends and 3.0 % 1.0 gives 0, which is true.
                    v1 < 1.0 && v1 > -1.0 -> {
                      val exp = 10.0.pow(-max(floor(log10(v2)), log2))
                      v1 = roundValue(v1 * exp)
                      v2 = roundValue(v2 * exp)
                    }

                    else -> {
                      // The dividend is at least 1 in magnitude, so both operands are scaled once
                      // and the result is returned at once. For 4.5 and 0.3, the factor is 10 and
                      // 45 % 3 gives 0, which is true.
                      val exp = 10.0.pow(-log2)
                      val roundedRem = roundValue(v1 * exp) % roundValue(v2 * exp)
                      return isZero(roundedRem)
                    }
                  }
                }

                val rem = v1 % v2
                isZero(rem)
              }
            }

            is Long -> {
              // The Long divisor is widened to Double, and the remainder is checked without any
              // scaling.
              val rem = v1 % v2.toDouble()
              isZero(rem)
            }

            else -> false
          }
        }
      }
    }

    is Long -> {
      val v1 = v1.toLong()

      when (v2) {
        is Long -> {
          // A zero divisor would throw ArithmeticException here; the multipleOf keyword rejects
          // non-positive limits before building its validator.
          val rem = v1 % v2.toLong()
          rem == 0L
        }

        is Double -> when {
          v2.isFinite().not() -> false
          else -> {
            val v2 = v2.toDouble()

            val rem = when {
              v2 < 1.0 && v2 > -1.0 -> {
                // This branch scales but does not round. For 3 and 0.25, floor(log10) is -1, so it
                // computes 30 % 2.5, which is 0.
                val exp = 10.0.pow(-floor(log10(v2)))
                (v1 * exp) % (v2 * exp)
              }

              else -> v1 % v2
            }

            isZero(rem)
          }
        }

        else -> false
      }
    }

    else -> false
  }
  }
}
