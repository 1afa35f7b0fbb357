// Functions moved unchanged out of CommonUtils.kt: decompiled library internals that nothing in the
// tree calls. Kept for reference; this file stays out of the build.

package app.util

import app.cost.rounding.roundHalfAway
import app.ui.components.SwitchedAction
import android.view.View
import android.webkit.WebView
import composite.CompositeEntry
import app.util4.ContextHolder
import androidx.compose.ui.graphics.Brush
import app.theme.GradientSpec
import app.util4.toBrush
import context.ContextKeys
import context.ResultState
import corruption.FileCorruptionHandler
import datastore.CorruptionRecovery
import datastore.FileBackedStorage
import datastore.FileDataStore
import datastore.StoreCorruptionException
import decoding.BytesDeserializer
import app.json.JsonSerialName
import descriptors.SerializerHolderSource
import errors.ClientConfig
import errors.ErrorDetails.ClientType
import execution.Connection
import flow.QueryFlow
import guidance.GuidanceLists
import http.ClientApi
import io.sentry.ILogger
import io.sentry.u4_2
import jobs.CancellationExceptions
import json.JsonElementArray
import json.JsonElementDecoder
import json.JsonValue
import jsonout.JsonElementEncoder
import keywords.SetFromDecoder
import keywords.ViewLookupFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import app.blueprints.AppScope
import app.flow6.SavedStateFlowMutexKey
import app.navigation2.UpsellEntryPoint
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import lists.ListFactory
import app.video.guidance.MediaGroup
import metrics.GuidanceTypeCompanion
import metrics.Quantity
import migrations.MigrationTask
import nav.NavigationController
import app.presets.VideoPresets
import producers.FileProducerFunction
import provider.SerializableHolder
import provider.SerializableWrapperBase
import app.flags.model.ValueProvider
import rounding.RoundingMethod
import app.generation3.DDIM
import app.generation3.DpmSolver
import app.generation3.EulerAncestralDiscrete
import app.generation3.EulerDiscreteScheduler
import app.generation3.FutureScheduler
import app.generation3.KlmsScheduler
import app.generation3.LeonardoScheduler
import app.generation3.PndmScheduler
import scheduling.Scheduler
import schema.EmptyElementSet
import schema.SchemaAssertion
import schema.SchemaLoadingContext
import seq.ViewSequences
import serde.FieldKind
import serde.StructReader
import serde.Trait
import serde.TraitHolder
import app.serial.SerialDecoder
import serial.SerialEncoder
import service.ServiceError
import sorting.SortComparator
import store.DataStoreEditOperation
import structs.AppUtils
import traits.TraitClass
import app.editor.action.AddImageGuidance
import app.editor.action.AddVideoGuidance
import app.editor.action.ClearAllStyles
import app.editor.action.ClearImageGuidances
import app.editor.action.ClearVideoGuidances
import app.editor.action.EditImageGuidance
import app.editor.action.EditVideoGuidance
import app.editor.action.RemoveImageGuidance
import app.editor.action.RemoveVideoGuidance
import app.editor.action.SetAllMotionControls
import app.editor.action.SetAllMotionElements
import app.editor.action.SetAllPresets
import app.editor.action.SetDuration
import caldaza.SetGenerationSettings
import app.editor.action.SetIsEnabledAudio
import app.editor.action.SetIsEnabledFixedSeed
import app.editor.action.SetIsEnabledNegativePrompt
import app.editor.action.SetIsEnabledPrivateMode
import app.editor.action.SetIsEnabledSmooth
import app.editor.action.SetMovementStrength
import caldaza.SetNegativePrompt
import app.editor.action.SetNumberOfVideos
import app.editor.action.SetPrompt
import app.editor.action.SetRemainingTokens
import app.editor.action.SetSeed
import app.editor.action.SetSelectedAspectRatio
import app.editor.action.SetSelectedMotionControl
import app.editor.action.SetSelectedMotionElement
import app.editor.action.SetSelectedPreset
import app.editor.action.SetSelectedPresetCategory
import app.editor.action.SetSelectedPresetStyle
import app.editor.action.SetSelectedPromptEnhance
import app.editor.action.SetSelectedStyleForGroup
import app.editor.action.SetSelectedVideoGenerationMode
import app.editor.action.SetSelectedVideoQuality
import app.editor.action.SetSelectedVideoSize
import app.editor.action.SetSubscriptionPlan
import caldaza.CaldaZaReducer
import app.editor.action.CaldaZaStoreState
import writer.EventJsonWriter
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Locale
import kotlin.math.abs

/**
 * Library code the decompiler left in CommonUtils.kt that nothing in the tree calls, moved here
 * unchanged; it stays out of the build.
 */
object CommonUtilsLibraryCopies {
    /**
     * Looks up each name in beans and gathers the hits. With no result, one name returns that bean
     * directly, possibly null, and several names yield a new CompositeEntry holding each lookup,
     * nulls included. With a result, the lookups are added to it and it is returned. An empty
     * names array adds nothing and returns result unchanged, which is null when result is null.
     */
    @JvmStatic fun collectByNames(result: CompositeEntry?, names: Array<String>?, beans: Map<String, CompositeEntry?>): CompositeEntry? {
        if (result == null) {
            if (names == null) {
                return null
            } else if (names.size == 1) {
                return beans[names[0]]
            } else if (names.size > 1) {
                val mappedBeans = CompositeEntry()
                for (name in names) {
                    mappedBeans.add(beans[name])
                }
                return mappedBeans
            }
        } else {
            if (names != null && names.size == 1) {
                result.add(beans[names[0]])
                return result
            } else if (names != null && names.size > 1) {
                for (name in names) {
                    result.add(beans[name])
                }
            }
        }
        return result
    }

    /**
     * Snaps values within 1e-9 of a whole number onto it. For example, 2.9999999999 becomes 3.0,
     * while 2.5 and 2.999 are returned unchanged because they are farther than epsilon from
     * round().
     */
    @JvmStatic fun roundIfNearInteger(value: Double): Double {
        val roundedValue = kotlin.math.round(value)
        val epsilon = 1e-9
        return if (abs(roundedValue - value) < epsilon) roundedValue else value
    }

    /**
     * Sets the encoder's start quantity to Quantity.ZERO; writeZeroEnd and writeZeroValue do the
     * same for the end and current quantities.
     */
    @JvmStatic fun writeZeroStart(encoder: GuidanceTypeCompanion) {
        encoder.setStart(Quantity.ZERO)
    }

    @JvmStatic fun writeZeroEnd(encoder: GuidanceTypeCompanion) {
        encoder.setEnd(Quantity.ZERO)
    }

    /**
     * Writes the event's fields as named JSON members in a fixed key order, using the logger for
     * values that need serializing. "contexts" is always written; every other member is skipped
     * when its field is null. Tags, breadcrumbs and extras are also skipped when empty. Any
     * IOException from the writer propagates to the caller.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun serializeEvent(event: u4_2, encoder: EventJsonWriter, logger: ILogger) {
        val eventId = event.a
        if (eventId != null) {
            encoder.writeName("event_id")
            encoder.writeValue(logger, eventId)
        }
        encoder.writeName("contexts")
        encoder.writeValue(logger, event.b)
        val sdk = event.c
        if (sdk != null) {
            encoder.writeName("sdk")
            encoder.writeValue(logger, sdk)
        }
        val source = event.d
        if (source != null) {
            encoder.writeName("request")
            encoder.writeValue(logger, source)
        }
        val tags = event.e
        if (tags != null && !tags.isEmpty()) {
            encoder.writeName("tags")
            encoder.writeValue(logger, event.e)
        }
        if (event.f != null) {
            encoder.writeName("release")
            encoder.writeString(event.f)
        }
        if (event.g != null) {
            encoder.writeName("environment")
            encoder.writeString(event.g)
        }
        if (event.h != null) {
            encoder.writeName("platform")
            encoder.writeString(event.h)
        }
        if (event.i != null) {
            encoder.writeName("user")
            encoder.writeValue(logger, event.i)
        }
        if (event.k != null) {
            encoder.writeName("server_name")
            encoder.writeString(event.k)
        }
        if (event.l != null) {
            encoder.writeName("dist")
            encoder.writeString(event.l)
        }
        val breadcrumbs = event.m
        if (breadcrumbs != null && !breadcrumbs.isEmpty()) {
            encoder.writeName("breadcrumbs")
            encoder.writeValue(logger, event.m)
        }
        if (event.n != null) {
            encoder.writeName("debug_meta")
            encoder.writeValue(logger, event.n)
        }
        val extras = event.o
        if (extras != null && !extras.isEmpty()) {
            val extra = event.o
            encoder.writeName("extra")
            encoder.writeValue(logger, extra)
        }
    }


    /**
     * Matches on the exact runtime class, so a subclass of TraitClass does not count. The first
     * match supplies the name, and a holder without one raises IllegalArgumentException naming
     * both the trait class and the holder.
     */
    @JvmStatic fun findTraitName(trait: TraitHolder): String {
        val annotation = trait.traits
        val foundAnnotation = annotation.firstOrNull { it.javaClass == TraitClass::class.java }
            ?: throw IllegalArgumentException(
                "Expected to find trait " +
                        TraitClass::class +
                        " in " +
                        trait +
                        " but was not present."
            )
        return (foundAnnotation as TraitClass).name
    }

    /**
     * Runs block and returns its value. A StoreCorruptionException is rethrown wrapped in a new
     * one whose message names the file. Any other IOException is passed with the file to a_2.i,
     * and the result is thrown, whichever existence and permission checks match.
     */
    @JvmStatic suspend fun readFileOrThrow(file: File, block: suspend () -> Any?): Any? {
        try {
            return block()
        } catch (ex: IOException) {
            if (ex is StoreCorruptionException) {
                throw StoreCorruptionException("Corruption in file $file", ex)
            }
            // Re-check file state on failure
            if (!file.exists()) {
                throw io.sentry.config.a_2.i(file, ex)
            }
            if (file.isFile && file.canRead() && file.canWrite()) {
                throw io.sentry.config.a_2.i(file, ex)
            }
            if (file.isFile && file.canRead() && !file.canWrite()) {
                throw io.sentry.config.a_2.i(file, ex)
            }
            if (file.isFile && !file.canRead()) {
                throw io.sentry.config.a_2.i(file, ex)
            }
            if (!file.isFile && file.canRead() && file.canWrite()) {
                throw io.sentry.config.a_2.i(file, ex)
            }
            if (!file.isFile && file.canRead() && !file.canWrite()) {
                throw io.sentry.config.a_2.i(file, ex)
            }
            throw io.sentry.config.a_2.i(file, ex)
        }
    }

    /**
     * Throws IllegalStateException through error() for any encoder that is not a
     * JsonElementEncoder; otherwise it returns without effect.
     */
    @JvmStatic fun requireJsonEncoder(encoder: SerialEncoder) {
        if (encoder !is JsonElementEncoder) {
            error("This serializer can be used only with Json format." +
                    "Expected Encoder to be JsonEncoder, got ${encoder::class}")
        }
    }

    /**
     * Only ROUND uses roundHalfAway; CEIL and FLOOR use kotlin.math directly. For example, -2.5
     * gives -2.0, -3.0 and -3.0 for CEIL, FLOOR and ROUND respectively.
     */
    @JvmStatic fun applyRounding(value: Double, roundingMode: RoundingMethod): Double {
        return when (roundingMode) {
            RoundingMethod.CEIL -> kotlin.math.ceil(value)
            RoundingMethod.FLOOR -> kotlin.math.floor(value)
            RoundingMethod.ROUND -> roundHalfAway(value)
        }
    }
    /**
     * Returns the same decoder cast to JsonElementDecoder, or throws IllegalStateException naming
     * the actual decoder class.
     */
    @JvmStatic fun requireJsonDecoder(decoder: SerialDecoder): JsonElementDecoder {
        return decoder as? JsonElementDecoder
            ?: error(
                "This serializer can be used only with Json format." +
                        "Expected Decoder to be JsonDecoder, got ${decoder::class}"
            )
    }

    /**
     * Builds a FileDataStore over a file-backed storage whose file comes lazily from produceFile.
     * A single MigrationTask over the given migrations runs as its init task, and the result is
     * wrapped twice in DataStoreEditOperation. A null originalStore falls back to the j_2(8)
     * handler.
     */
    @JvmStatic fun createMigratingStore(
        originalStore: FileCorruptionHandler?,
        originalMigrations: List<Any>,
        scope: CoroutineScope,
        produceFile: () -> File
    ): DataStoreEditOperation {
        val storage = FileBackedStorage(FileProducerFunction(24, produceFile))

        // The store's context always carries a Job: the scope's own if present, otherwise a new
        // one from CancellationExceptions.newJob() added to the scope's context.
        val correctedContext = if (scope.coroutineContext[Job] == null) {
            scope.coroutineContext + CancellationExceptions.newJob()
        } else {
            scope.coroutineContext
        }

        val noOpHandler = io.sentry.hints.j_2(8)
        val store: CorruptionRecovery = originalStore ?: noOpHandler
        // toList() takes a copy, so later changes to the caller's list do not alter the migrations
        // the task was built with.
        val migrations = originalMigrations.toList()
        val initTasks = ListFactory.singleList(MigrationTask(migrations, null, 18))
        val dataStore = FileDataStore(storage, initTasks, store, correctedContext)

        return DataStoreEditOperation(DataStoreEditOperation(dataStore))
    }


    /**
     * Turns a JSON array into a string-set assertion. The array must contain only string values,
     * or IllegalArgumentException is thrown. Duplicates are detected by comparing the
     * LinkedHashSet size with the array size: ["a","b","a"] gives 2 against 3 and is rejected.
     * Insertion order is kept, and an empty array maps to EmptyElementSet.
     */
    @JvmStatic fun buildUniqueStringSet(name: String, element: JsonElementArray, context: SchemaLoadingContext): SchemaAssertion {
        val set = element.elements.all { it is JsonValue && it.isString() }
        if (!set) {
            throw IllegalArgumentException("$name must contain only strings")
        }

        val result = element.elements.mapTo(LinkedHashSet()) { (it as JsonValue).content() }
        if (result.size != element.elements.size) {
            throw IllegalArgumentException("$name must consist of unique elements")
        }

        return if (result.isEmpty()) EmptyElementSet else SetFromDecoder(context.path, name, result)
    }

    /**
     * Builds a ServiceError from an optional response body, taking only the "message" member as
     * the error text. A null body, or a body without that member, yields a ServiceError with a
     * null message. Either way the error is tagged with ClientType.Client under
     * ClientConfig.errorType before it is returned.
     */
    @JvmStatic fun decodeRequestBody(context: Connection, call: ClientApi, body: ByteArray?): ServiceError {
        var decodedBody: String? = null

        if (body != null) {
            val reader = BytesDeserializer(body)
            val serializers = setOf<Trait>(JsonSerialName("message"))
            val serializer = TraitHolder(FieldKind.STRING, serializers, 0)
            val decoder: StructReader = AppUtils.readStruct(SerializerHolderSource.descriptorFor(serializer), reader)

            // The loop reads fields until findNextFieldIndex returns null. Any other field is
            // skipped so the reader stays positioned, and a repeated "message" field overwrites
            // the earlier value.
            while (true) {
                val index = decoder.findNextFieldIndex()
                if (index != null && index == serializer.index) {
                    decodedBody = decoder.readString()
                } else if (index != null) {
                    decoder.skipValue()
                } else {
                    break
                }
            }
        }

        val connection = ServiceError(decodedBody)
        val value = connection.metadata
        value.attributes.set(ClientConfig.errorType, ClientType.Client)

        return connection
    }

    /**
     * Keeps only digit characters, plus a leading minus when there are digits to sign. For
     * example, "-12a3" becomes "-123", "1-2" becomes "12", "--5" becomes "-5", and "-" alone
     * becomes "".
     */
    @JvmStatic fun digitsOnlySeed(fixedSeed: String): String {
        val isNegative = fixedSeed.startsWith("-")
        val digits = fixedSeed.filter { it.isDigit() }.toString()
        return if (isNegative && digits.isNotEmpty()) "-$digits" else digits
    }

    /**
     * Returns the first non-null value produced along the sequence generated from view. When none
     * exists, it throws IllegalStateException naming the view.
     */
    @JvmStatic fun findNavController(view: View): NavigationController {
        // Walk up the view hierarchy and take the first controller attached to a view
        return ViewSequences.firstOrNull(
            ViewSequences.mapNotNull(
                ViewSequences.generate(ViewLookupFunction(25), view),
                ViewLookupFunction(26)
            )
        ) as NavigationController?
            ?: error("View $view does not have a NavController set")
    }

    /**
     * Returns the first group whose key equals value ignoring case, or null if none matches; an
     * empty string matches only an empty key.
     */
    @JvmStatic fun findByValueIgnoreCase(value: String): MediaGroup? {
        return MediaGroup.allGroups.value.firstOrNull {
            it.key.equals(value, ignoreCase = true)
        }
    }

    /**
     * A missing entry yields ResultState.DEFAULT. A stored value of another type fails the cast
     * with ClassCastException.
     */
    @JvmStatic fun getStateOrDefault(context: Connection): ResultState {
        val currentState = context.get(ContextKeys.resultState) as ResultState?
        return currentState ?: ResultState.DEFAULT
    }

    @JvmStatic fun loadWebViewClassLoader(): ClassLoader {
        return WebView.getWebViewClassLoader()
    }

    /**
     * Folds the high 32 bits into the low 32 before truncating, the same scheme as
     * java.lang.Long.hashCode. For example, 0x1_0000_0001 xor 1 is 0x1_0000_0000, which truncates
     * to 0, and -1L also gives 0.
     */
    @JvmStatic fun hashLong(value: Long): Int {
        return (value xor (value ushr 32)).toInt()
    }

    @JvmStatic fun writeZeroValue(encoder: GuidanceTypeCompanion) {
        encoder.setCurrent(Quantity.ZERO)
    }

    /**
     * Reads a 5-bit field starting at offset. For example, i = 416 with offset 5 gives 416 shr 5 =
     * 13, and 13 and 31 = 13. The mask also clears sign bits copied in by the arithmetic shift.
     */
    @JvmStatic fun extractBits(i: Int, offset: Int): Int {
        return (i shr offset) and 0x1f
    }

    /**
     * True for both signed zeros and false for NaN and every other value, including tiny non-zero
     * values.
     */
    @JvmStatic fun isZero(value: Double): Boolean {
        return value == -0.0 || value == 0.0
    }

    /**
     * Holder and wrapper values are returned as they are, checked before Serializable so they are
     * never wrapped a second time. Other Serializable values get a SerializableWrapperBase.
     * Anything else becomes a new SerializableHolder whose delegate is the value.
     */
    @JvmStatic fun ensureSerializable(value: ValueProvider): ValueProvider {
        return when (value) {
            is SerializableHolder -> value
            is SerializableWrapperBase -> value
            is Serializable -> SerializableWrapperBase(value)
            else -> SerializableHolder().apply { this.delegate = value }
        }
    }

}
