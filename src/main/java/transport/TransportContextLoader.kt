/*
 * Wraps one target object and serves several roles through the interface method that is called:
 * value scaler, result mapper, producer that reloads stored transport contexts, billing purchase
 * listener, and restore-credential success forwarder. Each method casts target to the type it
 * needs, so an instance only works for the method matching the object it was built with. kind is
 * read only in onSuccess.
 */
package transport

import android.util.Base64
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController
import app.billing3.BillingRepository
import callbacks.Callback
import collections.ListUtils
import contexts.TransportContext
import coroutine.CoroutineHelpers
import createrestore.CreateRestoreListener
import app.coroutines.DispatchingLambda
import getrestore.GetRestoreListener
import inputs.Input
import mapping.MappedResult
import mapping.ResultMapper
import media.FrameReader
import persistence.Database
import persistence.DbSource
import priority.Priority
import producers.Producer
import purchases.BillingResult
import registry.EventIdGenerator
import reporting.CrashReporter
import app.runtime.DispatchHolder
import scaling.ValueScaler
import sliders.SliderState
import sliders.SuccessListener
import timber.log.Timber

internal class TransportContextLoader(val kind: Int, val target: Any?) : ValueScaler, ResultMapper, Producer, SuccessListener {

    /**
     * Scales by scaleFactor over one million, then clamps into 0..count-1. For example, value
     * 2,000,000 with scaleFactor 3 gives 6, limited to at most count-1. Multiplying before
     * dividing keeps precision until the final integer division.
     */
    override fun scale(value: Long): Long {
        val field = target as SliderState
        return FrameReader.clamp(value * field.scaleFactor / 1000000L, 0L, field.count - 1L)
    }

    /**
     * The input is ignored and target itself is returned.
     */
    override fun map(input: Input): MappedResult {
        return target as MappedResult
    }

    fun publishSnapshot() {
        val callback = target as Callback
        // The lock turns reading ids and storing the combined list into one step, so concurrent
        // callers do not drop each other's entries.
        synchronized(EventIdGenerator.lock) {
            EventIdGenerator.ids = ListUtils.combine(callback, EventIdGenerator.ids as Collection<*>)
        }
    }

    override fun produce(): Any? {
        val holder = target as DispatchHolder
        val database = ((holder.target as DbSource) as Database).openDatabase()
        // The transaction is marked successful only after the cursor has been fully read.
        // endTransaction always runs in finally, so an exception while reading leaves the
        // transaction unsuccessful.
        database.beginTransaction()
        val list = java.util.ArrayList<TransportContext>()
        try {
            // The join keeps only contexts with at least one event, and distinct removes the
            // repeats caused by contexts that have several events.
            val cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", arrayOf<String>())
            try {
                while (cursor.moveToNext()) {
                    val newBuilder = TransportContext.builder()
                    newBuilder.setBackendName(cursor.getString(1))
                    newBuilder.third = Priority.fromInt(cursor.getInt(2))
                    val string = cursor.getString(3)
                    // extras are stored as Base64 text. A null column stays null instead of being
                    // decoded.
                    val decode = if (string == null) null else Base64.decode(string, 0)
                    newBuilder.first = decode
                    list.add(newBuilder.buildRecord())
                }
            } finally {
                cursor.close()
            }
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }

        // Enqueueing starts only after the transaction has ended, so no database work is still
        // open while contexts go to the buffer.
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            (holder.buffer as CrashReporter).enqueue(iterator.next(), 1, false)
        }
        return null
    }

    fun onPurchaseUpdate(billingResult: BillingResult, purchases: List<*>?) {
        val repo = target as BillingRepository
        // Clear the ready flag before handling the result
        val readyState = repo.billingReadyState
        // Retries compareAndSet until it replaces the value just observed with false, so the flag
        // ends up false even if another thread writes it in between.
        do {
            val current = readyState.value
            current as Boolean
        } while (!readyState.compareAndSet(current, false))
        // Only code 0 with a non-empty purchase list launches processing on the repository scope.
        // Every other outcome is only logged.
        if (billingResult.responseCode == 0 && purchases != null && !purchases.isEmpty()) {
            CoroutineHelpers.asyncWithContext(repo.scope, null, DispatchingLambda(purchases, repo, null, 26))
            return
        }
        val responseCode = billingResult.responseCode
        // Codes 1, 4 and 7 each get their own message. Any other code, including 0 with null or
        // empty purchases, is logged as unhandled.
        if (responseCode == 1) {
            Timber.a.a("User canceled the purchase flow, result=$billingResult")
        } else if (responseCode == 4) {
            Timber.a.f("Item not available, result=$billingResult")
        } else if (responseCode != 7) {
            Timber.a.i("PurchasesUpdatedListener unhandled, result=$billingResult")
        } else {
            Timber.a.i("Item already owned, result=$billingResult")
        }
    }

    override fun onSuccess(obj: Any?) {
        // Forward the result to the restore-credential callback for this kind
        when (kind) {
            // Kind 5 selects the create path and every other kind the get path, so target must be
            // the matching listener type.
            5 -> CredentialProviderCreateRestoreCredentialController.`$r8$lambda$SWu_puk8ODLfpY8ySnk7fldHQOM`(target as CreateRestoreListener, obj)
            else -> CredentialProviderGetRestoreCredentialController.`$r8$lambda$LBZnVkbW_B8CRzdw0L5Xdm213kE`(target as GetRestoreListener, obj)
        }
    }
}
