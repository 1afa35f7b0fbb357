/*
 * Maps a raw status string to a ResultStatus while ignoring case, and returns null for null or
 * unmatched input instead of throwing.
 */
package app.billing.state

import java.util.Locale

object PurchaseStateParser {

  fun fromRawValue(value: String?): ResultStatus? {
    if (value == null) {
      return null
    }
    val lower = value.lowercase(Locale.ROOT)
    return when {
      lower == ResultStatus.SUCCESS.rawValue.lowercase(Locale.ROOT) -> ResultStatus.SUCCESS
      lower == ResultStatus.PENDING.rawValue.lowercase(Locale.ROOT) -> ResultStatus.PENDING
      lower == ResultStatus.FAILED.rawValue.lowercase(Locale.ROOT) -> ResultStatus.FAILED
      else -> null
    }
  }
}
