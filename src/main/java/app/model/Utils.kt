/*
 * Stateless top-level helpers shared across the package. Most build text by appending their
 * arguments to a StringBuilder strictly in parameter order, so swapping two arguments changes the
 * output. Those that take an existing builder append to it in place, and the caller sees that
 * growth afterwards. The rest wire objects into a visitor, listener list, registry or dispatcher,
 * and return the new object where the signature has a result. GenerationSettingsPayload uses
 * writeIntAndDouble to write a presence flag followed by its contrast value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import android.net.Uri
import android.os.Parcel
import app.api.SpacingSize
import app.collect.InteractionSource
import app.debugmeta.DebugMetaEntry
import app.debugmeta.DebugMetaFactory
import app.debugmeta.DebugMetaResult
import app.delegate2.ProviderRegistration
import androidx.compose.runtime.ComposerImpl
import app.dispatch.DataCallback
import app.events.EventDispatcher
import app.events.EventTag
import app.input.KeyEventUtils
import app.json.JsonRegistry
import app.layout.ContentScaleDefaults
import app.listeners.Listener
import app.listeners.defaults.DefaultListener
import app.logging.Logger
import app.ordering.InsertionOrder
import app.profile.ProfileKey
import app.profile.ProfileKeyFactory
import app.provider.ProviderHolder
import app.support.AttestationHolder
import app.support.clipTo
import app.ui.Modifier2
import app.util2.AppUtils
import app.util4.ListenerEntry
import app.util5.CompatUtils
import app.wrapper.TaggedHolder
import bo.app.q2_2
import io.sentry.internal.debugmeta.c_2
import kotlin.jvm.internal.w_2

fun dispatchWithTag(tag: String, dispatcher: EventDispatcher, message: String) {
    dispatcher.send(EventTag(tag), message)
}

/**
 * Appends to the caller's builder rather than a copy, so any text already in it is logged ahead of
 * message, and the builder still holds message afterwards.
 */
fun logErrorWithMessage(builder: StringBuilder, message: String, logger: Logger, e: Exception) {
    builder.append(message)
    AppUtils.logThrowableWithMessage(logger, e, builder.toString())
}

/**
 * Adds listener first and then a new DefaultListener on every call; nothing checks for existing
 * entries, so calling twice adds four items.
 */
fun addDefaultListeners(list: ArrayList<Any?>, listener: Listener) {
    list.add(listener)
    list.add(DefaultListener())
}

/**
 * Attaches registration before inserting, and the new entry goes after target's entry. The casts
 * throw ClassCastException when target's holder is not a ProviderHolder or its entry is not a
 * ListenerEntry.
 */
fun registerAfterHandler(attestation: AttestationHolder, registration: ProviderRegistration, target: ProviderRegistration) {
    attestation.attach(registration)
    val tagged = TaggedHolder(15)
    val entry = (target.holder as ProviderHolder).entry as ListenerEntry
    entry.insert(ListenerEntry(2, tagged), InsertionOrder.After)
}

/**
 * Returns the same instance it attached, so the caller holds the object the visitor now refers to;
 * createWithVisitor follows the same pattern.
 */
fun buildWithVisitor(visitor: ComposerImpl): InteractionSource {
    val source = InteractionSource()
    visitor.attach(source)
    return source
}

fun createDebugMetaProvider(delegate: c_2, registry: JsonRegistry): DebugMetaResult {
    return registry.register(DebugMetaFactory(delegate))
}

fun createWithVisitor(value: Int, visitor: ComposerImpl): DataCallback {
    val callback = DataCallback(value)
    visitor.attach(callback)
    return callback
}

fun createDebugMetaPair(first: DebugMetaEntry, second: DebugMetaEntry): c_2 {
    val delegate = c_2(5)
    delegate.u(first)
    delegate.u(second)
    return delegate
}

fun concatUri(uri: Uri, prefix: String): String {
    return StringBuilder(prefix).append(uri).toString()
}

fun appendClassName(clazz: Class<*>, prefix: String): String {
    return q2_2.a(clazz, StringBuilder(prefix))
}

fun joinWithChar(first: String, separator: Char, second: String): String {
    return "$first$separator$second"
}

fun formatIntPair(prefix: String, first: Int, second: Int, separator: String): String {
    return StringBuilder(prefix).append(first).append(separator).append(second).toString()
}

fun concatStrings(first: String, second: String): String {
    return "$first$second"
}

fun concatWithChar(prefix: String, value: String, suffix: Char): String {
    return StringBuilder(prefix).append(value).append(suffix).toString()
}

fun concatFourStrings(first: String, second: String, third: String, fourth: String): String {
    return StringBuilder(first).append(second).append(third).append(fourth).toString()
}

/**
 * This and appendIntAndString grow the caller's builder in place: for builder "id=", 7 and ';' the
 * result is "id=7;", and the builder keeps that text.
 */
fun appendIntAndChar(builder: StringBuilder, value: Int, suffix: Char): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun appendIntAndString(builder: StringBuilder, value: Int, suffix: String): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

/**
 * Mutates both builders: builder "a", text "b", target "x" and suffix "!" leave builder as "ab"
 * and return "xab!", which target now holds.
 */
fun appendAndJoin(builder: StringBuilder, text: String, target: StringBuilder, suffix: String): String {
    builder.append(text)
    val str = builder.toString()
    target.append(str)
    target.append(suffix)
    return target.toString()
}

fun buildIntString(prefix: String, value: Int, suffix: String): StringBuilder {
    return StringBuilder(prefix).append(value).append(suffix)
}

fun buildMixedString(prefix: String, first: Int, separator: String, second: Int, suffix: String): StringBuilder {
    return StringBuilder(prefix).append(first).append(separator).append(second).append(suffix)
}

fun buildThreeStrings(first: String, second: String, third: String): StringBuilder {
    return StringBuilder(first).append(second).append(third)
}

/**
 * Returns a new builder seeded with next, not target, so the joined text stays only in builder and
 * target. With builder "k", text "v", '=' and an empty target, both end up holding "kv=".
 */
fun appendToBuilders(builder: StringBuilder, text: String, separator: Char, target: StringBuilder, next: String): StringBuilder {
    builder.append(text)
    builder.append(separator)
    val str = builder.toString()
    target.append(str)
    return StringBuilder(next)
}

/**
 * The new object is made only after CompatUtils.throwIfFailure returns; if that call throws,
 * nothing is created.
 */
fun requireNonNullAndCreate(result: Any?): w_2 {
    CompatUtils.throwIfFailure(result)
    return w_2()
}

fun applyDpSetting(size: SpacingSize, name: String, modifier: Modifier2): Modifier2 {
    return modifier.clipTo(ContentScaleDefaults.dpToPx(size.dp))
}

/**
 * The pieces are joined without spaces: "user", "42", ':' and "x" give "user42:x", which is then
 * passed with factory to ProfileKeyFactory.create.
 */
fun buildKeyAndCreate(prefix: String, middle: String, separator: Char, suffix: String, factory: ProfileKeyFactory): ProfileKey {
    return ProfileKeyFactory.create(factory, "$prefix$middle$separator$suffix")
}

fun validateFiveInts(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
    KeyEventUtils.requireKeyCode(first)
    KeyEventUtils.requireKeyCode(second)
    KeyEventUtils.requireKeyCode(third)
    KeyEventUtils.requireKeyCode(fourth)
    KeyEventUtils.requireKeyCode(fifth)
}
