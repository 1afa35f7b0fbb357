/*
 * Turns an optional raw status string into a ResultStatus, ignoring letter case.
 */
package app.billing.model

import java.util.Locale

object PurchaseStateMapper {

    fun fromRawValue(
        rawValue: String?,
    ): ResultStatus? {
        // Locale.ROOT keeps lowercasing independent of the device locale. A null input returns
        // null at once.
        val normalizedSource =
            rawValue
                ?.lowercase(Locale.ROOT)
                ?: return null

        // Each rawValue is lowercased too, so input matching it in any case selects that status.
        // Unknown text yields null.
        return when(normalizedSource) {
            ResultStatus.SUCCESS.rawValue.lowercase(Locale.ROOT) -> ResultStatus.SUCCESS
            ResultStatus.PENDING.rawValue.lowercase(Locale.ROOT) -> ResultStatus.PENDING
            ResultStatus.FAILED.rawValue.lowercase(Locale.ROOT) -> ResultStatus.FAILED
            else -> null
        }
    }
}
