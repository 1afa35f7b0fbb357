// Functions moved unchanged out of CompatUtils.kt: decompiled library internals that nothing in the
// tree calls. Kept for reference; this file stays out of the build.

package app.util5

import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.billing2.AppleSource
import app.billing2.FutureSource
import app.billing2.GoogleSource
import app.billing2.PaymentSource
import app.billing2.StripeSource
import app.billing2.UnsubscribedSource
import app.builders.NewDeviceMetadataBuilder
import app.callbacks.ErrorCallback
import app.carousel.ModelModifierItems
import app.cognito.AuthenticationResult
import app.cognito.NewDeviceMetadata
import app.common.deserializationFailure
import app.common.rememberCarouselState
import app.credentials.CredentialsFailure
import app.credentials.CredentialsParseException
import app.credentials.CredentialsSuccess
import app.errors.ServiceError
import app.errors.ServiceErrorKeys
import app.flow.observeValues
import app.geometry.Offset2D
import app.geometry.Rect
import app.http.CallInfo
import app.input.PointerScope
import app.input.TouchPass
import app.input.VelocitySampler
import app.input.gestures.angleOf
import app.input.gestures.awaitFirstPress
import app.input.gestures.centroid
import app.input.gestures.centroidSize
import app.input.positionDelta
import app.layout.IntRect
import app.genai.ui.Available
import app.genai.ui.AvailabilityStatus
import app.genai.ui.FreeMaximumReached
import app.genai.ui.MaximumReached
import app.genai.ui.NotAvailable
import app.links.LinkItem
import app.links.LocalLink
import app.links.RemoteLink
import app.net.HostAddress
import app.net.Ipv4Kind
import app.net.Ipv6Kind
import app.parse.BoundsReason
import app.parser.ParseContainer
import app.parser.ParseError
import app.parser.ParseErrorComparator
import app.parser.ParseErrorFormatter
import app.parser.ParseException
import app.parser.ParserState
import app.parsing.ParserStructure
import app.parsing.TrailingInputMessage
import app.flags.empty.NullContextWrapper
import app.pointer.Pointer
import app.pointer.Segment
import app.request.RequestContext
import app.results.CallbackResult
import app.serde.FieldDescriptor
import app.serde.FieldKind
import app.serde.FieldTrait
import app.serde.ObjectDescriptor
import app.serde.SerdeException
import app.serde.json.JsonDeserializer
import app.serde.json.JsonName
import app.serde.support.beginStruct
import app.serde.support.descriptorOf
import app.services.ServiceConfig
import app.services.ServiceDefaults
import app.services.ServiceScope
import app.store.ValueStore
import app.stream.Source
import app.stream.adapter.FlowSource
import app.stream.adapter.WrappedSource
import app.stream.core.SourceStream
import app.sts.ExpiredTokenException
import app.support.MathHelpers
import app.support.readString
import app.support.xmlReader
import app.text.FieldValue
import app.text.Sizing
import app.textres.EventData
import app.textres.LocalScreenInfo
import app.core2.PlainText
import app.core2.QuantityText
import app.textres.isCompactScreen
import app.theme.Dimens
import app.transform.TransformDelta
import app.gesture.TransformStarted
import app.transform.TransformStopped
import app.ui.CarouselRow
import app.ui.addPointerChange
import app.util4.ContextHolder
import app.values.ValueSource
import app.xml.rootTag
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress
import java.net.URI
import java.util.Collections
import java.util.Locale
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.flow
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Library code the decompiler left in CompatUtils.kt that nothing in the tree calls, moved here
 * unchanged; it stays out of the build.
 */
object CompatUtilsLibraryCopies {
        @JvmStatic
        fun putStringList(bundle: Bundle, key: String, value: List<String>) {
            // Bundle.putStringArrayList accepts only an ArrayList, so any other List is first
            // copied into a new one; an ArrayList argument is stored as is.
            bundle.putStringArrayList(
                key,
                if (value is ArrayList<String>) value else ArrayList(value),
            )
        }

        /**
         * Returns the part of other that extends past pointer. If pointer is not a Segment, other
         * comes back whole. If the names differ at some depth, or pointer is longer than other,
         * other also comes back whole. For example, pointer a/b and other a/b/c walk two matching
         * names; pointer then reaches NullContextWrapper, and the remaining c chain is returned.
         */
        @JvmStatic
        fun pointerRelativeTo(
            pointer: Pointer,
            other: Pointer,
        ): Pointer? {
            if (pointer !is Segment) {
                return other
            }
            if (other !is Segment) {
                // An other that is not a Segment cannot extend a non-empty pointer, so this case
                // throws instead of returning.
                throw IllegalArgumentException("empty pointer is not relative to any")
            }

            var p: Pointer? = pointer
            var b: Pointer? = other
            // Both chains advance in step, one node per pass, and stop as soon as either side is
            // no longer a Segment.
            while (p is Segment && b is Segment) {
                if (p.name != b.name) {
                    return other
                }
                p = p.next
                b = b.next
            }

            // When the pointer ends first, the rest of the other pointer is the relative part.
            if (p is NullContextWrapper) {
                return b
            }

            return other
        }

        @JvmStatic
        fun toIntRect(rect: Rect): IntRect =
            IntRect(
                left = Math.round(rect.left),
                top = Math.round(rect.top),
                right = Math.round(rect.right),
                bottom = Math.round(rect.bottom),
            )

        /**
         * Reports whether other is a prefix of pointer, comparing segment names from the head.
         * Reaching the end of other first means every name matched, so the answer is true.
         * Reaching the end of pointer first means other is longer, so the answer is false. For
         * example, other a/b is a prefix of pointer a/b/c, but a/c is not.
         */
        @JvmStatic
        fun isPointerPrefix(
            pointer: Pointer,
            other: Pointer,
        ): Boolean {
            var p: Pointer? = pointer
            var pref: Pointer? = other

            while (true) {
                when {
                    // A null on either side ends the walk, and the result is true only when the
                    // prefix side is the one that ran out.
                    p == null || pref == null -> return pref == null
                    // This check comes before the pointer-end check, so two chains that end
                    // together count as a prefix match.
                    pref is NullContextWrapper -> return true
                    p is NullContextWrapper -> return false
                    else -> {
                        val segment = p as Segment
                        val prefixSegment = pref as Segment
                        if (segment.name != prefixSegment.name) {
                            return false
                        }
                        p = segment.next
                        pref = prefixSegment.next
                    }
                }
            }
        }

        /**
         * Returns base unchanged unless it is a Typeface and bold or italic is both requested and
         * needed. Bit 1 of type requests bold and bit 2 requests italic. Bold applies only when
         * boldAdjustment is at least Sizing.BOLD, the variant weight is below BOLD, and the two
         * differ. Italic needs a non-zero italicValue, but only the value 1 actually slants the
         * face.
         */
        @JvmStatic
        fun createTypefaceCompat(
            type: Int,
            base: Any,
            variant: FieldValue,
            boldAdjustment: Sizing,
            italicValue: Int,
        ): Any {
            if (base !is Typeface) {
                return base
            }

            // Example: type 3, a variant weight below BOLD and boldAdjustment equal to BOLD make
            // bold true. If italicValue is also 1, italic is true as well.
            val bold = (type and 1) != 0 && variant.weight != boldAdjustment &&
                boldAdjustment.compareTo(Sizing.BOLD) >= 0 &&
                variant.weight.value.compareTo(Sizing.BOLD.value) < 0
            val italic = (type and 2) != 0 && italicValue != 0

            if (!italic && !bold) {
                return base
            }

            // Before API 28, Typeface.create takes only a style constant, so the requested weight
            // collapses to plain BOLD. An italic request whose italicValue is not 1 falls through
            // to NORMAL.
            if (Build.VERSION.SDK_INT < 28) {
                return when {
                    italic && italicValue == 1 && bold -> Typeface.create(base, Typeface.BOLD_ITALIC)
                    bold -> Typeface.create(base, Typeface.BOLD)
                    italic && italicValue == 1 -> Typeface.create(base, Typeface.ITALIC)
                    else -> Typeface.create(base, Typeface.NORMAL)
                }
            } else {
                // From API 28 the exact weight is passed. That weight is boldAdjustment's value
                // when bold applies, and otherwise the variant's own weight, so only the slant
                // changes.
                val weight = if (bold) boldAdjustment.value else variant.weight.value
                val isItalic = italic && italicValue == 1
                return Typeface.create(base, weight, isItalic)
            }
        }

        /**
         * Maps a JDK address into HostAddress by copying the raw bytes. The IPv6 scope id is
         * always left null. Reading InetAddress.hostName can trigger a reverse name lookup when
         * the address was built without a host name.
         */
        @JvmStatic
        fun toHostAddress(inetAddress: InetAddress) =
            HostAddress(
                address = when (inetAddress) {
                    is Inet4Address -> Ipv4Kind(inetAddress.address)
                    is Inet6Address -> Ipv6Kind(
                        address = inetAddress.address,
                        scopeId = null,
                    )
                    else -> error("unrecognized InetAddress $inetAddress")
                },
                hostName = inetAddress.hostName,
            )

        /**
         * Turns an availability state into display text, or null when nothing should be shown.
         * MaximumReached builds a QuantityText that uses the width argument as the plural id and
         * the limit as both the quantity and the single format argument.
         */
        @JvmStatic
        fun toPathElement(
            item: AvailabilityStatus,
            width: Int,
        ): EventData? =
            when (item) {
                is MaximumReached -> {
                    QuantityText(
                        pluralId = width,
                        maxQuantity = item.limit,
                        args = listOf(item.limit),
                    )
                }
                is NotAvailable -> {
                    // A null or blank reason yields null instead of an empty PlainText, because
                    // the elvis operator returns from the let block early.
                    item.reason?.let { description ->
                        PlainText(
                            text = description.takeIf { it.isNotBlank() }
                                ?: return@let null,
                        )
                    }
                }
                // These two states carry no message, so no text element is produced.
                FreeMaximumReached, Available -> {
                    null
                }
                else -> throw NoWhenBranchMatchedException()
            }

        @JvmStatic
        fun rectFromOffsetAndSize(
            size: Long,
            extra: Long,
        ): IntRect {
            // size packs left in its high 32 bits and top in its low 32 bits, and extra packs
            // width and height the same way. Example: size (10 shl 32) or 20 and extra (5 shl 32)
            // or 7 give left 10, top 20, right 15 and bottom 27. Converting each masked low word
            // with toInt keeps negative coordinates.
            return IntRect(
                left = (size shr 32).toInt(),
                top = (size and 0xffffffffL).toInt(),
                right = (size shr 32).toInt() + (extra shr 32).toInt(),
                bottom = (size and 0xffffffffL).toInt() + (extra and 0xffffffffL).toInt(),
            )
        }

        /** Reports zoom, pan and rotation changes of a multi-pointer gesture to [channel]. */
        @JvmStatic
        suspend fun detectTransform(
            scope: PointerScope,
            channel: SendChannel<Any>,
            canPan: (Offset2D) -> Boolean,
            velocitySampler: VelocitySampler,
        ) {
            // These totals live for a single gesture and are used only until the touch slop is
            // passed. After that, each event's own change is reported instead.
            var rotation = 0f
            var zoom = 1f
            var pan = Offset2D(0L)
            var pastTouchSlop = false
            var lockedToPanZoom = false
            // The first pointer to go down is the only one whose movement feeds velocitySampler.
            val downId = scope.awaitFirstPress().id
            do {
                val event = scope.awaitEvent(TouchPass.Main)
                val changes = event.changes
                // Any change already consumed in the main pass means another handler claimed the
                // event, which ends the gesture after one stop notification.
                val canceled = changes.any { it.isConsumed }
                if (!canceled) {
                    for (change in changes) {
                        if (change.id == downId) {
                            addPointerChange(velocitySampler, change, 0L)
                        }
                    }
                    val currentSize = centroidSize(event, true)
                    val previousSize = centroidSize(event, false)
                    // A zero spread on either frame, as with a single pointer, gives a zoom factor
                    // of 1 and avoids dividing by zero.
                    val zoomChange = if (currentSize == 0f || previousSize == 0f) {
                        1f
                    } else {
                        currentSize / previousSize
                    }
                    var pressedCount = 0
                    for (change in changes) {
                        // Only pointers pressed in both the previous and the current event
                        // contribute to rotation, so a finger landing or lifting adds no jump.
                        pressedCount += if (change.previousPressed && change.pressed) 1 else 0
                    }
                    var rotationChange: Float
                    if (pressedCount >= 2) {
                        val currentCentroid = centroid(event, true)
                        val previousCentroid = centroid(event, false)
                        var weightSum = 0f
                        var weightedRotation = 0f
                        for (change in changes) {
                            if (change.pressed && change.previousPressed) {
                                val position = change.position
                                val previousOffset = change.previousPosition - previousCentroid
                                val currentOffset = position - currentCentroid
                                val previousAngle = angleOf(previousOffset)
                                var angleDiff = angleOf(currentOffset) - previousAngle
                                // Each pointer's angle change is weighted by its mean distance
                                // from the centroid, so fingers far from the centre dominate the
                                // rotation.
                                val weight = (currentOffset + previousOffset).getDistance() / 2f
                                // Keep the angle difference within -180..180 degrees.
                                if (angleDiff > 180f) {
                                    angleDiff -= 360f
                                } else if (angleDiff < -180f) {
                                    angleDiff += 360f
                                }
                                weightSum += weight
                                // Example: angles moving from 170 to -170 degrees give a
                                // difference of -340, which the wrap above turns into +20.
                                weightedRotation = angleDiff * weight + weightedRotation
                            }
                        }
                        rotationChange = if (weightSum != 0f) weightedRotation / weightSum else 0f
                    } else {
                        rotationChange = 0f
                    }
                    val currentCentroid = centroid(event, true)
                    // When the current centroid equals this fixed packed value, the pan is taken
                    // as zero instead of subtracting centroids.
                    val panChange = if (currentCentroid == Offset2D(9205357640488583168L)) {
                        Offset2D(0L)
                    } else {
                        currentCentroid - centroid(event, false)
                    }
                    if (!pastTouchSlop) {
                        zoom *= zoomChange
                        rotation += rotationChange
                        pan += panChange
                        val centroidSize = centroidSize(event, false)
                        // Zoom and rotation are converted into pixel distances so they can be
                        // compared with the touch slop. Example: a rotation of 10 degrees with a
                        // centroid size of 100 gives about 17.45 px of arc.
                        val zoomMotion = Math.abs(1 - zoom) * centroidSize
                        val rotationMotion = Math.abs(3.1415927f * rotation * centroidSize / 180f)
                        val panMotion = pan.getDistance()
                        val viewSettings = scope.viewSettings
                        // Pointer type 2 uses a reduced slop.
                        val touchSlop = if (changes[0].type == 2) {
                            0.125f / 18 * viewSettings.touchSlop
                        } else {
                            viewSettings.touchSlop
                        }
                        // An event with more than one change passes the slop at once. A pan counts
                        // toward the slop only when canPan accepts the event's own pan change.
                        if (changes.size > 1 || zoomMotion > touchSlop || rotationMotion > touchSlop ||
                            (panMotion > touchSlop && canPan(panChange))
                        ) {
                            // trySend does not suspend, so with a full or closed channel a
                            // notification can be dropped without any error.
                            channel.trySend(TransformStarted)
                            pastTouchSlop = true
                            lockedToPanZoom = false
                        }
                    }
                    // This block can run on the same event that crossed the slop, so the crossing
                    // event's delta is reported too.
                    if (pastTouchSlop) {
                        val previousCentroid = centroid(event, false)
                        if (lockedToPanZoom) {
                            rotationChange = 0f
                        }
                        // A delta is sent only when something changed. A pan alone is still
                        // filtered by canPan.
                        if (rotationChange != 0f || zoomChange != 1f ||
                            (panChange != Offset2D(0L) && canPan(panChange))
                        ) {
                            channel.trySend(TransformDelta(zoomChange, panChange, rotationChange, previousCentroid))
                        }
                        for (change in changes) {
                            // Only pointers that moved are consumed, which marks them as handled
                            // for other detectors.
                            if (positionDelta(change, false) != Offset2D(0L)) {
                                change.consume()
                            }
                        }
                    }
                } else {
                    // TransformStopped is sent only on cancellation. When the last pointer lifts,
                    // the loop ends without sending it.
                    channel.trySend(TransformStopped(0L))
                }
                val finalEvent = scope.awaitEvent(TouchPass.Final)
                // Consumption in the final pass only cancels before touch slop is passed.
                val finallyCanceled = finalEvent.changes.any { it.isConsumed } && !pastTouchSlop
            } while (!canceled && !finallyCanceled && changes.any { it.pressed })
        }

        /** Appends [pathSegments] to the URI and drops empty path segments. */
        @JvmStatic
        fun appendPath(uri: URI, pathSegments: String): URI {
            // The URI must parse as an http or https URL, because otherwise the non-null assertion
            // throws. Example: appending "x//y" leaves an empty segment between x and y, and the
            // loop below removes it.
            val url = uri.toString().toHttpUrlOrNull()!!.newBuilder().addPathSegments(pathSegments).build()
            val builder = url.newBuilder()
            // Segments are removed from the highest index down, so earlier indices stay valid
            // after each removal.
            for (index in url.pathSegments.indices.reversed()) {
                if (url.pathSegments[index].isEmpty()) {
                    builder.removePathSegment(index)
                }
            }
            return builder.build().toUri()
        }

        @JvmStatic
        fun wrapFailure(exception: Throwable): Result<Nothing> {
            return Result.failure(exception)
        }

        /**
         * Builds an ExpiredTokenException from an XML error body. Only a child tag named "message"
         * is read; others are dropped. With a null payload, the exception carries a null message.
         */
        @JvmStatic
        fun deserializeExpiredTokenError(
            context: RequestContext,
            call: CallInfo,
            payload: ByteArray?,
        ): ExpiredTokenException {
            var message: String? = null
            if (payload != null) {
                val reader = rootTag(xmlReader(payload))
                while (true) {
                    val child = reader.nextTag() ?: break
                    if (child.tagName == "message") {
                        // If reading the text fails, the result is replaced with a deserialization
                        // failure that names the expected shape and keeps the cause. getOrThrow
                        // then throws it.
                        var result = runCatching { readString(child) }
                        val cause = result.exceptionOrNull()
                        if (cause != null) {
                            result = deserializationFailure(
                                "expected (string: `com.amazonaws.sts#expiredIdentityTokenMessage`)",
                                cause,
                            )
                        }
                        message = result.getOrThrow()
                    }
                    // drop is called on every child, including the message one, before the next
                    // sibling tag is requested.
                    child.drop()
                }
            }
            val exception = ExpiredTokenException(message)
            // The exception is always tagged as a client-side error in its metadata attributes.
            exception.errorMetadata.attributes.set(ServiceErrorKeys.ERROR_TYPE, ServiceError.ErrorType.Client)
            return exception
        }

        @JvmStatic
        fun deserializeAuthenticationResult(deserializer: JsonDeserializer): AuthenticationResult {
            // Fields absent from the JSON are never assigned and keep whatever defaults this
            // builder starts with.
            val builder = androidx.recyclerview.widget.b_2(0)
            val accessTokenDescriptor =
                FieldDescriptor(FieldKind.STRING, arrayOf<FieldTrait>(JsonName("AccessToken")).toSet(), 0)
            val expiresInDescriptor =
                FieldDescriptor(FieldKind.INTEGER, arrayOf<FieldTrait>(JsonName("ExpiresIn")).toSet(), 0)
            val idTokenDescriptor =
                FieldDescriptor(FieldKind.STRING, arrayOf<FieldTrait>(JsonName("IdToken")).toSet(), 0)
            val newDeviceMetadataDescriptor =
                FieldDescriptor(FieldKind.STRUCT, arrayOf<FieldTrait>(JsonName("NewDeviceMetadata")).toSet(), 0)
            val refreshTokenDescriptor =
                FieldDescriptor(FieldKind.STRING, arrayOf<FieldTrait>(JsonName("RefreshToken")).toSet(), 0)
            val tokenTypeDescriptor =
                FieldDescriptor(FieldKind.STRING, arrayOf<FieldTrait>(JsonName("TokenType")).toSet(), 0)
            val objectBuilder = io.sentry.internal.debugmeta.c_2(5)
            // All six descriptors are registered before the object descriptor is built, and the
            // loop below matches indices against these same descriptor objects.
            objectBuilder.u(accessTokenDescriptor)
            objectBuilder.u(expiresInDescriptor)
            objectBuilder.u(idTokenDescriptor)
            objectBuilder.u(newDeviceMetadataDescriptor)
            objectBuilder.u(refreshTokenDescriptor)
            objectBuilder.u(tokenTypeDescriptor)
            val fields = deserializer.deserializeStruct(ObjectDescriptor(objectBuilder))
            loop@ while (true) {
                // Each recognised field is read with the deserialize call for its kind and
                // assigned to the builder. Unknown fields are skipped, and a null index ends the
                // object.
                when (fields.findNextFieldIndex()) {
                    accessTokenDescriptor.index -> builder.b = fields.deserializeString()
                    expiresInDescriptor.index -> builder.a = fields.deserializeInt()
                    idTokenDescriptor.index -> builder.c = fields.deserializeString()
                    // The nested device metadata is read inline from the same deserializer, with
                    // its own two descriptors and its own loop.
                    newDeviceMetadataDescriptor.index -> {
                        val metadataBuilder = NewDeviceMetadataBuilder(6)
                        val deviceGroupKeyDescriptor =
                            FieldDescriptor(FieldKind.STRING, arrayOf<FieldTrait>(JsonName("DeviceGroupKey")).toSet(), 0)
                        val deviceKeyDescriptor =
                            FieldDescriptor(FieldKind.STRING, arrayOf<FieldTrait>(JsonName("DeviceKey")).toSet(), 0)
                        val metadataFields =
                            beginStruct(descriptorOf(deviceGroupKeyDescriptor, deviceKeyDescriptor), deserializer)
                        metadata@ while (true) {
                            when (metadataFields.findNextFieldIndex()) {
                                deviceGroupKeyDescriptor.index ->
                                    metadataBuilder.deviceGroupKey = metadataFields.deserializeString()
                                deviceKeyDescriptor.index ->
                                    metadataBuilder.deviceKey = metadataFields.deserializeString()
                                null -> break@metadata
                                else -> metadataFields.skipValue()
                            }
                        }
                        // The metadata builder is turned into a value only after its inner object
                        // has been fully read.
                        builder.d = NewDeviceMetadata(metadataBuilder)
                    }
                    refreshTokenDescriptor.index -> builder.e = fields.deserializeString()
                    tokenTypeDescriptor.index -> builder.f = fields.deserializeString()
                    null -> break@loop
                    else -> fields.skipValue()
                }
            }
            return AuthenticationResult(builder)
        }

        /**
         * Reads a credentials JSON response and returns either a failure, carrying the code and
         * message, or a success with the keys, token, expiration and optional account id.
         */
        @JvmStatic
        fun deserializeCredentialsResponse(deserializer: JsonDeserializer): org.slf4j.helpers.k_2 {
            val codeDescriptor =
                FieldDescriptor(FieldKind.STRING, arrayOf<FieldTrait>(JsonName("Code")).toSet(), 0)
            val accessKeyIdDescriptor =
                FieldDescriptor(FieldKind.STRING, arrayOf<FieldTrait>(JsonName("AccessKeyId")).toSet(), 0)
            val secretAccessKeyDescriptor =
                FieldDescriptor(FieldKind.STRING, arrayOf<FieldTrait>(JsonName("SecretAccessKey")).toSet(), 0)
            val tokenDescriptor =
                FieldDescriptor(FieldKind.STRING, arrayOf<FieldTrait>(JsonName("Token")).toSet(), 0)
            val expirationDescriptor =
                FieldDescriptor(FieldKind.TIMESTAMP, arrayOf<FieldTrait>(JsonName("Expiration")).toSet(), 0)
            val accountIdDescriptor =
                FieldDescriptor(FieldKind.STRING, arrayOf<FieldTrait>(JsonName("AccountId")).toSet(), 0)
            val messageDescriptor =
                FieldDescriptor(FieldKind.STRING, arrayOf<FieldTrait>(JsonName("Message")).toSet(), 0)
            val objectBuilder = io.sentry.internal.debugmeta.c_2(5)
            objectBuilder.u(codeDescriptor)
            objectBuilder.u(accessKeyIdDescriptor)
            objectBuilder.u(secretAccessKeyDescriptor)
            objectBuilder.u(tokenDescriptor)
            objectBuilder.u(expirationDescriptor)
            objectBuilder.u(accountIdDescriptor)
            objectBuilder.u(messageDescriptor)
            val descriptor = ObjectDescriptor(objectBuilder)
            var code: String? = null
            var message: String? = null
            var accessKeyId: String? = null
            var secretAccessKey: String? = null
            var sessionToken: String? = null
            var expiration: Timestamp? = null
            var accountId: String? = null
            // Only a SerdeException raised while reading is wrapped into
            // CredentialsParseException. The validation checks below throw their own errors.
            try {
                val fields = deserializer.deserializeStruct(descriptor)
                loop@ while (true) {
                    when (fields.findNextFieldIndex()) {
                        codeDescriptor.index -> code = fields.deserializeString()
                        accessKeyIdDescriptor.index -> accessKeyId = fields.deserializeString()
                        secretAccessKeyDescriptor.index -> secretAccessKey = fields.deserializeString()
                        tokenDescriptor.index -> sessionToken = fields.deserializeString()
                        // Expiration arrives as a string and is parsed into a Timestamp as soon as
                        // the field is read.
                        expirationDescriptor.index -> expiration = Timestamp.parse(fields.deserializeString())
                        accountIdDescriptor.index -> accountId = fields.deserializeString()
                        messageDescriptor.index -> message = fields.deserializeString()
                        null -> break@loop
                        else -> fields.skipValue()
                    }
                }
            } catch (e: SerdeException) {
                throw CredentialsParseException("invalid JSON credentials response", e)
            }
            // The code is compared after lower-casing with Locale.ROOT, so "SUCCESS" passes. A
            // missing code is treated as success.
            val normalizedCode = code?.lowercase(Locale.ROOT)
            // Any other code returns a failure right away, without requiring the credential fields
            // to be present.
            if (normalizedCode != "success" && normalizedCode != null) {
                return CredentialsFailure(code, message)
            }
            // On success the required fields are checked in this order, and the first missing one
            // is named in the thrown exception. accountId stays optional.
            if (accessKeyId == null) {
                throw CredentialsParseException("missing field `AccessKeyId`", 0)
            }
            if (secretAccessKey == null) {
                throw CredentialsParseException("missing field `SecretAccessKey`", 0)
            }
            if (sessionToken == null) {
                throw CredentialsParseException("missing field `Token`", 0)
            }
            if (expiration == null) {
                throw CredentialsParseException("missing field `Expiration`", 0)
            }
            return CredentialsSuccess(accessKeyId, secretAccessKey, sessionToken, expiration, accountId)
        }

        @JvmStatic
        fun propertySegment(pointer: Pointer, property: String): Segment {
            // Returns the new segment produced by appending a named property segment to pointer.
            return pointer.append(Segment(property, 1))
        }

        @JvmStatic
        fun errorCallbackResult(error: Throwable?): CallbackResult? {
            if (error == null) {
                return null
            }
            val callback = ErrorCallback(28, error)
            return CallbackResult(12, callback)
        }

        @JvmStatic
        fun expectedDigitsMessage(input: String, minDigits: Int, maxDigits: Int, digits: Int): String {
            // The message says "exactly" when min and max are equal, and "at least" otherwise.
            // Example: min and max of 2, digits 2 and input "7" give "expected exactly 2 digits;
            // 7".
            return "expected ${if (minDigits == maxDigits) "exactly" else "at least"} $digits digits; $input"
        }

        @JvmStatic
        fun indexSegment(pointer: Pointer, index: Int): Segment {
            // Negative indices are rejected before any segment is created.
            if (index < 0) {
                throw IllegalArgumentException("negative index: $index")
            }
            // The segment's name is the decimal form of the index, and the numeric index is stored
            // alongside it.
            return pointer.append(Segment(index.toString(), 1, index = index))
        }

        /** Looks up the platform emoji consistency set reflectively; any failure gives an empty set. */
        @JvmStatic
        fun emojiConsistencySet(): Set<*> {
            // Looking the method up reflectively lets this run on platforms where the class or
            // method is absent; that case falls into the catch.
            try {
                val result = Class.forName("android.text.EmojiConsistency")
                    .getMethod("getEmojiConsistencySet")
                    .invoke(null)
                    ?: return Collections.EMPTY_SET
                val set = result as Set<*>
                // A single element that is not an IntArray causes the whole set to be discarded,
                // not just that element. A valid set is returned as the platform's own instance.
                for (item in set) {
                    if (item !is IntArray) {
                        return Collections.EMPTY_SET
                    }
                }
                return set
            } catch (e: Throwable) {
                return Collections.EMPTY_SET
            }
        }

        @JvmStatic
        fun defaultConfig(scope: ServiceScope): ServiceConfig {
            // The shared default config is cast to ServiceConfig, so a value of another type
            // throws ClassCastException here.
            return ServiceDefaults.instance.config as ServiceConfig
        }

        @JvmStatic
        fun nonEmptyLabel(link: LinkItem): String? {
            val label = when (link) {
                is LocalLink -> link.label
                is RemoteLink -> link.label
                else -> throw NoWhenBranchMatchedException()
            }
            // Only an empty label becomes null; a label made of spaces is returned as is.
            return if (label.length > 0) label else null
        }

        /**
         * start and end each pack two floats as raw bits, one in the high 32 bits and one in the
         * low 32 bits. Each half is interpolated on its own and packed back the same way.
         */
        @JvmStatic
        fun lerpOffset(
            fraction: Float,
            start: Long,
            end: Long,
        ): Long {
            // The low result is masked after toLong because sign extension would otherwise
            // overwrite the high half. Example: -1f has raw bits 0xBF800000, which toLong turns
            // into 0xFFFFFFFFBF800000, and the mask keeps 0xBF800000.
            return MathHelpers.lerpFloat(
                start = Float.fromBits((start shr 32).toInt()),
                stop = Float.fromBits((end shr 32).toInt()),
                fraction = fraction,
            ).toRawBits().toLong().shl(32) or
                (
                    MathHelpers.lerpFloat(
                        start = Float.fromBits((start and 0xffffffffL).toInt()),
                        stop = Float.fromBits((end and 0xffffffffL).toInt()),
                        fraction = fraction,
                    ).toRawBits()
                        .toLong() and 0xffffffffL
                    )
        }

        @JvmStatic
        suspend fun collectValues(store: ValueStore, action: (Any?) -> Unit) {
            var latest: Any? = null
            // The store's source must be a ValueSource, or the cast throws.
            val values = observeValues((store.source as ValueSource).values())
            flow {
                values.collect { value ->
                    if (value != latest) {
                        latest = value
                        emit(value)
                    }
                }
            }.collect { action(it) }
        }

        @JvmStatic
        fun parseMimeType(value: String): MimeType {
            // A blank string means any type.
            if (value.isBlank()) {
                return MimeType.ANY
            }
            // Only the last header entry is used; earlier entries in a list are ignored.
            val header = org.slf4j.helpers.k_2.w(value).last()
            val content = header.value
            val parameters = header.parameters
            val slash = content.indexOf('/')
            if (slash == -1) {
                // Without a slash, only "*" is accepted, and it also maps to the any type.
                if (content.trim() != "*") {
                    throw BadMimeTypeException(value)
                }
                return MimeType.ANY
            }
            val type = content.substring(0, slash).trim()
            if (type.length == 0) {
                throw BadMimeTypeException(value)
            }
            val subtype = content.substring(slash + 1).trim()
            // Spaces are checked after trimming, so they are rejected only inside the type or
            // subtype. Example: "text/plain" gives type text and subtype plain, while "a/b/c"
            // fails because the subtype "b/c" contains a slash.
            if (type.contains(' ') || subtype.contains(' ')) {
                throw BadMimeTypeException(value)
            }
            if (subtype.length == 0 || subtype.contains('/')) {
                throw BadMimeTypeException(value)
            }
            return MimeType(type, subtype, parameters)
        }

        @JvmStatic
        fun checkInputBounds(index: Int, input: String, length: Int) {
            // A length of zero asks for at least one character at index, and failing that is
            // reported as end of input. Example: input "abc" with index 3 and length 0 fails, and
            // with index 2 and length 2 it fails as two missing characters.
            if (length == 0) {
                if (index < input.length) {
                    return
                }
            } else if (index + length <= input.length) {
                return
            }
            val reason: BoundsReason = if (length == 0) EndOfInput else MissingCharacters(length)
            throw InputBoundsException(input, reason)
        }

        @JvmStatic
        fun putNullString(bundle: Bundle, key: String) {
            // The key is stored with an explicit null value, so containsKey reports true for it.
            bundle.putString(key, null)
        }

        @JvmStatic
        fun putDeepLinkIntent(legacyValue: Intent, bundle: Bundle) {
            // The intent is stored under a fixed literal key, so any reader must use the same
            // string.
            bundle.putParcelable("android-support-nav:controller:deepLinkIntent", legacyValue)
        }

        @JvmStatic
        fun putNestedBundle(target: Bundle, key: String, value: Bundle) {
            target.putBundle(key, value)
        }

        @JvmStatic
        fun putStringValue(key: String, value: String, target: Bundle) {
            target.putString(key, value)
        }

        @JvmStatic
        fun putStringArrayValue(target: Bundle, key: String, value: Array<String>) {
            target.putStringArray(key, value)
        }

        /** Tries every branch of [structure] on [input]; throws with the collected errors when none matches. */
        @JvmStatic
        fun parse(structure: ParserStructure, input: String, initialContainer: ParseContainer): ParseContainer {
            val errors = ArrayList<ParseError>()
            // pending works as a stack of branches still to try, which gives a depth-first search
            // with backtracking.
            val pending = arrayListOf(ParserState(initialContainer, structure, 0))
            outer@ while (true) {
                val state = pending.removeLastOrNull()
                if (state == null) {
                    // All branches have failed at this point, so the collected errors are sorted
                    // and reported together.
                    errors.sortWith(ParseErrorComparator(0))
                    val message = if (errors.size == 1) {
                        "Position ${errors[0].position}: ${errors[0].message()}"
                    } else {
                        // One error is shown with its position, and several are joined with
                        // commas. The capacity of 33 characters per error only sizes the builder
                        // in advance.
                        errors.joinTo(StringBuilder(errors.size * 33), ", ", transform = ParseErrorFormatter)
                            .toString()
                    }
                    throw ParseException(message)
                }
                // Each branch works on its own copy of the container, so values set by a failed
                // branch do not leak into its siblings. This matters because sibling states share
                // the container pushed below.
                val container = state.container.copy()
                var position = state.position
                val current = state.structure
                val operations = current.operations
                val followedBy = current.followedBy
                for (i in operations.indices) {
                    // An operation returns either the new position as an Int or a ParseError. The
                    // first error abandons this branch and moves on to the next pending state.
                    val result = current.operations[i].consume(container, input, position)
                    if (result is Int) {
                        position = result
                        continue
                    }
                    if (result !is ParseError) {
                        error("Unexpected parse result: $result")
                    }
                    errors.add(result)
                    continue@outer
                }
                if (followedBy.isEmpty()) {
                    // A branch with no followers succeeds only when it has consumed the whole
                    // input. Otherwise it records a trailing-input error at the position where it
                    // stopped.
                    if (position == input.length) {
                        return container
                    }
                    errors.add(ParseError(position, TrailingInputMessage))
                    continue
                }
                // Followers are pushed in reverse, so the first alternative is popped and tried
                // first.
                for (i in followedBy.indices.reversed()) {
                    pending.add(ParserState(container, followedBy[i], position))
                }
            }
        }

}
