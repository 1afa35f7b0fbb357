/*
 * Packs one of several delayed computations into a no-argument function, with kind choosing the
 * branch and first, second and third cast to that branch's types. Kind 0 builds a connection
 * description string. Kind 1 adds an option to a selection or reports it, kind 2 handles a content
 * item click by opening its link, and any other kind returns a duplicate-definition validation
 * error.
 */
package app.net.events

import app.collections.entryOrNull
import app.collections.withItem
import app.content.ContentItem
import app.links.LinkOpener
import app.net.core.MediaEvent
import app.options.SelectableOption
import app.schema.NamedDefinition
import app.schema.SchemaNode
import app.schema.TypeDefinition
import app.selection.SelectionEvent
import app.state.ValueHolder
import app.validation.describeKind
import app.validation.validationError
import java.net.InetSocketAddress
import java.net.Proxy
import kotlin.jvm.internal.Ref

/**
 * An action run later; [kind] selects what it does and how [first], [second] and [third]
 * are read.
 */
public class DeferredAction(
    public val first: Any?,
    public val second: Any?,
    public val third: Any?,
    public val kind: Int,
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Casts happen only when invoked, so wrong argument types surface as ClassCastException
        // then, not when the action is built.
        when (kind) {
            // Every cast here accepts null, which prints as the word null in the description.
            0 -> return "connection established: addr=" + (first as InetSocketAddress?) +
                "; proxy=" + (second as Proxy?) + "; protocol=" + (third as MediaEvent?)
            1 -> {
                val selected = second as ValueHolder<List<String>>
                val option = first as SelectableOption
                val toggleable = option.isToggleable
                val value = option.value
                // Toggleable options are added to the selection once; anything else is reported.
                if (toggleable && !selected.value.contains(value)) {
                    selected.value = withItem(value, selected.value)
                } else {
                    (third as (SelectionEvent) -> Unit).invoke(SelectionEvent(value))
                }
                return Unit
            }
            2 -> {
                val item = first as ContentItem
                val link = entryOrNull(item.links)
                val onClick = second as ((ContentItem) -> Boolean)?
                // The url is only opened when no click handler consumed the event.
                if (onClick == null || !onClick(item)) {
                    val url = link?.url
                    // Null or whitespace-only urls are skipped, as is an item with no link, since
                    // link?.url is then null.
                    if (!url.isNullOrBlank()) {
                        val opener = third as LinkOpener
                        try {
                            opener.openUrl(url)
                        } catch (e: Throwable) {
                            println("Failed to open url: $url // ${e.message}")
                        }
                    }
                }
                return Unit
            }
            else -> {
                // For a definition Foo duplicated in a type Bar, the message reads 'Foo' defined
                // multiple times in <kind> 'Bar', where <kind> is the text from describeKind.
                val builder = StringBuilder("'").append((second as NamedDefinition).name)
                    .append("' defined multiple times in ")
                val typeRef = third as Ref.ObjectRef<*>
                return validationError(
                    builder.append(describeKind(typeRef.element as TypeDefinition)).append(" '")
                        .append((typeRef.element as TypeDefinition).name).append('\'').toString(),
                    (first as SchemaNode).location,
                )
            }
        }
    }
}
