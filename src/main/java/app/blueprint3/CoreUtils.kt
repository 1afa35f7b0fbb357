/*
 * Static helpers for several separate jobs live in the companion object: clamping values to
 * ranges, deciding token and relaxed-queue eligibility, UTF-8 encoding into a segmented buffer and
 * reading a source fully into a string, walking slot-table groups from a node up to the root,
 * parsing XML name/value and error payloads, decoding navigation arguments, and wrapping file
 * errors. Most helpers are independent and keep no state. The exception is getMdcAdapter, which
 * stores its first result in the shared mdcAdapter field and returns that field on every later
 * call. The abstract class itself connects createBuilder and wrapResult through build(), and
 * subclasses supply the reflective lookups it declares.
 */
package app.blueprint3

import androidx.compose.runtime.Composer
import adapters.NoOpAdapter
import ai.leonardo.leonardo.R
import android.database.Cursor
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import androidx.navigation.NavBackStackEntry
import app.callbacks.NavArgument
import app.collections.ArrayUtils
import app.collections.EmptyValueList
import app.collections.EmptyValueSet
import app.collections.MapUtils
import app.collections.SetUtils
import app.core3.FreeLowTokens
import app.core3.FreeOverLimitTokens
import app.core3.PaidLowTokensState
import app.core3.TokenBalance
import app.core3.TokensError
import app.format.PlanTier
import app.generation.model.PhoenixVersion
import app.generation.model.SdModelVersion
import app.generation.model.SdVersion
import app.lists.TraceUtils
import app.model4.ElementDomain
import app.net.events.ResourceReleaser
import app.state8.BannerAction
import app.state8.ComposerErrors
import app.state8.ContextOwner
import app.state8.ScopedContext
import app.util.CommonUtils
import app.vectordrawable.Clocks
import app.vectordrawable.DateTimeComponents
import building.ObjectBuilder
import bytes.BufferUtils
import bytes.DataBuffer
import bytes.DataSource
import capabilities.Capability
import clientconfig.ClientConfigException
import errormeta.ErrorKeys
import errormeta.ServiceErrorDetails
import execution.Request
import filters.Candidate
import geometry.CharBox
import keyevents.UnhandledKeyEventManager
import keyevents.ViewCompatReflection
import kotlin.jvm.internal.e_2
import logbinding.LogProviders
import logspi.LogServiceProvider
import logspi.MdcContextAdapter
import navstate.BundleDecoder
import org.slf4j.helpers.SubstituteServiceProvider
import org.slf4j.helpers.f_2
import org.slf4j.helpers.k_2
import params.ParamKey
import params.ParamLocation
import params.ParamRule
import paramxml.ParamName
import paramxml.XmlPayload
import parcels.ParcelableModel
import ranges.FloatSpan
import ranges.IntRange2
import ranges.IntStepSequence
import ranges.LongSpan
import regions.HostCharacters
import serialization.ObjectSerializer
import servicemodel.NameValue
import servicemodel.NameValueBuilder
import servicemodel.ServiceException
import settings.BuildOutput
import settings.BuildResult
import settings.ResultBuilder
import slots.SlotGroup
import slots.SlotWriter
import textutil.CharsetDefaults
import textutil.Logger2
import textutil.StringBytes
import timeunits.Magnitude
import timeunits.TimedValue
import tracking.TrackedValue
import traces.SourceCollector
import validation.Checks
import xmlsupport.ParamSchemas
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.lang.ref.WeakReference
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.nio.charset.Charset
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet

/**
 * Abstract base for a builder that is also a Capability. Subclasses provide constructor and method
 * lookup, component names, type support, the ResultBuilder and result wrapping, and build() chains
 * createBuilder and wrapResult in that order.
 */
abstract class CoreUtils : ObjectBuilder, Capability {

    companion object {

        @JvmField
        var cachedFlag: Boolean? = null

        @JvmField
        var cachedMethod: Method? = null

        const val defaultLevel = 0

        @JvmField
        var initialized = false

        /**
         * Stays null until getMdcAdapter first runs. Because the field is public, setting it back
         * to null makes the next getMdcAdapter call look up a provider again.
         */
        @JvmField
        var mdcAdapter: MdcContextAdapter? = null

        /**
         * Allows the relaxed queue only if three things hold: the plan permits it for the media
         * type, isUnder60Mins is true, and the user is either not premium or cannot afford the
         * cost from the balance. The balance is subscription plus top-up plus rollover tokens, and
         * rollover counts as 0 on the Free plan without rollover access. Example: a premium Free
         * user without access, holding 100 subscription and 20 top-up tokens with cost 150: 120 <
         * 150 gives true. On a paid plan with 50 rollover tokens the sum is 170 ≥ 150, which gives
         * false.
         */
        @JvmStatic
        fun canUseRelaxedQueue(
            isPremium: Boolean,
            plan: PlanTier,
            isUnder60Mins: Boolean,
            isImage: Boolean,
            cost: Int,
            tokens: TokenBalance
        ): Boolean {
            val canUseQueue = if (isImage) plan.canUseImageRelaxedQueue else plan.canUseVideoRelaxedQueue
            // The balance expression is the same one selectQuotaPolicy uses. Changing one without
            // the other makes queue eligibility and the low-token error disagree.
            return canUseQueue && isUnder60Mins && (!isPremium || tokens.subscriptionTokens + tokens.topUpTokens + (if (plan == PlanTier.Free && !tokens.hasRolloverTokenAccess) 0 else tokens.rolloverTokens) < cost)
        }

        /**
         * Equal bounds are accepted and collapse the result to that bound. Only minimum > maximum
         * throws. A NaN value fails both comparisons and is returned unchanged. Example:
         * coerceDouble(5.0, 0.0, 3.0) returns 3.0.
         */
        @JvmStatic
        fun coerceDouble(value: Double, minimum: Double, maximum: Double): Double {
            if (minimum > maximum) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum.")
            }
            if (value < minimum) {
                return minimum
            }
            if (value > maximum) {
                return maximum
            }
            return value
        }

        /**
         * Same contract as coerceDouble for Float: it throws only when minimum > maximum, and NaN
         * passes through because every comparison with it is false.
         */
        @JvmStatic
        fun coerceFloat(value: Float, minimum: Float, maximum: Float): Float {
            if (minimum > maximum) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum.")
            }
            if (value < minimum) {
                return minimum
            }
            if (value > maximum) {
                return maximum
            }
            return value
        }

        /**
         * Int version of the clamp. Example: coerceInt(-4, 0, 10) returns 0, and coerceInt(7, 0,
         * 10) returns 7.
         */
        @JvmStatic
        fun coerceInt(value: Int, minimum: Int, maximum: Int): Int {
            if (minimum > maximum) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum.")
            }
            if (value < minimum) {
                return minimum
            }
            if (value > maximum) {
                return maximum
            }
            return value
        }

        /**
         * Clamps to first..last of the range and throws when the range reports itself empty. The
         * step is never consulted, so a value between the ends is returned as is even if it is not
         * on the step. Example: on 1..10 the value 12 gives 10.
         */
        @JvmStatic
        fun coerceIntInRange(value: Int, range: IntRange2): Int {
            val last = range.last
            val first = range.first
            if (range.isEmpty()) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
            }
            if (value < first) {
                return first
            }
            return if (value > last) last else value
        }

        /**
         * Long version of the clamp, with the same exception on minimum > maximum.
         */
        @JvmStatic
        fun coerceLong(value: Long, minimum: Long, maximum: Long): Long {
            if (minimum > maximum) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum.")
            }
            if (value < minimum) {
                return minimum
            }
            if (value > maximum) {
                return maximum
            }
            return value
        }

        /**
         * Long counterpart of coerceIntInRange. The empty check comes before any comparison, and
         * the step is likewise ignored.
         */
        @JvmStatic
        fun coerceLongInRange(value: Long, range: LongSpan): Long {
            val last = range.last
            val first = range.first
            if (range.isEmpty()) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
            }
            if (value < first) {
                return first
            }
            return if (value > last) last else value
        }

        /**
         * Ordering comes only from FloatSpan.lessThanOrEquals. A strict "less than" is built as a
         * ≤ b and not b ≤ a, so a value equal to either bound is returned itself rather than
         * replaced by the bound. Example: on 0.0..1.0, the value 1.5 gives the end, and the value
         * 1.0 gives the value.
         */
        @JvmStatic
        fun coerceComparable(value: Comparable<*>, range: FloatSpan): Comparable<*> {
            val end = range.endInclusive
            val start = range.start
            if (range.isEmpty()) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
            }
            if (FloatSpan.lessThanOrEquals(value, start) && !FloatSpan.lessThanOrEquals(start, value)) {
                return start
            }
            return if (FloatSpan.lessThanOrEquals(end, value) && !FloatSpan.lessThanOrEquals(value, end)) end else value
        }

        /**
         * Walks from one group of the writer up through its ancestors, adding one SourceCollector
         * entry per group, and returns the collected entries. A closed writer, or one with no
         * groups, yields the shared empty list at once.
         */
        @JvmStatic
        fun collectNodes(
            writer: SlotWriter,
            nodeOffset: Int?,
            startIndex: Int,
            endIndex: Int?
        ): List<*> {
            if (writer.closed || writer.groupCount() == 0) {
                return EmptyValueList
            }
            val collector = SourceCollector(1, writer)
            // The upper anchor is chosen in this order: the explicit endIndex, then the writer's
            // current parent if it is non-negative, then the parent of startIndex computed from
            // the groups array.
            val actualEnd = endIndex
                ?: writer.parent.takeIf { it >= 0 }
                ?: writer.parentOf(writer.groups, startIndex)
            // With no nodeOffset, the key is computed as slotCount minus the data index of
            // startIndex's address, plus the source-information offset recorded for startIndex (0
            // if there is none).
            val resolvedKey = nodeOffset ?: run {
                val dataKeyStart = writer.slotCount - writer.dataIndex(writer.groups, writer.groupIndexToAddress(startIndex))
                dataKeyStart + (writer.sourceInformation?.get(startIndex)?.offset ?: 0)
            }
            // Both branches produce the same number: nodeOffset when it is given, otherwise the
            // resolvedKey computed above.
            val offset = nodeOffset ?: resolvedKey
            // Each group record takes five ints in groups, so this tests whether startIndex's
            // record lies inside the array. If it does, the walk starts at startIndex with
            // actualEnd next. Otherwise it starts at actualEnd with actualEnd's parent next.
            val hasDataField = writer.groupIndexToAddress(startIndex) * 5 < writer.groups.size
            var currentKey: Int
            var nodePos = startIndex
            var nextAnchor: Int
            if (hasDataField) {
                currentKey = writer.groupKey(startIndex)
                nextAnchor = actualEnd
            } else {
                nextAnchor = if (actualEnd >= 0) writer.parentOf(writer.groups, actualEnd) else actualEnd
                currentKey = writer.groupKey(actualEnd)
                nodePos = actualEnd
            }
            // The first entry carries the offset, and every later entry carries the anchor of the
            // group visited just before it.
            var slot: Any? = offset
            while (nodePos >= 0) {
                val typeIndex = writer.groupIndexToAddress(nodePos)
                // A flag bit in the record's second int decides whether the group's object key or
                // Composer.Empty is recorded.
                val hasDataField2 = (writer.groups[typeIndex * 5 + 1] and 0x20000000) != 0
                val input = if (hasDataField2) writer.groupObjectKey(nodePos) else Composer.Empty
                val invalidMarker = writer.groupSourceInformation(nodePos)
                collector.add(currentKey, input, invalidMarker, slot)
                slot = writer.anchor(nodePos)
                // The walk moves up one level: the pending group becomes current and its parent
                // becomes pending. A negative pending index becomes nodePos and ends the loop
                // after the current entry has been added.
                if (nextAnchor >= 0) {
                    val parentAnchor = writer.parentOf(writer.groups, nextAnchor)
                    currentKey = writer.groupKey(nextAnchor)
                    nodePos = nextAnchor
                    nextAnchor = parentAnchor
                } else {
                    nodePos = nextAnchor
                }
            }
            return collector.entries
        }

        /**
         * Read-side counterpart of collectNodes. It records startIndex and then each ancestor up
         * to the root. The first entry gets nodeOffset, and each ancestor's entry gets the anchor
         * of the child it was reached from.
         */
        @JvmStatic
        fun collectPath(
            parent: SlotGroup,
            startIndex: Int,
            nodeOffset: Int?
        ): ArrayList<*> {
            val collector = SourceCollector(0, parent)
            var currentNode = startIndex
            var node: Any? = nodeOffset
            var parentNode = parent.parentOf(startIndex)
            var nextAnchor = parent.anchorAt(startIndex)
            // The root's parent index is negative, so the loop stops right after the root's entry
            // has been added.
            while (currentNode >= 0) {
                val input = if (parent.hasObjectKey(currentNode)) parent.objectKey(parent.groups, currentNode) else Composer.Empty
                val invalidMarker = parent.table.sourceInformationOf(currentNode)
                collector.add(parent.groupKey(currentNode), input, invalidMarker, node)
                // Two values move up one level together. node takes the anchor saved for the
                // child, and nextAnchor is refilled from the new parent, so each entry is paired
                // with its child's anchor.
                if (parentNode >= 0) {
                    val tempNodePos = parent.anchorAt(parentNode)
                    val tempParent = parent.parentOf(parentNode)
                    node = nextAnchor
                    nextAnchor = tempNodePos
                    currentNode = parentNode
                    parentNode = tempParent
                } else {
                    node = nextAnchor
                    currentNode = parentNode
                }
            }
            return collector.entries
        }

        /**
         * All four edges are inclusive, so a point exactly on the right or bottom edge counts as
         * inside. Example: with left 0 and right 10, x = 10 passes.
         */
        @JvmStatic
        fun containsPoint(containingRect: CharBox, x: Float, y: Float): Boolean {
            return x >= containingRect.left && x <= containingRect.right && y >= containingRect.top && y <= containingRect.bottom
        }

        /**
         * Bit 2 of fallback replaces the given version with the fixed PhoenixVersion constant.
         * Otherwise version must be non-null, or the !! below throws NullPointerException.
         * Example: fallback 2 or 3 selects the constant, while 0 or 1 uses version. All other
         * ElementDomain fields are fixed literals and an empty set.
         */
        @JvmStatic
        fun createDescriptor(
            imageUrl: String,
            version: SdModelVersion?,
            id: String,
            displayName: String,
            fallback: Int
        ): ElementDomain {
            val resolvedModel: SdVersion? = if ((fallback and 2) != 0) PhoenixVersion else version

            return ElementDomain(
                imageUrl,
                resolvedModel!!,
                id,
                displayName,
                1.0,
                2.0,
                0.0,
                EmptyValueSet,
                "description",
                null
            )
        }

        /**
         * Decodes the arguments of a back-stack entry into an object of klass. The entry's bundle
         * (or an empty one if it has none) and a map from argument name to NavType go into a
         * BundleDecoder, and the ObjectSerializer for klass reads from that decoder.
         */
        @JvmStatic
        fun deserializeFromBackStack(
            entry: NavBackStackEntry,
            klass: e_2
        ): Any? {
            val args = entry.argumentHolder.bundle() ?: CommonUtils.bundleOf()
            val navArgs = entry.destination.argumentMap()
            // The map is pre-sized from the number of declared arguments. It holds only each
            // argument's navType, not the argument object itself.
            val state = LinkedHashMap<Any?, Any?>(MapUtils.capacityFor(navArgs.size))
            val iterator: Iterator<*> = navArgs.entries.iterator()
            while (true) {
                if (!iterator.hasNext()) {
                    break
                }

                val mapElement = iterator.next() as Map.Entry<*, *>
                state.put(mapElement.key, (mapElement.value as NavArgument).navType)
            }
            val deserializer: ObjectSerializer = k_2.t0(klass)
            val decoder = BundleDecoder(args, state)
            val classDiscriminatorOutput = deserializer.deserialize(decoder)

            return classDiscriminatorOutput
        }

        /**
         * Whatever the parent directory's state, the result is the value returned by
         * wrapFileError(file, e). That value carries the canonical path and free space of file,
         * with e as its cause.
         */
        @JvmStatic
        fun diagnoseFileError(
            file: File,
            e: IOException
        ): IOException {
            val parent = file.parentFile
            // java.io.File returns a null parent for a bare name with no directory part, such as a
            // single relative file name.
            if (parent == null) {
                return wrapFileError(file, e)
            }
            if (!parent.exists()) {
                return wrapFileError(file, e)
            }
            if (parent.isFile) {
                if (parent.canRead()) {
                    if (parent.canWrite()) {
                        return wrapFileError(file, e)
                    }
                    return wrapFileError(file, e)
                }
                if (parent.canWrite()) {
                    return wrapFileError(file, e)
                }
                return wrapFileError(file, e)
            } else {
                if (parent.canRead()) {
                    if (parent.canWrite()) {
                        return wrapFileError(file, e)
                    }
                    return wrapFileError(file, e)
                }
                if (parent.canWrite()) {
                    return wrapFileError(file, e)
                }
                return wrapFileError(file, e)
            }
        }

        /**
         * Does anything only below API 28. On newer versions it returns false at once. It keeps an
         * UnhandledKeyEventManager in a view tag and returns true when a captured target reference
         * exists for the event's key code. The same event object seen twice in a row is ignored
         * and returns false.
         */
        @JvmStatic
        fun dispatchUnhandledKey(view: View, event: KeyEvent): Boolean {
            val field = ViewCompatReflection.cachedField
            if (Build.VERSION.SDK_INT < 28) {
                val key = UnhandledKeyEventManager.viewsWithListeners
                // The manager is created lazily and stored on the view itself, so later events on
                // the same view reuse its captured keys.
                var manager = view.getTag(R.id.tag_unhandled_key_event_manager) as UnhandledKeyEventManager?
                if (manager == null) {
                    manager = UnhandledKeyEventManager()
                    manager.viewsContainingListeners = null
                    manager.capturedKeys = null
                    manager.lastDispatchedEvent = null
                    view.setTag(R.id.tag_unhandled_key_event_manager, manager)
                }
                val lastKey = manager.lastDispatchedEvent?.get()
                // The identity check against a weak reference stops one KeyEvent instance from
                // being handled twice. A collected reference counts as a new event.
                if (lastKey == null || lastKey !== event) {
                    manager.lastDispatchedEvent = WeakReference(event)
                    if (manager.capturedKeys == null) {
                        manager.capturedKeys = SparseArray()
                    }

                    val handled = manager.capturedKeys!!
                    // Action 1 is KeyEvent.ACTION_UP. On key up, the captured entry for the key
                    // code is taken and removed, so the next press starts without it. Other
                    // actions only look the entry up and leave it in place.
                    var targetRef = if (event.action == 1) {
                        val index = handled.indexOfKey(event.keyCode)
                        if (index >= 0) {
                            val ref = handled.valueAt(index) as WeakReference<*>
                            handled.removeAt(index)
                            ref
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    if (targetRef == null) {
                        targetRef = handled.get(event.keyCode) as WeakReference<*>?
                    }

                    if (targetRef != null) {
                        val targetView = targetRef.get() as View?
                        if (targetView != null && targetView.isAttachedToWindow) {
                            val listeners = targetView.getTag(R.id.tag_unhandled_key_listeners) as
                                    ArrayList<*>?
                            if (listeners != null) {
                                val index = listeners.size - 1
                                if (index >= 0) {
                                    // The last registered listener never passes the listener cast
                                    listeners[index]!!
                                    throw ClassCastException()
                                }
                            }
                        }
                        // Returns true once a reference was found, even if the referenced view has
                        // been collected or detached.
                        return true
                    }
                }
            }
            return false
        }

        /**
         * The default charset goes through StringBytes. Any other charset gets a new encoder on
         * each call, covering the whole string from 0 to its length, so no encoder state is shared
         * between calls.
         */
        @JvmStatic
        fun encodeString(s: String, charset: Charset): ByteArray {
            if (charset == CharsetDefaults.defaultCharset) {
                return StringBytes.toDefaultBytes(s)
            }
            val encoder = charset.newEncoder()
            return Logger2.encode(encoder, s, 0, s.length)
        }

        /**
         * Depth-first search over the sibling groups in [startIndex, endIndex). It looks for a
         * marked group with key 206 and the reference-marker object key whose slot 0 unwraps to a
         * ScopedContext owned by targetNode. It returns the first match in group order, or null.
         */
        @JvmStatic
        fun findNodeIndex(
            parent: SlotGroup,
            targetNode: ContextOwner,
            startIndex: Int,
            endIndex: Int
        ): Int? {
            var currentIndex = startIndex
            while (currentIndex < endIndex) {
                // groups[index*5+3] holds the group's size, so adding it skips the whole subtree.
                // Example: a group at 4 with size 3 makes 7 the next sibling, and its children are
                // searched in 5..7.
                val currentNodeEnd = currentIndex + parent.groups[currentIndex * 5 + 3]
                if (parent.hasMark(currentIndex) && parent.groupKey(currentIndex) == 206 &&
                    parent.objectKey(parent.groups, currentIndex) == ComposerErrors.referenceMarker
                ) {
                    val provider = (parent.groupGet(
                        currentIndex,
                        0
                    ) as? BannerAction)?.unwrap()
                    if ((provider as? ScopedContext)?.owner == targetNode) {
                        return currentIndex
                    }
                }

                // The search recurses only into groups that report marks inside them, which keeps
                // unmarked subtrees from being scanned.
                if (parent.containsMark(currentIndex)) {
                    val match = findNodeIndex(
                        parent,
                        targetNode,
                        currentIndex + 1,
                        currentNodeEnd
                    )
                    if (match != null) return match
                }

                currentIndex = currentNodeEnd
            }
            return null
        }

        /**
         * argCount is the position in template where scanning starts. The method appends text up
         * to the first unescaped "{}", then args' string ("" for null), and returns the index just
         * after that placeholder. Without a placeholder it appends the rest and returns
         * template.length. Example: "x\{}y{}" from 0 appends "x{}y" plus the argument and returns
         * 7.
         */
        @JvmStatic
        fun formatPlaceholder(
            argCount: Int,
            args: Any?,
            template: String,
            format: StringBuilder
        ): Int {
            var currentArg = argCount
            var currentIndex = currentArg
            while (currentIndex < template.length) {
                val index = template.indexOf("{}", currentIndex)
                if (index < 0) {
                    format.append(template.substring(currentIndex))
                    currentArg = template.length
                    return currentArg
                }

                // An escaped placeholder keeps "{}" as literal text, drops the backslash and
                // continues scanning. When this consumes the end of the template, the loop exits
                // and template.length is returned.
                if (index > 0 && template[index - 1] == '\\') {
                    format.append(template.substring(currentIndex, index - 1))
                    currentIndex = index + 2
                    format.append(template.substring(index, currentIndex))
                } else {
                    format.append(template.substring(currentIndex, index))
                    format.append(args?.toString() ?: "")
                    currentArg = index + 2
                    return currentArg
                }
            }

            return template.length
        }

        /**
         * Reads the row the cursor is already on, so the caller must position it first.
         * getColumnIndexOrThrow throws IllegalArgumentException for a missing column, and only the
         * integer 1 in has_been_sent maps to true.
         */
        @JvmStatic
        fun fromCursor(cursor: Cursor): TrackedValue {
            val column = cursor.getColumnIndexOrThrow("name")
            val name = cursor.getString(column)

            val environmentId = cursor.getColumnIndexOrThrow("environment_id")
            val environmentIdValue = cursor.getString(environmentId)

            val userId = cursor.getColumnIndexOrThrow("user_id")
            val userIdValue = cursor.getString(userId)

            val value = cursor.getColumnIndexOrThrow("value")
            val responseValue = cursor.getString(value)

            val hasBeenSent = cursor.getColumnIndexOrThrow("has_been_sent")
            val hasBeenSentValue = cursor.getInt(hasBeenSent) == 1

            return TrackedValue(name, environmentIdValue, userIdValue, responseValue, hasBeenSentValue)
        }

        /**
         * s1 must be as long as s2 or exactly one character longer, otherwise the method throws.
         * Characters alternate starting with s1. Example: "ace" and "bd" give "abcde", while "ab"
         * and "abc" throw.
         */
        @JvmStatic
        fun interleave(s1: String, s2: String): String {
            if (s1.length - s2.length !in 0..1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val interleaved = StringBuilder(s1.length + s2.length)
            for (index in s1.indices) {
                interleaved.append(s1[index])
                if (s2.length > index) {
                    interleaved.append(s2[index])
                }
            }
            return interleaved.toString()
        }

        /**
         * Pulls the Name and Value text fields from the XML payload and skips any other field.
         * Reading stops when nextFieldIndex returns null. A repeated field keeps its last value.
         */
        @JvmStatic
        fun parseNameValue(payload: XmlPayload): NameValue {
            val builder = NameValueBuilder()
            val nameField = ParamRule(
                ParamLocation.text,
                ArrayUtils.arrayToSet(arrayOf<ParamKey>(ParamName("Name"))),
                0
            )
            val valueField = ParamRule(
                ParamLocation.text,
                ArrayUtils.arrayToSet(arrayOf<ParamKey>(ParamName("Value"))),
                0
            )
            val reader = ParamSchemas.openReader(ParamSchemas.twoFieldSchema(nameField, valueField), payload)
            while (true) {
                val nextIndex = reader.nextFieldIndex()
                when (nextIndex) {
                    nameField.index -> builder.name = reader.readString()
                    valueField.index -> builder.value = reader.readString()
                    null -> break
                    else -> reader.skipValue()
                }
            }
            // A missing Name becomes the empty string. Value stays whatever the builder holds if
            // the payload has none.
            if (builder.name == null) {
                builder.name = ""
            }
            return NameValue(builder)
        }

        /**
         * Copies in chunks of 8192 chars until read returns -1, so an empty reader yields "". The
         * reader is left open for the caller to close.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readAll(reader: Reader): String {
            val builder = StringWriter()
            val buffer = CharArray(8192)
            var bytesRead = reader.read(buffer)
            while (bytesRead >= 0) {
                builder.write(buffer, 0, bytesRead)
                bytesRead = reader.read(buffer)
            }
            return builder.toString()
        }

        /**
         * Buffers the whole source and decodes all of it. Bit 1 of flags forces the default
         * charset in place of the one passed in.
         */
        @JvmStatic
        fun readString(
            source: DataSource,
            charset: Charset,
            flags: Int
        ): String {
            var actualCharset = charset
            if (flags and 1 != 0) {
                actualCharset = CharsetDefaults.defaultCharset
            }

            // Request sizes double (1, 2, 4, …) until the source cannot supply that many bytes,
            // which pulls everything available into the buffer before its size is read.
            var requestSize: Long = 1
            while (source.request(requestSize)) {
                requestSize = requestSize shl 1
            }
            val buffer = source.buffer()
            val size = source.buffer().size
            if (size in 0..Int.MAX_VALUE.toLong()) {
                if (buffer.size < size) {
                    throw EOFException("Buffer contains less bytes then required (byteCount: $size, size: ${buffer.size})")
                }
                val result: String
                if (size == 0L) {
                    result = ""
                } else {
                    if (buffer.exhausted()) {
                        throw IllegalArgumentException("Buffer is empty")
                    }
                    val segment = buffer.head!!
                    val data = segment.data
                    val pos = segment.pos
                    var count = 0
                    var stringSegment: String? = null
                    // Fast path: when the head segment alone holds all size bytes, the string is
                    // decoded straight from that segment's array, and those bytes are then
                    // skipped. Example: 10 buffered bytes in one segment with limit − pos = 10 are
                    // decoded in place.
                    if (segment.limit - pos >= size) {
                        count = size.toInt()
                        stringSegment = String(data, pos, count, actualCharset)
                    }

                    if (count != 0) {
                        if (count < 0) {
                            throw IllegalStateException("Returned negative read bytes count")
                        }
                        val remaining = segment.size()
                        if (count > remaining) {
                            throw IllegalStateException("Returned too many bytes")
                        }
                        buffer.skip(count.toLong())
                    }

                    // Data spread over several segments is first copied into one byte array by
                    // readByteArray and then decoded.
                    result = stringSegment ?: run {
                        val rawBytes = BufferUtils.readByteArray(buffer, size.toInt())
                        String(rawBytes, actualCharset)
                    }
                }
                return result
            }
            throw IllegalArgumentException("byteCount ($size) is not within the range [0..2147483647)")
        }

        /**
         * Premium users get no error whenever the plan allows the relaxed queue for this media
         * type. Unlike canUseRelaxedQueue, there is no time condition here. Everyone else gets the
         * balance check of selectQuotaPolicy.
         */
        @JvmStatic
        fun resolveQueuePolicy(
            plan: PlanTier,
            isPremium: Boolean,
            isImage: Boolean,
            cost: Int,
            tokens: TokenBalance
        ): TokensError? {
            val queueAvailable = if (isImage) plan.canUseImageRelaxedQueue else plan.canUseVideoRelaxedQueue
            return if (queueAvailable && isPremium) null
            else selectQuotaPolicy(cost, tokens, plan)
        }

        /**
         * Returns null when the spendable balance covers cost. Otherwise Free plans get
         * FreeOverLimitTokens for cost > 150 and FreeLowTokens for smaller costs, and any other
         * plan gets PaidLowTokensState flagged with whether it is Pro. Example: a Free plan with
         * 100 tokens gets FreeOverLimitTokens at cost 200 and FreeLowTokens at cost 150.
         */
        @JvmStatic
        fun selectQuotaPolicy(
            cost: Int,
            tokens: TokenBalance,
            plan: PlanTier
        ): TokensError? {
            val totalTokens = tokens.subscriptionTokens + tokens.topUpTokens

            val creditLimit = if (plan == PlanTier.Free && !tokens.hasRolloverTokenAccess) 0 else tokens.rolloverTokens
            return if (totalTokens + creditLimit >= cost) {
                null
            } else {
                when (plan) {
                    PlanTier.Free -> if (cost > 150) FreeOverLimitTokens else FreeLowTokens
                    else -> PaidLowTokensState(plan == PlanTier.Pro)
                }
            }
        }

        /**
         * Keeps the first occurrence of each character in original order, so "abca" gives a, b, c.
         * The empty and single-character cases avoid building a LinkedHashSet, and the initial
         * capacity is based on at most 128 characters.
         */
        @JvmStatic
        fun toCharSet(s: String): Set<Char> {
            val charArray = s.toCharArray()
            return when (charArray.size) {
                0 -> EmptyValueSet

                1 -> SetUtils.singletonSet(charArray[0])

                else -> {
                    val size = charArray.size
                    val array = LinkedHashSet<Char>(MapUtils.capacityFor(minOf(size, 128)))
                    for (char in charArray) {
                        array.add(char)
                    }
                    array
                }

            }
        }

        @JvmStatic
        fun toInstantFromFields(fields: DateTimeComponents): Clocks {
            val hour = fields.hour
            val second = fields.second
            val minute = fields.minute

            // Hour 24 rolls over to the next day; a leap second is clamped to 23:59:59
            val parts = if (hour == 24 && minute == 0 && second == 0) {
                TraceUtils.listOfElements(1, 0, 0, 0)
            } else if (hour == 23 && minute == 59 && second == 60) {
                TraceUtils.listOfElements(0, 23, 59, 59)
            } else {
                TraceUtils.listOfElements(0, hour, minute, second)
            }

            // The day offset is added after the LocalDateTime is built, so day D at 24:00 is built
            // as D at 00:00 and then becomes D+1 at 00:00.
            val dayOffset = parts[0]
            val hours = parts[1]
            val minutes = parts[2]
            val seconds = parts[3]
            // LocalDateTime.of throws DateTimeException for out-of-range fields, such as second 60
            // at any time other than 23:59. ZoneOffset.ofTotalSeconds throws beyond ±18 hours.
            val instant = LocalDateTime.of(
                fields.year, fields.month, fields.day,
                hours, minutes, seconds, fields.nanosecond
            ).plusDays(dayOffset.toLong())
                .atOffset(ZoneOffset.ofTotalSeconds(fields.offsetSeconds)).toInstant()

            return Clocks(instant)
        }

        /**
         * A non-positive step throws. The new step takes its sign from the range's direction, so a
         * range with step ≤ 0 gets −i. Example: 1..10 with i = 3 gives (1, 10, 3).
         */
        @JvmStatic
        fun toStepProgression(i: Int, range: IntRange2): IntStepSequence {
            var positive = i > 0
            if (!positive) {
                throw IllegalArgumentException("Step must be positive, was: $i.")
            }
            val regionStart = range.first
            val regionEnd = range.last
            val regionLength = if (range.step <= 0) -i else i
            return IntStepSequence(regionStart, regionEnd, regionLength)
        }

        /**
         * Converts the half-open [i, i1) into the closed i..i1−1 with step 1. i1 = Int.MIN_VALUE
         * returns EMPTY because i1 − 1 would overflow. Example: (0, 3) gives 0..2.
         */
        @JvmStatic
        fun untilRange(i: Int, i1: Int): IntRange2 {
            return if (i1 <= Int.MIN_VALUE) IntRange2.EMPTY else IntRange2(i, i1 - 1, 1)
        }

        /**
         * Every character must be in HostCharacters.allowed. The empty string, or the first
         * disallowed character, leads to a ClientConfigException.
         */
        @JvmStatic
        fun validateRegion(region: String) {
            if (region.length > 0) {
                val atomCharacters = HostCharacters.allowed
                var index = 0

                while (index < region.length && atomCharacters.contains(region[index])) {
                    ++index
                }
                if (index == region.length) {
                    return
                }
            }

            throw ClientConfigException("Configured region \"$region\" is invalid. A region must be a valid URI host component.")
        }

        /**
         * canonicalPath can throw IOException. In that case the metadata is replaced by a fixed
         * note, and the original exception is always kept as the cause.
         */
        @JvmStatic
        fun wrapFileError(file: File, e: IOException): IOException {
            val builder = StringBuilder("Inoperable file:")
            try {
                val meta = " canonical[${file.canonicalPath}] freeSpace[${file.freeSpace}]"
                builder.append(meta)
            } catch (ex: IOException) {
                builder.append(" failed to attach additional metadata")
            }
            return IOException(builder.toString(), e)
        }

        /**
         * Encodes value as UTF-8 into the segmented sink. Runs of ASCII are copied in bulk into a
         * single segment. Other characters take 2, 3 or 4 bytes, and unpaired surrogates become
         * '?'. Each path raises both the segment's limit and sink.size by the bytes written.
         */
        @JvmStatic
        fun writeUtf8(
            sink: DataBuffer,
            value: String
        ) {
            val length = value.length
            BufferUtils.checkBounds(value.length, 0, length)
            var currentPos = 0
            while (currentPos < length) {
                val charVal = value[currentPos]
                if (charVal < '\u0080') {
                    val buffer = sink.writableSegment(1)
                    val array = buffer.data
                    val runStart = currentPos
                    // pos is offset so that pos + currentPos starts at the segment's limit and
                    // moves forward with the run.
                    val pos = buffer.limit - currentPos
                    // The run is capped at the segment's free capacity, so one ASCII run never
                    // crosses a segment boundary. The outer loop continues the rest in a new
                    // segment.
                    val runLimit = minOf(length, buffer.remainingCapacity() + currentPos)
                    array[pos + currentPos++] = charVal.code.toByte()
                    while (currentPos < runLimit) {
                        val nextChar = value[currentPos]
                        if (nextChar >= '\u0080') break
                        array[pos + currentPos++] = nextChar.code.toByte()
                    }
                    // Bytes are written first and committed afterwards, by raising limit and size
                    // by the run length.
                    val utf8Size = currentPos - runStart
                    if (utf8Size == 1) {
                        buffer.limit = buffer.limit + utf8Size
                        sink.size = sink.size + utf8Size.toLong()
                    } else if (utf8Size in 0..buffer.remainingCapacity()) {
                        if (utf8Size != 0) {
                            buffer.limit = buffer.limit + utf8Size
                            sink.size = sink.size + utf8Size.toLong()
                        } else if (BufferUtils.isEmpty(buffer)) {
                            sink.recycleTail()
                        }
                    } else {
                        throw IllegalStateException("Invalid number of bytes written: $utf8Size. Should be in 0..${buffer.remainingCapacity()}")
                    }
                } else {
                    val utf8Size: Int
                    // Two-byte form for code points below 0x800. Example: é (U+00E9) is written as
                    // C3 A9.
                    if (charVal < '\u0800') {
                        utf8Size = 2
                        val buffer = sink.writableSegment(2)
                        val array = buffer.data
                        val pos = buffer.limit
                        array[pos] = ((charVal.code shr 6) or 0xc0).toByte()
                        array[pos + 1] = ((charVal.code and 0x3f) or 0x80).toByte()
                        buffer.limit = pos + 2
                    } else {
                        if (charVal >= '\ud800' && charVal <= '\udfff') {
                            val codePointIdx = currentPos + 1
                            // At the end of the string the low half is taken as 0, which fails the
                            // pair check, so a trailing high surrogate is written as '?'.
                            val low = if (codePointIdx < length) {
                                value[codePointIdx]
                            } else {
                                0.toChar()
                            }
                            if (charVal <= '\udbff' && low >= '\udc00' && low < '\ue000') {
                                // Combines the 10 payload bits of each half and adds 0x10000.
                                // Example: D83D with DE00 gives 0xF600 + 0x10000 = 0x1F600,
                                // written as F0 9F 98 80.
                                val codePoint =
                                    (((charVal.code and 1023) shl 10) or (low.code and 1023)) + 65536
                                val buffer = sink.writableSegment(4)
                                val array = buffer.data
                                val pos = buffer.limit
                                array[pos] = ((codePoint shr 18) or 240).toByte()
                                array[pos + 1] = (((codePoint shr 12) and 63) or 128).toByte()
                                array[pos + 2] = (((codePoint shr 6) and 63) or 128).toByte()
                                array[pos + 3] = ((codePoint and 63) or 128).toByte()
                                buffer.limit = pos + 4
                                sink.size += 4
                                currentPos += 2
                                continue
                            }
                            // Unpaired surrogate is written as '?'
                            sink.writeByte(63)
                            // Only one char is consumed, so a non-surrogate that follows a lone
                            // high surrogate is still encoded on its own. A lone low surrogate
                            // also ends up here.
                            currentPos = codePointIdx
                            continue
                        }
                        // Three-byte form for the remaining BMP characters. Example: € (U+20AC) is
                        // written as E2 82 AC.
                        utf8Size = 3
                        val buffer = sink.writableSegment(3)
                        val array = buffer.data

                        val pos = buffer.limit
                        array[pos] = ((charVal.code shr 12) or 224).toByte()

                        array[pos + 1] = (((charVal.code shr 6) and 63) or 128).toByte()
                        array[pos + 2] = ((charVal.code and 0x3f) or 0x80).toByte()

                        buffer.limit = pos + 3
                    }
                    sink.size = sink.size + utf8Size
                    currentPos++
                }
            }
        }

        /**
         * Sets the duration of s to Magnitude.ZERO and leaves its other values alone.
         */
        @JvmStatic
        fun zeroDuration(s: TimedValue) {
            s.setDuration(Magnitude.ZERO)
        }

        /**
         * Sets the interval of s to Magnitude.ZERO and leaves its other values alone.
         */
        @JvmStatic
        fun zeroInterval(s: TimedValue) {
            s.setInterval(Magnitude.ZERO)
        }

        /**
         * Sets the offset of s to Magnitude.ZERO and leaves its other values alone.
         */
        @JvmStatic
        fun zeroOffset(s: TimedValue) {
            s.setOffset(Magnitude.ZERO)
        }

        /**
         * Builds a ServiceException from an XML body. The message is the last "message" field
         * found, or null when bs is null or has no such field. The error is always tagged with the
         * Client error type.
         */
        @JvmStatic
        fun buildErrorFromBytes(
            context: Request,
            call: ResourceReleaser,
            bs: ByteArray?
        ): ServiceException {
            var message: String? = null

            if (bs != null) {
                val data = XmlPayload(bs)
                val schema = ParamRule(
                    ParamLocation.text,
                    ArrayUtils.arrayToSet(arrayOf<ParamKey>(ParamName("message"))),
                    0
                )
                val reader = ParamSchemas.openReader(ParamSchemas.singleFieldSchema(schema), data)

                while (true) {
                    val fieldIndex = reader.nextFieldIndex()
                    when (fieldIndex) {
                        schema.index -> message = reader.readString()
                        null -> break
                        else -> reader.skipValue()
                    }
                }
            }


            return ServiceException(message).apply {
                errorMetadata.attributes.put(ErrorKeys.errorType, ServiceErrorDetails.ErrorType.Client)
            }
        }


        /**
         * Resolves the adapter once and returns the cached field from then on. An adapter from a
         * SubstituteServiceProvider is cached like any other. When no provider is found, a
         * NoOpAdapter is cached instead.
         */
        @JvmStatic
        fun getMdcAdapter(): MdcContextAdapter? {
            if (mdcAdapter == null) {
                val provider: LogServiceProvider? = LogProviders.findProvider()
                mdcAdapter = if (provider != null) {
                    val providedAdapter = provider.getMdcAdapter()
                    if (provider is SubstituteServiceProvider) {
                        f_2.d("Temporary mdcAdapter given by SubstituteServiceProvider.")
                        f_2.d("This mdcAdapter will be replaced after backend initialization has completed.")
                    }
                    providedAdapter
                } else {
                    f_2.a("Failed to find provider.")
                    f_2.a("Defaulting to no-operation MDCAdapter implementation.")
                    NoOpAdapter(4)
                }
            }
            return mdcAdapter
        }

        /**
         * creator must be non-null. The parcel is rewound to position 0 after unmarshall so that
         * createFromParcel reads from the start. The result must be a ParcelableModel, or the cast
         * throws ClassCastException.
         */
        @JvmStatic
        fun unmarshallParcelable(bs: ByteArray, creator: Parcelable.Creator<*>): ParcelableModel {
            Checks.requireNonNull(creator)
            val parcel = Parcel.obtain()
            parcel.unmarshall(bs, 0, bs.size)
            parcel.setDataPosition(0)
            val parcelable = creator.createFromParcel(parcel) as ParcelableModel
            parcel.recycle()
            return parcelable
        }
    }

    /**
     * The object built by createBuilder() must be a BuildOutput, or the cast throws. The result is
     * whatever the subclass's wrapResult returns.
     */
    override fun build(): Any {
        return wrapResult(createBuilder().build() as BuildOutput)
    }

    /**
     * Accepts every candidate by default. Subclasses override this to filter.
     */
    open fun shouldAccept(candidate: Candidate): Boolean {
        return true
    }

    /**
     * A nullable return lets an implementation report that type has no suitable constructor.
     */
    abstract fun findConstructor(type: Class<*>): Constructor<*>?

    abstract fun createBuilder(): ResultBuilder

    /**
     * Null is allowed when no component names are available for type.
     */
    abstract fun getComponentNames(type: Class<*>): Array<String>?

    abstract fun isSupportedType(type: Class<*>): Boolean

    /**
     * Called by build() with the builder's output. Its return value is what build() returns.
     */
    abstract fun wrapResult(output: BuildOutput): BuildResult

    abstract fun setIdentifier(identifier: String)

    /**
     * Null is allowed when no method for field is found on type.
     */
    abstract fun findMethod(type: Class<*>, field: Field): Method?
}
