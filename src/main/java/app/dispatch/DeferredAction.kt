/*
 * A no-argument function whose meaning is chosen by variant, with the three untyped slots cast
 * differently in each case. Variant 0 builds a connection log line from an address, proxy and
 * protocol. Variant 1 handles the choice of a list option. Variant 2 builds a
 * duplicate-declaration error text. Any other variant opens the first link of an item. Slots that
 * do not match the variant fail with ClassCastException when the action is invoked.
 */
package app.dispatch

import androidx.compose.runtime.MutableState
import indexed.CollectionsUtil
import app.events.OptionEvent
import app.links.Link
import app.links.LinkedItem
import app.links.UrlOpener
import app.options.ListOption
import app.schema.DeclarationScope
import app.schema.NamedDeclaration
import app.schema.SourceLocation
import app.text.ErrorMessages
import java.net.InetSocketAddress
import java.net.Proxy
import kotlin.jvm.internal.Ref
import okhttp3.Protocol
import org.slf4j.helpers.k_2

class DeferredAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val variant: Int,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (variant) {
            0 -> "connection established: addr=" + (first as InetSocketAddress) + "; proxy=" + (second as Proxy) +
                "; protocol=" + (third as Protocol)
            1 -> {
                val selected = second as MutableState<List<String>>
                val option = first as ListOption
                val multiSelect = option.multiSelect
                val id = option.id
                // For a multi-select option whose id is not yet chosen, the result of addItem is
                // assigned back to the state. In every other case, including an id that is already
                // selected, an OptionEvent goes to the callback held in third.
                if (multiSelect && !selected.value.contains(id)) {
                    selected.value = CollectionsUtil.addItem(id, selected.value)
                } else {
                    (third as (OptionEvent) -> Any?).invoke(OptionEvent(id))
                }
                Unit
            }
            2 -> {
                val declaration = second as NamedDeclaration
                val scopeRef = third as Ref.ObjectRef<*>
                // For a declaration x in a scope Foo, the text ends with "'x' defined multiple
                // times in " plus the k_2.f result, then " 'Foo'".
                val text = "'" + declaration.name + "' defined multiple times in " +
                    k_2.f(scopeRef.element as DeclarationScope) + " '" +
                    (scopeRef.element as DeclarationScope).name + "'"
                ErrorMessages.describe(text, (first as SourceLocation).position)
            }
            else -> {
                val item = first as LinkedItem
                val link = CollectionsUtil.elementOrNull(item.links) as Link?
                val filter = second as ((LinkedItem) -> Boolean)?
                if (filter == null || !filter(item)) {
                    val url = link?.url
                    // A null link, null url or blank url does nothing. Errors thrown by the opener
                    // are printed and not rethrown.
                    if (!url.isNullOrBlank()) {
                        val opener = third as UrlOpener
                        try {
                            opener.open(url)
                        } catch (e: Throwable) {
                            println("Failed to open url: $url // ${e.message}")
                        }
                    }
                }
                Unit
            }
        }
    }
}
