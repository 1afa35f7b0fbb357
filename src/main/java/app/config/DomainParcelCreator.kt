/*
 * Rebuilds parcelable objects from a Parcel, with one creator instance per class. The
 * constructor's type number picks both the createFromParcel branch that reads the data and the
 * newArray branch that allocates the typed array. The two when blocks share one numbering, 0 to 28
 * plus a fallback, so a number added or moved in one must be matched in the other. A Parcel holds
 * no field names, so each branch must read values in exactly the order the writing side produced
 * them.
 */
package app.config

import android.media.MediaDescription
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat
import app.di.Content
import app.di.ContentCreator
import app.di.DowngradePendingDialogState
import app.di.SubscriptionCancellationDialogState
import app.di.UnInitialised
import app.generation.CinemaMode
import app.generation.DesktopMode
import app.generation.DynamicOption
import app.generation.FacebookDestination
import app.generation.InstagramDestination
import app.generation.More
import app.generation.OneToOne
import app.generation.SixteenToNine
import app.generation.ThreeToTwo
import app.generation.TwoToThree
import app.media.PictureFrame
import app.media.PictureFrameCollection
import app.model4.ElementDomain
import app.ui.ElementItem
import app.ui.ElementsState
import app.ui.LoadingState
import app.ui3.UiText
import java.time.ZonedDateTime

/**
 * Shared [Parcelable.Creator] for several parcelable classes; [type] selects the class.
 */
@Suppress("UNCHECKED_CAST")
class DomainParcelCreator(val type: Int) : Parcelable.Creator<Any?> {
    /**
     * Reads one object of the class chosen by type; any type outside 0 to 28, negatives included,
     * falls to the else branch and yields the Instagram destination instance.
     */
    override fun createFromParcel(`in`: Parcel): Any? {
        return when (type) {
            // Reads id, then start, then end; the id must be non-null, and each serialized value
            // must be a ZonedDateTime or the cast throws.
            0 -> FailoverConfigDomain(
                `in`.readString()!!, // id
                `in`.readSerializable() as ZonedDateTime, // startDateTime
                `in`.readSerializable() as ZonedDateTime // endDateTime
            )
            // One string, then three ints and a double, passed positionally to the Blueprint
            // constructor.
            1 -> Blueprint(
                `in`.readString()!!,
                `in`.readInt(),
                `in`.readInt(),
                `in`.readInt(),
                `in`.readDouble()
            )
            // A count comes first, then that many items, each read by the item creator; for a
            // count of 3 the loop reads three items. The LinkedHashSet keeps their order and drops
            // equal duplicates, so it can end up smaller than the count. The two trailing ints
            // become booleans, where any nonzero value is true.
            2 -> ElementsState(
                LinkedHashSet<ElementItem>().also { items ->
                    repeat(`in`.readInt()) {
                        items.add(ElementItem.CREATOR.createFromParcel(`in`))
                    }
                },
                `in`.readParcelable(ElementsState::class.java.classLoader),
                `in`.readInt() != 0,
                `in`.readInt() != 0
            )
            // A null element fails the non-null assertion; the int flag maps 0 to false and
            // anything else to true.
            3 -> ElementItem(
                `in`.readParcelable<ElementDomain>(ElementItem::class.java.classLoader)!!,
                `in`.readInt() != 0
            )
            // Hands the whole nested state to the ElementsState creator, so its layout is the one
            // read in case 2.
            4 -> LoadingState(ElementsState.CREATOR.createFromParcel(`in`)!!)
            5 -> PictureFrame(`in`)
            6 -> PictureFrameCollection(`in`)
            7 -> MediaBrowserCompat.MediaItem(`in`)
            // Builds the compat description from a framework MediaDescription, or returns null
            // when none was read.
            8 -> {
                val description = MediaDescription.CREATOR.createFromParcel(`in`)
                var compat: MediaDescriptionCompat? = null
                if (description != null) {
                    val mediaId = android.support.v4.media.a_2.g(description)
                    val title = android.support.v4.media.a_2.i(description)
                    val subtitle = android.support.v4.media.a_2.h(description)
                    val descriptionText = android.support.v4.media.a_2.c(description)
                    val iconBitmap = android.support.v4.media.a_2.e(description)
                    val iconUri = android.support.v4.media.a_2.f(description)
                    var extras: Bundle? = android.support.v4.media.a_2.d(description)
                    if (extras != null) {
                        extras = android.support.v4.media.session.b_2.G(extras)
                    }
                    // A media URI stored in the extras takes precedence over the one taken from
                    // the description itself, which is used below only as the fallback.
                    val mediaUri = extras?.getParcelable<Uri>("android.support.v4.media.description.MEDIA_URI")
                    if (mediaUri != null) {
                        // extras holding only the media URI and the null flag stand for no extras
                        if (extras!!.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && extras.size() == 2) {
                            extras = null
                        } else {
                            // Otherwise the two bookkeeping keys are stripped so only the caller's
                            // own entries remain; with a URI, the flag and one more key (size 3),
                            // that extra key stays.
                            extras.remove("android.support.v4.media.description.MEDIA_URI")
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                        }
                    }
                    compat = MediaDescriptionCompat(
                        mediaId, title, subtitle, descriptionText, iconBitmap, iconUri, extras,
                        mediaUri ?: android.support.v4.media.b_2.a(description)
                    )
                    compat.i = description
                }
                compat
            }
            9 -> MediaMetadataCompat(`in`)
            // Rating style int first, then the float value.
            10 -> RatingCompat(`in`.readInt(), `in`.readFloat())
            11 -> androidx.fragment.app.b_2(`in`)
            12 -> androidx.fragment.app.c_2(`in`)
            // Sets the fields directly from the parcel, a string and then an int.
            13 -> androidx.fragment.app.g1_2().apply {
                this.a = `in`.readString()
                this.b = `in`.readInt()
            }
            // Assigns the lists and values in write order; the nested array and lists are read
            // with the creators of the classes built in cases 11, 12 and 13.
            14 -> androidx.fragment.app.n1_2().apply {
                this.e = null
                this.f = ArrayList()
                this.g = ArrayList()
                this.a = `in`.createStringArrayList()
                this.b = `in`.createStringArrayList()
                this.c = `in`.createTypedArray(androidx.fragment.app.b_2.CREATOR)
                this.d = `in`.readInt()
                this.e = `in`.readString()
                this.f = `in`.createStringArrayList()
                this.g = `in`.createTypedArrayList(androidx.fragment.app.c_2.CREATOR)
                this.h = `in`.createTypedArrayList(androidx.fragment.app.g1_2.CREATOR)
            }
            15 -> androidx.fragment.app.r1_2(`in`)
            // The main screen's content state: its own creator reads it.
            16 -> ContentCreator().createFromParcel(`in`)
            // A serialized UiText, then a serialized ZonedDateTime; a value of any other class
            // fails the cast.
            17 -> DowngradePendingDialogState(
                `in`.readSerializable() as UiText,
                `in`.readSerializable() as ZonedDateTime
            )
            18 -> SubscriptionCancellationDialogState(
                `in`.readInt() != 0,
                `in`.readSerializable() as ZonedDateTime
            )
            // Cases 19 to 28 and the fallback each read one int and discard it, moving the cursor
            // past it, then return a shared instance rather than a new object.
            19 -> {
                `in`.readInt()
                UnInitialised.instance
            }
            20 -> {
                `in`.readInt()
                OneToOne.instance
            }
            21 -> {
                `in`.readInt()
                SixteenToNine.instance
            }
            22 -> {
                `in`.readInt()
                ThreeToTwo.instance
            }
            23 -> {
                `in`.readInt()
                TwoToThree.instance
            }
            // Two strings, two doubles, an int flag and a final string, in the constructor's
            // parameter order.
            24 -> DynamicOption(
                `in`.readString(),
                `in`.readString(),
                `in`.readDouble(),
                `in`.readDouble(),
                `in`.readInt() != 0,
                `in`.readString()
            )
            25 -> More(
                `in`.readDouble(),
                `in`.readDouble(),
                `in`.readInt(),
                `in`.readInt()
            )
            26 -> {
                `in`.readInt()
                CinemaMode.cinema
            }
            27 -> {
                `in`.readInt()
                DesktopMode.desktop
            }
            28 -> {
                `in`.readInt()
                FacebookDestination.instance
            }
            else -> {
                `in`.readInt()
                InstagramDestination.instance
            }
        }
    }

    /**
     * Allocates a null-filled array of the class matching type; with type 1 and size 4 it returns
     * four null Blueprint slots, and type 16 uses Content as the element class.
     */
    override fun newArray(size: Int): Array<Any?> {
        return when (type) {
            0 -> arrayOfNulls<FailoverConfigDomain>(size)
            1 -> arrayOfNulls<Blueprint>(size)
            2 -> arrayOfNulls<ElementsState>(size)
            3 -> arrayOfNulls<ElementItem>(size)
            4 -> arrayOfNulls<LoadingState>(size)
            5 -> arrayOfNulls<PictureFrame>(size)
            6 -> arrayOfNulls<PictureFrameCollection>(size)
            7 -> arrayOfNulls<MediaBrowserCompat.MediaItem>(size)
            8 -> arrayOfNulls<MediaDescriptionCompat>(size)
            9 -> arrayOfNulls<MediaMetadataCompat>(size)
            10 -> arrayOfNulls<RatingCompat>(size)
            11 -> arrayOfNulls<androidx.fragment.app.b_2>(size)
            12 -> arrayOfNulls<androidx.fragment.app.c_2>(size)
            13 -> arrayOfNulls<androidx.fragment.app.g1_2>(size)
            14 -> arrayOfNulls<androidx.fragment.app.n1_2>(size)
            15 -> arrayOfNulls<androidx.fragment.app.r1_2>(size)
            16 -> arrayOfNulls<Content>(size)
            17 -> arrayOfNulls<DowngradePendingDialogState>(size)
            18 -> arrayOfNulls<SubscriptionCancellationDialogState>(size)
            19 -> arrayOfNulls<UnInitialised>(size)
            20 -> arrayOfNulls<OneToOne>(size)
            21 -> arrayOfNulls<SixteenToNine>(size)
            22 -> arrayOfNulls<ThreeToTwo>(size)
            23 -> arrayOfNulls<TwoToThree>(size)
            24 -> arrayOfNulls<DynamicOption>(size)
            25 -> arrayOfNulls<More>(size)
            26 -> arrayOfNulls<CinemaMode>(size)
            27 -> arrayOfNulls<DesktopMode>(size)
            28 -> arrayOfNulls<FacebookDestination>(size)
            else -> arrayOfNulls<InstagramDestination>(size)
        } as Array<Any?>
    }
}
