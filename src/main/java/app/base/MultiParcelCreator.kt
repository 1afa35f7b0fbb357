/*
 * Rebuilds many unrelated Parcelable types from a Parcel, with the integer given at construction
 * choosing which type. Each case reads fields in a fixed order that must match the writer's order,
 * because one read too many or too few shifts every later field. Nullable values are mostly an int
 * flag followed by the value, where a flag of 0 means null. Nested objects are read either through
 * readParcelable with a class loader or inline through another CREATOR, which reads their fields
 * directly with no class name first. newArray uses the same numbering.
 */
package app.base

import android.media.MediaDescription
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat
import androidx.fragment.app.BackStackRecordState
import androidx.fragment.app.BackStackState
import androidx.fragment.app.FragmentManagerState
import androidx.fragment.app.FragmentState
import androidx.fragment.app.y0_2
import androidx.versionedparcelable.ParcelImpl
import app.billing.model.ParcelableMarker
import app.blueprint.DisplayBlueprint
import app.blueprint.OverviewState
import app.blueprint.ContentState
import app.blueprints.entry.BlueprintsUiState
import app.blueprints.entry.TabMode
import app.collect.Content
import app.collect.Loading
import app.coroutine.dispatch.FailoverContent
import app.flow.DowngradePendingDialogState
import app.flow.ScreenContent
import app.flow.SubscriptionCancellationDialogState
import app.flow.UnInitialisedState
import app.guidance.tile.DisplayGuidance
import app.guidance.tile.LoadingState
import app.tokens.ui.UiText
import com.google.android.gms.fido.common.Transport
import com.google.android.material.datepicker.p_2
import java.time.ZonedDateTime
import parcels.SavedEntry
import parcels.SavedRecord
import parcels.SavedSnapshot

/**
 * One class serves as CREATOR for many types; type selects the branch in both methods and stays
 * fixed for the creator's lifetime, for example 0 for ContentObject.
 */
class MultiParcelCreator(@JvmField val type: Int): Parcelable.Creator<Any> {
    /**
     * Types outside 0 to 28 all fall to the last branch and are read as ContentState.
     */
    override fun createFromParcel(parcel: Parcel): Any? {
        return when(type) {
            0 -> {
                // Consumes the int written by ContentObject.writeToParcel so the parcel position
                // moves past it; the value is ignored and the singleton is returned.
                parcel.readInt()
                ContentObject
            }
            1 -> {
                MediaItem(parcel)
            }
            2 -> {
                // The framework MediaDescription is read first and its fields are copied into the
                // compat object; a null description makes this case return null.
                val mediaDescription = MediaDescription.CREATOR.createFromParcel(parcel)
                when(mediaDescription) {
                    null -> null
                    else -> {
                        var mediaUri: Uri? = null
                        // Kotlin evaluates arguments left to right, so the run block that fills
                        // mediaUri runs before the when that picks the final URI.
                        MediaDescriptionCompat(
                            android.support.v4.media.a_2.g(mediaDescription),
                            android.support.v4.media.a_2.i(mediaDescription),
                            android.support.v4.media.a_2.h(mediaDescription),
                            android.support.v4.media.a_2.c(mediaDescription),
                            android.support.v4.media.a_2.e(mediaDescription),
                            android.support.v4.media.a_2.f(mediaDescription),
                            run {
                                var result: Bundle? = android.support.v4.media.a_2.d(mediaDescription)
                                if (result != null) {
                                    result = android.support.v4.media.session.b_2.O(result)
                                }
                                // The media URI may travel inside the extras; take it out and drop the helper keys
                                mediaUri = result?.getParcelable<Uri>("android.support.v4.media.description.MEDIA_URI")
                                if (mediaUri != null) {
                                    // A non-null mediaUri means result was non-null here. If the
                                    // extras hold only the two helper keys they become null;
                                    // otherwise both keys are removed, so extras {MEDIA_URI, x}
                                    // keep just x.
                                    if (result!!.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && result.size() == 2) {
                                        result = null
                                    } else {
                                        result.remove("android.support.v4.media.description.MEDIA_URI")
                                        result.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                                    }
                                }
                                result
                            },
                            when(mediaUri) {
                                // Falls back to the URI carried by the framework description when
                                // the extras held none.
                                null -> android.support.v4.media.b_2.a(mediaDescription)
                                else -> mediaUri
                            }
                        ).run {
                            // Keeps a reference to the framework object this compat object was
                            // built from.
                            mDescriptionFramework = mediaDescription
                            this
                        }

                    }
                }
            }
            3 -> {
                MediaMetadataCompat(parcel)
            }
            4 -> {
                // Rating style is read first and the float value second.
                RatingCompat(parcel.readInt(), parcel.readFloat())
            }
            5 -> {
                BackStackRecordState(parcel)
            }
            6 -> {
                BackStackState(parcel)
            }
            7 -> {
                y0_2().apply {
                    this.a = parcel.readString()
                    this.b = parcel.readInt()
                }
            }
            8 -> {
                // The list fields start empty and the primary navigation name null, then the reads
                // overwrite them; createStringArrayList and createTypedArrayList return null when
                // the writer stored a null list.
                FragmentManagerState().apply {
                    this.mPrimaryNavActiveWho = null
                    this.mBackStackStateKeys = ArrayList()
                    this.mBackStackStates = ArrayList()
                    this.mActive = parcel.createStringArrayList()
                    this.mAdded = parcel.createStringArrayList()
                    this.mBackStack = parcel.createTypedArray(BackStackRecordState.CREATOR)
                    this.mBackStackIndex = parcel.readInt()
                    this.mPrimaryNavActiveWho = parcel.readString()
                    this.mBackStackStateKeys = parcel.createStringArrayList()
                    this.mBackStackStates=parcel.createTypedArrayList(BackStackState.CREATOR)
                    this.mLaunchedFragments=parcel.createTypedArrayList(y0_2.CREATOR)
                }
            }
            9 -> {
                FragmentState(parcel)
            }
            10 -> {
                // isAuthorised is a nullable Boolean stored as a presence flag plus a value: [0]
                // gives null and consumes one int, while [1, 0] gives false. The two dialog states
                // use the same flag before their inline CREATOR read, while snackbarState and
                // purchaseConfirmation go through readParcelable.
                ScreenContent(
                    isAuthorised = parcel.readInt().let { if(it == 0) null else parcel.readInt() != 0 },
                    showDowngradePlanSuccessMessage = parcel.readInt() != 0,
                    planDowngradeLoadingState = parcel.readInt() != 0,
                    snackbarState = parcel.readParcelable(ScreenContent::class.java.classLoader),
                    subscriptionCancellationDialogState = if(parcel.readInt() == 0) null else SubscriptionCancellationDialogState.CREATOR.createFromParcel(parcel),
                    downgradePendingDialogState = if(parcel.readInt() != 0) DowngradePendingDialogState.CREATOR.createFromParcel(parcel) else null,
                    purchaseConfirmation = parcel.readParcelable<ParcelableMarker>(ScreenContent::class.java.classLoader),
                    showRebrandPlanNames = parcel.readInt() != 0
                )
            }
            11 -> {
                // Both fields come from Java serialization, the plan first and then the start
                // date.
                DowngradePendingDialogState(
                    planFrom = parcel.readSerializable() as UiText,
                    startingDate = parcel.readSerializable() as ZonedDateTime
                )
            }
            12 -> {
                SubscriptionCancellationDialogState(
                    isDuringGracePeriod = parcel.readInt() != 0,
                    latestCancellation = parcel.readSerializable() as ZonedDateTime
                )
            }
            13 -> {
                // As with ContentObject, this singleton is preceded by a placeholder int that is
                // read and dropped.
                UnInitialisedState.run { parcel.readInt() ; this }
            }
            14 -> {
                // Each nullable Int is a flag then a value, so [1, 7] yields 7 and [0] yields
                // null; the strings need no flag because readString returns null for a null
                // string.
                FailoverContent(
                    showLoadingComponent = parcel.readInt().let { if(it == 0) null else parcel.readInt() != 0 },
                    bodyResId = parcel.readInt().let { if(it == 0) null else parcel.readInt() },
                    bodyStringParam = parcel.readString(),
                    footerResId = parcel.readInt().let { if(it == 0) null else parcel.readInt() },
                    footerStringParam = parcel.readString(),

                )
            }
            15 -> {
                // guidance uses two ints: a presence flag, then the element count. For [1, 2, ...]
                // two entries are read via readParcelable; a leading 0 gives null and no count is
                // read. LinkedHashSet keeps read order and drops duplicates.
                Content(
                    guidance = parcel.readInt().let { size ->
                        if(size == 0) null else {
                            val count = parcel.readInt()
                            LinkedHashSet<DisplayGuidance>(count).apply {
                                repeat(count) {
                                    add(parcel.readParcelable(Content::class.java.classLoader))
                                }
                            }
                        }
                    },
                    showDeleteTileConfirmationDialog = parcel.readInt() != 0,
                    isSubscribedUser = parcel.readInt() != 0,
                    snackbarState = parcel.readParcelable(Content::class.java.classLoader)
                )
            }
            16 -> {
                // The wrapped Content is read inline with its own CREATOR, so its fields follow
                // directly.
                Loading(content = Content.CREATOR.createFromParcel(parcel))
            }
            17 -> {
                try {
                    // fromString throws a checked exception for an unknown name, which is rethrown
                    // unchecked because createFromParcel declares none.
                    Transport.fromString(parcel.readString())
                }
               catch (e: Transport.UnsupportedTransportException) {
                   throw RuntimeException(e)
               }
            }
            // The tab is stored as its enum name; a null string fails at !! and an unknown name
            // makes valueOf throw IllegalArgumentException.
            18 -> BlueprintsUiState(
                tabMode = TabMode.valueOf(parcel.readString()!!),
                showTokensBottomSheet = parcel.readInt() != 0,
                tokenInfoState = parcel.readParcelable(BlueprintsUiState::class.java.classLoader),
                displayTokens = parcel.readString()
            )
            19 -> {
                // Unlike type 15, guidance has no presence flag: the first int is the count itself
                // and the set is never null.
                app.guidance.tile.ContentState(
                    guidance = parcel.readInt().let { count ->
                        LinkedHashSet<DisplayGuidance>(count).apply {
                            repeat(count) {
                                add(DisplayGuidance.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    showDeleteTileConfirmationDialog = parcel.readInt() != 0,
                    isSignedIn = parcel.readInt() != 0,
                    snackbarState = parcel.readParcelable(app.guidance.tile.ContentState::class.java.classLoader)
                )
            }
            20 -> {
                // Booleans are ints where any nonzero value means true; transactions and iconResId
                // are plain ints.
                DisplayGuidance(
                    guidance = parcel.readParcelable(DisplayGuidance::class.java.classLoader),
                    isSelected = (parcel.readInt() != 0),
                    transactions = parcel.readInt(),
                    iconResId = parcel.readInt(),
                    isSelectable = parcel.readInt() != 0,
                    numberOfTokensForTransactions = parcel.readString(),
                    showSuggestedGuidance = parcel.readInt() != 0
                )
            }
            21 -> {
                // Same inline pattern as Loading, with the tile ContentState.
                LoadingState(content = app.guidance.tile.ContentState.CREATOR.createFromParcel(parcel))
            }
            22 -> {
                SavedRecord(parcel)
            }
            23 -> {
                SavedEntry(parcel)
            }
            24 -> {
                SavedSnapshot(parcel)
            }
            25 -> {
                ParcelImpl(parcel)
            }
            26 -> {
                // The parcel holds start, end and open-at, then the validator, while the
                // constructor takes the validator before open-at, so the reads follow the parcel,
                // not the argument list.
                val start = parcel.readParcelable<p_2>(p_2::class.java.classLoader)
                val end = parcel.readParcelable<p_2>(p_2::class.java.classLoader)
                val openAt = parcel.readParcelable<p_2>(p_2::class.java.classLoader)
                val dateValidator = parcel.readParcelable<com.google.android.material.datepicker.d_2>(com.google.android.material.datepicker.d_2::class.java.classLoader)
                com.google.android.material.datepicker.b_2(start, end, dateValidator, openAt)
            }
            27 -> {
                com.google.android.material.datepicker.d_2(parcel.readLong())
            }
            28 -> {
                p_2.h(parcel.readInt(), parcel.readInt())
            }
            else -> {
                ContentState(
                    categories = MutableList(parcel.readInt()) {
                        parcel.readParcelable(ContentState::class.java.classLoader)
                    },
                    blueprints = parcel.readInt().let { count ->
                        LinkedHashSet<DisplayBlueprint>(count).apply {
                            repeat(count) {
                                add(DisplayBlueprint.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    selectedCategoryHandle = parcel.readString()!!,
                    hasNextPage = parcel.readInt() != 0,
                    endCursor = parcel.readString(),
                    snackbarState = parcel.readParcelable(ContentState::class.java.classLoader),
                    overviewState = if(parcel.readInt() == 0)  null else OverviewState.CREATOR.createFromParcel(parcel),
                    scrollToTop = parcel.readInt() != 0
                )
            }
        }
    }

    /**
     * Returns a null-filled array of the class that createFromParcel builds for the same type, as
     * Parcel needs for typed arrays; values outside 0 to 28 again map to ContentState.
     */
    override fun newArray(size: Int): Array<out Any?>? {
       return when(type) {
            0 -> arrayOfNulls<ContentObject>(size)
            1 -> arrayOfNulls<MediaItem>(size)
            2 -> arrayOfNulls<MediaDescriptionCompat>(size)
            3 -> arrayOfNulls<MediaMetadataCompat>(size)
            4 -> arrayOfNulls<RatingCompat>(size)
            5 -> arrayOfNulls<BackStackRecordState>(size)
            6 -> arrayOfNulls<BackStackState>(size)
            7 -> arrayOfNulls<y0_2>(size)
            8 -> arrayOfNulls<FragmentManagerState>(size)
            9 -> arrayOfNulls<FragmentState>(size)
            10 -> arrayOfNulls<ScreenContent>(size)
            11 -> arrayOfNulls<DowngradePendingDialogState>(size)
            12 -> arrayOfNulls<SubscriptionCancellationDialogState>(size)
            13 -> arrayOfNulls<UnInitialisedState>(size)
            14 -> arrayOfNulls<FailoverContent>(size)
            15 -> arrayOfNulls<Content>(size)
            16 -> arrayOfNulls<Loading>(size)
            17 -> arrayOfNulls<Transport>(size)
            18 ->  arrayOfNulls<BlueprintsUiState>(size)
            19 -> arrayOfNulls<app.guidance.tile.ContentState>(size)
            20 -> arrayOfNulls<DisplayGuidance>(size)
            21 -> arrayOfNulls<LoadingState>(size)
            22 -> arrayOfNulls<SavedRecord>(size)
            23 -> arrayOfNulls<SavedEntry>(size)
            24 -> arrayOfNulls<SavedSnapshot>(size)
            25 -> arrayOfNulls<ParcelImpl>(size)
            26 -> arrayOfNulls<com.google.android.material.datepicker.b_2>(size)
            27 -> arrayOfNulls<com.google.android.material.datepicker.d_2>(size)
            28 -> arrayOfNulls<p_2>(size)
            else -> arrayOfNulls<ContentState>(size)
        }
    }
}
