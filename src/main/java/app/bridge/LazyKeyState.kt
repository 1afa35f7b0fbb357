/*
 * Holds untyped slots whose meaning depends on which constructor filled them: lane indices and
 * offsets for a scroll position, an executor and client for asset access, or the parts of a
 * network response. Each method casts the slots to the types its matching constructor stored, so
 * it must only be called on instances built by that constructor.
 */
package app.bridge

import android.content.res.AssetManager
import android.os.Build
import errors.ApolloError
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.UUID
import java.util.concurrent.Executor
import lazylayout.NearestRangeState
import network.ApolloResponse
import network.FetchStrategies
import network.FetchStrategy
import network.Operation
import network.ResponseData
import runtime.MutableIntValue
import sso.SsoClient
import sso.SsoConstants

internal class LazyKeyState {
    var isSet: Boolean = false
    val policy: Any?
    var request: Any?
    val options: Any?
    val entries: Any?
    var perRequestNotifiers: Any?
    var extras: Any? = null
    var json: Any? = null

    companion object {
        /**
         * Returns 0 as soon as any key is 0 or negative, and also for an empty array; otherwise
         * the smallest key, so [3, 5, 2] gives 2 and [3, -1, 2] gives 0.
         */
        fun minPositive(keys: IntArray): Int {
            var result = Int.MAX_VALUE
            for (key in keys) {
                if (key <= 0) return 0
                if (result > key) {
                    result = key
                }
            }
            return if (result == Int.MAX_VALUE) 0 else result
        }

        fun minValueAtMinKey(keys: IntArray, values: IntArray): Int {
            // Two passes: find the smallest key, then the smallest value stored where that key is.
            val minKey = minPositive(keys)
            var result = Int.MAX_VALUE
            // keys must be at least as long as values; keys [4, 2, 2] with values [10, 7, 3] give
            // 3, and when no key equals the minimum, as after a -1 key, the result is 0.
            for (i in values.indices) {
                if (keys[i] == minKey) result = Math.min(result, values[i])
            }
            return if (result == Int.MAX_VALUE) 0 else result
        }
    }

    constructor(
        indices: IntArray,
        offsets: IntArray,
        fillIndices: FetchFlow,
    ) {
        policy = fillIndices
        request = indices
        val firstIndex = minPositive(indices)
        entries = MutableIntValue(firstIndex)
        perRequestNotifiers = offsets
        val firstOffset = minValueAtMinKey(indices, offsets)
        options = MutableIntValue(firstOffset)
        // The nearest range starts at the plain minimum, which may be -1, whereas the first index
        // and offset go through minPositive.
        val minKey = indices.minOrNull() ?: 0
        json = NearestRangeState(minKey, 90, 200)
    }

    /**
     * Rebuilds a response from the third constructor's slots; an absent extra map becomes empty,
     * and isSet is passed last.
     */
    operator fun invoke(): ApolloResponse {
        val operation = policy as Operation?
        val uuid = request as UUID?
        val responseData = perRequestNotifiers as ResponseData?
        val fetchStrategy = json as FetchStrategy?
        val extraMap = options as Map<*, *>?
        val map = extraMap ?: emptyMap<Any?, Any?>()
        val headers = entries as List<*>?
        val error = extras as ApolloError?
        return ApolloResponse(uuid, operation, responseData, headers, error, map, fetchStrategy, isSet)
    }

    constructor(
        assets: AssetManager,
        executor: Executor,
        client: SsoClient,
        name: String,
        assetExtractionDir: File,
    ) {
        policy = executor
        request = client
        options = name
        entries = assetExtractionDir
        // Version bytes chosen by SDK level; none below 24.
        val sdkInt = Build.VERSION.SDK_INT
        // SDK 31 and above share one value, and 24 through 30 map as listed.
        val version: ByteArray? =
            if (sdkInt >= 31) {
                SsoConstants.API_31
            } else {
                when (sdkInt) {
                    24, 25 -> SsoConstants.API_24
                    26 -> SsoConstants.API_26
                    27 -> SsoConstants.API_27
                    28, 29, 30 -> SsoConstants.API_28
                    else -> null
                }
            }
        perRequestNotifiers = version
    }

    constructor(
        operation: Operation,
        requestUuid: UUID,
        responseData: ResponseData?,
        headers: List<*>?,
        extraMap: Map<*, *>?,
        error: ApolloError?,
    ) {
        policy = operation
        request = requestUuid
        perRequestNotifiers = responseData
        entries = headers
        options = extraMap
        extras = error
        json = FetchStrategies.DEFAULT
    }

    @Throws(IOException::class)
    operator fun invoke(
        path: AssetManager,
        resfix: String,
    ): FileInputStream? =
        try {
            // Opening through a file descriptor works only for uncompressed assets. A not-found
            // error mentioning compression is reported to the client, every not-found case returns
            // null, and other IOExceptions propagate.
            path.openFd(resfix).createInputStream()
        } catch (e: FileNotFoundException) {
            val message = e.message
            if (message != null && message.contains("compressed")) {
                (request as SsoClient).reportCompressedAsset()
            }
            null
        }

    fun dispatch(
        code: Int,
        data: Serializable,
    ) {
        (policy as Executor).execute {
            (request as SsoClient).onResult(code, data)
        }
    }
}
