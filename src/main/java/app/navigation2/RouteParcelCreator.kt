/*
 * Rebuilds values of many unrelated types from a Parcel through one Parcelable.Creator, whose
 * integer kind picks the branch in createFromParcel and the element type in newArray. Plain
 * branches read fields strictly in the writer's order, store booleans as ints and put an int
 * presence flag before nullable nested values. SafeParcel branches loop over id-tagged fields up
 * to an end position, skip ids they do not know and check they stopped exactly there. Wrapper
 * kinds read their nested value inline through another type's CREATOR.
 */
package app.navigation2

import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import app.concurrent.ContentState
import app.concurrent.LoadingState
import app.designsystem.state.DialogState
import app.designsystem.state.SnackbarState
import app.navigation3.ProfileContent
import app.parcel3.ImageSource
import app.parcel3.ParcelableBase
import app.parcel3.SelectionDisplayItem
import app.parts.RandomizingPartsState
import app.tokens.ui.TokenInfoState
import app.tokens.ui.UiText
import app.ui.password.EmailFieldState
import app.ui.password.PasswordFieldState
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import signup.SignUpContent
import signup.SignUpLoading

/** Shared creator for several parcelable classes; [kind] selects the class. */
class RouteParcelCreator(@JvmField val kind: Int): Parcelable.Creator<Any?> {

    /**
     * Each branch must consume exactly the bytes its writer produced, since one field too many or
     * too few shifts every later read from the same parcel.
     */
    override fun createFromParcel(parcel: Parcel): Any? {
        return when (kind)
        {
            0 ->
            {
                // Kind 0: both costs are raw ints, original first, so swapping these two lines
                // would silently swap the prices.
                val originalCost = parcel.readInt()
                val discountedCost = parcel.readInt()
                // The text is a Java-serialized object, and the cast throws ClassCastException if
                // anything but a UiText was written there.
                val promotionalText = parcel.readSerializable() as UiText
                return Discounted(originalCost, discountedCost, promotionalText)
            }
            1 ->
            {
                val value = parcel.readInt()
                return Regular(value)
            }
            2 ->
            {
                // Kind 2: every string is required, so a null string in the parcel makes !! throw
                // NullPointerException.
                val id = parcel.readString()!!
                val title = parcel.readString()!!
                val description = parcel.readString()!!
                val thumbnailUrl = parcel.readString()!!
                val stepCount = parcel.readInt()
                val storagePermissionNeededStep = parcel.readInt()
                // The price is a nested parcelable stored with its class name, so any PriceOption
                // such as Discounted or Regular can come back, resolved through
                // BlueprintOverview's class loader.
                val priceOption = parcel.readParcelable<PriceOption>(BlueprintOverview::class.java.classLoader)!!
                // Booleans travel as ints: 0 means false and any other value, such as 1, means
                // true.
                val shouldDownloadAutomatically = parcel.readInt() != 0
                return BlueprintOverview(id, title, description, thumbnailUrl, stepCount, storagePermissionNeededStep, priceOption, shouldDownloadAutomatically)
            }
            3 ->
            {
                // Kind 3: a flag int of 0 means no overview was written; otherwise the overview
                // follows inline, without a class name, read by its own CREATOR.
                val blueprintOverview = if (parcel.readInt() == 0) null else kotlin.run { BlueprintOverview.CREATOR.createFromParcel(parcel) }
                val upsellDialogState = parcel.readParcelable<DialogState>(Content::class.java.classLoader)
                val showPaywallSheet = parcel.readInt() != 0
                val getStartedButtonText = parcel.readSerializable() as UiText
                val shouldNavigateToBlueprintEditor = parcel.readInt() != 0
                return Content(blueprintOverview, upsellDialogState, showPaywallSheet, getStartedButtonText, shouldNavigateToBlueprintEditor)
            }
            4 ->
            {
                // Kind 4 returns the singleton Error; the int is read only to step past what was
                // written for it, and its value is ignored.
                parcel.readInt()
                return Error
            }
            5 ->
            {
                // Kind 5 wraps a Content that is always present, so unlike the overview in kind 3
                // no presence flag precedes it.
                val content = Content.CREATOR.createFromParcel(parcel)
                return Loading(content)
            }
            // Kinds 6, 7, 9 and 16 hand the parcel on; nothing is read in the branch itself.
            6 -> return mf.a_2(parcel)
            7 -> return mf.e_2(parcel)
            // Kind 8 reads no bytes at all from the parcel.
            8 -> return mf.f_2()
            9 -> return mf.i_2(parcel)
            10 ->
            {
                // Kind 10: two longs, start before end, passed on in that order.
                val startTimeInNs = parcel.readLong()
                val endTimeInNs = parcel.readLong()
                return mf.j_2(startTimeInNs, endTimeInNs)
            }
            11 ->
            {
                // Kind 11, like every SafeParcel kind here, starts by checking the object header,
                // which returns the parcel position where this object's fields end.
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var intent: Intent? = null
                var supportFragmentControllerId = 0
                var navigationAttemptId = 0
                // Fields can arrive in any order and number, so the loop runs by position, not by
                // count; absent fields keep the defaults above.
                while (parcel.dataPosition() < end)
                {
                    val fieldHeader = parcel.readInt()
                    // the low 16 bits of a field header hold the field id
                    when (fieldHeader and 0xFFFF)
                    {
                        1 ->        supportFragmentControllerId = SafeParcelReader.readInt(parcel, fieldHeader)
                        2 ->        navigationAttemptId = SafeParcelReader.readInt(parcel, fieldHeader)
                        // Each field reader uses the size from the header, so a field is consumed
                        // completely before the next header is read.
                        3 ->        intent = SafeParcelReader.createParcelable(parcel, fieldHeader, Intent.CREATOR)
                        else ->        SafeParcelReader.skipUnknownField(parcel, fieldHeader)
                    }
                }
                // Throws if the loop ran past the end, which means some field size did not match
                // its contents.
                SafeParcelReader.ensureAtEnd(parcel, end)
                return mp.b_2(supportFragmentControllerId, navigationAttemptId, intent)
            }
            12 ->
            {
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var attributions: ArrayList<String>? = null
                var name: String? = null
                while (parcel.dataPosition() < end)
                {
                    val fieldHeader = parcel.readInt()
                    when (fieldHeader and 0xFFFF)
                    {
                        1 ->
                        {
                            // The size comes from the field header, and the start is saved so the
                            // list can be skipped by size afterwards.
                            val size = SafeParcelReader.readSize(parcel, fieldHeader)
                            val dataPosition = parcel.dataPosition()
                            // A zero-length field stands for a null list.
                            if (size == 0)
                            {
                                attributions = null
                            }
                            else
                            {
                                attributions = parcel.createStringArrayList()
                                // Jumping to start plus size puts the position at the field's end
                                // whatever the list itself consumed: a field of size 40 starting
                                // at 100 leaves it at 140.
                                parcel.setDataPosition(dataPosition + size)
                            }
                        }
                        2 ->    name = SafeParcelReader.createString(parcel, fieldHeader)
                        else ->        SafeParcelReader.skipUnknownField(parcel, fieldHeader)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                // name goes first here even though it is field 2.
                return mp.e_2(name, attributions)
            }
            13 ->
            {
                // Kind 13 reads two nested SafeParcel objects through their own CREATORs, each
                // null when its field is absent.
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var result: oo.a_2? = null
                var supportFragmentControllerId = 0
                var response: ro.p_2? = null
                while (parcel.dataPosition() < end)
                {
                    val fieldHeader = parcel.readInt()
                    when (fieldHeader and 0xFFFF)
                    {
                        1 ->     supportFragmentControllerId = SafeParcelReader.readInt(parcel, fieldHeader)
                        2 ->    result = SafeParcelReader.createParcelable(parcel, fieldHeader, oo.a_2.CREATOR)
                        3 ->    response = SafeParcelReader.createParcelable(parcel, fieldHeader, ro.p_2.CREATOR)
                        else ->        SafeParcelReader.skipUnknownField(parcel, fieldHeader)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                return mp.f_2(supportFragmentControllerId, result, response)
            }
            14 ->
            {
                // Kind 14: both field states are read inline without presence flags, followed by
                // the loading flag and the nullable snackbar.
                val emailFieldState = EmailFieldState.CREATOR.createFromParcel(parcel)
                val passwordFieldState = PasswordFieldState.CREATOR.createFromParcel(parcel)
                val isLoading = parcel.readInt() != 0
                val snackbarState = parcel.readParcelable<SnackbarState>(SignUpContent::class.java.classLoader)
                // The parcel holds isLoading before the snackbar, but the constructor takes them
                // the other way round, so the read order and the argument order must each stay as
                // they are.
                return SignUpContent(emailFieldState, passwordFieldState, snackbarState, isLoading)
            }
            15 ->
            {
                // Kind 15 wraps a SignUpContent read inline through its CREATOR.
                val content = SignUpContent.CREATOR.createFromParcel(parcel)
                return SignUpLoading(content)
            }
            16 -> return nf.a_2(parcel)
            17 ->
            {
                // Kind 17 uses the kind 11 layout, with a Bundle in field 3 instead of an Intent.
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var bundle: Bundle? = null
                var supportFragmentControllerId = 0
                var navigationAttemptId = 0
                while (parcel.dataPosition() < end)
                {
                    val fieldHeader = parcel.readInt()
                    when (fieldHeader and 0xFFFF)
                    {
                        1 ->     supportFragmentControllerId = SafeParcelReader.readInt(parcel, fieldHeader)
                        2 ->     navigationAttemptId = SafeParcelReader.readInt(parcel, fieldHeader)
                        3 ->    bundle = SafeParcelReader.createBundle(parcel, fieldHeader)
                        else ->        SafeParcelReader.skipUnknownField(parcel, fieldHeader)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                return no.a_2(supportFragmentControllerId, navigationAttemptId, bundle)
            }
            18 ->
            {
                // Kind 18 reads only field ids 2 and 5; every other id is skipped, and either
                // value stays null when its field is absent.
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var accountName: String? = null
                var signInOptions: GoogleSignInOptions? = null
                while (parcel.dataPosition() < end) {
                    val fieldHeader = parcel.readInt()
                    when (fieldHeader and 0xFFFF)
                    {
                        2 -> accountName = SafeParcelReader.createString(parcel, fieldHeader)
                        5 -> signInOptions =
                            SafeParcelReader.createParcelable(parcel, fieldHeader, GoogleSignInOptions.CREATOR)
                        else -> SafeParcelReader.skipUnknownField(parcel, fieldHeader)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                return SignInConfiguration(accountName, signInOptions)
            }
            19 ->
            {
                // Kind 19: the nullable snackbar comes first, then the refresh flag.
                val snackbarState = parcel.readParcelable<SnackbarState>(ContentState::class.java.classLoader)
                val isRefreshButtonVisible = parcel.readInt() != 0
                return ContentState(snackbarState, isRefreshButtonVisible)
            }
            20 ->
            {
                // Kind 20 wraps a ContentState read inline, with no presence flag.
                val contentState = ContentState.CREATOR.createFromParcel(parcel)
                return LoadingState(contentState)
            }
            21 ->
            {
                val snackbarState = parcel.readParcelable<SnackbarState>(RandomizingPartsState::class.java.classLoader)
                // Kind 21 reads only the snackbar; the second constructor argument is the constant
                // 2 for every instance built here, whatever was written.
                return RandomizingPartsState(snackbarState, 2)
            }
            22 ->
            {
                // Kind 22: version id and name are required strings, and a null makes !! throw.
                val versionId = parcel.readString()!!
                val name = parcel.readString()!!
                // The error may be null. Next comes a nullable Boolean stored as a presence int
                // and then, only when that int is nonzero, the value int: ints 1 then 0 give
                // false, while a single 0 gives null and consumes one int.
                val error = parcel.readSerializable() as UiText?
                val areStepsExpanded =
                    if (parcel.readInt() == 0) null else kotlin.run { parcel.readInt() != 0 }
                val state = parcel.readParcelable<TokenInfoState>(ProfileContent::class.java.classLoader)
                val authorId = parcel.readString()!!
                // The set is null when the flag int is 0; otherwise a length follows and then that
                // many parcelables, each with its class name.
                val followedAuthors = if (parcel.readInt() == 0) null else {
                    val length = parcel.readInt()
                    // A LinkedHashSet keeps read order and drops repeats, so a length of 3 with
                    // two equal entries yields a set of 2 while all 3 are still consumed; a
                    // negative length throws in this constructor.
                    val destination = LinkedHashSet<Parcelable?>(length)
                    var index = 0
                    // The loop runs exactly length times, and not at all for 0.
                    while (index != length)
                    {
                        destination.add(parcel.readParcelable(ProfileContent::class.java.classLoader))
                        index++
                    }
                    destination
                }
                // Two dialog flags, the nullable snackbar and the following flag come last, in
                // this exact order.
                val showBroadcastRegistrationDialog = parcel.readInt() != 0
                val showStepFailDialog = parcel.readInt() != 0
                val snackbarState = parcel.readParcelable<SnackbarState>(ProfileContent::class.java.classLoader)
                val isFollowing = parcel.readInt() != 0
                return ProfileContent(versionId, name, error, areStepsExpanded, state, authorId, followedAuthors, showBroadcastRegistrationDialog, showStepFailDialog, snackbarState, isFollowing)
            }
            23 ->
            {
                // Kind 23 wraps a ProfileContent read inline; the full name keeps this Loading
                // apart from the one used by kind 5.
                val content = ProfileContent.CREATOR.createFromParcel(parcel)
                return app.navigation3.Loading(content)
            }
            24 ->
            {
                // Kind 24: the result code first, then a presence int, then the Intent only when
                // that int is nonzero.
                val resultCode = parcel.readInt()
                val data = if (parcel.readInt() == 0) null else kotlin.run { Intent.CREATOR.createFromParcel(parcel) }
                return ActivityResult(resultCode, data)
            }
            25 ->
            {
                // Kind 25: the IntentSender is required and !! throws if it was stored as null;
                // the fill-in Intent may be null, and mask precedes values.
                val intentSender = parcel.readParcelable<IntentSender?>(IntentSender::class.java.classLoader)!!
                val fillInIntent = parcel.readParcelable<Intent?>(Intent::class.java.classLoader)
                val flagsMask = parcel.readInt()
                val flagsValues = parcel.readInt()
                return IntentSenderRequest(intentSender, fillInIntent, flagsMask, flagsValues)
            }
            26 ->
            {
                // Kind 26: flags stays null rather than 0 when field 5 is absent, so a missing
                // field differs from a written 0.
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var pendingIntent: PendingIntent? = null
                var dataString: String? = null
                var flags: Int? = null
                var supportFragmentControllerId = 0
                var navigationAttemptId = 0
                while (parcel.dataPosition() < end)
                {
                    val fieldHeader = parcel.readInt()
                    when (fieldHeader and 0xFFFF)
                    {
                        1 ->    supportFragmentControllerId = SafeParcelReader.readInt(parcel, fieldHeader)
                        2 ->    navigationAttemptId = SafeParcelReader.readInt(parcel, fieldHeader)
                        3 ->    pendingIntent = SafeParcelReader.createParcelable(parcel, fieldHeader, PendingIntent.CREATOR)
                        4 ->    dataString = SafeParcelReader.createString(parcel, fieldHeader)
                        5 ->    flags = SafeParcelReader.readIntegerObject(parcel, fieldHeader)
                        else ->        SafeParcelReader.skipUnknownField(parcel, fieldHeader)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                return oo.a_2(supportFragmentControllerId, navigationAttemptId, pendingIntent, dataString, flags)
            }
            27 ->
            {
                // Kind 27 defaults, kept for any absent field: printNumber 0, isAvailable false,
                // action -1 and a null name.
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var printNumber = 0
                var isAvailable = false
                var action = -1L
                var name: String? = null
                while (parcel.dataPosition() < end)
                {
                    val fieldHeader = parcel.readInt()
                    when (fieldHeader and 0xFFFF)
                    {
                        1 ->            name = SafeParcelReader.createString(parcel, fieldHeader)
                        2 ->            printNumber = SafeParcelReader.readInt(parcel, fieldHeader)
                        3 ->            action = SafeParcelReader.readLong(parcel, fieldHeader)
                        4 ->            isAvailable = SafeParcelReader.readBoolean(parcel, fieldHeader)
                        else ->        SafeParcelReader.skipUnknownField(parcel, fieldHeader)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                return oo.c_2(name, printNumber, action, isAvailable)
            }
            28 ->
            {
                // Kind 28 is a plain layout starting with a double; the three strings may be null,
                // since no !! is applied.
                val minWidth = parcel.readDouble()
                val label = parcel.readString()
                val detail = parcel.readString()
                // The nested item carries its class name, is resolved with SelectionDisplayItem's
                // class loader and may be null.
                val imageResolutionScaleVariant = parcel.readParcelable<ParcelableBase>(SelectionDisplayItem::class.java.classLoader)
                val shouldTransformMonospaceCode = parcel.readInt() != 0
                val startWithNonBreakingSpace = parcel.readInt() != 0
                val endWithNonBreakingSpace = parcel.readInt() != 0
                val includeUrlLabelTransformation = parcel.readInt() != 0
                // The list is a count followed by its strings; a count of -1 yields null.
                val exceptionMessages = parcel.createStringArrayList()
                val compilerVersion = parcel.readString()
                return SelectionDisplayItem(
                    minWidth,
                    label,
                    detail,
                    imageResolutionScaleVariant,
                    shouldTransformMonospaceCode,
                    startWithNonBreakingSpace,
                    endWithNonBreakingSpace,
                    includeUrlLabelTransformation,
                    exceptionMessages,
                    compilerVersion,
                )
            }
            else ->
            {
                // Every other kind, including any value outside 0 to 28, reads one required URL
                // string.
                val url = parcel.readString()!!
                return ImageSource(url)
            }
        }
    }

    /**
     * Builds an array of size nulls typed by the same kind numbering as createFromParcel: for kind
     * 3, newArray(2) gives a Content array of two nulls, so a kind added to one method needs the
     * matching entry in the other.
     */
    override fun newArray(size: Int): Array<out Any?> = when (kind)
    {
        0 -> arrayOfNulls<Discounted>(size)
        1 -> arrayOfNulls<Regular>(size)
        2 -> arrayOfNulls<BlueprintOverview>(size)
        3 -> arrayOfNulls<Content>(size)
        4 -> arrayOfNulls<Error>(size)
        5 -> arrayOfNulls<Loading>(size)
        6 -> arrayOfNulls<mf.a_2>(size)
        7 -> arrayOfNulls<mf.e_2>(size)
        8 -> arrayOfNulls<mf.f_2>(size)
        9 -> arrayOfNulls<mf.i_2>(size)
        10 -> arrayOfNulls<mf.j_2>(size)
        11 -> arrayOfNulls<mp.b_2>(size)
        12 -> arrayOfNulls<mp.e_2>(size)
        13 -> arrayOfNulls<mp.f_2>(size)
        14 -> arrayOfNulls<SignUpContent>(size)
        15 -> arrayOfNulls<SignUpLoading>(size)
        16 -> arrayOfNulls<nf.a_2>(size)
        17 -> arrayOfNulls<no.a_2>(size)
        18 -> arrayOfNulls<SignInConfiguration>(size)
        19 -> arrayOfNulls<ContentState>(size)
        20 -> arrayOfNulls<LoadingState>(size)
        21 -> arrayOfNulls<RandomizingPartsState>(size)
        22 -> arrayOfNulls<ProfileContent>(size)
        23 -> arrayOfNulls<app.navigation3.Loading>(size)
        24 -> arrayOfNulls<ActivityResult>(size)
        25 -> arrayOfNulls<IntentSenderRequest>(size)
        26 -> arrayOfNulls<oo.a_2>(size)
        27 -> arrayOfNulls<oo.c_2>(size)
        28 -> arrayOfNulls<SelectionDisplayItem>(size)
        else -> arrayOfNulls<ImageSource>(size)
    }
}
