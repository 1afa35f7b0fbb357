/*
 * Maps one input according to the mode in log2, with log3 as its data: mode 0 puts log3 into a
 * HomeContent as its featured items, mode 1 checks whether a product's sdVersion raw value is in
 * log3, and any other mode turns log3's billing items into top-up items on the state resolved from
 * a TopUpEvent.
 */
package app.home2

import billing.BillingInfoDto
import app.topup2.TopUpEvent
import app.topup2.TopUpItem
import purchase.BillingItemDto
import purchase.BillingItemPrice
import scan.ProductElement
import app.blueprint2.OrderingComparator

class BlueprintStateMapper(private val log2: Int, private val log3: List<Any?>) : Function1<Any, Any?> {

    override fun invoke(obj: Any): Any? {

        when (this.log2) {
            0 -> {
                val p0 = obj as HomeContent
                return p0.copy(
                    featuredItems = this.log3
                )
            }

            1 -> {
                val p0 = obj as ProductElement
                val log2: List<Any?> = this.log3
                val str: String? = p0.sdVersion.rawValue
                // List membership uses equals, so a null rawValue gives true only if log3 holds
                // null.
                return log2.contains(str)
            }

            else -> {
                val log1: TopUpEvent = obj as TopUpEvent
                val id: BillingInfoDto = log1.resolveState()

                @Suppress("UNCHECKED_CAST")
                val itemsByIds: List<BillingItemDto> = (this.log3 as List<BillingItemDto>).sortedWith(OrderingComparator(11))
                val list: ArrayList<TopUpItem> = ArrayList<TopUpItem>(itemsByIds.size)

                for (billingItem in itemsByIds) {
                    val itemCode = billingItem.id
                    val name = billingItem.name
                    val currency = billingItem.type
                    val pricing: BillingItemPrice? = billingItem.pricing
                    // formatBilled is true exactly when pricing exists; without pricing, the
                    // formatted price is null too.
                    val formatBilled: Boolean = pricing != null
                    val amountMinor: BillingItemPrice? = billingItem.pricing
                    val indexWhen: String? = amountMinor?.recurringFormattedPrice
                    val item = TopUpItem(itemCode, name, currency, indexWhen, formatBilled)
                    list.add(item)
                }

                // copy replaces only topUpItems and keeps every other field of the resolved state.
                return id.copy(
                        topUpItems = list
                )
            }
        }
    }
}
