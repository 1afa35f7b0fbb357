/*
 * Maps a raw status string to a PurchaseStatus, ignoring letter case.
 */
package app.billing3

object PurchaseStateParser {
    @JvmStatic
    fun parseState(value: String?): PurchaseStatus? = when {
        value == null -> null
        value.lowercase() == PurchaseStatus.SUCCESS.rawValue.lowercase() ->
            PurchaseStatus.SUCCESS
        value.lowercase() == PurchaseStatus.PENDING.rawValue.lowercase() ->
            PurchaseStatus.PENDING
        value.lowercase() == PurchaseStatus.FAILED.rawValue.lowercase() ->
            PurchaseStatus.FAILED
        else -> null
    }
}
