/*
 * Outlined helpers that the compiled code shares: safe-parcel field writing (the header, length
 * and field layout of Play services' SafeParcelWriter), composer-bound string resources, random
 * ids, aspect-ratio parsing, the pass-through rethrow helpers that response mappers end with, and
 * the reading of a GraphQL response flow as its data that the jobs and fetchers call through it.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.blueprints

import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Operation
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import java.util.UUID
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

/**
 * The shared outline helpers. Field writers leave out null values (the compiled callers write
 * their optional fields as not nullable, so nothing is written for null).
 */
object ScriptUtils {

    /** Starts an object of a safe parcel with the header [magic]; returns the payload start. */
    @JvmStatic
    fun startObject(parcel: Parcel, magic: Int): Int {
        parcel.writeInt(magic or -0x10000)
        parcel.writeInt(0)
        return parcel.dataPosition()
    }

    /** Writes the length of the object started at [start] into its header. */
    @JvmStatic
    fun finishObject(parcel: Parcel, start: Int) {
        val end = parcel.dataPosition()
        parcel.setDataPosition(start - 4)
        parcel.writeInt(end - start)
        parcel.setDataPosition(end)
    }

    /** Same as [startObject]. */
    @JvmStatic
    fun beginObjectHeader(parcel: Parcel, magic: Int): Int = startObject(parcel, magic)

    /** Same as [finishObject]. */
    @JvmStatic
    fun finishObjectHeader(parcel: Parcel, start: Int) = finishObject(parcel, start)

    /** Writes the header of field [id] whose payload is [size] bytes. */
    @JvmStatic
    fun writeHeader(parcel: Parcel, id: Int, size: Int) {
        if (size >= 0xFFFF) {
            parcel.writeInt(id or -0x10000)
            parcel.writeInt(size)
        } else {
            parcel.writeInt(id or (size shl 16))
        }
    }

    /** Writes string field [id]; nothing for null. */
    @JvmStatic
    fun writeStringValue(parcel: Parcel, id: Int, value: String?) {
        if (value != null) SafeParcelWriter.writeString(parcel, id, value, false)
    }

    /** Writes parcelable field [id]; nothing for null. */
    @JvmStatic
    fun writeParcelable(parcel: Parcel, id: Int, value: Parcelable?, flags: Int) {
        if (value != null) SafeParcelWriter.writeParcelable(parcel, id, value, flags, false)
    }

    /** Writes bundle field [id]; nothing for null. */
    @JvmStatic
    fun writeBundle(parcel: Parcel, id: Int, value: Bundle?) {
        if (value != null) SafeParcelWriter.writeBundle(parcel, id, value, false)
    }

    /** Writes binder field [id]; nothing for null. */
    @JvmStatic
    fun writeStrongBinder(parcel: Parcel, id: Int, value: IBinder?) {
        if (value != null) SafeParcelWriter.writeIBinder(parcel, id, value, false)
    }

    /** Writes array field [id] of parcelables; nothing for null. */
    @JvmStatic
    fun <T : Parcelable> writeParcelableArray(parcel: Parcel, id: Int, value: Array<T>?, flags: Int) {
        if (value != null) SafeParcelWriter.writeTypedArray<T>(parcel, id, value, flags, false)
    }

    /** The string resource [id], read through the composition's context. */
    @JvmStatic
    fun getStringRes(composer: Composer, id: Int): String = composer.consume(LocalContext).resources.getString(id)

    /** The string resource [id] formatted with [args]. */
    @JvmStatic
    fun getStringWithArgs(id: Int, args: Array<out Any?>, composer: Composer): String =
        composer.consume(LocalContext).resources.getString(id, *args)

    /** Same as [getStringWithArgs]. */
    @JvmStatic
    fun getStringResFormatted(id: Int, args: Array<out Any?>, composer: Composer): String =
        getStringWithArgs(id, args, composer)

    /** A new random UUID as text. */
    @JvmStatic
    fun randomUuidString(): String = UUID.randomUUID().toString()

    /** Width and height of a ratio written "W:H"; null when it has not two whole numbers. */
    @JvmStatic
    fun parseSizeRatio(ratio: String?): Pair<Int, Int>? {
        val parts = ratio?.split(":") ?: return null
        if (parts.size != 2) return null
        val width = parts[0].trim().toIntOrNull() ?: return null
        val height = parts[1].trim().toIntOrNull() ?: return null
        return width to height
    }

    /** Throws [error] again. */
    @JvmStatic
    fun rethrow(error: Throwable): Nothing = throw error

    /** Throws [error] again. */
    @JvmStatic
    fun rethrowFailure(error: Throwable): Nothing = throw error

    /** Throws [error] again. */
    @JvmStatic
    fun throwMapped(error: Throwable): Nothing = throw error

    /** Logs [error] and gives it back for the caller to throw. */
    @JvmStatic
    fun reportAndRethrow(error: Throwable): Throwable {
        Timber.e(error)
        return error
    }

    /** The exception to throw for [error]: the error itself. */
    @JvmStatic
    fun mapException(error: Throwable): Throwable = error

    /** The exception to throw for [error]: the error itself. */
    @JvmStatic
    fun toException(error: Throwable): Throwable = error

    /** The exception to throw for a response's [error]: the error itself. */
    @JvmStatic
    fun toErrorResult(error: Throwable): Throwable = error

    /**
     * The blueprint store state with [step] in place of the current step, the other steps and
     * fields unchanged. The store's reducer calls it only when a current step exists.
     */
    @JvmStatic
    fun withCurrentStep(step: UiOptionState, state: BlueprintsStoreState): BlueprintsStoreState {
        val steps = state.steps.toMutableList()
        steps[state.currentStepIndex] = step
        return state.copy(steps = steps)
    }

    /**
     * The GraphQL response flow [flow] read as its data of type [class]: a failed response throws
     * (what [errorMapper] makes of its first error, when it gives one), and the data of the others
     * is handed to [mapper], a function of the data, whose result is emitted. It is
     * app.network.withCoroutineScope; nothing runs until the flow is collected.
     */
    @JvmStatic
    fun <D : Operation.Data> withCoroutineScope(
        flow: Flow<ApolloResponse<D>>,
        `class`: KClass<D>,
        errorMapper: ((Error) -> RuntimeException?)?,
        mapper: Any?,
    ): Flow<Any?> = app.network.withCoroutineScope(flow, `class`, errorMapper, mapper)

    /** The same as [withCoroutineScope], under the name the generation fetchers call. */
    @JvmStatic
    fun <D : Operation.Data> repackage(
        flow: Flow<ApolloResponse<D>>,
        `class`: KClass<D>,
        errorMapper: ((Error) -> RuntimeException?)?,
        mapper: Any?,
    ): Flow<Any?> = withCoroutineScope(flow, `class`, errorMapper, mapper)

    /** The same as [withCoroutineScope], under the name the upload and generation jobs call. */
    @JvmStatic
    fun <D : Operation.Data> withErrorHandling(
        flow: Flow<ApolloResponse<D>>,
        `class`: KClass<D>,
        errorMapper: ((Error) -> RuntimeException?)?,
        mapper: Any?,
    ): Flow<Any?> = withCoroutineScope(flow, `class`, errorMapper, mapper)

    /** The same as [withCoroutineScope], under the name the notification jobs call. */
    @JvmStatic
    fun <D : Operation.Data> wrapResponse(
        flow: Flow<ApolloResponse<D>>,
        `class`: KClass<D>,
        errorMapper: ((Error) -> RuntimeException?)?,
        mapper: Any?,
    ): Flow<Any?> = withCoroutineScope(flow, `class`, errorMapper, mapper)
}
