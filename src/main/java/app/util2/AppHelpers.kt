/*
 * Collects stand-alone helpers that an app uses across its layers. They parse wire values (MIME
 * types, strict integers, Vary headers, XML error bodies), write name/value structures, and pick
 * or synthesize typefaces. Others build Compose overlays and lifecycle-driven effects, clip a
 * one-item media composition, wrap file streams for Sentry tracing, and read config values and
 * theme-aware attributes. The functions share no state. The only required call order is in the
 * lifecycle effects: a remembered scope is created first, and then a DisposableEffect keyed on
 * that scope and the owner registers the observer.
 */
package app.util2

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.InputFilter
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import attrs.TintedAttributes
import bytes.ByteReader
import calls.CallRecord
import checks.Preconditions
import config.ConfigProvider
import configerrors.ConfigPropertyException
import content.ContentItem
import content.PrimaryContentItem
import editing.EditedItem
import editing.ItemEffects
import editing.MediaComposition
import editing.MediaSequence
import effects.KeyedEffectScope
import effects.LocalLifecycleOwner
import effects.ObserverEffectScope
import encoding.ByteStrings
import environment.EnvironmentProvider
import errorinfo.ErrorKeys
import smithy.errors.ErrorMetadata
import errors.FieldMissingException
import execution.RequestContext
import fonts.FontResource
import fonts.FontWeightValue
import holders.DataHolder
import http.BadMimeTypeException
import http.MimeType
import ids.IdFormatter
import imaging.ImageConverter
import immutable.FixedList
import immutable.RegularFixedList
import io.sentry.SentryOptions
import io.sentry.p4_2
import io.sentry.q1_2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import java.util.TreeSet
import java.util.regex.Matcher
import json.JsonReader
import layout.PackedSize
import media.ClipSettings
import media.ClipSettingsBuilder
import model.ApiErrorException
import model.NameValuePair
import naming.ParamName
import net.HeaderList
import net.WebUrl
import platform.PlatformInfo
import app.web.UrlScheme
import regex.RegexMatch
import regexsupport.RegexPlatform
import scroll.Orientation
import sdk.SdkSettings
import serde.DocumentSerializer
import serde.FieldDescriptor
import serde.FieldKind
import serde.ObjectDescriptor
import settings.SettingResolver
import summaries.ContentSummary
import support.SerdeUtils
import themes.ThemedResources
import urls.ServiceUrl
import urls.parse
import widget.InputHelper
import xml.XmlName
import xml.XmlReader

/**
 * Declares the input-filter, list-lookup, enabled and focusable operations that subclasses must
 * supply on top of InputHelper.
 */
abstract class ViewDelegate : InputHelper {
    abstract fun applyInputFilters(inputFilters: Array<InputFilter>): Array<InputFilter>
    abstract fun lookupList(key: String, defaultList: MutableList<String>): MutableList<String>
    abstract fun setEnabled(enabled: Boolean)
    abstract fun setFocusable(focusable: Boolean)
}

/**
 * This wrapper and the other single-line ParamName factories below pass the name through
 * unchanged.
 */
fun toStructName(name: String): ParamName = ParamName(name)

/**
 * The Nothing return type lets callers write reader.x() ?: throwMissingField("x"). The message
 * includes the reader's current path, and no cause is attached.
 */
public fun JsonReader.throwMissingField(name: String): Nothing {
    throw FieldMissingException("Field '$name' is missing or null at path ${path()}", null)
}

/**
 * Example: packedValue 0x0000000A_00000014 gives 20 for Vertical and 10 for any other orientation.
 * The shift is arithmetic, so a negative high half stays negative after toInt().
 */
fun PackedSize.getSizeForOrientation(orientation: Orientation): Int {
    return (
        if (orientation == Orientation.Vertical) {
            // Low 32 bits of the packed value
            packedValue and 0xffffffffL
        } else {
            // High 32 bits of the packed value
            packedValue shr 32
        }
        )
        .toInt()
}

/**
 * Parses a value of the form `{type}/{subtype}(;parameter=value)*`. A blank value or `*`
 * gives [MimeType.Wildcard].
 */
fun parseMimeType(mimeType: String): MimeType {
    // Blank input is handled here, before header parsing, so an empty value never reaches
    // parseHeaderValue.
    if (mimeType.isBlank()) {
        return MimeType.Wildcard
    }
    // Only the last parsed entry is used, and its parameters become the MimeType parameters. For
    // example, "text/plain; charset=utf-8" yields type text, subtype plain and the charset
    // parameter.
    val entry = parseHeaderValue(mimeType).last()
    val headerValue = entry.value
    val parameters = entry.params

    val slashPosition = headerValue.indexOf('/')
    if (slashPosition == -1) {
        // A bare "*" with no slash is the only slash-less value accepted.
        if (headerValue.trim() == "*") {
            return MimeType.Wildcard
        }
        throw BadMimeTypeException(mimeType)
    }
    val type = headerValue.substringBefore('/').trim()
    if (type.isEmpty()) {
        throw BadMimeTypeException(mimeType)
    }
    // The subtype is everything after the first slash, so "a/b/c" gives "b/c" and is rejected
    // below.
    val subtype = headerValue.substring(slashPosition + 1).trim()
    // Trimming removes only outer spaces, so "text / plain" passes, while "te xt/plain" throws.
    if (type.contains(' ') || subtype.contains(' ')) {
        throw BadMimeTypeException(mimeType)
    }
    if (subtype.isEmpty() || subtype.contains('/')) {
        throw BadMimeTypeException(mimeType)
    }
    return MimeType(type, subtype, parameters)
}

public fun lookupScheme(scheme: String): UrlScheme {
    // Lowercasing with Locale.ROOT keeps the lookup independent of the device locale. For example,
    // "HTTPS" and "https" find the same entry.
    val known = UrlScheme.byName[scheme.lowercase(Locale.ROOT)]
    // An unknown scheme gets a new UrlScheme that keeps its original spelling, with -1 as the
    // second argument.
    return known ?: UrlScheme(scheme, -1)
}

fun ByteReader.readStrictInt(): Int {
    try {
        val buffer = buffer
        // At least one byte must be available before the scan.
        require(1L)
        var pos = 0L
        // Bytes are peeked by index without consuming anything. Only a first byte that is neither
        // an ASCII digit ('0'..'9' are 48..57) nor a leading '-' is rejected here.
        while (true) {
            val digit = pos + 1L
            if (!this.request(digit)) break
            val b = buffer[pos]
            if ((b in 48.toByte()..57.toByte()) || (pos == 0L && b == '-'.code.toByte())) {
                pos = digit
                continue
            }
            // Non-digit, or non-leading negative sign.
            if (pos == 0L) {
                throw NumberFormatException("Expected a digit or '-' but was 0x${b.toString(16)}")
            }
            break
        }
        // The number is consumed here, and everything after it is read into rest.
        val rawValue = buffer.readDecimalLong()
        val rest = readUtf8(Long.MAX_VALUE)
        // Negative values, values above Int.MAX_VALUE and trailing content all fail. For example,
        // "12a" reads 12 with rest "a" and throws with "12a", and "-5" throws as well.
        if (rawValue < 0L || rawValue > Int.MAX_VALUE || rest.isNotEmpty()) {
            throw IOException("expected an int but was \"$rawValue$rest\"")
        }
        return rawValue.toInt()
    } catch (e: NumberFormatException) {
        // Format errors are rethrown as IOException, so callers handle a single exception type.
        // Only the message is carried over.
        throw IOException(e.message)
    }
}

/**
 * Writes the `Name` and `Value` fields of [input] with [serializer].
 */
fun serializeNameValue(serializer: DocumentSerializer, input: NameValuePair) {
    // The descriptors are rebuilt on every call. Their XML names determine the element names that
    // get written.
    val nameField = FieldDescriptor(FieldKind.Text, setOf(XmlName("Name")), 0)
    val valueField = FieldDescriptor(FieldKind.Text, setOf(XmlName("Value")), 0)
    val fields = SerdeUtils.fieldListOf(nameField, valueField)

    serializer.beginStruct(ObjectDescriptor(fields)).apply {
        // Name is always written before Value.
        field(nameField, input.name)
        // A null value is omitted entirely rather than written empty.
        input.value?.apply {
            field(valueField, this)
        }
    }.endStruct()
}

fun toName(name: String): ParamName {
    return ParamName(name)
}

public fun applyTypefaceStyle(
    fontSourceFlags: Int,
    fontSourceValue: Any,
    font: FontResource,
    typefaceWeight: FontWeightValue,
    typefaceStyle: Int,
): Any {
    // Anything that is not a Typeface is returned as-is, so other font sources pass through
    // untouched.
    if (fontSourceValue !is Typeface) {
        return fontSourceValue
    }
    // Bold is faked only when the requested weight reaches the threshold and the font's weight does not.
    val synthesizeWeight: Boolean =
        (fontSourceFlags and 1) != 0 &&
            font.weight != typefaceWeight &&
            typefaceWeight >= FontWeightValue.boldThreshold &&
            font.weight.value < FontWeightValue.boldThreshold.value
    // Flag bit 2 permits style synthesis, just as bit 1 permits weight synthesis above.
    val synthesizeStyle: Boolean =
        (fontSourceFlags and 2) != 0 && typefaceStyle != 0
    if (!synthesizeStyle && !synthesizeWeight) {
        return fontSourceValue
    }
    // Before API 28, Typeface.create accepts only the four style constants. With flags 3, style 1
    // and a bold request on a lighter font, this branch returns BOLD_ITALIC.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        // Only a typefaceStyle of 1 produces italic. Other non-zero values enable synthesis but
        // give upright text.
        val italic = synthesizeStyle && typefaceStyle == 1
        val style = if (italic && synthesizeWeight) {
            Typeface.BOLD_ITALIC
        } else if (synthesizeWeight) {
            Typeface.BOLD
        } else if (italic) {
            Typeface.ITALIC
        } else {
            Typeface.NORMAL
        }
        return Typeface.create(fontSourceValue, style)
    }
    // From API 28, the numeric weight is passed directly. The requested weight is used only when
    // weight synthesis applies, and the font's own weight otherwise.
    val fontWeight = if (synthesizeWeight) typefaceWeight.value else font.weight.value
    val italic = synthesizeStyle && typefaceStyle == 1
    return Typeface.create(fontSourceValue, fontWeight, italic)
}

public fun HeaderList.parseVaryHeader(): Set<String> {
    val size: Int = size
    var result: MutableSet<String>? = null
    // Every header named Vary is merged, matching the name case-insensitively, so repeated Vary
    // lines combine.
    for (i in 0 until size) {
        if (!"Vary".equals(name(i), ignoreCase = true)) {
            continue
        }
        val value: String = value(i)
        if (result == null) {
            // The set is created only when a Vary header exists, and its ordering ignores case.
            // "Accept-Encoding, Origin" plus "accept-encoding" yields {Accept-Encoding, Origin}.
            result = TreeSet(String.CASE_INSENSITIVE_ORDER)
        }
        for (varyField in value.split(',')) {
            result.add(varyField.trim())
        }
    }
    return result ?: emptySet()
}

/**
 * Draws content inside a shaped, colored Surface with padding. A ripple click handler is added
 * only when onClick is non-null.
 */
@Composable
fun ShowOverlay(
    modifier: Modifier,
    shape: Shape,
    color: Color,
    contentColor: Color,
    contentPadding: Dp,
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    val clickModifier = if (onClick != null) {
        Modifier.clickable(
            interactionSource = null,
            indication = ripple(),
            onClick = onClick,
        )
    } else {
        Modifier
    }
    // The clip comes before the clickable modifier, so the ripple stays inside the shape. The
    // traversal group keeps the overlay's children together in accessibility order.
    Surface(
        modifier = modifier
            .clip(shape)
            .then(clickModifier)
            .semantics(mergeDescendants = false) { isTraversalGroup = true },
        shape = shape,
        color = color,
        contentColor = contentColor,
    ) {
        Box(modifier = Modifier.padding(contentPadding)) {
            content()
        }
    }
}

/**
 * Calls [onEvent] each time the [lifecycleOwner]'s lifecycle reaches [event].
 */
@Composable
fun LifecycleEventEffect(
    event: Lifecycle.Event,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onEvent: () -> Unit,
) {
    // The check runs during composition, so passing ON_DESTROY fails immediately.
    if (event == Lifecycle.Event.ON_DESTROY) {
        throw IllegalArgumentException(
            "LifecycleEventEffect cannot be used to listen for Lifecycle.Event.ON_DESTROY," +
                " since Compose disposes of the composition before ON_DESTROY observers are invoked.",
        )
    }
    // The observer reads the latest onEvent through this state, so a new lambda does not
    // re-register the observer. Only a change of lifecycleOwner restarts the effect.
    val currentOnEvent = rememberUpdatedState(onEvent)

    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, currentEvent ->
            if (currentEvent == event) {
                currentOnEvent.value()
            }
        }
        // A lifecycle replays past events to a newly added observer. If the owner is already
        // resumed, matching events such as ON_START fire right away.
        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

@Composable
fun LifecycleObserverEffect(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    effects: ObserverEffectScope.() -> Unit,
) {
    // The scope is recreated only when the lifecycle owner changes. A new scope also changes the
    // DisposableEffect keys, which removes the old observer and adds a new one.
    val scope = remember(Unit, lifecycleOwner) {
        ObserverEffectScope(lifecycleOwner.lifecycle)
    }
    LifecycleObserverEffectImpl(lifecycleOwner, scope, effects)
}

@Composable
fun LifecycleObserverEffectImpl(
    lifecycleOwner: LifecycleOwner,
    scope: ObserverEffectScope,
    effects: ObserverEffectScope.() -> Unit,
) {
    DisposableEffect(lifecycleOwner, scope) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                // Runs on each ON_START, including the replayed one at registration. The effects
                // lambda is captured when the effect starts, and it is replaced only when the
                // owner or scope changes.
                scope.effects()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

@Composable
fun KeyedLifecycleEventEffect(
    key1: Boolean?,
    key2: Any?,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    effects: KeyedEffectScope.() -> Unit,
) {
    // Changing key1, key2 or the owner yields a new scope, which restarts the effect below.
    val scope = remember(key1, key2, lifecycleOwner) {
        KeyedEffectScope(lifecycleOwner.lifecycle)
    }
    LifecycleEventEffectInternal(lifecycleOwner, scope, effects)
}

@Composable
fun LifecycleEventEffectInternal(
    lifecycleOwner: LifecycleOwner,
    key: KeyedEffectScope,
    block: KeyedEffectScope.() -> Unit,
) {
    DisposableEffect(lifecycleOwner, key) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Runs on each ON_RESUME, including one replayed when the owner is already resumed
                // at registration.
                key.block()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

fun toKeyName(name: String): ParamName = ParamName(name)

fun toFieldName(name: String): ParamName = ParamName(name)

fun toTagName(name: String): ParamName = ParamName(name)

/** Joins the non-null parts with dots. */
public fun String?.joinNames(child: String?): String = listOfNotNull(this, child).joinToString(separator = ".")

/**
 * Clips the single item of the first sequence of this composition and returns a new composition
 * containing only the clipped item.
 */
fun MediaComposition.clipComposition(
    startTimeUs: Long,
    endTimeUs: Long,
    exportingFileSize: Long,
    clipVideo: Boolean,
    clipAudio: Boolean,
): MediaComposition {
    // Only the first sequence and its first item are used, and the result drops all others. Each
    // cast throws if the element has another type.
    val videoSequence = this.sequences[0] as MediaSequence
    val videoItem = videoSequence.items[0] as EditedItem

    val clipBuilder = ClipSettingsBuilder()
    Preconditions.checkArgument(startTimeUs >= 0L)
    clipBuilder.startPositionUs = startTimeUs
    // Besides non-negative times, Long.MIN_VALUE is the only other end value the check admits.
    Preconditions.checkArgument(endTimeUs == Long.MIN_VALUE || endTimeUs >= 0L)
    clipBuilder.endPositionUs = endTimeUs
    // Key-frame start alignment follows clipVideo.
    clipBuilder.startsAtKeyFrame = clipVideo
    val clipSettings = ClipSettings(clipBuilder)

    val originalMedia = videoItem.mediaEntry
    var effects = videoItem.effects
    val mediaBuilder = originalMedia.buildUpon()
    mediaBuilder.clipSettings = clipSettings.toBuilder()
    val clippedMedia = mediaBuilder.build()
    // With clipAudio, the audio processors are kept and the second effect list is replaced by an
    // empty one.
    if (clipAudio) {
        effects = ItemEffects(effects.audioProcessors, RegularFixedList.EMPTY)
    }

    val itemBuilder = videoItem.buildUpon()
    itemBuilder.mediaEntry = clippedMedia
    // exportingFileSize must be positive, and it becomes the item's durationUs.
    Preconditions.checkArgument(exportingFileSize > 0L)
    itemBuilder.durationUs = exportingFileSize
    itemBuilder.effects = effects
    // The item is assembled directly from the builder's fields instead of a build call.
    val clippedItem = EditedItem(
        itemBuilder.mediaEntry,
        itemBuilder.removeAudio,
        itemBuilder.removeVideo,
        exportingFileSize,
        itemBuilder.flattenForSlowMotion,
        effects,
    )

    val compositionBuilder = this.buildUpon()
    val clippedSequences = FixedList.of(MediaSequence(clippedItem))
    Preconditions.checkArgumentWithMessage(
        "The composition must contain at least one EditedMediaItemSequence.",
        !clippedSequences.isEmpty(),
    )
    compositionBuilder.sequences = FixedList.copyOf(clippedSequences)
    return compositionBuilder.build()
}

/**
 * Wraps the stream so that writes are traced when tracing is enabled.
 * @return original or traced fileOutputStream, depending on Sentry setup.
 */
fun traceFileOutput(
    fileOutputStream: FileOutputStream,
    file: File,
): FileOutputStream =
    if (p4_2.b().a().isTracingEnabled) {
        // The parent span may be null. Then the span is null too, and the stream is still wrapped.
        val parent: q1_2? =
            if (io.sentry.util.l_2.a) {
                p4_2.b().f()
            } else {
                p4_2.b().b()
            }
        val span = parent?.j("file.write")
        val options: SentryOptions = p4_2.b().a()
        // The wrapper receives the file, the span, the original stream and the options, bundled in
        // one DataHolder.
        io.sentry.instrumentation.file.e_2(
            DataHolder(file, span, fileOutputStream, options, 15),
        )
    } else {
        fileOutputStream
    }

/**
 * Returns the configured user agent name, or a generated default when none is set.
 */
fun EnvironmentProvider.resolveUserAgentName(): String {
    // A configured value from this environment wins. Otherwise the name is a fixed prefix followed
    // by the formatted current platform info.
    return SettingResolver.resolve(SdkSettings.UserAgentName, this) as String?
        ?: ("aws-sdk-kotlin-" + IdFormatter.format(PlatformInfo.current()))
}

/**
 * Builds a client error whose message is read from the `message` element of [payload], if any.
 */
fun parseErrorResponse(
    context: RequestContext,
    call: CallRecord,
    payload: ByteArray?,
): ApiErrorException {
    // The message stays null when there is no payload or no message element.
    var message: String? = null
    if (payload != null) {
        val reader = XmlReader(payload)
        val messageField = FieldDescriptor(FieldKind.Text, setOf(XmlName("message")), 0)
        val struct = SerdeUtils.deserializeStruct(SerdeUtils.descriptorOf(messageField), reader)
        // Reads field indices until none remain, and skips any element other than message. If
        // message appears more than once, the last one wins.
        while (true) {
            val index = struct.nextFieldIndex()
            if (index == null || index != messageField.index) {
                if (index != null) {
                    struct.skipValue()
                    continue
                }
                break
            }
            message = struct.readString()
        }
    }

    // The error type is always marked Client, whatever the payload contains.
    return ApiErrorException(message).apply {
        errorMetadata.attributes.set(ErrorKeys.errorType, ErrorMetadata.ErrorType.Client)
    }
}

fun toParamName(name: String): ParamName = ParamName(name)

public fun toLabelName(name: String): ParamName = ParamName(name)

/**
 * Summarizes the first item that has a non-blank title, or returns `null` when there is none.
 */
fun List<ContentItem>.toContentSummary(): ContentSummary? {
    // Items whose title is null, empty or whitespace are skipped. An empty list, or one with no
    // titled item, returns null.
    val item = firstOrNull { !it.metadata().title.isNullOrBlank() } ?: return null
    val title = item.metadata().title ?: ""
    // The image is converted only when both the details and their image are non-null.
    val image = item.details()?.image?.let { ImageConverter.convert(it) }
    // The boolean records whether the chosen item is a PrimaryContentItem.
    return ContentSummary(
        title,
        item is PrimaryContentItem,
        image,
        item.details()?.description,
    )
}

/**
 * The holder must be a DataHolder whose second element is a Matcher. Otherwise the cast throws
 * ClassCastException.
 */
fun RegexMatch.matchGroup(name: String) =
    RegexPlatform.instance.namedGroup((holder as DataHolder).second as Matcher, name)

/**
 * Gets [propertyName] as a [Boolean].
 *
 * @return The property if set, or `null`.
 * @throws ConfigPropertyException If the value is neither `true` nor `false`.
 */
public fun ConfigProvider.getBooleanProperty(propertyName: String): Boolean? {
    // Lowercasing before the strict parse accepts "TRUE" or "False", while "yes", "1" and "on"
    // throw. The lookup uses no section, so the error names only the property.
    val value = this.getProperty(propertyName, null) ?: return null
    return value
        .lowercase()
        .toBooleanStrictOrNull()
        ?: throw ConfigPropertyException("Failed to parse config property " + propertyName.joinNames(null) + " as a boolean")
}

/**
 * Gets [propertyName] as a [ServiceUrl].
 *
 * @param propertyName The name of the property to get.
 * @param section An optional section to query in addition to the root of the provider.
 *
 * @return The property if set, or `null`.
 * @throws ConfigPropertyException If the value can not be parsed.
 */
public fun ConfigProvider.getUrlProperty(propertyName: String, section: String?): ServiceUrl? {
    // The section is passed to the lookup. The error message names the property as
    // "section.property", or just "property" when section is null.
    val url = this.getProperty(propertyName, section) ?: return null
    try {
        return ServiceUrl.parse(url)
    } catch (ex: Exception) {
        // The parser's exception is kept as the cause.
        throw ConfigPropertyException("Failed to parse config property ${propertyName.joinNames(section)} as a URL", ex)
    }
}

/**
 * Theme-aware resolution is tried first. It falls back to the TypedArray's own color state list
 * when the attribute is absent, holds no resource id (a raw color literal gives 0), or
 * ThemedResources returns null.
 */
fun Context.getColorStateListAttr(array: TypedArray, index: Int): ColorStateList? {
    if (array.hasValue(index)) {
        val resourceId: Int = array.getResourceId(index, 0)
        if (resourceId != 0) {
            val value: ColorStateList? = ThemedResources.getColorStateList(this, resourceId)
            if (value != null) {
                return value
            }
        }
    }
    return array.getColorStateList(index)
}

/**
 * Uses the same lookup order as getColorStateListAttr, except that the fallback goes through the
 * TintedAttributes wrapper rather than the raw array.
 */
fun Context.getColorStateListFromWrapper(
    attributes: TintedAttributes,
    index: Int,
): ColorStateList? {
    val array: TypedArray = attributes.typedArray
    if (array.hasValue(index)) {
        val resourceId: Int = array.getResourceId(index, 0)
        if (resourceId != 0) {
            val value: ColorStateList? = ThemedResources.getColorStateList(this, resourceId)
            if (value != null) {
                return value
            }
        }
    }
    return attributes.getColorStateList(index)
}

/**
 * Uses the same fallback order as the color helpers, applied to drawables.
 */
fun Context.getDrawableAttr(attr: TypedArray, index: Int): Drawable? {
    if (attr.hasValue(index)) {
        val resourceId: Int = attr.getResourceId(index, 0)
        if (resourceId != 0) {
            val drawable: Drawable? = ThemedResources.getDrawable(this, resourceId)
            if (drawable != null) {
                return drawable
            }
        }
    }
    return attr.getDrawable(index)
}

/**
 * The comparison is inclusive, so a scale of exactly 1.3 counts as large, while 1.15 does not.
 */
public val Context.isLargeFontScale: Boolean
    get() = resources.configuration.fontScale >= 1.3f

/**
 * Hashes the URL's UTF-8 text with MD5 and returns the digest in hex form, so identical URL text
 * always gives the same string.
 */
fun computeUrlMd5(url: WebUrl): String = ByteStrings.encodeUtf8(url.text)
    .digest("MD5")
    .hex()
