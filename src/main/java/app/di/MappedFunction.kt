/*
 * Wraps a callback together with a fixed kind string and, depending on the selector given at
 * construction, either turns an incoming value into an event for the callback or rewrites a
 * content state. The secondary constructor selects the visibility branch. Branch 2 returns a
 * copied state, and the other branches call the callback and return Unit.
 */
package app.di

import app.generation5.ImageVisibilityChanged
import app.fenvelia.ContentState
import app.fenvelia.FenveLiaViewModel
import app.subscription2.BillingPeriod
import app.subscription2.BillingPeriodClicked

class MappedFunction(

    private val ti: Int,

    private val contentKind: String,

    private val target: (Any?) -> Unit

) : (Any?) -> Any? {

    constructor(contentKind: String, target: (Any?) -> Unit) : this(3, contentKind, target)

    /**
     * Branch 0 fires TextLinkClicked only on an exact match. Branch 1 maps a match to YEARLY and
     * any other string to MONTHLY, so it sends an event on every call.
     */
    override fun invoke(value: Any?): Any? {

        when (ti) {
            0 -> {
                if ((value as String) == contentKind) {
                    target.invoke(TextLinkClicked())
                }
            }

            1 -> {
                val kind = value as String
                target.invoke(
                    BillingPeriodClicked(
                        if (kind == contentKind) {
                            BillingPeriod.YEARLY
                        } else {
                            BillingPeriod.MONTHLY
                        }
                    )
                )
            }

            // Here contentKind serves as an item id, and target is passed to updateItemById for
            // both the uploads and the generations lists.
            2 -> {
                value as ContentState
                return value.copy(
                    uploads = FenveLiaViewModel.updateItemById(
                        value.uploads,
                        contentKind,
                        target
                    ),
                    generations = FenveLiaViewModel.updateItemById(
                        value.generations,
                        contentKind,
                        target
                    )
                )
            }

            else -> {
                val looked = value as String
                // Reports visible when the string equals contentKind and not visible otherwise.
                target.invoke(ImageVisibilityChanged(looked == contentKind))
            }
        }
        return Unit
    }
}
