/*
 * Rebuilds parcelable objects from a Parcel under Android's Parcelable.Creator contract. The
 * integer type fixed at construction decides which class createFromParcel decodes and which typed
 * array newArray returns. Each branch reads values strictly in sequence, so it must consume them
 * in exactly the order and width they were written. One missed or extra read shifts every later
 * value, including values read by nested creators that decode inline from the same parcel. Types
 * 24 and 25 use the tagged, length-delimited SafeParcelReader format instead, and any type outside
 * 0 to 28 falls through to CategoryOption.
 */
package parcel.creators

import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable

import bundles.ParcelableBundleState
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import app.gartetix.ui.GarteTixContentUiState
import app.gartetix.ui.ParcelableState
import app.ui5.FieldState
import generation.ConfigData
import media.MediaItem
import media.MediaType
import app.model4.ElementDomain
import options.CategoryOption
import options.LabeledOption
import options.OptionDetails
import options.OptionSource
import options.TextOption
import presets.AutoAspectRatio
import app.presets.AutoMode
import app.presets.CustomSchema
import app.presets.EditorEvent
import app.presets.EditorParcelable
import app.presets.FastMode
import app.presets.FourToFiveRatio
import app.presets.FutureCodec
import app.presets.FutureGuidance
import app.presets.LoadingState
import app.presets.NineToSixteenRatio
import app.presets.OffMode
import app.presets.OneToOneRatio
import app.presets.OnMode
import app.presets.PersistedEditorState
import app.presets.QualityMode
import app.presets.SixteenToNineRatio
import app.presets.TwoToThreeRatio
import app.presets.VideoDurationProgressState
import app.presets.CaldaZaContent
import app.presets.VideoSettings
import app.presets.VideoSizeChip
import app.presets.VideoStyleGroupUiModel
import app.presets.VideoStyleOption
import app.parcel2.BinderProxy
import app.parcel2.ResultReceiver2
import app.parcel2.ResultReceiverInterface
import app.request.StyleCategory
import app.parcel3.SelectionDisplayItem
import app.ui3.UiText

// One creator shared by several parcelable classes; type selects the class.
class ParcelableCreator(val type: Int) : Parcelable.Creator<Any> {
  /**
   * Each call starts at the parcel's current position and leaves it just past this object, which
   * lets nested objects and list elements be decoded one after another from the same parcel.
   */
  public override fun createFromParcel(parcel: Parcel): Any = when(type) {
    0 -> ParcelRecord(parcel)
    1 -> {
            	// Singleton branches still consume one int so that the position stays aligned with
            	// what was written. The value is ignored and the shared object is returned, here
            	// and for types 2 to 6, 12, 14, 15, 17 and 18.
            	parcel.readInt()
            	OneToOneRatio
    }
    2 -> {
            	parcel.readInt()
            	SixteenToNineRatio
    }
    3 -> {
            	parcel.readInt()
            	FourToFiveRatio
    }
    4 -> {
            	parcel.readInt()
            	NineToSixteenRatio
    }
    5 -> {
            	parcel.readInt()
            	TwoToThreeRatio
    }
    6 -> {
            	parcel.readInt()
            	AutoAspectRatio
    }
    7 -> FutureCodec(parcel.readString())
    8 -> {
        	// Each nullable double is a presence int followed by the double only when that int is
        	// nonzero. For example, the sequence 1, 2.5, 0 yields preRollSecs 2.5 and postRollSecs
        	// null.
        	val preRollSecs = if(parcel.readInt() == 0) null else parcel.readDouble()
        	val postRollSecs = if(parcel.readInt() == 0) null else parcel.readDouble()
        	VideoDurationProgressState(preRollSecs, postRollSecs)
    }
    9 -> {
        	// The nested creator reads inline with no presence marker, so progress is never null
        	// here, unlike durationProgressState below.
        	val progress = GarteTixContentUiState.CREATOR.createFromParcel(parcel)
        	val isGenerating = parcel.readInt() != 0
        	val isGenEnabled = parcel.readInt() != 0
        	val inputImages_size = parcel.readInt()
        	// A LinkedHashSet keeps insertion order but drops any element equal to one already
        	// added, so the set can hold fewer items than the count read.
        	val inputImages = LinkedHashSet<ElementDomain?>(inputImages_size)
        	// A count of zero makes the range 1..0 empty, so no elements are read and the
        	// collection stays empty.
        	for(index in 1..inputImages_size) {
        		inputImages.add(parcel.readParcelable<ElementDomain>(CaldaZaContent::class.java.classLoader))
        	}
        	// readParcelable returns exactly what was written, null included, and resolves the
        	// stored class name through the given class loader.
        	val coverImage = parcel.readParcelable<ElementDomain>(CaldaZaContent::class.java.classLoader)
        	val videos_size = parcel.readInt()
        	val videos = ArrayList<ElementDomain?>(videos_size)
        	for(index in 1..videos_size) {
        		videos.add(parcel.readParcelable<ElementDomain>(CaldaZaContent::class.java.classLoader))
        	}
        	val latestVideo = parcel.readParcelable<ElementDomain>(CaldaZaContent::class.java.classLoader)
        	val isCoverGenerated = parcel.readInt() != 0
        	val isNegativePromptPanelVisible = parcel.readInt() != 0
        	val isCompressingImages = parcel.readInt() != 0
        	val isManualPromptEditAllowed = parcel.readInt() != 0
        	val outOfCredits = parcel.readInt() != 0
        	val largeMedia = parcel.readInt() != 0
        	val editorViewState = parcel.readParcelable<ParcelableState>(CaldaZaContent::class.java.classLoader)
        	val displayPrompt = parcel.readParcelable<ParcelableState>(CaldaZaContent::class.java.classLoader)
        	val negativePrompt = parcel.readParcelable<ParcelableState>(CaldaZaContent::class.java.classLoader)
        	// A zero presence int means the state was written as absent. Otherwise its fields
        	// follow immediately and are read by its creator.
        	val durationProgressState = if(parcel.readInt() == 0) null else VideoDurationProgressState.CREATOR.createFromParcel(parcel)
        	// Settings have no presence marker, so a value must always have been written at this
        	// position.
        	val settings = VideoSettings.CREATOR.createFromParcel(parcel)
        	val isManualEdit = parcel.readInt() != 0
        	val canUndoManualEdit = parcel.readInt() != 0
        	val originalConfig = parcel.readParcelable<ConfigData>(CaldaZaContent::class.java.classLoader)
        	CaldaZaContent(progress, isGenerating, isGenEnabled, inputImages, coverImage, videos, latestVideo, isCoverGenerated, isNegativePromptPanelVisible, isCompressingImages, isManualPromptEditAllowed, outOfCredits, largeMedia, editorViewState, displayPrompt, negativePrompt, durationProgressState, settings, isManualEdit, canUndoManualEdit, originalConfig)
    }
    10 -> {
        	val imageDataCacheKey = parcel.readParcelable<EditorEvent>(VideoSettings::class.java.classLoader)
        	val aspectRatio = parcel.readParcelable<EditorParcelable>(VideoSettings::class.java.classLoader)
        	val isFlashEnabled = parcel.readInt() != 0
        	val isSpeedEnabled = parcel.readInt() != 0
        	val isQualityEnabled = parcel.readInt() != 0
        	val enableVoiceInput = parcel.readParcelable<PersistedEditorState>(VideoSettings::class.java.classLoader)
        	val isNegPromptMode = parcel.readInt() != 0
        	val isCodecEnabled = parcel.readInt() != 0
        	val isApplyAllEnabled = parcel.readInt() != 0
        	val showEnableAutoContinueToggle = parcel.readInt() != 0
        	val sizeState = parcel.readParcelable<FieldState>(VideoSettings::class.java.classLoader)
        	// The remaining constructor parameters keep their default values.
        	VideoSettings(imageDataCacheKey, aspectRatio, isFlashEnabled, isSpeedEnabled, isQualityEnabled, enableVoiceInput, isNegPromptMode, isCodecEnabled, isApplyAllEnabled, showEnableAutoContinueToggle, sizeState)
    }
    // The wrapped content is decoded inline by CaldaZaContent's creator, so its fields follow
    // directly with no presence marker or class name.
    11 -> LoadingState(CaldaZaContent.CREATOR.createFromParcel(parcel))
    12 -> {
            	parcel.readInt()
            	FastMode
    }
    13 -> FutureGuidance(parcel.readString())
    14 -> {
            	parcel.readInt()
            	QualityMode
    }
    15 -> {
            	parcel.readInt()
            	AutoMode
    }
    16 -> CustomSchema(parcel.readString())
    17 -> {
            	parcel.readInt()
            	OnMode
    }
    18 -> {
            	parcel.readInt()
            	OffMode
    }
    19 -> {
        	val firstText = parcel.readString()
        	val secondText = parcel.readString()
        	// readSerializable returns whatever object was stored. A null passes through, but a
        	// value of any other type makes the cast throw ClassCastException.
        	val category = parcel.readSerializable() as StyleCategory?
        	val firstFlag = parcel.readInt() != 0
        	val secondFlag = parcel.readInt() != 0
        	val thirdFlag = parcel.readInt() != 0
        	val fourthFlag = parcel.readInt() != 0
        	VideoSizeChip(firstText, secondText, category, firstFlag, secondFlag, thirdFlag, fourthFlag)
    }
    20 -> {
        	// readValue reads a type-tagged value, so the stored title may be null or of any
        	// supported type. Anything other than UiText makes the cast fail.
        	val title = parcel.readValue(VideoStyleGroupUiModel::class.java.classLoader) as UiText?
        	val options_size = parcel.readInt()
        	// Each option is read inline without a null marker, so the list never contains nulls.
        	val options = ArrayList<VideoStyleOption>(options_size)
        	for(index in 1..options_size) {
        		options.add(VideoStyleOption.CREATOR.createFromParcel(parcel))
        	}
        	val name = parcel.readString()
        	VideoStyleGroupUiModel(title, options, name)
    }
    21 -> {
        	val firstText = parcel.readString()
        	val secondText = parcel.readString()
        	val thirdText = parcel.readString()
        	val firstFlag = parcel.readInt() != 0
        	val secondFlag = parcel.readInt() != 0
        	VideoStyleOption(firstText, secondText, thirdText, firstFlag, secondFlag)
    }
    22 -> {
        	val item = parcel.readParcelable<MediaItem>(SelectionDisplayItem::class.java.classLoader)
        	// The enum is stored by constant name. A null string throws NullPointerException at
        	// the !! operator, and a name with no matching MediaType constant makes valueOf throw
        	// IllegalArgumentException.
        	val mediaType = MediaType.valueOf(parcel.readString()!!)
        	SelectionDisplayItem(item, mediaType)
    }
    23 -> {
        	// Only a binder comes from the parcel; the receiver object itself is created fresh.
        	val result = ResultReceiver2()
        	val binder: IBinder? = parcel.readStrongBinder()
        	// Use the local implementation when the binder lives in this process, else wrap it in a proxy.
        	val boundReceiver: ResultReceiverInterface?
        	if (binder == null) {
        		boundReceiver = null
        	} else {
        		// queryLocalInterface returns the in-process object registered for this
        		// descriptor, and null when the binder belongs to another process. The type check
        		// guards the assignment.
        		val local = binder.queryLocalInterface(ResultReceiverInterface.DESCRIPTOR)
        		if (local != null && local is ResultReceiverInterface) {
        			boundReceiver = local
        		} else {
        			// The binder is assigned right after the proxy is created. The receiver stays
        			// null only when no binder was written.
        			val proxy = BinderProxy()
        			boundReceiver = proxy
        			proxy.remote = binder
        		}
        	}
        	result.receiver = boundReceiver
        	result
    }
    24 -> {
        	// validateObjectHeader reads the object header and returns the position where this
        	// object's data ends. The loop below reads fields until it reaches that position.
        	val end = SafeParcelReader.validateObjectHeader(parcel)
        	var firstValue = 0
        	var secondValue = 0
        	var bundle: Bundle? = null
        	while (parcel.dataPosition() < end) {
        		// Each field starts with a header int carrying its id and size, which lets unknown
        		// ids be skipped. Fields that never appear keep their defaults of 0 or null, and a
        		// repeated id overwrites the earlier value.
        		val header = parcel.readInt()
        		when (SafeParcelReader.getFieldId(header)) {
        			1 -> firstValue = SafeParcelReader.readInt(parcel, header)
        			2 -> secondValue = SafeParcelReader.readInt(parcel, header)
        			3 -> bundle = SafeParcelReader.createBundle(parcel, header)
        			else -> SafeParcelReader.skipUnknownField(parcel, header)
        		}
        	}
        	// ensureAtEnd throws if the position is not exactly at end. This means a field read
        	// with the wrong size surfaces here instead of misaligning later reads.
        	SafeParcelReader.ensureAtEnd(parcel, end)
        	ParcelableBundleState(firstValue, secondValue, bundle)
    }
    25 -> {
        	val end = SafeParcelReader.validateObjectHeader(parcel)
        	var consumerPackageName: String? = null
        	var options: GoogleSignInOptions? = null
        	while (parcel.dataPosition() < end) {
        		val header = parcel.readInt()
        		when (SafeParcelReader.getFieldId(header)) {
        			// Only ids 2 and 5 are decoded and every other id is skipped. A field that is
        			// missing leaves its constructor argument null.
        			2 -> consumerPackageName = SafeParcelReader.createString(parcel, header)
        			5 -> options = SafeParcelReader.createParcelable(parcel, header, GoogleSignInOptions.CREATOR)
        			else -> SafeParcelReader.skipUnknownField(parcel, header)
        		}
        	}
        	SafeParcelReader.ensureAtEnd(parcel, end)
        	SignInConfiguration(consumerPackageName, options)
    }
    26 -> {
        	// The order here is a double, two strings, a parcelable, four flags, a string list, a
        	// string, a flag and a nullable flag. Writing must follow that same order.
        	val amount = parcel.readDouble()
        	val firstText = parcel.readString()
        	val secondText = parcel.readString()
        	val source = parcel.readParcelable<OptionSource>(OptionDetails::class.java.classLoader)
        	val firstFlag = parcel.readInt() != 0
        	val secondFlag = parcel.readInt() != 0
        	val thirdFlag = parcel.readInt() != 0
        	val fourthFlag = parcel.readInt() != 0
        	// createStringArrayList returns null when a null list was written, and otherwise
        	// returns a new list of the stored strings.
        	val entries = parcel.createStringArrayList()
        	val thirdText = parcel.readString()
        	val fifthFlag = parcel.readInt() != 0
        	// This is a nullable Boolean. A zero presence int gives null, and otherwise a second
        	// int gives the value, so 1, 0 decodes to false and a lone 0 decodes to null.
        	val optionalFlag = if(parcel.readInt() == 0) null else parcel.readInt() != 0
        	OptionDetails(amount, firstText, secondText, source, firstFlag, secondFlag, thirdFlag, fourthFlag, entries, thirdText, fifthFlag, optionalFlag)
    }
    27 -> TextOption(parcel.readString())
    28 -> {
        	val firstText = parcel.readString()
        	val secondText = parcel.readString()
        	LabeledOption(firstText, secondText)
    }
    else -> {
        	// Every type outside 0 to 28, negatives included, decodes as CategoryOption. An
        	// unintended type number therefore yields a wrong object rather than an error.
        	val name = parcel.readString()
        	val category = parcel.readSerializable() as StyleCategory?
        	CategoryOption(name, category)
    }
  }

  /**
   * This must use the same type-to-class mapping as createFromParcel so that arrays get the
   * matching element class. Each array starts filled with nulls.
   */
  public override fun newArray(size: Int): Array<out Any?> = when(type) {
    0 -> arrayOfNulls<ParcelRecord>(size)
    1 -> arrayOfNulls<OneToOneRatio>(size)
    2 -> arrayOfNulls<SixteenToNineRatio>(size)
    3 -> arrayOfNulls<FourToFiveRatio>(size)
    4 -> arrayOfNulls<NineToSixteenRatio>(size)
    5 -> arrayOfNulls<TwoToThreeRatio>(size)
    6 -> arrayOfNulls<AutoAspectRatio>(size)
    7 -> arrayOfNulls<FutureCodec>(size)
    8 -> arrayOfNulls<VideoDurationProgressState>(size)
    9 -> arrayOfNulls<CaldaZaContent>(size)
    10 -> arrayOfNulls<VideoSettings>(size)
    11 -> arrayOfNulls<LoadingState>(size)
    12 -> arrayOfNulls<FastMode>(size)
    13 -> arrayOfNulls<FutureGuidance>(size)
    14 -> arrayOfNulls<QualityMode>(size)
    15 -> arrayOfNulls<AutoMode>(size)
    16 -> arrayOfNulls<CustomSchema>(size)
    17 -> arrayOfNulls<OnMode>(size)
    18 -> arrayOfNulls<OffMode>(size)
    19 -> arrayOfNulls<VideoSizeChip>(size)
    20 -> arrayOfNulls<VideoStyleGroupUiModel>(size)
    21 -> arrayOfNulls<VideoStyleOption>(size)
    22 -> arrayOfNulls<SelectionDisplayItem>(size)
    23 -> arrayOfNulls<ResultReceiver2>(size)
    24 -> arrayOfNulls<ParcelableBundleState>(size)
    25 -> arrayOfNulls<SignInConfiguration>(size)
    26 -> arrayOfNulls<OptionDetails>(size)
    27 -> arrayOfNulls<TextOption>(size)
    28 -> arrayOfNulls<LabeledOption>(size)
    else -> arrayOfNulls<CategoryOption>(size)
  }
}
