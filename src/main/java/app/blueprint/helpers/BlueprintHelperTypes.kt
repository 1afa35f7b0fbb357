/*
 * Types and small functions that app.blueprint.BlueprintHelpers names and that are not in the tree:
 * the value and builder types its helpers take and return, the checks and reports they call, and
 * the group and text-loading steps of its Compose helper (on the runtime's Composer).
 */
package app.blueprint.helpers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import androidx.recyclerview.widget.RecyclerView

/** A GraphQL field under construction, as BlueprintHelpers' field helpers return it. */
class FieldBuilder

/** Marks a GraphQL scalar's type as required before a field of it is built. */
object FieldTypes {
    /** Called with the scalar's type; keeps nothing. */
    @JvmStatic
    fun markRequired(type: Any?) {}
}

/** Receives a report of [text] under [tag]. */
object Diagnostics {
    /** Called with the tag first, then the joined text; keeps nothing. */
    @JvmStatic
    fun report(tag: String, text: String) {}
}

/** Check run on a field name before its field is built. */
object NameChecks {
    /** Called with the name; accepts any. */
    @JvmStatic
    fun check(name: String) {}
}

/** Check run on a value before a [CheckedResult] is made. */
object InputChecks {
    /** Called with the value; accepts any. */
    @JvmStatic
    fun verify(value: String) {}
}

/** What BlueprintHelpers.createCheckedResult returns. */
class CheckedResult

/** What BlueprintHelpers.createGroupResult returns once the group is opened and closed. */
class GroupResult

/** A value one side of a [PairedValue] or [PairedResult] holds. */
open class ValueHolder

/** An item shown beside a [ValueHolder]. */
open class DisplayItem

/** A [ValueHolder] with the item shown beside it. */
class PairedValue(val first: ValueHolder, val item: DisplayItem)

/** A [ValueHolder] with a [PairedValue]. */
class PairedResult(val second: ValueHolder, val pair: PairedValue)

/** An optional value of a GraphQL input, printed as it is in toString helpers. */
open class OptionalValue

/** The source a [ScopeMap] entry is keyed by. */
open class KeySource

/** The key of a [ScopeMap] entry: its source. */
data class EntryKey(val source: KeySource)

/** An entry of a [ScopeMap]. */
open class ScopeEntry

/** Entries looked up by [EntryKey]. */
interface ScopeMap {
    /** The entry stored under [key]. */
    fun get(key: EntryKey): ScopeEntry
}

/** A piece of text. */
class TextValue(val content: String)

/** A component whose bindings a [ComponentProvider] builds. */
interface StateComponent

/** Builds binding [index] of [component]; [kind] is the caller's fixed 1. */
class ComponentProvider(val component: StateComponent, val index: Int, val kind: Int)

/** A provider that builds its value once. */
class CachedProvider(val provider: ComponentProvider)

/** Makes [CachedProvider]s. */
object CachedProviders {
    /** Wraps [provider] so its value is built once. */
    @JvmStatic
    fun cached(provider: ComponentProvider): CachedProvider = CachedProvider(provider)
}

/** Opens a replaceable group keyed by [key]. */
fun Composer.openGroup(key: Int) = startReplaceGroup(key)

/** Closes the group [openGroup] opened; [flag] does not change it. */
fun Composer.closeGroup(@Suppress("UNUSED_PARAMETER") flag: Boolean) = endReplaceGroup()

/** Loads text resources inside a composition. */
object TextResources {
    /** The string [resourceId] from the composition's context. */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun load(scope: Composer, resourceId: Int): String =
        scope.consume(LocalContext).getString(resourceId)
}

/** The label a RecyclerView adds to its error messages: itself, its adapter, layout and context. */
fun RecyclerView.A(): String =
    " " + toString() + ", adapter:" + adapter + ", layout:" + layoutManager + ", context:" + context
