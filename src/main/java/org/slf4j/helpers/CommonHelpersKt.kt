/*
 * Static helpers for several unrelated areas. They build a guidance-type menu state from the
 * types, references and availability returned by a picker, and pack and unpack two 32-bit float or
 * int values inside one Long. Other helpers expand "{}" placeholders, find a registry owner stored
 * as a view tag, chain and simplify parser trees, read JSON error and delivery bodies, parse hosts
 * and comma-separated header values, and locate emoji metadata inside a font. Most methods stand
 * alone, with a few paired: withGuidanceTypes relies on mediaTypeOf, concatParsers relies on
 * appendParser and simplifyParser, parseHeaderValues relies on trimmedSubstring and addParam, and
 * setRegistryOwner and findRegistryOwner share one view tag id.
 */
package org.slf4j.helpers

import ai.leonardo.leonardo.R
import android.support.v4.media.session.b_2
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Observer
import androidx.lifecycle.q0_2
import builders.DetailsBuilder
import colors.ColorValues
import common.SharedContract
import alriren.GuidanceMediaType
import dateparse.NumberSpanOperation
import dateparse.ParserNode
import dateparse.ParserOperation
import dateparse.UnconditionalOperation
import descriptors.ObjectDescriptors
import app.filter.EntryPoint
import editor.MediaKind
import emoji.MetadataTable
import errors.ErrorAttributes
import errors.ServiceFault
import geometry.Bounds
import guidance.GuidanceCandidate
import guidance.GuidanceState
import guidance.DaldaZaItem
import app.alriren.CharacterReference
import app.alriren.ContentReference
import app.alriren.DepthToImage
import app.alriren.EdgeToImage
import guidancekind.GuidanceKind
import app.alriren.ImageToImage
import guidancekind.LineArt
import guidancekind.NormalMap
import guidancekind.PatternToImage
import app.alriren.PoseToImage
import guidancekind.QrCodeToImage
import guidancekind.SketchToImage
import app.alriren.StyleReference
import guidancekind.VideoGuidance
import headers.HeaderItem
import headers.HeaderParam
import hosts.DomainHost
import hosts.HostAddress
import hosts.IpHost
import hosts.Ipv6Address
import identity.CodeDeliveryDetails
import identity.DeliveryMediumType
import identity.ServiceFailure
import inet.IpAddress
import io.sentry.internal.debugmeta.c_2
import ipformat.IpFormats
import json.JsonFieldName
import json.JsonInput
import lifecycleui.LocalLifecycleHolder
import logging.LoggingRegistry
import logging.NamedLogger
import modelmap.ModelRefs
import nav.Navigator
import references.ReferenceMappers
import registry.RegistryOwner
import routes.PaywallRoute
import routes.PaywallSource
import runtime.OperationContext
import serde.FieldDescriptor
import serde.FieldKind
import serde.FieldTrait
import serdesupport.Structs
import settings.ContextSettings
import settings.SettingsElement
import transport.HttpExchange
import locals.WindowLocals.LocalWindowSizeClass as LocalDeviceInfo
import ui.LocalNavController
import app.core2.PlainText
import app.core2.QuantityText
import app.core2.ResourceText
import app.core2.UiText
import locals.isTablet
import viewtree.ViewTrees
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.CharBuffer
import java.nio.MappedByteBuffer
import java.nio.charset.Charset
import java.nio.charset.CharsetEncoder
import kotlin.coroutines.CoroutineContext

abstract class k_2 : SharedContract {

    companion object {
        @JvmField
        var current: j_2? = null

        @JvmField
        var enabled: Boolean = false

        /**
         * Builds the guidance type menu items from the picker's types, references and availability.
         */
        @JvmStatic
        fun withGuidanceTypes(
            state: GuidanceState,
            enabled: Boolean,
            picker: b_2,
            entryPoint: EntryPoint,
            isPaidUser: Boolean,
            enforceLimit: Boolean,
            imageHint: UiText?,
            videoHint: UiText?,
        ): GuidanceState {
            // Inside this method `enabled` is the parameter, which shadows the companion field of
            // the same name. When it is false the incoming state is dropped and a fresh default
            // GuidanceState is returned.
            if (!enabled) {
                return GuidanceState()
            }
            val availability = picker.z()
            val references = picker.t()
            val types = picker.u()
            val candidates = ArrayList<GuidanceCandidate>()
            for (type in types) {
                // info is null when there is no availability data at all or no entry for this
                // kind. Each later field then falls back to the type's own value.
                val info = availability?.find(type.kind)
                // A hidden kind yields no candidate, so it gets no menu item at all.
                val candidate = if (info != null && info.hidden) {
                    null
                } else {
                    val model = ModelRefs.from(type)
                    val kind = type.kind
                    val mediaKind = when (mediaTypeOf(kind)) {
                        GuidanceMediaType.Video -> MediaKind.Video
                        GuidanceMediaType.Image -> MediaKind.Image
                    }
                    // When availability info exists it wins over the type's own maxCount, paidOnly
                    // and message.
                    val limit = if (info != null) info.limit() else type.maxCount
                    // A reference belongs to this kind only when its type's kind is equal. Each
                    // match becomes one selection, so count later equals the number of matching
                    // references.
                    val matching = references.filter { it.type().kind == kind }
                    val selections = matching.mapTo(ArrayList(matching.size)) { ReferenceMappers.toSelection(it) }
                    val paidOnly = if (info != null) info.paidOnly else type.paidOnly
                    // A type counts as restricted only when the availability flag is set and this
                    // kind also has an info entry.
                    val restricted = availability != null && availability.restricted && info != null
                    val incompatible = info != null && info.incompatible
                    val message = info?.message ?: type.message
                    GuidanceCandidate(model, mediaKind, limit, selections, paidOnly, restricted, incompatible, message)
                }
                if (candidate != null) {
                    candidates.add(candidate)
                }
            }
            val items = ArrayList<DaldaZaItem>(candidates.size)
            for (candidate in candidates) {
                val selections = candidate.selections
                val kind = candidate.mediaKind
                val limit = candidate.limit
                val count = selections.size
                // With limit 0, even zero selections count as reaching the limit. With limit 2 and
                // two selections the limit is also reached.
                val limitReached = count >= limit
                // Only paid-only types can be blocked. If the type is neither restricted nor under
                // enforceLimit, it is blocked when the user is not paid. Otherwise it is blocked
                // once the limit is reached. Example: paidOnly, unrestricted, enforceLimit false
                // and isPaidUser false gives blocked, even with zero selections.
                val blockedByPlan = candidate.paidOnly &&
                    (if (!candidate.restricted && !enforceLimit) !isPaidUser else limitReached)
                // The caller's hint for the media kind is the default. A plan block or a
                // compatibility reason below replaces it.
                var hint: UiText? = when (kind) {
                    MediaKind.Image -> imageHint
                    MediaKind.Video -> videoHint
                }
                if (blockedByPlan) {
                    hint = ResourceText(R.string.edit_guidance_incompatible_paid, listOf())
                } else {
                    // A compatible type with a positive limit gets a reason only when full, namely
                    // the plural limit text. An incompatible type, or one with limit 0 or less,
                    // always gets a reason: its own message unless it is blank, otherwise the
                    // base-model text. Example: incompatible with message "  " gives the
                    // base-model resource.
                    val reason: UiText? = if (!candidate.incompatible && limit > 0) {
                        if (limitReached) {
                            QuantityText(R.plurals.edit_guidance_incompatible_type_limit, limit, listOf(limit))
                        } else {
                            null
                        }
                    } else {
                        val message = candidate.message?.takeUnless { it.isBlank() }
                        if (message != null) {
                            PlainText(message)
                        } else {
                            ResourceText(R.string.edit_guidance_incompatible_base_model, listOf())
                        }
                    }
                    // A null reason keeps the media hint chosen above.
                    if (reason != null) {
                        hint = reason
                    }
                }
                // Null selections are dropped and duplicates collapse in the set. count still
                // includes them.
                val selectedIds = selections.filterNotNull().toSet()
                // Without a hint, the label shows the added count with the limit when something is
                // selected. Otherwise it shows the per-media limit text.
                val label = hint ?: when {
                    count > 0 -> QuantityText(R.plurals.reference_picker_added_count, count, listOf(count, limit))
                    kind == MediaKind.Video -> QuantityText(R.plurals.guidance_type_menu_video_limit, limit, listOf(limit))
                    else -> QuantityText(R.plurals.guidance_type_menu_image_limit, limit, listOf(limit))
                }
                // An item is disabled when it is blocked by plan or when no hint was found.
                val disabled = blockedByPlan || hint == null
                items.add(DaldaZaItem(candidate.model, kind, limit, count, selectedIds, label, disabled, blockedByPlan))
            }
            // The highlight is cleared on every rebuild.
            val updated = state.copy(typeItems = items, highlightedType = null)
            // The previous selection's model id is looked up among the new items. If it is found
            // the type menu is rebuilt for it, otherwise typeMenu becomes null.
            val selectedId = state.selection?.model?.id
            val selected = updated.typeItems.firstOrNull { it.model.id == selectedId }
            return updated.copy(typeMenu = selected?.let { updated.menuFor(it, entryPoint) })
        }

        /** Rounds both packed float components to ints and packs them again. */
        @JvmStatic
        fun roundPacked(packed: Long): Long {
            // The high 32 bits hold x and the low 32 bits hold y as float bits. Math.round rounds
            // half up and maps NaN to 0. Example: x 1.5f and y -2.5f become 2 and -2.
            val x = Math.round(Float.fromBits((packed shr 32).toInt()))
            val y = Math.round(Float.fromBits((packed and 0xffffffffL).toInt()))
            // y is masked so that a negative value does not sign-extend over x's bits. For
            // example, -2 unmasked would set every upper bit.
            return (y.toLong() and 0xffffffffL) or (x.toLong() shl 32)
        }

        @JvmStatic
        fun setRegistryOwner(view: View, owner: RegistryOwner?) {
            // The same tag id is read back by findRegistryOwner. Passing null stores null, so that
            // view no longer supplies an owner.
            view.setTag(R.id.view_tree_saved_state_registry_owner, owner)
        }

        /**
         * Appends the pattern up to the next unescaped "{}" placeholder followed by the argument,
         * and returns the index after the placeholder.
         */
        @JvmStatic
        fun appendFormatted(start: Int, argument: Any?, pattern: String, builder: StringBuilder): Int {
            // The loop runs only while placeholders are escaped. It returns after the first real
            // placeholder, so the caller passes the returned index back as start for the next
            // argument.
            var index = start
            while (index < pattern.length) {
                val anchor = pattern.indexOf("{}", index)
                // Without a placeholder the rest of the pattern is copied. Returning the length
                // tells the caller the pattern is used up.
                if (anchor < 0) {
                    builder.append(pattern.substring(index))
                    return pattern.length
                }
                // The anchor > 0 check keeps index -1 from being read when "{}" opens the pattern.
                if (anchor > 0) {
                    val escapeIndex = anchor - 1
                    // Only the one character before the placeholder is checked. For an escaped
                    // placeholder the backslash is dropped, a literal "{}" is written and the
                    // search goes on. Example: "a\{}b{}" with argument X gives "a{}bX" and returns
                    // 7.
                    if (pattern[escapeIndex] == '\\') {
                        builder.append(pattern.substring(index, escapeIndex))
                        index = anchor + 2
                        builder.append(pattern.substring(anchor, index))
                        continue
                    }
                }
                builder.append(pattern.substring(index, anchor))
                // A null argument writes nothing rather than the text "null".
                builder.append(argument?.toString() ?: "")
                return anchor + 2
            }
            // This is reached only when start is already at or past the end of the pattern.
            return pattern.length
        }

        @JvmStatic
        fun trimmedSubstring(start: Int, text: String, end: Int): String {
            // The argument order is start, text, end. The slice is trimmed with Kotlin's
            // whitespace rule.
            return text.substring(start, end).trim().toString()
        }

        @JvmStatic
        fun <A, B> pairOf(first: A, second: B): Pair<A, B> {
            return Pair(first, second)
        }

        /** Truncates both packed float components to ints and packs them again. */
        @JvmStatic
        fun truncatePacked(packed: Long): Long {
            // Float.toInt truncates toward zero, maps NaN to 0 and saturates at the Int bounds.
            // Example: 1.9f and -1.9f become 1 and -1.
            val x = Float.fromBits((packed shr 32).toInt()).toInt()
            val y = Float.fromBits((packed and 0xffffffffL).toInt()).toInt()
            return (y.toLong() and 0xffffffffL) or (x.toLong() shl 32)
        }

        /** Converts both packed int components to floats and packs their bits. */
        @JvmStatic
        fun toFloatPacked(packed: Long): Long {
            // Each half is read as a signed Int before it is converted. Example: low bits
            // 0xFFFFFFFF give -1 and then -1.0f.
            val x = (packed shr 32).toInt().toFloat().toRawBits().toLong()
            val y = (packed and 0xffffffffL).toInt().toFloat().toRawBits()
            // Sign extension in x is dropped by the left shift. y must be masked so it cannot
            // overwrite x.
            return (y.toLong() and 0xffffffffL) or (x shl 32)
        }

        @JvmStatic
        fun logger(name: String): NamedLogger {
            // The factory is asked on every call. Nothing is cached here.
            return LoggingRegistry.get().factory().logger(name)
        }

        /** Notifies the caller when the parent destination reports updated model modifiers. */
        @Composable
        @JvmStatic
        fun ObserveModelModifierResult(onModelModifierUpdated: () -> Unit) {
            val navigator = LocalNavController.current
            val lifecycleOwner = LocalLifecycleHolder.current
            val largeScreen = isTablet(LocalDeviceInfo.current)
            // With no current entry or no parent there is nothing to observe. result is then null
            // and the effect registers nothing.
            val parent = navigator.backStack.current()?.parent
            val result: q0_2? = if (parent != null) {
                val handle = navigator.backStack.entry(parent.info.id).stateHandle()
                val store = handle.b
                val flows = store.flows
                val regular = store.regular
                // The handle keeps flows and regular values side by side, so a key already used as
                // a flow is refused with an exception.
                if (flows.containsKey("model_modifiers_updated_result")) {
                    throw IllegalArgumentException("StateFlow and LiveData are mutually exclusive for the same key. Please use either 'getMutableStateFlow' or 'getLiveData' for key 'model_modifiers_updated_result', but not both.")
                }
                val liveDatas = handle.a
                // The observable object is created once per key and stored in the handle's map, so
                // later compositions get the same instance back.
                var liveData = liveDatas["model_modifiers_updated_result"]
                if (liveData == null) {
                    // A value already saved under the key seeds the new object, so a result set
                    // before this screen composed is still delivered.
                    val created = if (regular.containsKey("model_modifiers_updated_result")) {
                        q0_2(regular["model_modifiers_updated_result"])
                    } else {
                        q0_2()
                    }
                    created.l = "model_modifiers_updated_result"
                    created.m = handle
                    liveData = created
                    liveDatas["model_modifiers_updated_result"] = liveData
                }
                liveData as q0_2
            } else {
                null
            }
            // rememberUpdatedState lets the observer call the newest callback without restarting
            // the effect when the lambda changes.
            val currentOnUpdated = rememberUpdatedState(onModelModifierUpdated)
            // The effect is keyed only on result. largeScreen is captured when the effect starts,
            // and a later change to it is seen only after result changes.
            DisposableEffect(result) {
                val observer = Observer<Any?> { value ->
                    if (value != null && !largeScreen) {
                        currentOnUpdated.value()
                    }
                }
                result?.observe(lifecycleOwner, observer)
                // The observer is removed on dispose, so it does not outlive this composition.
                onDispose {
                    result?.removeObserver(observer)
                }
            }
        }

        @JvmStatic
        fun boundsOf(offset: Long, size: Long): Bounds {
            // offset packs left and top, and size packs width and height. Example: offset (10, 20)
            // and size (5, 7) give Bounds(10, 20, 15, 27).
            val xBits = (offset shr 32).toInt()
            val left = Float.fromBits(xBits)
            val yBits = (offset and 0xffffffffL).toInt()
            val top = Float.fromBits(yBits)
            val right = Float.fromBits((size shr 32).toInt()) + Float.fromBits(xBits)
            val bottom = Float.fromBits((size and 0xffffffffL).toInt()) + Float.fromBits(yBits)
            return Bounds(left, top, right, bottom)
        }

        @JvmStatic
        fun checkRadix(radix: Int) {
            // Radixes from 2 through 36 are accepted.
            if (2 > radix || radix >= 37) {
                throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
            }
        }

        @JvmStatic
        fun checkedAdd(first: Int, second: Int): Int {
            // The sum is taken in Long and must survive the Int round trip. Example: Int.MAX_VALUE
            // + 1 gives 2147483648 in Long but -2147483648 as Int, so it throws.
            val sum = first.toLong() + second
            val result = sum.toInt()
            if (sum != result.toLong()) {
                throw ArithmeticException("overflow: checkedAdd($first, $second)")
            }
            return result
        }

        /** Chains the parsers one after another and simplifies the result. */
        @JvmStatic
        fun concatParsers(parsers: List<ParserNode>): ParserNode {
            var result = ParserNode(emptyList(), emptyList())
            if (!parsers.isEmpty()) {
                // The list is walked from the last parser to the first, so each parser gets the
                // chain built so far appended at its leaves. [A, B, C] becomes append(A, append(B,
                // append(C, empty))). An empty list leaves just the empty node.
                val iterator = parsers.listIterator(parsers.size)
                while (iterator.hasPrevious()) {
                    result = appendParser(iterator.previous(), result)
                }
            }
            // Simplification starts with no pending modifications.
            return simplifyParser(result, emptyList())
        }

        @JvmStatic
        fun appendParser(parser: ParserNode, other: ParserNode): ParserNode {
            // At a leaf, other's operations follow this node's operations directly, and other's
            // branches become the leaf's branches.
            if (parser.followedBy.isEmpty()) {
                return ParserNode(parser.operations + other.operations, other.followedBy)
            }
            // Otherwise other is attached beneath every branch, so it is repeated once per leaf.
            return ParserNode(parser.operations, parser.followedBy.map { appendParser(it, other) })
        }

        /**
         * Merges adjacent number spans, moves unconditional modifications to the tails
         * and joins a trailing number span with the number spans that start the tails.
         */
        @JvmStatic
        fun simplifyParser(parser: ParserNode, modifications: List<ParserOperation>): ParserNode {
            val newOperations = ArrayList<ParserOperation>()
            // Modifications inherited from ancestors are carried down and joined by this node's
            // unconditional operations.
            val tailModifications = modifications.toMutableList()
            // Holds the consumers of the number span still open. Unconditional operations do not
            // close it, so spans separated only by them are merged too.
            var numberSpan: MutableList<Any?>? = null
            for (operation in parser.operations) {
                if (operation is NumberSpanOperation) {
                    if (numberSpan != null) {
                        numberSpan.addAll(operation.consumers)
                        continue
                    }
                    numberSpan = operation.consumers.toMutableList()
                    continue
                }
                // Unconditional operations are taken out of this node and passed to the tails, or
                // to a final leaf when there are none.
                if (operation is UnconditionalOperation) {
                    tailModifications.add(operation)
                    continue
                }
                // Any other operation first writes out the open span, so the order of operations
                // stays the same.
                if (numberSpan != null) {
                    newOperations.add(NumberSpanOperation(numberSpan))
                    numberSpan = null
                }
                newOperations.add(operation)
            }
            var tails: List<ParserNode> = parser.followedBy.flatMap { next ->
                val simplified = simplifyParser(next, tailModifications)
                // A branch that simplified to no operations is replaced by its own branches. A
                // childless empty branch is kept as it is.
                if (simplified.operations.isEmpty()) {
                    simplified.followedBy.ifEmpty { listOf(simplified) }
                } else {
                    listOf(simplified)
                }
            }
            // At a leaf, the gathered modifications become one final node, so they are still
            // applied.
            if (tails.isEmpty()) {
                tails = listOf(ParserNode(tailModifications, emptyList()))
            }
            val span = numberSpan ?: return ParserNode(newOperations, tails)
            // If any tail starts with a number span, the open span is pushed into every tail. It
            // is merged with a leading span or put in front of other operations. Example: span [a]
            // and tails [Num[b]] and [X] give [Num[a,b]] and [Num[a], X].
            for (tail in tails) {
                val first = tail.operations.firstOrNull()
                if (first != null && first is NumberSpanOperation) {
                    val newTails = tails.map { next ->
                        when (val firstOperation = next.operations.firstOrNull()) {
                            is NumberSpanOperation -> ParserNode(
                                listOf(NumberSpanOperation(span + firstOperation.consumers)) + next.operations.drop(1),
                                next.followedBy,
                            )
                            null -> ParserNode(listOf(NumberSpanOperation(span)), next.followedBy)
                            else -> ParserNode(listOf(NumberSpanOperation(span)) + next.operations, next.followedBy)
                        }
                    }
                    return ParserNode(newOperations, newTails)
                }
            }
            // When no tail starts with a span, the span stays at the end of this node.
            newOperations.add(NumberSpanOperation(span))
            return ParserNode(newOperations, tails)
        }

        @JvmStatic
        fun deserializeErrorMessage(context: OperationContext, call: HttpExchange, payload: ByteArray?): ServiceFailure {
            var message: String? = null
            // A null payload gives a failure with a null message.
            if (payload != null) {
                val input = JsonInput(payload)
                // The schema has a single text field with the JSON name "message".
                val messageField = FieldDescriptor(FieldKind.Text, setOf<FieldTrait>(JsonFieldName("message")), 0)
                val reader = Structs.read(ObjectDescriptors.single(messageField), input)
                while (true) {
                    val index = reader.nextFieldIndex()
                    // The message field is read and every other field is skipped. If "message"
                    // repeats, the last value wins.
                    if (index != null && index == messageField.index) {
                        message = reader.readString()
                        continue
                    }
                    // A null index marks the end of the object.
                    if (index == null) {
                        break
                    }
                    reader.skipValue()
                }
            }
            val failure = ServiceFailure(message)
            // Every failure built here is tagged as a client-side fault, whatever the payload
            // contains.
            failure.errorMetadata.attributes.put(ErrorAttributes.ErrorType, ServiceFault.Side.Client)
            return failure
        }

        @JvmStatic
        fun deserializeCodeDeliveryDetails(input: JsonInput): CodeDeliveryDetails {
            val builder = DetailsBuilder(22, false)
            val attributeNameField = FieldDescriptor(FieldKind.Text, setOf<FieldTrait>(JsonFieldName("AttributeName")), 0)
            val deliveryMediumField = FieldDescriptor(FieldKind.Enumerated, setOf<FieldTrait>(JsonFieldName("DeliveryMedium")), 0)
            val destinationField = FieldDescriptor(FieldKind.Text, setOf<FieldTrait>(JsonFieldName("Destination")), 0)
            val descriptor = c_2(5)
            descriptor.u(attributeNameField)
            descriptor.u(deliveryMediumField)
            descriptor.u(destinationField)
            val reader = Structs.read(descriptor, input)
            while (true) {
                // Unknown fields are skipped. The builder is turned into the result only when the
                // object ends, and fields that are missing keep the builder's defaults.
                when (reader.nextFieldIndex()) {
                    attributeNameField.index -> builder.attributeName = reader.readString()
                    // The raw string is converted through DeliveryMediumType.fromValue.
                    deliveryMediumField.index -> builder.deliveryMedium = DeliveryMediumType.fromValue(reader.readString())
                    destinationField.index -> builder.destination = reader.readString()
                    null -> return CodeDeliveryDetails(builder)
                    else -> reader.skipValue()
                }
            }
        }

        @JvmStatic
        fun decimalDigit(c: Char): Int {
            // Character.digit also accepts non-ASCII decimal digits, which map to their values.
            // Anything else gives -1 and throws.
            val digit = Character.digit(c.code, 10)
            if (digit < 0) {
                throw IllegalArgumentException("Char $c is not a decimal digit")
            }
            return digit
        }

        @JvmStatic
        fun hexDigit(c: Char): Int {
            checkRadix(16)
            // Accepts 0-9 and letters a-f in either case. Example: 'F' gives 15.
            val digit = Character.digit(c.code, 16).takeIf { it >= 0 }
                ?: throw IllegalArgumentException("Char $c is not a digit in the given radix=16")
            return digit
        }

        @JvmStatic
        fun encodeRange(encoder: CharsetEncoder, input: CharSequence, fromIndex: Int, toIndex: Int): ByteArray {
            // Strings are encoded with String.toByteArray and the encoder's charset. The encoder
            // object itself is not used, and unmappable characters are replaced rather than
            // reported.
            if (input is String) {
                // A full-range call skips the substring copy.
                if (fromIndex == 0 && toIndex == input.length) {
                    return input.toByteArray(encoder.charset())
                }
                return input.substring(fromIndex, toIndex).toByteArray(encoder.charset())
            }
            // Other sequences go through the encoder, so its configured error actions apply here.
            val buffer = encoder.encode(CharBuffer.wrap(input, fromIndex, toIndex))
            var bytes: ByteArray? = null
            // The backing array is returned as is only when it starts at offset 0 and holds
            // exactly the encoded bytes. Otherwise the remaining bytes are copied into an array of
            // the right size.
            if (buffer.hasArray() && buffer.arrayOffset() == 0) {
                val array = buffer.array()
                if (array.size == buffer.remaining()) {
                    bytes = array
                }
            }
            if (bytes == null) {
                val copy = ByteArray(buffer.remaining())
                buffer.get(copy)
                return copy
            }
            return bytes
        }

        @JvmStatic
        fun charsEqual(first: Char, second: Char, ignoreCase: Boolean): Boolean {
            if (first == second) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            // After uppercasing, the lowercase forms are compared as well. This catches characters
            // whose uppercase forms differ but whose lowercase forms agree.
            val upper = Character.toUpperCase(first)
            val otherUpper = Character.toUpperCase(second)
            return upper == otherUpper || Character.toLowerCase(upper) == Character.toLowerCase(otherUpper)
        }

        @JvmStatic
        fun findRegistryOwner(view: View): RegistryOwner? {
            var currentView: View? = view
            while (currentView != null) {
                // A tag that is not a RegistryOwner is ignored and the walk goes on upward.
                val owner = currentView.getTag(R.id.view_tree_saved_state_registry_owner) as? RegistryOwner
                if (owner != null) {
                    return owner
                }
                // The walk ends when the parent is missing or is not a View.
                currentView = ViewTrees.parentOf(currentView) as? View
            }
            return null
        }

        @JvmStatic
        fun mediaTypeOf(kind: GuidanceKind): GuidanceMediaType {
            // Only VideoGuidance maps to video and the twelve listed kinds map to image. Any other
            // kind throws, and withGuidanceTypes passes that exception on.
            return when (kind) {
                is VideoGuidance -> GuidanceMediaType.Video
                is StyleReference, is CharacterReference, is ContentReference, is ImageToImage,
                is EdgeToImage, is DepthToImage, is PoseToImage, is SketchToImage,
                is LineArt, is NormalMap, is PatternToImage, is QrCodeToImage -> GuidanceMediaType.Image
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun charsetName(charset: Charset): String {
            return charset.name()
        }

        @JvmStatic
        fun contextSettings(context: CoroutineContext): ContextSettings {
            // Falls back to the default settings when the context holds no settings element.
            return context[SettingsElement.Key]?.settings ?: ContextSettings.Default
        }

        @JvmStatic
        fun isWhitespaceChar(c: Char): Boolean {
            // The union also counts no-break space, which Character.isWhitespace rejects but
            // isSpaceChar accepts.
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }

        /** Multiplies the color's alpha by the given factor unless the factor is NaN or at least 1. */
        @JvmStatic
        fun scaleAlpha(alpha: Float, color: Long): Long {
            // Example: factor 0.5 on a color with alpha 0.8 gives alpha 0.4. NaN or a factor of 1
            // or more returns the color unchanged.
            if (!alpha.isNaN() && !(alpha >= 1.0f)) {
                return ColorValues.copyWithAlpha(ColorValues.alpha(color) * alpha, color)
            }
            return color
        }

        @JvmStatic
        fun openPaywall(navigator: Navigator, source: PaywallSource) {
            val route = PaywallRoute(source.value)
            // The route carries the source's value, and the navigate call is configured with
            // launchSingleTop.
            navigator.navigate({ launchSingleTop = true }, route)
        }

        /** Parses an IPv4 or IPv6 address, otherwise validates the host as a domain name. */
        @JvmStatic
        fun parseHost(host: String): HostAddress {
            // IPv4 is tried first. IPv6 is tried only when that fails, and the domain rules only
            // after both fail.
            var address: IpAddress? = IpFormats.parseIpv4(host)
            if (address == null) {
                address = run ipv6@{
                    val scopeParts = host.split('%')
                    // More than one '%' can't form a single zone id and is rejected.
                    if (scopeParts.size > 2) {
                        return@ipv6 null
                    }
                    if (scopeParts.size == 2) {
                        val scope = scopeParts[1]
                        // An empty zone id after '%' is rejected.
                        if (scope.length <= 0 || scope.contains('%')) {
                            return@ipv6 null
                        }
                    }
                    val scopeId = if (scopeParts.size == 2) scopeParts[1] else null
                    // Splitting on "::" gives more than two parts when "::" appears twice, and
                    // that is rejected below.
                    val halves = scopeParts[0].split("::")
                    val groups: List<String>? = if (halves.size <= 2) {
                        if (halves.size == 1) {
                            halves[0].split(":")
                        } else {
                            val head: List<String> = if (halves[0] == "") emptyList() else halves[0].split(':')
                            val tail: List<String> = if (halves[1] == "") emptyList() else halves[1].split(':')
                            // The "::" gap is filled with zeros up to 8 groups, or 7 when the last
                            // group holds a dotted IPv4 part. Example: "fe80::1" gives head
                            // [fe80], tail [1] and six zeros. If head and tail already make 8
                            // groups, the address is rejected.
                            if (tail.size + head.size != 8) {
                                val last = tail.lastOrNull()
                                val zeros = (if (last != null && last.contains('.')) 7 else 8) - head.size - tail.size
                                buildList {
                                    addAll(head)
                                    repeat(zeros) { add("0") }
                                    addAll(tail)
                                }
                            } else {
                                null
                            }
                        }
                    } else {
                        null
                    }
                    // Fewer than seven groups can't form either supported layout.
                    if (groups == null || groups.size < 7) {
                        return@ipv6 null
                    }
                    // The first six groups must be hex in both layouts. The last one or two are
                    // checked according to the layout.
                    for (index in 0 until 6) {
                        if (!IpFormats.isHexGroup(groups[index])) {
                            return@ipv6 null
                        }
                    }
                    if (groups.size == 7) {
                        // IPv4-mapped form ::ffff:a.b.c.d
                        val prefix = groups.subList(0, 6).map { it.toUShort(16) }
                        if (prefix != listOf<UShort>(0u, 0u, 0u, 0u, 0u, 0xFFFFu)) {
                            return@ipv6 null
                        }
                        val ipv4 = IpFormats.parseIpv4(groups[6]) ?: return@ipv6 null
                        // Bytes 10 and 11 are set to 0xFF and the IPv4 octets fill bytes 12 to 15.
                        // Any zone id is dropped on this path.
                        val bytes = ByteArray(16)
                        bytes[10] = -1
                        bytes[11] = -1
                        val octets = ipv4.octets
                        bytes[12] = octets[0]
                        bytes[13] = octets[1]
                        bytes[14] = octets[2]
                        bytes[15] = octets[3]
                        return@ipv6 Ipv6Address(bytes, null)
                    }
                    if (groups.size != 8 || !IpFormats.isHexGroup(groups[6]) || !IpFormats.isHexGroup(groups[7])) {
                        return@ipv6 null
                    }
                    // Every group has been checked as hex, so each one is parsed as a 16-bit value
                    // in base 16.
                    val values = groups.map { it.toUShort(16) }
                    Ipv6Address(
                        values[0], values[1], values[2], values[3],
                        values[4], values[5], values[6], values[7],
                        scopeId,
                    )
                }
            }
            if (address != null) {
                return IpHost(address)
            }
            // For a domain, each dot-separated label must be 1 to 63 characters long. It must
            // start with a letter or digit, and the rest may only be letters, digits or '-'.
            // isLetterOrDigit accepts Unicode letters. An empty label, as in "a." or "a..b",
            // throws.
            val labels = host.split('.')
            for (label in labels) {
                val length = label.length
                if (1 <= length && length < 64 && label[0].isLetterOrDigit()) {
                    val rest = label.drop(1)
                    if (rest.all { it.isLetterOrDigit() || it == '-' }) {
                        continue
                    }
                }
                throw IllegalArgumentException("$host is not a valid inet host")
            }
            return DomainHost(host)
        }

        /** Parses a comma separated header value with ';' separated parameters. */
        @JvmStatic
        fun parseHeaderValues(text: String?): List<HeaderItem> {
            // Example: "text/html; q=0.5, a" gives the item "text/html" with parameter q=0.5, then
            // the item "a" with no parameters.
            if (text == null) {
                return emptyList()
            }
            // The lists are created lazily, so input with no items or no parameters allocates
            // nothing. Empty comma-separated segments still add an item with an empty value.
            val items = lazy(LazyThreadSafetyMode.NONE) { ArrayList<HeaderItem>() }
            var position = 0
            // Each pass of the outer loop reads one item up to the next comma or the end of the
            // text.
            while (position <= text.lastIndex) {
                // A new parameter list is made for each item, so parameters never carry over past
                // a comma.
                val params = lazy(LazyThreadSafetyMode.NONE) { ArrayList<HeaderParam>() }
                // valueEnd records the first ';', so the item value is only the text before its
                // parameters.
                var valueEnd: Int? = null
                var index = position
                item@ while (true) {
                    if (index > text.lastIndex) {
                        items.value.add(
                            HeaderItem(
                                trimmedSubstring(position, text, valueEnd ?: index),
                                if (params.isInitialized()) params.value else emptyList(),
                            ),
                        )
                        break
                    }
                    when (text[index]) {
                        ',' -> {
                            items.value.add(
                                HeaderItem(
                                    trimmedSubstring(position, text, valueEnd ?: index),
                                    if (params.isInitialized()) params.value else emptyList(),
                                ),
                            )
                            index++
                            break@item
                        }
                        ';' -> {
                            if (valueEnd == null) {
                                valueEnd = index
                            }
                            index++
                            var nameEnd = index
                            // The parameter name runs until '=', ',', ';' or the end of the text.
                            // A name without '=' is stored with an empty value.
                            while (true) {
                                if (nameEnd > text.lastIndex) {
                                    addParam(params, text, index, nameEnd, "")
                                    break
                                }
                                val current = text[nameEnd]
                                if (current == ',' || current == ';') {
                                    addParam(params, text, index, nameEnd, "")
                                    break
                                }
                                if (current != '=') {
                                    nameEnd++
                                    continue
                                }
                                val valueStart = nameEnd + 1
                                // A '=' at the very end of the text gives an empty value.
                                val parsed: Pair<Int, String> = if (text.length == valueStart) {
                                    Pair(valueStart, "")
                                } else if (text[valueStart] != '"') {
                                    // An unquoted value runs to the next ',' or ';' and is
                                    // trimmed.
                                    var end = valueStart
                                    while (end <= text.lastIndex) {
                                        val c = text[end]
                                        if (c == ',' || c == ';') {
                                            break
                                        }
                                        end++
                                    }
                                    Pair(end, trimmedSubstring(valueStart, text, end))
                                } else {
                                    run quoted@{
                                        // nameEnd + 2 steps past both '=' and the opening quote.
                                        var cursor = nameEnd + 2
                                        val builder = StringBuilder()
                                        while (cursor <= text.lastIndex) {
                                            val c = text[cursor]
                                            // A quote closes the value only when it is followed by
                                            // optional spaces and then the end, ';' or ','. Any
                                            // other quote is kept as content.
                                            if (c == '"') {
                                                var after = cursor + 1
                                                while (after < text.length && text[after] == ' ') {
                                                    after++
                                                }
                                                if (after == text.length || text[after] == ';' || text[after] == ',') {
                                                    // The returned index is just after the closing
                                                    // quote. The main loop then steps over any spaces
                                                    // until it reaches the delimiter.
                                                    return@quoted Pair(cursor + 1, builder.toString())
                                                }
                                            }
                                            // A backslash escapes the next character only when the
                                            // cursor is not among the last three characters. Near
                                            // the end, the backslash is kept literally.
                                            if (c == '\\' && cursor < text.lastIndex - 2) {
                                                builder.append(text[cursor + 1])
                                                cursor += 2
                                                continue
                                            }
                                            builder.append(c)
                                            cursor++
                                        }
                                        // Unterminated quote: keep the opening quote in the value
                                        Pair(cursor, "\"" + builder.toString())
                                    }
                                }
                                addParam(params, text, index, nameEnd, parsed.second)
                                // Scanning resumes at the delimiter after the value, so the outer
                                // checks handle the ',' or ';' there.
                                index = parsed.first
                                continue@item
                            }
                            // After a parameter with no '=', index sits on the delimiter or the
                            // end, and the item loop handles it next.
                            index = nameEnd
                        }
                        else -> index++
                    }
                }
                // The next item starts just after the comma that ended this one.
                position = index
            }
            return if (items.isInitialized()) items.value else emptyList()
        }

        @JvmStatic
        fun addParam(params: Lazy<ArrayList<HeaderParam>>, text: String, start: Int, end: Int, value: String) {
            val name = trimmedSubstring(start, text, end)
            // A name that is empty after trimming is dropped, so input such as ";;" adds no
            // parameters.
            if (name.length == 0) {
                return
            }
            params.value.add(HeaderParam(name, value))
        }

        /** Locates the emoji metadata table inside the font's 'meta' table. */
        @JvmStatic
        @Throws(IOException::class)
        fun readMetadata(buffer: MappedByteBuffer): MetadataTable {
            // A duplicate shares the bytes but has its own position and byte order, so the
            // caller's buffer is left as it was.
            val data = buffer.duplicate()
            data.order(ByteOrder.BIG_ENDIAN)
            (data as Buffer).position(data.position() + 4)
            val tableCount = data.short.toInt() and 0xffff
            // A count above 100 is treated as unreadable.
            if (tableCount > 100) {
                throw IOException("Cannot read metadata.")
            }
            (data as Buffer).position(data.position() + 6)
            var metaOffset = -1L
            for (table in 0 until tableCount) {
                // Each table record holds a tag, a checksum, an offset and a length, and the
                // checksum and length are skipped.
                val tag = data.int
                (data as Buffer).position(data.position() + 4)
                val offset = data.int.toLong() and 0xffffffffL
                (data as Buffer).position(data.position() + 4)
                // 'meta'
                if (1835365473 == tag) {
                    metaOffset = offset
                    break
                }
            }
            if (metaOffset != -1L) {
                // The table offset counts from the start of the file, so the skip is measured from
                // the current position.
                val skip = (metaOffset - data.position()).toInt()
                (data as Buffer).position(data.position() + skip)
                (data as Buffer).position(data.position() + 12)
                val groupCount = data.int.toLong() and 0xffffffffL
                var group = 0
                while (group < groupCount) {
                    val tag = data.int
                    // Each data map record holds a tag, an offset measured from the meta table
                    // start, and a length that is read and discarded.
                    val offset = data.int.toLong() and 0xffffffffL
                    data.int
                    // 'Emji' or 'emji'
                    if (1164798569 != tag && 1701669481 != tag) {
                        group++
                        continue
                    }
                    (data as Buffer).position((offset + metaOffset).toInt())
                    val table = MetadataTable()
                    // From here the payload is read little-endian. The value at the start is a
                    // root offset, and the table position is that start plus the offset.
                    data.order(ByteOrder.LITTLE_ENDIAN)
                    val rootOffset = data.getInt(data.position())
                    val position = data.position() + rootOffset
                    table.buffer = data
                    table.position = position
                    // The vtable starts at the table position minus the signed int stored there.
                    // Its size is the short at that start.
                    val vtableStart = position - data.getInt(position)
                    table.vtableStart = vtableStart
                    table.vtableSize = (table.buffer as ByteBuffer).getShort(vtableStart).toInt()
                    return table
                }
            }
            // Also thrown when the meta table exists but contains no matching data map.
            throw IOException("Cannot read metadata.")
        }
    }
}
