/*
 * Groups small helpers that other code calls in place of repeated inline sequences. They write
 * keyed map values and parcel fields in a fixed order, fold a field's hashCode into a running
 * hash, and build strings from mixed parts. Others store Compose state, register an interceptor or
 * resolve an endpoint. Utils holds no fields, and several helpers mutate the builders, parcels or
 * holders passed in. Where a helper writes two values, the reader must take them back in the same
 * order.
 */
package app.payment

import android.os.Parcel
import app.aspectratio.CustomAspectRatio
import androidx.navigation.NavBackStackEntry
import app.endpoint.Endpoint
import app.endpoint.EndpointResolverImpl
import app.icon.IconTint
import app.interceptors.OrderItem
import app.order.Position
import app.presets.DefaultAspectRatio
import app.schema.Schema
import app.sso2.DelegatingHolder
import app.tasks.BannerActionPrimary
import app.tasks.TaskRequest
import app.theme.ThemeMode
import app.theme.ThemeResolver
import app.ui5.SpacingSize
import app.core.q2_2
import io.sentry.ILogger
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import ui.transition.TransitionTarget
import ea.*
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

object Utils {
    @Throws(IOException::class)
    fun writeMapEntry(
        src: java.util.HashMap<String, Any?>,
        srcKey: String,
        dest: o9.k_2,
        destKey: String,
        logger: ILogger
    ) {
        // A key that is absent from src yields null, which is still written under destKey.
        val entry = src[srcKey]
        // The key goes to dest before its value, so dest receives a name and then its entry.
        dest.Q(destKey)
        dest.g0(logger, entry)
    }

    @Throws(IOException::class)
    fun writeConcurrentMapEntry(
        src: ConcurrentHashMap<String, Any?>,
        srcKey: String,
        dest: o9.k_2,
        destKey: String,
        logger: ILogger
    ) {
        // Same sequence as writeMapEntry but reads from a ConcurrentHashMap; a missing key again
        // gives a null entry.
        val entry = src[srcKey]
        dest.Q(destKey)
        dest.g0(logger, entry)
    }

    fun addItemWithDefault(
        list: java.util.ArrayList<Any>,
        base: CustomAspectRatio
    ) {
        // base is added before the DefaultAspectRatio, so the default always sits right after it
        // in the list.
        list.add(base)
        val default = DefaultAspectRatio()
        list.add(default)
    }

    fun writeIntStringBoolean(
        w: x9.g0_2,
        n: Int,
        resId: Int,
        w2: x9.g0_2,
        flag: Boolean
    ): String {
        app.blueprint.mapping.X(n)
        val bStr: String = ey.k_2.K(w2, resId)
        // flag chooses which call closes w: endNode when true, endReplaceGroup when false. The
        // string is computed from w2 before w is closed.
        if (flag) w.endNode() else w.endReplaceGroup()
        return bStr
    }

    fun writeSetSizeAndIterate(
        src: Set<*>,
        dest: Parcel
    ): Iterator<*> {
        // Only the count is written here; the caller must write each element from the returned
        // iterator, in that order, so a reader can read the count and then that many items.
        val size = src.size
        dest.writeInt(size)
        return src.iterator()
    }

    fun resolveDeviceId(
        size: SpacingSize,
        paramName: String
    ): ThemeMode {
        // The result depends only on size.dp.
        return ThemeResolver.fromDp(size.dp)
    }

    fun checkNonNullArgs(
        newIndex: Int,
        target: TransitionTarget,
        targetName: String,
        session: NavBackStackEntry,
        sessionName: String
    ) {
        // Only validates the arguments; the non-null parameters are checked on entry.
    }

    fun writePairedEntries(
        h: Int,
        db: Composer,
        table: mb.e_2,
        value: Composer,
        binding: mb.d_2
    ) {
        x9.q_2.I(h, table, db)
        x9.q_2.E(value, binding)
    }

    fun writePairedEntriesGeneric(
        buffer: Int,
        index: x9.g0_2,
        source: mb.e_2,
        target: x9.g0_2,
        slot: mb.d_2
    ) {
        x9.q_2.I(buffer, source, index)
        x9.q_2.E(target, slot)
    }

    fun writeDoubleWithInt(
        parcel: Parcel,
        tag: Int,
        value: Double
    ) {
        // The tag is written before the double, so a reader must call readInt and then readDouble.
        parcel.writeInt(tag)
        parcel.writeDouble(value)
    }

    fun hashList(
        hash: Int,
        multiplier: Int,
        items: kotlin.collections.List<*>
    ): Int {
        // Computes (hash + items.hashCode()) * multiplier with silent Int overflow; an empty list
        // has hashCode 1, so hash 5 and multiplier 31 give 186.
        val listHash = items.hashCode()
        var result = hash + listHash
        result *= multiplier
        return result
    }

    fun writeIntegerWithInt(
        data: Parcel,
        flags: Int,
        value: Int?
    ) {
        // flags is written first, so a null value throws NullPointerException after flags is
        // already in the parcel.
        data.writeInt(flags)
        data.writeInt(value!!)
    }

    fun hashSet(
        items: kotlin.collections.Set<*>,
        base: Int,
        fieldCount: Int
    ): Int {
        // Same fold as hashList; an empty set contributes 0, so the result is base * fieldCount.
        val h = items.hashCode()
        var result = base + h
        result *= fieldCount
        return result
    }

    fun hashString(
        factor: Int,
        name: String,
        multiplier: Int
    ): Int {
        // For "a" (hashCode 97), factor 0 and multiplier 31 give 3007.
        val h = name.hashCode()
        var result = factor + h
        result *= multiplier
        return result
    }

    fun buildClassName(
        clazz: Class<*>,
        prefix: String
    ): String {
        return q2_2.a(clazz, StringBuilder(prefix))
    }

    fun concatWithChar(
        streamId: String,
        separator: String?,
        mergedId: Char
    ): String {
        // Kotlin string concatenation renders a null separator as "null", so "s", null and 'x'
        // give "snullx".
        return ((streamId + separator) + mergedId).toString()
    }

    fun newBuilderFive(
        prefix: String,
        part1: String?,
        part2: String?,
        part3: String?,
        part4: String?
    ): java.lang.StringBuilder {
        // StringBuilder.append writes "null" for each null part; the returned builder can be
        // appended to further.
        return StringBuilder(prefix).append(part1).append(part2).append(part3).append(part4)
    }

    fun appendCharToBuilders(
        builder: java.lang.StringBuilder,
        name: String?,
        paramName: Char,
        sb: java.lang.StringBuilder,
        content: String
    ): java.lang.StringBuilder {
        // builder is mutated and not cleared, so its full accumulated text, not just name and
        // paramName, is copied into sb.
        builder.append(name)
        builder.append(paramName)
        sb.append(builder.toString())
        // The returned builder is new and holds only content.
        return StringBuilder(content)
    }

    fun registerAfterOrder(
        dl: DelegatingHolder,
        orderSlot: BannerActionPrimary,
        source: BannerActionPrimary
    ) {
        // The interceptor is registered before the order item is added.
        dl.registerInterceptor(orderSlot)
        // Both casts throw ClassCastException if source.delegate is not a Schema or its delegate
        // is not an OrderItem.
        val slot = (source.delegate as Schema).delegate as OrderItem
        val orderItem = OrderItem(2, mb.l_2(22))
        // The new item is inserted after the existing one at Position.After.
        slot.add(orderItem, Position.After)
    }

    fun concatFive(
        prefix: String,
        part1: String?,
        part2: String?,
        part3: String?,
        part4: String?
    ): String {
        return (prefix + part1 + part2 + part3 + part4).toString()
    }

    fun buildQlResult(
        part1: String,
        part2: String?,
        separator: Char,
        part3: String?,
        resolver: EndpointResolverImpl
    ): Endpoint {
        // Null part2 or part3 appear as "null" in the key passed to the resolver.
        val buildQ8 = part1 + part2 + separator + part3
        val q8 = buildQ8.toString()
        return EndpointResolverImpl.resolve(resolver, q8)
    }

    fun createTimedRequest(
        now: Long,
        t: x9.u_2
    ): TaskRequest {
        // now is wrapped in IconTint before being handed to t.a, which builds the request.
        return t.a(IconTint(now))
    }

    fun sendWrappedMessage(
        name: String?,
        ask: uk.c_2,
        value: String?
    ) {
        // Only name is wrapped; value is passed through unchanged.
        ask.a(uk.a_2(name), value)
    }

    fun createAndWriteD1(
        n: Int,
        dest: x9.g0_2
    ): MutableIntState {
        // The same instance is stored with dest and returned, so the caller and dest hold one
        // shared state object.
        val provider = mutableIntStateOf(n)
        dest.updateRememberedValue(provider)
        return provider
    }

    fun appendIntChar(
        builder: java.lang.StringBuilder,
        data: Int,
        suffix: Char
    ): String {
        // The int is appended as decimal text before suffix, and the builder's whole text is
        // returned, not just the two appended parts.
        builder.append(data)
        builder.append(suffix)
        return builder.toString()
    }

    fun appendIntStringInt(
        sb: java.lang.StringBuilder,
        y: Int,
        part1: String?,
        second: Int,
        part2: String?
    ) {
        // Values are appended in argument order; null strings become "null".
        sb.append(y)
        sb.append(part1)
        sb.append(second)
        sb.append(part2)
    }

    fun appendFourStrings(
        sb: java.lang.StringBuilder,
        part1: String?,
        part2: String?,
        data: String?,
        part4: String?
    ) {
        sb.append(part1)
        sb.append(part2)
        sb.append(data)
        sb.append(part4)
    }

    fun appendBooleanStrings(
        sb: java.lang.StringBuilder,
        first: Boolean,
        part1: String?,
        second: Boolean,
        part2: String?
    ) {
        // Booleans are appended as "true" or "false".
        sb.append(first)
        sb.append(part1)
        sb.append(second)
        sb.append(part2)
    }

    fun newBuilderIntString(
        prefix: String,
        y: Int,
        suffix: String?
    ): java.lang.StringBuilder {
        // A new builder is returned, so it can be extended by the caller.
        return StringBuilder(prefix).append(y).append(suffix)
    }

    fun appendChained(
        source: java.lang.StringBuilder,
        data: String?,
        dest: java.lang.StringBuilder,
        suffix: String?
    ): String {
        // source keeps data appended; then its whole text and suffix are added to dest, and dest's
        // full text is returned.
        source.append(data)
        return dest.append(source.toString())
        .append(suffix)
        .toString()
    }

}
