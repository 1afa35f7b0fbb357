// Functions moved unchanged out of Helpers.kt: decompiled library internals that nothing in the
// tree calls. Kept for reference; this file stays out of the build.

package app.util3

import android.os.Bundle
import android.os.Parcel
import app.designsystem.state.Spacing
import app.events.SharedEventSource
import app.fetch.Batch
import app.fetch.Connection
import app.fetch.ItemRecord
import app.http.engine.PresetOptionsUtils
import app.scheduler.HandlerChain
import app.scheduler.Schedule
import app.scheduler.ScheduleEntry
import app.support2.ObjectWrapper
import fa.v_2
import channel.Channel2
import ordering.InsertOrder
import paths.PathResolver
import paths.ResolvedPath
import checks.LazyFactory
import registry.AttributeRegistry
import analytics.AnalyticsSink
import n9.c0_2
import n9.e1_2
import n9.r1_2
import n9.s_2
import org.xml.sax.Attributes
import storage.AttributeKey
import storage.AttributeStore
import markup.ElementType
import java.util.concurrent.ConcurrentHashMap
import connection.ConnectionFactory
import ea.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier

fun appendBoolsAndStrings(sb: StringBuilder, first: Boolean, firstText: String, second: Boolean, secondText: String) {
    sb.append(first)
    sb.append(firstText)
    sb.append(second)
    sb.append(secondText)
}

/**
 * The name is written before the value; a missing key writes null.
 */
fun writeMapValue(map: HashMap<String, Any?>, key: String, out: io.sentry.internal.debugmeta.c_2, name: String, logger: io.sentry.p0_2) {
    val value = map[key]
    out.D(name)
    out.I(logger, value)
}

fun writeConcurrentMapValue(map: ConcurrentHashMap<String, Any?>, key: String, out: io.sentry.internal.debugmeta.c_2, name: String, logger: io.sentry.p0_2) {
    val value = map[key]
    out.D(name)
    out.I(logger, value)
}

/**
 * Only fragmentId is looked up; the other arguments do not affect the result.
 */
fun bundleHasKey(args: Bundle, defaultId: String, value: String, valueName: String, fragmentId: String): Boolean {
    return args.containsKey(fragmentId)
}

/**
 * Int overflow wraps silently; with prev 1, a value hash of 3 and next 31 the result is (1 + 3) *
 * 31 = 124. Double hashing tells 0.0 and -0.0 apart.
 */
fun hashDouble(d: Double, prev: Int, next: Int): Int {
    val result = d.hashCode()
    return (prev + result) * next
}

fun hashFloat(f: Float, prev: Int, next: Int): Int {
    val result = f.hashCode()
    return (prev + result) * next
}

fun hashMap(prev: Int, map: Map<*, *>, next: Int): Int {
    val result = map.hashCode()
    return (prev + result) * next
}

fun hashSet(set: Set<*>, hash: Int, prime: Int): Int {
    val hashResult = set.hashCode()
    return (hash + hashResult) * prime
}

fun attributeEnumOrdinal(attributes: Attributes, index: Int): Int {
    val localName = attributes.getLocalName(index)
    return ElementType.fromString(localName).ordinal
}

fun createBinding(dispatcher: AttributeRegistry, sessionContext: AttributeKey, key: String, onResult: kotlin.jvm.internal.e_2, onError: kotlin.jvm.internal.e_2): Schedule {
    dispatcher.register(sessionContext, key)
    return Schedule(onResult, onError)
}

fun createAndApplyCollector(composer: s_2): SharedEventSource {
    val collector = SharedEventSource()
    composer.updateRememberedValue(collector)
    return collector
}

/**
 * The string comes first and the number after, so concatIntString(5, "id") gives "id5".
 */
fun concatIntString(number: Int, suffix: String): String {
    val sb = StringBuilder(suffix)
    sb.append(number)
    return sb.toString()
}

fun appendIntCharAndGet(sb: StringBuilder, num: Int, suffix: Char): String {
    sb.append(num)
    sb.append(suffix)
    return sb.toString()
}

fun appendIntStringAndGet(sb: StringBuilder, num: Int, value: String): String {
    sb.append(num)
    sb.append(value)
    return sb.toString()
}

fun appendStringCharAndGet(sb: StringBuilder, value: String, suffix: Char): String {
    sb.append(value)
    sb.append(suffix)
    return sb.toString()
}

/**
 * Both builders are mutated: sb gains sourceKey, then all of sb plus suffix is appended to dest,
 * and dest's full text is returned.
 */
fun appendChainAndGet(sb: StringBuilder, sourceKey: String, dest: StringBuilder, suffix: String, symbol: String): String {
    sb.append(sourceKey)
    dest.append(sb.toString())
    dest.append(suffix)
    return dest.toString()
}

/**
 * The order is path, rawKey, qualifier, id, separator, so ("a", 1, "-", "/", 2) gives "a1-2/"; the
 * builder is returned for further appends.
 */
fun buildIntStringBuilder(path: String, rawKey: Int, qualifier: String, separator: String, id: Int): StringBuilder {
    val sb = StringBuilder(path)
    sb.append(rawKey)
    sb.append(qualifier)
    sb.append(id)
    sb.append(separator)
    return sb
}

/**
 * The returned builder is new and holds only prefix; the key and qualifier land in sb and are
 * copied into destination.
 */
fun appendCharAndCopy(sb: StringBuilder, key: String, qualifier: Char, destination: StringBuilder, prefix: String): StringBuilder {
    sb.append(key)
    sb.append(qualifier)
    destination.append(sb.toString())
    return StringBuilder(prefix)
}

fun createWithInit(key: ItemRecord): ObjectWrapper {
    val wrapper = ObjectWrapper(17)
    wrapper.addItem(key)
    return wrapper
}

fun lookupWithPath(items: String, first: String, origin: Char, extras: String, resolver: PathResolver): ResolvedPath {
    val fullPath = StringBuilder(items)
    fullPath.append(first)
    fullPath.append(origin)
    fullPath.append(extras)
    return PathResolver.resolve(resolver, fullPath.toString())
}

fun createAndApplyInt(value: Int, composer: s_2): e1_2 {
    val scope = e1_2(value)
    composer.updateRememberedValue(scope)
    return scope
}

fun wrapLongAndCall(str: Long, mapper: c0_2): r1_2 {
    val wrapped = v_2(str)
    return mapper.a(wrapped)
}

fun createFromHandle(prepared: ObjectWrapper, factory: ConnectionFactory): Connection {
    val prepared = Batch(prepared)
    return factory.connect(prepared)
}

fun applyPaddingModifier(wrapped: String, factory: Modifier.Companion, base: Float, modifier: Modifier): Modifier {
    val padded = Modifier.sentryTag(wrapped).then(factory)
    val paddingMod = androidx.compose.foundation.layout.d_2.e(padded, base)
    return modifier.then(paddingMod)
}

fun applyModifierChain(delegate: Spacing, sub: String, factory: Modifier, wrapper: Modifier): Modifier {
    val wrapped = u8.e_2.a(delegate.dp)
    val applied = PresetOptionsUtils.applyBrush(factory, wrapped)
    return wrapper.then(applied)
}

fun checkFiveIndices(start: Int, bufferSize: Int, bufferCapacity: Int, count: Int, bufferOffset: Int) {
    LazyFactory.check(start)
    LazyFactory.check(bufferSize)
    LazyFactory.check(bufferCapacity)
    LazyFactory.check(count)
    LazyFactory.check(bufferOffset)
}

/**
 * The hub is attached before the new handler is inserted after the provider's chain target.
 */
fun addOrderedHandler(hub: Channel2, node: ScheduleEntry, provider: ScheduleEntry) {
    hub.attach(node)
    val sink = AnalyticsSink(5)
    val chain = provider.link.chain
    val target = HandlerChain(2, sink)
    chain.insert(target, InsertOrder.After)
}

fun addNamedEntry(key: String, scope: AttributeStore, name: String) {
    val wrapper = AttributeKey(key)
    scope.put(wrapper, name)
}

