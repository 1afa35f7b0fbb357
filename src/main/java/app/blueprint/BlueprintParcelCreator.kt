/*
 * Rebuilds objects of many parcelable types from one Parcelable.Creator, choosing the type by the
 * kind fixed at construction; kind 9, for example, reads a StoredItem. Each
 * branch reads fields in exactly the order the matching writer put them in, so adding, removing or
 * reordering a field in a writer needs the same change here. Nested values come either through
 * their own CREATOR inline or through readParcelable with a class loader, and optional ones are
 * often preceded by an int presence flag. newArray follows the same numbering, and any kind
 * outside 8 to 28 yields EmptyState (kinds 0 to 5, the blueprint records, now have their own
 * creators in BlueprintCreators.kt and BlueprintExecutionGroupCreator.kt; kinds 6 and 7, the
 * element edit state and its slider, in app/edit/ui/EditElementParcelCreators.kt).
 */
package app.blueprint

import android.graphics.Bitmap
import android.media.MediaDescription
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat
import androidx.fragment.app.h1_2
import androidx.fragment.app.o1_2
import androidx.fragment.app.s1_2
import bundled.BundleEvent
import bundled.BundleOptions
import bundled.BundleRequest
import bundled.BundleResponse
import bundled.BundleResult
import java.time.ZonedDateTime
import model.RecordKey
import remote.RemoteCallback
import remote.RemoteCallbackHolder
import remote.RemoteCallbackProxy
import remote.RemoteCallbackStub
import state.EmptyState
import state.StateSnapshot
import state.TimedFlag
import state.TimedRecord
import storage.StoredEntry
import storage.StoredItem
import storage.StoredRecord
import app.blueprint2.ParcelFieldReader as ParcelReader
import transform.TransformState
import uistate.SelectionState

/**
 * Parcel creator shared by several parcelable types; [kind] selects the type that is read.
 */
class BlueprintParcelCreator(@JvmField val kind: Int) : Parcelable.Creator<Any?> {

    /**
     * The parcel's read position must be at the start of this kind's data. Each branch moves it
     * past exactly what it reads, which lets a caller read several objects back to back from one
     * parcel, as the Blueprint categories loop does.
     */
    override fun createFromParcel(source: Parcel): Any? {
        // Shared only by kinds 21 to 25 and reset to null on every call. If field 1 never appears,
        // the result wraps a null bundle; if it appears twice, the later read wins.
        var bundle: Bundle? = null
        return when (kind) {
            // A null binder leaves the holder with a null callback. Otherwise the callback is
            // either the in-process object or a proxy that keeps the binder.
            8 -> {
                val holder = RemoteCallbackHolder()
                val binder: IBinder? = source.readStrongBinder()
                val transactionCode = RemoteCallbackStub.transactionCode
                val callback: RemoteCallback?
                if (binder == null) {
                    callback = null
                } else {
                    // A callback living in this process is used directly, others go through a proxy.
                    val local: IInterface? = binder.queryLocalInterface(RemoteCallback.DESCRIPTOR)
                    if (local != null && local is RemoteCallback) {
                        callback = local
                    } else {
                        val proxy = RemoteCallbackProxy()
                        callback = proxy
                        proxy.remote = binder
                    }
                }
                holder.callback = callback
                holder
            }
            // Kinds 9 to 12, 14, 16, 17 and 20 hand the parcel to the type's own constructor,
            // which reads its fields from the current position.
            9 -> StoredItem(source)
            10 -> StoredEntry(source)
            11 -> StoredRecord(source)
            12 -> MediaItem(source)
            // Reads a platform MediaDescription and copies its fields into a
            // MediaDescriptionCompat. A null description gives a null result.
            13 -> {
                val created: Any? = MediaDescription.CREATOR.createFromParcel(source)
                val compat: MediaDescriptionCompat?
                if (created != null) {
                    val description = created as MediaDescription
                    val mediaId: String? = android.support.v4.media.a_2.g(description)
                    val title: CharSequence? = android.support.v4.media.a_2.i(description)
                    val subtitle: CharSequence? = android.support.v4.media.a_2.h(description)
                    val text: CharSequence? = android.support.v4.media.a_2.c(description)
                    val icon: Bitmap? = android.support.v4.media.a_2.e(description)
                    val iconUri: Uri? = android.support.v4.media.a_2.f(description)
                    var extras: Bundle? = android.support.v4.media.a_2.d(description)
                    if (extras != null) {
                        extras = android.support.v4.media.session.b_2.V(extras)
                    }
                    // A media URI is looked for only inside extras under the MEDIA_URI key.
                    val mediaUri: Uri? = if (extras != null) {
                        extras.getParcelable<Uri>("android.support.v4.media.description.MEDIA_URI")
                    } else {
                        null
                    }
                    // mediaUri can only be non-null when extras was non-null, so the !! below
                    // always holds. If extras held just the URI and the null-bundle flag, size 2,
                    // extras becomes null altogether; otherwise both keys are removed and the
                    // remaining keys are kept.
                    if (mediaUri != null) {
                        if (extras!!.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                            && extras.size() == 2) {
                            extras = null
                        } else {
                            extras.remove("android.support.v4.media.description.MEDIA_URI")
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                        }
                    }
                    // When extras carried no URI, the value from b_2.a(description) is used
                    // instead.
                    val resolvedMediaUri: Uri? = mediaUri ?: android.support.v4.media.b_2.a(description)
                    compat = MediaDescriptionCompat(mediaId, title, subtitle, text, icon, iconUri, extras,
                        resolvedMediaUri)
                    compat.i = description
                } else {
                    compat = null
                }
                compat
            }
            14 -> MediaMetadataCompat(source)
            // The style int must come before the float value.
            15 -> {
                val style = source.readInt()
                val value = source.readFloat()
                RatingCompat(style, value)
            }
            16 -> androidx.fragment.app.b_2(source)
            17 -> androidx.fragment.app.c_2(source)
            18 -> {
                // The writer must put the string, stored in a, before the int, stored in b.
                val info = h1_2()
                info.a = source.readString()
                info.b = source.readInt()
                info
            }
            19 -> {
                // The defaults set for e, f and g are replaced by the reads below. Those reads
                // follow a fixed order: two string lists, a typed array of b_2, an int, a string,
                // a string list, then typed lists of c_2 and h1_2 read through their CREATORs.
                val state = o1_2()
                state.e = null
                state.f = ArrayList()
                state.g = ArrayList()
                state.a = source.createStringArrayList()
                state.b = source.createStringArrayList()
                state.c = source.createTypedArray(androidx.fragment.app.b_2.CREATOR)
                state.d = source.readInt()
                state.e = source.readString()
                state.f = source.createStringArrayList()
                state.g = source.createTypedArrayList(androidx.fragment.app.c_2.CREATOR)
                state.h = source.createTypedArrayList(h1_2.CREATOR)
                state
            }
            20 -> s1_2(source)
            21 -> {
                // validateHeader gives the end position of this object's section. Each pass reads
                // one int header and either skips that field or reads the bundle, so the loop
                // stops once the position reaches end; checkAtEnd is then given the same end.
                val end = ParcelReader.validateHeader(source)
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    // Only field 1, the bundle, is read; other fields are skipped.
                    if (header.toChar() != '\u0001') {
                        ParcelReader.skipField(source, header)
                        continue
                    }
                    bundle = ParcelReader.readBundle(source, header)
                }
                ParcelReader.checkAtEnd(source, end)
                BundleRequest(bundle)
            }
            // Kinds 22 to 25 repeat the field walk of kind 21; only the type wrapping the bundle
            // differs.
            22 -> {
                val end = ParcelReader.validateHeader(source)
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    if (header.toChar() != '\u0001') {
                        ParcelReader.skipField(source, header)
                        continue
                    }
                    bundle = ParcelReader.readBundle(source, header)
                }
                ParcelReader.checkAtEnd(source, end)
                BundleResponse(bundle)
            }
            23 -> {
                val end = ParcelReader.validateHeader(source)
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    if (header.toChar() != '\u0001') {
                        ParcelReader.skipField(source, header)
                        continue
                    }
                    bundle = ParcelReader.readBundle(source, header)
                }
                ParcelReader.checkAtEnd(source, end)
                BundleEvent(bundle)
            }
            24 -> {
                val end = ParcelReader.validateHeader(source)
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    if (header.toChar() != '\u0001') {
                        ParcelReader.skipField(source, header)
                        continue
                    }
                    bundle = ParcelReader.readBundle(source, header)
                }
                ParcelReader.checkAtEnd(source, end)
                BundleOptions(bundle)
            }
            25 -> {
                val end = ParcelReader.validateHeader(source)
                while (source.dataPosition() < end) {
                    val header = source.readInt()
                    if (header.toChar() != '\u0001') {
                        ParcelReader.skipField(source, header)
                        continue
                    }
                    bundle = ParcelReader.readBundle(source, header)
                }
                ParcelReader.checkAtEnd(source, end)
                BundleResult(bundle)
            }
            26 -> {
                // The choice is tri-state. A first int of 0 gives null, and no second int is read.
                // Otherwise the second int decides, so 1 then 0 gives false and 1 then 1 gives
                // true.
                val choice: Boolean? = if (source.readInt() == 0) {
                    null
                } else {
                    source.readInt() != 0
                }
                val firstFlag = source.readInt() != 0
                val secondFlag = source.readInt() != 0
                val thirdFlag = source.readInt() != 0
                val selection = source.readParcelable<Parcelable>(StateSnapshot::class.java.classLoader) as SelectionState?
                val timedFlag = if (source.readInt() == 0) null else TimedFlag.CREATOR.createFromParcel(source)
                val timedRecord = if (source.readInt() != 0) TimedRecord.CREATOR.createFromParcel(source) else null
                val transform = source.readParcelable<Parcelable>(StateSnapshot::class.java.classLoader) as TransformState?
                val lastFlag = source.readInt() != 0
                StateSnapshot(choice, firstFlag, secondFlag, thirdFlag, selection, timedFlag, timedRecord, transform,
                    lastFlag)
            }
            // The writer must put the key first and the time second, both as Serializable; a value
            // of another class fails the cast with ClassCastException.
            27 -> {
                val key = source.readSerializable() as RecordKey?
                val time = source.readSerializable() as ZonedDateTime?
                TimedRecord(key, time)
            }
            28 -> {
                val flag = source.readInt() != 0
                val time = source.readSerializable() as ZonedDateTime?
                TimedFlag(flag, time)
            }
            else -> {
                // Any unknown kind still consumes one int, so the read position moves four bytes.
                // The same shared EmptyState object is returned every time.
                source.readInt()
                EmptyState
            }
        }
    }

        /**
         * Returns an array typed for the same kind numbering as createFromParcel, so the two stay
         * in step. A negative size throws NegativeArraySizeException.
         */
        override fun newArray(size: Int): Array<out Any?> {
            return when (kind) {
                8 -> arrayOfNulls<RemoteCallbackHolder>(size)
                9 -> arrayOfNulls<StoredItem>(size)
                10 -> arrayOfNulls<StoredEntry>(size)
                11 -> arrayOfNulls<StoredRecord>(size)
                12 -> arrayOfNulls<MediaItem>(size)
                13 -> arrayOfNulls<MediaDescriptionCompat>(size)
                14 -> arrayOfNulls<MediaMetadataCompat>(size)
                15 -> arrayOfNulls<RatingCompat>(size)
                16 -> arrayOfNulls<androidx.fragment.app.b_2>(size)
                17 -> arrayOfNulls<androidx.fragment.app.c_2>(size)
                18 -> arrayOfNulls<h1_2>(size)
                19 -> arrayOfNulls<o1_2>(size)
                20 -> arrayOfNulls<s1_2>(size)
                21 -> arrayOfNulls<BundleRequest>(size)
                22 -> arrayOfNulls<BundleResponse>(size)
                23 -> arrayOfNulls<BundleEvent>(size)
                24 -> arrayOfNulls<BundleOptions>(size)
                25 -> arrayOfNulls<BundleResult>(size)
                26 -> arrayOfNulls<StateSnapshot>(size)
                27 -> arrayOfNulls<TimedRecord>(size)
                28 -> arrayOfNulls<TimedFlag>(size)
                else -> arrayOfNulls<EmptyState>(size)
            }
        }

}
