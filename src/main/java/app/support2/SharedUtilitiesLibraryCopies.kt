// Functions moved unchanged out of SharedUtilities.kt: decompiled library internals that nothing in the
// tree calls. Kept for reference; this file stays out of the build.

package app.support2

import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.support.v4.media.session.b_2
import android.text.TextUtils
import android.util.Log
import android.view.Display
import android.view.RoundedCorner
import android.view.View
import asyncutil.CoroutineFunctions
import attributes.AttributeKey
import attributes.Attributes
import attributes.MutableAttributes
import auth.AuthResolver
import authhandlers.AuthHandler
import buffers.DataBuffer
import builtins.CoreExtensions
import bytesource.ByteSource
import callbacks.CallbackLambda
import calls.HttpCall
import collectionutil.CallFunctions
import collectionutil.ListFunctions
import com.google.crypto.tink.internal.v_2
import com.launchdarkly.sdk.android.a1_2
import components.HttpOperation
import components.TooltipHandler
import configs.ReaderConfig
import coreutil.ContextCopies
import descriptors.DescriptorFunctions
import displayinfo.CornerInfo
import effects.HolderDisposeLambda
import encoding.Encodables
import encoding.EncodedValue
import encoding.EncodingFactory
import endpoints.EndpointResolver
import environments.EnvironmentUser
import smithy.errors.ClientException
import errors.ErrorMetadataKeys
import errors.ServiceErrorKinds
import execution.ExecutionContext
import failures.ThrowableWrapper
import guidance.Guidance
import handlers.Handler
import headers.Header
import holders.ContentHolder
import holders.RenderContentRestart
import hostparse.HostParser
import interceptors.MetricsInterceptor
import io.ktor.utils.io.p_2
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Arrays
import java.util.Date
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import json.JsonFieldName
import json.JsonReader
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import lambdas.ProvidedContentLambda
import logging.LogContextElement
import metrics.BusinessMetric
import metrics.MetricSupport
import middleware.Order
import middleware.WrappedInterceptor
import model.AttributeFunctions
import model.BatchChange
import model.ChangeSet
import model.SingleChange
import model.ValueChange
import model.ValuesChange
import operation.DefaultInterceptor
import operation.InterceptingHandler
import operation.OperationAttributes
import operation.OperationMetrics
import operation.OperationRequest
import operation.OperationTypeInfo
import operation.PipelinePhase
import operation.RequestSerializer
import operation.ResponseDeserializer
import operation.RetryHandler
import operation.RetryPolicy
import operation.RetryStrategy
import operation.StageHandler
import operation.TransformHandler
import opstate.EntryState
import opstate.OperationTelemetry
import org.slf4j.helpers.k_2
import outcomes.TaggedValue
import pipelines.ExecutionPipeline
import platform.PlatformSupport
import platformenv.EnvironmentProvider
import platformenv.PlatformAccess
import platformenv.PlatformDefaults
import platformenv.SystemEnvironment
import protocols.Protocol
import proxy.HttpProxy
import proxy.NonProxyHost
import readers.StreamReader
import refs.FunctionRef
import requestcontext.RequestContext
import requestcontext.RequestContextImpl
import results.ResultFailure
import rpckeys.RpcKeys
import screens.ContentModel
import sdkmodel.ClientErrorException
import sdkmodel.ReaderOptions
import sdkmodel.ServerErrorException
import serde.FieldDescriptor
import serde.FieldKind
import serde.FieldTrait
import serialentries.SerializerProvider
import serialmodule.SerialModule
import serialmodules.ModuleSerializer
import serialmodules.SerialModuleBuilder
import serializers.PolymorphicTypeSerializer
import serializers.Serializer
import serializers.SerializerCaches
import serializers.TypeArgumentsProvider
import storage.StorageLockedException
import streams.ChannelBody
import telemetry.TelemetryElement
import telemetry.TelemetryProvider
import tracecontext.TraceContext
import tracecontext.TraceContextElement
import tracecontext.TraceContexts
import tracedcalls.TracedCallBlock
import tracing.BasicSpan
import tracing.SpanElement
import tracing.SpanKind
import tracing.SpanStatus
import tracing.Spans
import tracing.TraceSpan
import typeinfo.TypeProjection
import typeinfo.TypeRef
import uiblocks.ComposableBlock
import uiblocks.ComposableBlocks
import uidefaults.DefaultBlocks
import uiruntime.ComposerSlots
import uiruntime.MutableValue
import uiruntime.ProvidableLocal
import uiruntime.RuntimeEffects
import uiruntime.RuntimeSentinel
import uiruntime.SnapshotState
import uiruntime.UiComposer
import uiruntime.UiComposerImpl
import urls.DecodedForm
import urls.EncodedForm
import urls.QueryBuilder
import urls.Url
import urls.UrlParser
import urls.UrlPath
import urls.UserInfo

/**
 * Library code the decompiler left in SharedUtilities.kt that nothing in the tree calls, moved here
 * unchanged; it stays out of the build.
 */
object SharedUtilitiesLibraryCopies {
        fun toTypeWithArguments(module: SerialModule, type: TypeRef, failOnMissing: Boolean): Serializer? {
            val rootClass = PlatformSupport.classOf(type)
            val isNullable = type.isNullable()
            // A star projection has no type, so it throws instead of producing a serializer.
            val typeArguments = (type.arguments() as Iterable<TypeProjection>).map { projection ->
                projection.type
                    ?: throw IllegalArgumentException("Star projections in type arguments are not allowed, but had ${projection.type}")
            }
            val cached: Serializer?
            if (typeArguments.isEmpty()) {
                PlatformSupport.isPolymorphic(rootClass)
                // Nullable and non-null types are cached separately, because the nullable
                // serializer wraps the plain one.
                cached = if (!isNullable) {
                    SerializerCaches.plain.get(rootClass)
                } else {
                    SerializerCaches.nullable.get(rootClass)
                }
            } else {
                val result = if (!isNullable) {
                    SerializerCaches.parametrized.get(rootClass, typeArguments)
                } else {
                    SerializerCaches.parametrizedNullable.get(rootClass, typeArguments)
                }
                // A cached failure counts as a miss, so creation is attempted again below.
                cached = (if (result is ResultFailure) null else result) as Serializer?
            }
            if (cached != null) {
                return cached
            }
            val created: Serializer?
            if (typeArguments.isEmpty()) {
                // Polymorphic classes fall back to a polymorphic serializer when no other
                // serializer exists.
                created = k_2.v0(rootClass)
                    ?: if (PlatformSupport.isPolymorphic(rootClass)) PolymorphicTypeSerializer(rootClass) else null
            } else {
                // If a serializer for any type argument cannot be found, null is returned without
                // trying the class itself.
                val argumentSerializers = k_2.x0(module, typeArguments, failOnMissing) ?: return null
                created = k_2.j0(rootClass, argumentSerializers, TypeArgumentsProvider(0, typeArguments))
                    ?: if (PlatformSupport.isPolymorphic(rootClass)) PolymorphicTypeSerializer(rootClass) else null
            }
            if (created != null) {
                // A nullable type gets the created serializer wrapped, and the wrapped form is
                // returned.
                if (isNullable) {
                    return CoreExtensions.nullable(created)
                }
                return created
            }
            return null
        }

        fun setTooltipCompat(view: View, tooltipText: CharSequence?) {
            // From API 26 the platform tooltip is used, and none of the fallback state is touched.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                view.tooltipText = tooltipText
                return
            }
            val pending = TooltipHandler.pending
            // A tooltip still pending for this view is dropped, whether the text is being set or
            // cleared.
            if (pending != null && pending.anchor === view) {
                TooltipHandler.setPending(null)
            }
            // Empty or null text removes the tooltip entirely, hiding it only if it is currently
            // showing for this view.
            if (TextUtils.isEmpty(tooltipText)) {
                val active = TooltipHandler.active
                if (active != null && active.anchor === view) {
                    active.hide()
                }
                view.setOnLongClickListener(null)
                view.isLongClickable = false
                view.setOnHoverListener(null)
                return
            }
            // The handler is constructed for its effect on the view and is not kept here.
            TooltipHandler(view, tooltipText)
        }

        fun writeUInt32LE(offset: Int, value: Long, bytes: ByteArray) {
            var v = value
            // Only the low 32 bits are written, least significant first. 0x04030201 becomes 01 02
            // 03 04, and higher bits are dropped.
            for (i in 0 until 4) {
                bytes[offset + i] = (v and 0xFFL).toByte()
                v = v shr 8
            }
        }

        fun findContentType(headers: ArrayList<*>): String? {
            // The header name is matched case-insensitively, and the first match wins. Every
            // element must be a Header.
            val header = headers.firstOrNull {
                (it as Header).name.equals("Content-Type", ignoreCase = true)
            } as Header?
            return header?.value
        }

        fun withMetric(request: RequestContext, metric: BusinessMetric): RequestContext {
            val currentAttributes = (request as RequestContextImpl).attributes
            // Mutable attributes are updated in place and the same request is returned. Otherwise
            // the metric goes into a mutable copy placed in a copied context.
            if (currentAttributes is MutableAttributes) {
                MetricSupport.emit(currentAttributes, metric)
                return request
            }
            val mutable = AttributeFunctions.toMutable(currentAttributes)
            MetricSupport.emit(mutable, metric)
            return ContextCopies.copy(request, null, mutable, 31)
        }

        fun diagnoseStorageException(credentialProtectedStoragePath: String?, original: FileNotFoundException): Exception {
            // The user's credential protected storage is available when the
            // "sys.user.<id>.ce_available" system property reads "true".
            var isUnlocked = false
            try {
                // SystemProperties is hidden, so it is reached through reflection
                val cls = Class.forName("android.os.SystemProperties")

                val get = cls.getMethod("get", *arrayOf(String::class.java, String::class.java))

                // Read the current user id from the user handle
                val userId = try {
                    // A user handle parcels as a single int id, read back from position 0.
                    val p = Parcel.obtain()
                    Process.myUserHandle().writeToParcel(p, 0)
                    p.setDataPosition(0)
                    p.readInt()
                } catch (e: Throwable) {
                    // Selecting default id as `0` to keep going
                    Log.d("DirectBootExceptionUtil", "Error when reading current user id. Selected default user id `0`.")
                    0
                }

                // Only the exact string "true" counts as unlocked. A missing property defaults to
                // "false".
                isUnlocked = (get(null, "sys.user.$userId.ce_available", "false") as String) == "true"
            } catch (e: Throwable) {
                // A reflection failure is kept on the original exception. isUnlocked stays false,
                // so the file probe below still runs.
                original.addSuppressed(e)
            }

            // The probe needs a path. Without one, or once unlocked, the original exception is
            // returned as is.
            if (isUnlocked || credentialProtectedStoragePath == null) return original

            // Failing to create a sibling test file means the storage is still locked
            val testFile = File(credentialProtectedStoragePath, "siblingTestFile.txt")

            // A leftover probe file is removed first, so createNewFile really attempts to create
            // one.
            if (testFile.exists()) {
                testFile.delete()
            }

            try {
                testFile.createNewFile()
            } catch (newFail: IOException) {
                // Only an IOException counts as locked storage. If createNewFile returns false,
                // the original exception is returned.
                return StorageLockedException(original)
            } finally {
                testFile.delete()
            }

            return original
        }

        fun writeByteArrayField(parcel: Parcel, field: Int, value: ByteArray?) {
            val v = value ?: return
            val fieldPos = writeFieldHeader(parcel, field)
            parcel.writeByteArray(v)
            finishField(parcel, fieldPos)
        }

        fun writeIntegerField(parcel: Parcel, field: Int, value: Int?) {
            val v = value ?: return
            // An Int payload is small enough to use the inline-size header, so no length is
            // patched later.
            writeHeader(parcel, field, 4)
            parcel.writeInt(v)
        }

        fun writeHeader(parcel: Parcel, field: Int, size: Int) {
            // The id goes in the low 16 bits and the size in the high 16. For field 3 with size 4
            // the header is 0x00040003, so field ids must fit in 16 bits.
            parcel.writeInt(field or (size shl 16))
        }

        fun RenderContent(model: ContentModel, local: ProvidableLocal, content: ComposableBlock, composer: UiComposer, changed: Int) {
            val uiComposer = composer as UiComposerImpl
            uiComposer.startRestartGroup(-714464401)
            var dirty: Int
            // Each parameter owns a slot in changed: model uses bits 1–2, local 4–5, the default
            // block 7–8 and content 10–11. Within a slot, 4 means changed and 2 means unchanged.
            // The composer is asked only when the caller left the slot at 0.
            if ((changed and 6) == 0) {
                dirty = (if (uiComposer.changed(model)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (uiComposer.changed(local)) 32 else 16
            }
            val defaultBlock = DefaultBlocks.DEFAULT
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (uiComposer.changedInstance(defaultBlock)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (uiComposer.changedInstance(content)) 2048 else 1024
            }
            // 0x493 picks the low bit of every slot plus bit 0. The body is skipped only when all
            // four slots read "unchanged" (2, 16, 128, 1024, summing to 1170) and bit 0 is clear.
            if (uiComposer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                var state = uiComposer.rememberedValue()
                // The state is created on the first composition only and then reused from the slot
                // on later runs.
                if (state === ComposerSlots.EMPTY) {
                    val created = SnapshotState(null, RuntimeSentinel.STRUCTURAL)
                    uiComposer.updateRememberedValue(created)
                    state = created
                }
                // Shifting by 6 and masking with 0xe moves the default block's slot (bits 7–8)
                // into the first-parameter slot that rememberHolder reads.
                val holder = rememberHolder(defaultBlock, uiComposer, (dirty shr 6) and 0xe)
                RuntimeEffects.provideLocal(
                    local.provides(holder),
                    ComposableBlocks.rememberBlock(274270255, ProvidedContentLambda(model, state as MutableValue, content, holder), uiComposer),
                    uiComposer,
                    56
                )
            } else {
                uiComposer.skipToGroupEnd()
            }
            val scope = uiComposer.endRestartGroup()
            if (scope != null) {
                // The restart block reruns this function with the same arguments when its scope is
                // invalidated.
                scope.updateBlock = RenderContentRestart(model, local, content, changed, 0)
            }
        }

        fun proxyFromEnvironment(client: EnvironmentProvider, protocol: Protocol): HttpProxy? {
            // For protocol name "https" the candidates are "https_proxy" and then "HTTPS_PROXY",
            // so the lowercase name wins when both are set.
            val keyCandidates = listOf(
                protocol.protocolName.lowercase() + "_proxy",
                protocol.protocolName.uppercase() + "_PROXY"
            )
            for (candidate in keyCandidates) {
                var value = (client as SystemEnvironment).getenv(candidate)
                // A blank value counts as unset and moves on to the next candidate.
                if (value == null || value.isBlank()) {
                    value = null
                }
                if (value != null) {
                    val url = try {
                        UrlParser.parse(Url.COMPANION, value)
                    } catch (e: Exception) {
                        val setting = "$candidate=\"$value\""
                        throw ClientException("Could not parse $setting into a valid proxy URL", e)
                    }
                    return HttpProxy(url)
                }
            }
            return null
        }

        fun proxyFromSystemProperties(client: EnvironmentProvider, protocol: Protocol): HttpProxy? {
            val hostProperty = "${protocol.protocolName}.proxyHost"
            val portProperty = "${protocol.protocolName}.proxyPort"
            val rawHost = System.getProperty(hostProperty)
            // Blank properties count as unset. A port without a host is ignored and null is
            // returned.
            val host = when { rawHost == null || rawHost.isBlank() -> null else -> rawHost }
            val rawPort = System.getProperty(portProperty)
            val port = when { rawPort == null || rawPort.isBlank() -> null else -> rawPort }
            if (host != null) {
                // The proxy URL always uses Protocol.DEFAULT as its scheme, whatever protocol is
                // asked for.
                val scheme = Protocol.DEFAULT
                val url = try {
                    val encodings = ArrayList<Any?>()
                    val factory = EncodingFactory.INSTANCE
                    CoreExtensions.addMapping(
                        encodings, DecodedForm.INSTANCE,
                        FunctionRef(
                            1, factory, Encodables::class.java, "encodableFromDecoded",
                            "encodableFromDecoded(Ljava/lang/String;)Laws/smithy/kotlin/runtime/text/encoding/Encodable;",
                            0, 14
                        )
                    )
                    CoreExtensions.addMapping(
                        encodings, EncodedForm.INSTANCE,
                        FunctionRef(
                            1, factory, Encodables::class.java, "encodableFromEncoded",
                            "encodableFromEncoded(Ljava/lang/String;)Laws/smithy/kotlin/runtime/text/encoding/Encodable;",
                            0, 15
                        )
                    )
                    val query = QueryBuilder()
                    val empty = EncodedValue.EMPTY
                    val parsedHost = HostParser.parse(host)
                    // A non-numeric port throws here, and the catch below reports it with both
                    // property values.
                    val parsedPort = if (port != null) port.toInt() else null
                    // With no port property, the scheme's default port is used.
                    Url(
                        scheme, parsedHost, parsedPort ?: scheme.defaultPort,
                        UrlPath(ListFunctions.copyToList(encodings), false),
                        query.build(), UserInfo(empty, empty), null
                    )
                } catch (e: Exception) {
                    val builder = StringBuilder()
                    builder.append("$hostProperty=\"$host\"")
                    if (port != null) {
                        builder.append(", $portProperty=\"$port\"")
                    }
                    val setting = builder.toString()
                    throw ClientException("Could not parse $setting into a valid proxy URL", e)
                }
                return HttpProxy(url)
            }
            return null
        }

        fun rememberHolder(block: ComposableBlock, composer: UiComposer, changed: Int): ContentHolder {
            // If the caller marked the block as changed (4), the holder is rebuilt without asking.
            // If the slot is 0 or has bit 3 set, the composer decides. An "unchanged" slot keeps
            // the holder.
            val invalid = ((changed and 0xe) xor 6) > 4 && (composer as UiComposerImpl).changed(block) || (changed and 6) == 4
            val uiComposer = composer as UiComposerImpl
            var remembered = uiComposer.rememberedValue()
            val empty = ComposerSlots.EMPTY
            if (invalid || remembered === empty) {
                remembered = ContentHolder(block)
                uiComposer.updateRememberedValue(remembered)
            }
            val holder = remembered as ContentHolder
            val holderChanged = uiComposer.changed(holder)
            // Remembered values are read in call order, so this second read must stay after the
            // holder's.
            var effect = uiComposer.rememberedValue()
            if (holderChanged || effect === empty) {
                effect = HolderDisposeLambda(21, holder)
                uiComposer.updateRememberedValue(effect)
            }
            // The effect is keyed on the holder, so replacing the holder disposes the effect tied
            // to the old one.
            RuntimeEffects.disposableEffect(holder, effect as (Any?) -> Any?, composer)
            return holder
        }

        // Releases the operation's calls, then finishes the job of its coroutine context
        suspend fun invokeHooks(context: ExecutionContext) {
            // A context with no recorded calls skips the release step, but the job is still
            // finished.
            val calls = context.get(OperationAttributes.CALLS) as List<*>?
            if (calls != null) {
                for (call in calls) {
                    CallFunctions.release(call as HttpCall)
                }
            }
            val job = CoroutineFunctions.jobOf(context.coroutineContext)
            CoroutineFunctions.finishJob(job)
        }

        // Poly1305 one-time authenticator computed with 26-bit limbs
        fun poly1305Authenticate(key: ByteArray, message: ByteArray): ByteArray {
            // A 32-byte key holds r in bytes 0..15 and s in bytes 16..31. An empty message skips
            // the loop and leaves h at 0, so the tag is exactly s.
            require(key.size == 32) { "The key length in bytes must be 32." }
            // r is held as five 26-bit limbs. Each mask also applies the Poly1305 clamping of r,
            // so the key bytes need no separate clamping step.
            val r0 = readUInt32LE(key, 0) and 0x3ffffffL
            val r1 = (readUInt32LE(key, 3) shr 2) and 0x3ffff03L
            val r2 = (readUInt32LE(key, 6) shr 4) and 0x3ffc0ffL
            val r3 = (readUInt32LE(key, 9) shr 6) and 0x3f03fffL
            val r4 = (readUInt32LE(key, 12) shr 8) and 0x00fffffL
            // Since 2^130 ≡ 5 (mod 2^130 − 5), a product term that lands at or above 2^130 folds
            // back as that term times 5. Precomputing r·5 keeps every partial sum to five
            // multiplies.
            val s1 = r1 * 5L
            val s2 = r2 * 5L
            val s3 = r3 * 5L
            val s4 = r4 * 5L
            // 17 bytes hold up to 16 message bytes plus the appended 1 byte. For a full block,
            // that byte is index 16.
            val block = ByteArray(17)
            var h0 = 0L
            var h1 = 0L
            var h2 = 0L
            var h3 = 0L
            var h4 = 0L
            var offset = 0
            while (offset < message.size) {
                var size = 16.coerceAtMost(message.size - offset)
                message.copyInto(block, 0, offset, offset + size)
                // The appended 1 marks the block length. For a 5-byte tail, bytes 0..4 are
                // message, byte 5 is 1 and bytes 6..16 are 0.
                block[size] = 1
                // Zeroing the rest keeps bytes of the previous block out of a short final block. A
                // full block overwrites all 17 bytes, so no zeroing is needed.
                if (size != 16) Arrays.fill(block, size + 1, block.size, 0)
                // Limb i starts at bit 26·i. The read offsets and shifts 0/0, 3/2, 6/4, 9/6 and
                // 12/8 hit bits 0, 26, 52, 78 and 104.
                h0 += (readUInt32LE(block, 0) and 0x3ffffffL)
                h1 += ((readUInt32LE(block, 3) shr 2) and 0x3ffffffL)
                h2 += ((readUInt32LE(block, 6) shr 4) and 0x3ffffffL)
                h3 += ((readUInt32LE(block, 9) shr 6) and 0x3ffffffL)
                // Limb 4 starts at bit 104, so shifting the 17th byte left by 24 places its 1 at
                // bit 128. Only full blocks set this bit.
                h4 += ((readUInt32LE(block, 12) shr 8) and 0x3ffffffL) or block[16].toLong().shl(24)
                // Limbs stay near 2^26 and s up to about 5·2^26, so each sum of five products
                // stays far below 2^63 and cannot overflow a Long.
                val d0 = h0 * r0 + h1 * s4 + h2 * s3 + h3 * s2 + h4 * s1
                val d1 = h0 * r1 + h1 * r0 + h2 * s4 + h3 * s3 + h4 * s2 + (d0 shr 26)
                val d2 = h0 * r2 + h1 * r1 + h2 * r0 + h3 * s4 + h4 * s3 + (d1 shr 26)
                val d3 = h0 * r3 + h1 * r2 + h2 * r1 + h3 * r0 + h4 * s4 + (d2 shr 26)
                val d4 = h0 * r4 + h1 * r3 + h2 * r2 + h3 * r1 + h4 * r0 + (d3 shr 26)
                h4 = d4 and 0x3ffffffL
                // Carry out of the top limb re-enters limb 0 multiplied by 5, for the same 2^130
                // reason.
                val carry = (d4 shr 26) * 5L + (d0 and 0x3ffffffL)
                offset += 16
                h2 = d2 and 0x3ffffffL
                h3 = d3 and 0x3ffffffL
                h0 = carry and 0x3ffffffL
                h1 = (d1 and 0x3ffffffL) + (carry shr 26)
            }

            // Full carry propagation
            var carry = h2 + (h1 shr 26)
            // After the loop, limbs may still exceed 26 bits. This pass brings every limb under
            // 2^26, with the top carry folded into g0 times 5.
            val g2 = carry and 0x3ffffffL
            carry = h3 + (carry shr 26)
            val g3 = carry and 0x3ffffffL
            carry = h4 + (carry shr 26)
            val g4 = carry and 0x3ffffffL
            carry = (carry shr 26) * 5L + h0
            val g0 = carry and 0x3ffffffL
            val g1 = (h1 and 0x3ffffffL) + (carry shr 26)

            // Compute h - p and keep it when it is not negative
            val t0 = g0 + 5L
            val t1 = g1 + (t0 shr 26)
            val t2 = g2 + (t1 shr 26)
            val t3 = g3 + (t2 shr 26)
            // 67108864 is 2^26, which is bit 130 in limb 4. Adding 5 and subtracting 2^130 gives h
            // − (2^130 − 5).
            val t4 = g4 + (t3 shr 26) - 67108864L
            // keep is all ones when t4 is negative, meaning h < p and g is kept; otherwise it is
            // zero and t is chosen. The choice uses masks, with no branch on the value.
            val keep = t4 shr 63
            val replace = keep.inv()
            val f1 = (g1 and keep) or (t1 and 0x3ffffffL and replace)
            val f2 = (g2 and keep) or (t2 and 0x3ffffffL and replace)
            val f3 = (g3 and keep) or (t3 and 0x3ffffffL and replace)

            // Add the second half of the key
            val w0 = readUInt32LE(key, 16) +
                (((g0 and keep) or (t0 and 0x3ffffffL and replace) or (f1 shl 26)) and 0xffffffffL)
            // The 26-bit limbs are repacked into 32-bit words, for example word 0 = limb0 | limb1
            // << 26. The carry above 32 bits passes to the next word.
            val w1 = readUInt32LE(key, 20) + (((f1 shr 6) or (f2 shl 20)) and 0xffffffffL) + (w0 shr 32)
            val w2 = readUInt32LE(key, 24) + (((f2 shr 12) or (f3 shl 14)) and 0xffffffffL) + (w1 shr 32)
            // The final mask drops anything above 2^128, so the tag is (h + s) mod 2^128.
            val w3 = (readUInt32LE(key, 28) +
                (((f3 shr 18) or (((g4 and keep) or (t4 and replace)) shl 8)) and 0xffffffffL) +
                (w2 shr 32)) and 0xffffffffL

            val result = ByteArray(16)
            writeUInt32LE(0, w0 and 0xffffffffL, result)
            writeUInt32LE(4, w1 and 0xffffffffL, result)
            writeUInt32LE(8, w2 and 0xffffffffL, result)
            writeUInt32LE(12, w3, result)

            return result
        }

        fun parseClientError(context: ExecutionContext, call: HttpCall, bytes: ByteArray?): ClientErrorException {
            var message: String? = null
            if (bytes != null) {
                val reader = JsonReader(bytes)
                val kind = FieldKind.STRING
                val traits = setOf<FieldTrait>(JsonFieldName("message"))
                val messageField = FieldDescriptor(kind, traits, 0)
                val struct = DescriptorFunctions.readStruct(DescriptorFunctions.objectDescriptorOf(messageField), reader)
                // Only "message" is read, and every other field is skipped. If "message" appears
                // twice, the last one wins. A null body gives a null message.
                while (true) {
                    val index = struct.nextFieldIndex()
                    val messageIndex = messageField.index
                    if (index == null || index != messageIndex) {
                        if (index != null) {
                            struct.skipValue()
                            continue
                        }
                        break
                    }
                    message = struct.readString()
                }
            }
            val error = ClientErrorException(message)
            error.metadata.attributes.set(ErrorMetadataKeys.ERROR_TYPE, ServiceErrorKinds.ErrorType.Client)
            return error
        }

        fun parseServerError(context: ExecutionContext, call: HttpCall, bytes: ByteArray?): ServerErrorException {
            var message: String? = null
            if (bytes != null) {
                val reader = JsonReader(bytes)
                val kind = FieldKind.STRING
                val traits = setOf<FieldTrait>(JsonFieldName("message"))
                val messageField = FieldDescriptor(kind, traits, 0)
                val struct = DescriptorFunctions.readStruct(DescriptorFunctions.objectDescriptorOf(messageField), reader)
                while (true) {
                    val index = struct.nextFieldIndex()
                    val messageIndex = messageField.index
                    if (index == null || index != messageIndex) {
                        if (index != null) {
                            struct.skipValue()
                            continue
                        }
                        break
                    }
                    message = struct.readString()
                }
            }
            val error = ServerErrorException(message)
            error.metadata.attributes.set(ErrorMetadataKeys.ERROR_TYPE, ServiceErrorKinds.ErrorType.Client)
            return error
        }

        fun skipBytes(source: ByteSource, byteCount: Long): Long {
            source.request(byteCount)
            // The count skipped can be smaller than byteCount when the source has fewer bytes
            // buffered. The returned value is the number actually skipped.
            val min = Math.min(byteCount, remainingBytes(source))
            source.buffer().skip(min)
            return min
        }

        fun wrapError(error: Throwable?): TaggedValue? {
            if (error == null) return null
            val wrapped = ThrowableWrapper(error)
            return TaggedValue(2, wrapped)
        }

        suspend fun runWithTracing(operation: HttpOperation, handler: Handler, request: Any?, callback: CallbackLambda): Any? {
            val execution = operation.execution as ExecutionPipeline
            val interceptors = operation.interceptors as ArrayList<Any?>
            val context = operation.context as ExecutionContext
            val typeInfo = operation.typeInfo as OperationTypeInfo
            val executor = v_2(context, interceptors, typeInfo)
            val receivePhase = execution.receivePhase as PipelinePhase
            val order = Order.After
            receivePhase.register(PipelinePhase(0), order)
            receivePhase.register(PipelinePhase(1, executor), order)
            receivePhase.register(WrappedInterceptor(DefaultInterceptor.INSTANCE), order)
            val withReceive = a1_2.r(handler, receivePhase)
            val deserializer = operation.deserializer as ResponseDeserializer
            // Deserialization sits inside the retry handler, so each attempt deserializes its own
            // response.
            val deserializeHandler = TransformHandler(withReceive, deserializer, executor, 0)
            val retryStrategy = execution.retryStrategy as RetryStrategy
            val retryPolicy = execution.retryPolicy as RetryPolicy
            val withAttempts = a1_2.r(
                RetryHandler(deserializeHandler, executor, retryStrategy, retryPolicy),
                execution.attemptPhase as PipelinePhase
            )
            val authResolver = execution.authResolver as AuthResolver
            val endpointResolver = execution.endpointResolver as EndpointResolver
            val withAuth = a1_2.r(withAttempts, AuthHandler(authResolver, endpointResolver, executor))
            val withMutate = a1_2.r(StageHandler(withAuth, 1), execution.mutatePhase as PipelinePhase)
            val serializer = operation.serializer as RequestSerializer
            // The serializer wraps the mutate stage, auth and retries, so a request is serialized
            // once per operation.
            val serializeHandler = TransformHandler(withMutate, serializer, executor, 1)
            val withInitialize = a1_2.r(StageHandler(serializeHandler, 0), execution.initializePhase as PipelinePhase)
            val root = InterceptingHandler(withInitialize, executor)
            val operationRequest = OperationRequest(request, context)
            val telemetry = operation.telemetry as OperationTelemetry
            // Service and method must be in the context before the call. Otherwise
            // IllegalStateException is thrown before any stage runs.
            val service = context.get(RpcKeys.SERVICE) as String?
                ?: throw IllegalStateException("Required value was null.")
            val method = context.get(RpcKeys.METHOD) as String?
                ?: throw IllegalStateException("Required value was null.")
            (telemetry.provider as TelemetryProvider).tracing()
            (telemetry.provider as TelemetryProvider).contextManager()
            val traceAttributes = AttributeFunctions.createMutable()
            traceAttributes.set(AttributeKey("rpc.service"), service)
            traceAttributes.set(AttributeKey("rpc.method"), method)
            AttributeFunctions.merge(AttributeFunctions.toMutable(telemetry.attributes as Attributes), traceAttributes)
            // For service "Queue" and method "Send" the span is named "Queue.Send".
            val spanName = "$service.$method"
            val spanKind = telemetry.spanKind as SpanKind
            val span: TraceSpan = Spans.NOOP
            val provider = telemetry.provider as TelemetryProvider
            val telemetryContext: CoroutineContext = TelemetryElement(provider)
            val invocationId = AttributeFunctions.getValue(context, OperationAttributes.INVOCATION_ID) as String?
            val loggingContext = telemetryContext + LogContextElement(mapOf("rpc" to spanName, "sdkInvocationId" to invocationId))
            context.set(OperationAttributes.METRICS, telemetry.metrics as OperationMetrics)
            context.set(OperationAttributes.TRACE_ATTRIBUTES, traceAttributes)
            interceptors.add(MetricsInterceptor(telemetry.metrics as OperationMetrics, service, method))
            return try {
                try {
                    val element = coroutineContext.get(TelemetryElement.KEY) as TelemetryElement?
                    val traceContext: TraceContext? = if (element != null) {
                        val elementProvider = element.provider
                        if (elementProvider != null && elementProvider.contextManager() != null) {
                            TraceContexts.CURRENT
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    // A fresh trace context is used only when the calling coroutine carries a
                    // telemetry provider with a context manager. Otherwise any trace element
                    // already present is inherited.
                    val traceElement: CoroutineContext = if (traceContext != null) {
                        TraceContextElement(traceContext)
                    } else {
                        (coroutineContext.get(TraceContextElement.KEY) as TraceContextElement?) ?: EmptyCoroutineContext
                    }
                    val callContext = loggingContext + SpanElement(span) + traceElement + EmptyCoroutineContext
                    CoroutineFunctions.runWithContext(callContext, TracedCallBlock(span, null, root, operationRequest, callback))
                } catch (e: Exception) {
                    // Cancellation marks the span cancelled, and any other exception marks it as
                    // an error. Both are rethrown.
                    if (e is CancellationException) {
                        b_2.z(span, "cancelled", true)
                    } else {
                        val basicSpan = span as BasicSpan
                        basicSpan.setStatus(SpanStatus.ERROR)
                        b_2.v(basicSpan, e)
                    }
                    throw e
                }
            } finally {
                // Calls are released and the job finished on success, failure and cancellation
                // alike.
                invokeHooks(context)
            }
        }

        fun readEnvironmentRow(cursor: Cursor): EnvironmentUser {
            val environmentId = cursor.getString(cursor.getColumnIndexOrThrow("environment_id"))
            val userId = cursor.getString(cursor.getColumnIndexOrThrow("user_id"))
            val identity = cursor.getColumnIndexOrThrow("identity").let { index ->
                val nullable = cursor.isNull(index)
                if (nullable) null else cursor.getString(index)
            }
            val hasSentUser = cursor.getInt(cursor.getColumnIndexOrThrow("has_sent_user")) == 1
            val hasSentIdentity = cursor.getInt(cursor.getColumnIndexOrThrow("has_sent_identity")) == 1
            // creation_date holds epoch milliseconds. The two flags count as true only when stored
            // as 1.
            val ts = cursor.getLong(cursor.getColumnIndexOrThrow("creation_date"))
            val date = Date(ts)
            return EnvironmentUser(environmentId, userId, identity, hasSentUser, hasSentIdentity, date)
        }

        fun countWrappedItems(updateRequest: ChangeSet): Int {
            // For a single change, a batch of 3 and one other change, the total is 1 + 3 + 0 = 4.
            return updateRequest.changes.sumOf { v ->
                when (v) {
                    is SingleChange -> 1
                    is BatchChange -> v.items.size
                    else -> 0
                }
            }
        }

        fun countEntriesWithValue(outcome: ChangeSet): Int {
            return outcome.changes.count { item -> item is ValueChange || item is ValuesChange }
        }

        fun remainingBytes(input: ByteSource): Long {
            return input.buffer().size
        }

        fun getRoundedCornerInfo(display: Display, position: Int): CornerInfo? {
            // Display.getRoundedCorner exists from API 31 only.
            if (Build.VERSION.SDK_INT < 31) return null
            val corner = display.getRoundedCorner(position) ?: return null
            // Positions are renumbered 0–3 clockwise from top left.
            val cornerPosition = when (corner.position) {
                RoundedCorner.POSITION_TOP_LEFT -> 0
                RoundedCorner.POSITION_TOP_RIGHT -> 1
                RoundedCorner.POSITION_BOTTOM_RIGHT -> 2
                RoundedCorner.POSITION_BOTTOM_LEFT -> 3
                else -> throw IllegalArgumentException("Invalid position: ${corner.position}")
            }
            return CornerInfo(cornerPosition, corner.radius, corner.center)
        }

        fun readUInt32LE(bytes: ByteArray, offset: Int): Long {
            // The top byte is not masked, so its sign extends. The final 0xFFFFFFFF mask removes
            // that. Bytes 01 02 03 04 read as 0x04030201.
            return (bytes[offset].toInt() and 0xFF or
                    (bytes[offset + 1].toInt() and 0xFF shl 8) or
                    (bytes[offset + 2].toInt() and 0xFF shl 16) or
                    (bytes[offset + 3].toInt() shl 24)).toLong() and 0xFFFFFFFFL
        }

        fun filterKeys(map: Map<*, *>, predicate: (String) -> Boolean): ArrayList<Any?> {
            val filtered = LinkedHashMap<Any?, Any?>()
            for (entry in map.entries) {
                val value = entry.value as EntryState?
                val isSet = value?.isSet
                // Every value must be a non-null EntryState. Only entries that are neither set nor
                // locked are kept.
                if (!isSet!! && !value.isLocked) {
                    filtered[entry.key] = entry.value
                }
            }
            // The predicate sees keys in map iteration order, and each key must be a String.
            return filtered.keys.filterTo(ArrayList()) { predicate(it as String) }
        }

        fun parseHostPort(retryCount: String): NonProxyHost {
            // The string is split at the first colon only. "host:8080" gives port 8080 and "host"
            // gives a null port. A non-numeric remainder throws NumberFormatException.
            val parts = retryCount.split(":", limit = 2)
            return when (parts.size) {
                1 -> NonProxyHost(parts[0], null)
                2 -> NonProxyHost(parts[0], parts[1].toInt())
                else -> throw IllegalStateException("invalid non proxy host: $retryCount")
            }
        }

        suspend fun consumeChannelSafely(body: ChannelBody): DataBuffer {
            // use closes the body whether the read finishes or throws.
            return body.use {
                val buffer = DataBuffer()
                p_2.f(body.source, buffer, Long.MAX_VALUE)
                buffer
            }
        }

        suspend fun readStringFromStream(
            platform: PlatformAccess = PlatformDefaults.SYSTEM,
            options: ReaderOptions = ReaderOptions(ReaderConfig(platform, null, 2))
        ): String? {
            return StreamReader(platform, options, 2).use { reader ->
                reader.source.readAll() as String?
            }
        }

        suspend fun runWithDefaults(operation: HttpOperation, handler: Handler, request: Any?): Any? =
            runWithTracing(operation, handler, request, CallbackLambda(2, null, 21))

        fun installSerializer(builder: SerialModuleBuilder) {
            builder.add(SerializerProvider(ModuleSerializer()))
        }
}
