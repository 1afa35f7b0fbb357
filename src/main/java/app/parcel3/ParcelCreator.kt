/*
 * Rebuilds UI-state and service objects from an Android Parcel, with one Parcelable.Creator class
 * serving many types. The integer dirtyFlag, fixed at construction, picks the type that both
 * createFromParcel and newArray produce. Most branches read their fields in a fixed order, so each
 * branch must match the order in which that type's writer put values into the parcel; one extra or
 * missing read shifts every field after it. Nested states are read either inline through their own
 * CREATOR or through readParcelable with the owning class's loader. Two branches instead read a
 * length-bounded block of id-tagged fields, where field order does not matter.
 */
package app.parcel3

import android.app.PendingIntent
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import common.Pair2
import connection.ConnectionResultInfo
import app.designsystem.state.DefaultFieldState
import app.designsystem.state.SnackbarState
import app.detail.DetailRow
import app.dialog.DeleteUploadDialogState
import app.dialog.ImageInUseDialogState
import app.domain.models.AlriRenType
import app.domain.models.PresetCategoryDomain
import app.domain.models.PresetDomain
import app.domain.models.StyleDomain
import app.generation5.WeightedItem
import app.generation3.Available
import app.generation3.GarteTixContentUiState
import app.generation3.GarteTixSettingsUiState
import app.generation3.DeleteDialogState
import app.generation3.FreeMaximumReached
import app.generation3.GenerationErrorState
import generation.GenerationInfoSheetState
import app.generation3.GuidanceRequirementsBannerState
import generation.InfoBannerState
import app.generation3.MaximumReached
import app.generation3.NegativePromptFieldState
import app.generation3.NotAvailable
import app.generation3.Role
import app.generation3.UpsellBannerUIState
import app.model2.UserDetails
import onboarding.OnboardingState
import app.blueprint2.ParcelFieldReader
import app.tokens.ui.TokenInfoState
import app.tokens.ui.UiText
import app.generation4.GenerationParcelable
import app.generation4.Guidance
import app.generation4.ImageParcelable
import app.generation4.PrireRoSettings
import app.generation4.PrireRoState
import app.generation4.RelaxedGenerationButton
import app.generation4.UpsellDialogState
import java.io.Serializable

/**
 * dirtyFlag selects the same type in createFromParcel and newArray, and flags with no case, such
 * as 5, 8 or 13, reach the RelaxedGenerationButton branch in both. The result is cast to T without
 * a runtime check because of erasure, so a creator whose flag does not match its T fails with
 * ClassCastException only where the caller uses the value.
 */
public class ParcelCreator<T : Any>(@JvmField public val dirtyFlag: Int) : Parcelable.Creator<T> {
  /**
   * Reading starts at the parcel's current position and advances it. Nested CREATOR calls read
   * from the same parcel, so their fields are consumed inline between the outer object's fields.
   */
  public override fun createFromParcel(parcel: Parcel): T = when(dirtyFlag) {
    // Both strings are read in this order, and readString()!! throws NullPointerException if a
    // null string was written.
    0 -> VideoSource(
    videoUrl = parcel.readString()!!, 
    thumbnailUrl = parcel.readString()!!
    ) as T
    1 -> SelectionFilterItem(
    key = parcel.readString()!!, 
    name = parcel.readString()!!
    ) as T
    // The whole payload is read by SelectionDisplayItem.CREATOR, which starts at the current
    // position.
    2 -> DisplayItemData(
    item = SelectionDisplayItem.CREATOR.createFromParcel(parcel)
    ) as T
    3 -> HeaderItem(
    headerRes = parcel.readInt()
    ) as T
    // Nullable nested states use an int presence marker: 0 means null and nothing more is read,
    // while any other value means the object's fields follow directly. For example, a 0 in the
    // error slot leaves error null, and the next int is read as the infoBannerState marker.
    4 -> GarteTixContentUiState(
    user = parcel.readParcelable<UserDetails>(GarteTixContentUiState::class.java.classLoader),
    error = if (parcel.readInt() == 0) {
      null
    } else {    GenerationErrorState.CREATOR.createFromParcel(parcel)
    
    },
    infoBannerState = if (parcel.readInt() == 0) {
      null
    } else {    InfoBannerState.CREATOR.createFromParcel(parcel)
    
    },
    tokenCost = parcel.readSerializable() as Pair2<String, UiText>?,
    costsErrorUiText = parcel.readSerializable() as UiText?,
    paidStyles = {
      val linkedHashSetSize: Int = parcel.readInt()
      val linkedHashSet: LinkedHashSet<StyleDomain?> = LinkedHashSet(linkedHashSetSize)
      var setDataPosition: Int = 0
      while (setDataPosition < linkedHashSetSize) {
        // Each set is written as an int count followed by that many StyleDomain entries, any of
        // which may be null. Equal entries collapse, so a count of 3 with two equal entries gives
        // a 2-element set but still consumes all 3 entries. A negative count makes the
        // LinkedHashSet constructor throw.
        linkedHashSet.add(parcel.readParcelable<StyleDomain>(GarteTixContentUiState::class.java.classLoader))
        setDataPosition++
      }
      linkedHashSet
      }(),
    allStyles = {
      val linkedHashSetSize: Int = parcel.readInt()
      val linkedHashSet: LinkedHashSet<StyleDomain?> = LinkedHashSet(linkedHashSetSize)
      var setDataPosition: Int = 0
      while (setDataPosition < linkedHashSetSize) {
        // This set uses the same count-then-entries layout and is read right after paidStyles, so
        // the two cannot trade places unless the writer changes too.
        linkedHashSet.add(parcel.readParcelable<StyleDomain>(GarteTixContentUiState::class.java.classLoader))
        setDataPosition++
      }
      linkedHashSet
      }(),
    styleNewlySelected = parcel.readParcelable<StyleDomain>(GarteTixContentUiState::class.java.classLoader),
    showTokenInfoBottomSheet = if (parcel.readInt() == 0) {
      // Booleans are written as ints: 0 gives false, and any other value, not only 1, gives true.
      false
    } else {
      true
    },
    topUpDialogState = parcel.readParcelable<UpsellDialogState>(GarteTixContentUiState::class.java.classLoader),
    deleteDialogState = if (parcel.readInt() == 0) {
      null
    } else {    DeleteDialogState.CREATOR.createFromParcel(parcel)
    
    },
    settingsState = GarteTixSettingsUiState.CREATOR.createFromParcel(parcel),
    snackbarState = parcel.readParcelable<SnackbarState>(GarteTixContentUiState::class.java.classLoader),
    showTopUpButton = if (parcel.readInt() == 0) {
      false
    } else {
      true
    },
    promptFieldState = parcel.readParcelable<DefaultFieldState>(GarteTixContentUiState::class.java.classLoader),
    negativePromptState = if (parcel.readInt() == 0) {
      null
    } else {    NegativePromptFieldState.CREATOR.createFromParcel(parcel)
    
    },
    onboardingState = parcel.readParcelable<OnboardingState>(GarteTixContentUiState::class.java.classLoader),
    scrollToHistoryPosition = if (parcel.readInt() == 0) {
      // A nullable Int takes one int when absent and two when present. For example, ints 1 and 42
      // give 42, while a single 0 gives null.
      null
    } else {    parcel.readInt()
    
    },
    upsellBannerUIState = if (parcel.readInt() == 0) {
      null
    } else {    UpsellBannerUIState.CREATOR.createFromParcel(parcel)
    
    },
    adaptersIds = {
      val lazySequenceBuilderDataPosition: Int = parcel.readInt()
      val lazySequenceBuilder: ArrayList<Parcelable?> = ArrayList(lazySequenceBuilderDataPosition)
      var sequenceBuilderIndex = 0
      while (sequenceBuilderIndex < lazySequenceBuilderDataPosition) {
        // Elements are read as plain Parcelable. readParcelable finds each concrete class from the
        // class name stored in the parcel, using GarteTixContentUiState's class loader.
        lazySequenceBuilder.add(parcel.readParcelable<Parcelable>(GarteTixContentUiState::class.java.classLoader))
        sequenceBuilderIndex++
      }
      lazySequenceBuilder
    }(),
    scrollToHistoryWithId = if (parcel.readInt() == 0) {
      null
    } else {    parcel.readInt()
    
    },
    tokenInfoData = parcel.readParcelable<TokenInfoState>(GarteTixContentUiState::class.java.classLoader),
    shouldRequestNotificationPermission = if (parcel.readInt() == 0) {
      false
    } else {
      true
    },
    imagesWithOverlaySet = {
      val linkedHashMapSize: Int = parcel.readInt()
      val linkedHashMap: LinkedHashMap<Serializable?, LinkedHashSet<StyleDomain?>> = LinkedHashMap(linkedHashMapSize)
      var mapDataPosition: Int = 0
      while (mapDataPosition < linkedHashMapSize) {
        // Each map entry is a Serializable key followed by a whole StyleDomain set in
        // count-then-entries form. The inner loop reads the complete set before the next key.
        val key: Serializable? = parcel.readSerializable()
        val linkedHashSetSize: Int = parcel.readInt()
        val linkedHashSet: LinkedHashSet<StyleDomain?> = LinkedHashSet(linkedHashSetSize)
        var setDataPosition: Int = 0
        while (setDataPosition < linkedHashSetSize) {
          linkedHashSet.add(parcel.readParcelable<StyleDomain>(GarteTixContentUiState::class.java.classLoader))
          setDataPosition++
        }
        // Putting a repeated key replaces its earlier set, while LinkedHashMap keeps the key's
        // first position. For example, entries A, B, A give the keys in order A, B, with A mapped
        // to the third set.
        linkedHashMap.put(key, linkedHashSet)
        mapDataPosition++
      }
      linkedHashMap
      }(),
    generationInfoSheetState = if (parcel.readInt() == 0) {
      null
    } else {    GenerationInfoSheetState.CREATOR.createFromParcel(parcel)
    
    },
    isPrimaryCta = if (parcel.readInt() == 0) {
      false
    } else {
      true
    },
    negativePromptText = parcel.readString()!!,
    prompt = parcel.readString()!!,
    selectedStyles = {
      val linkedHashSetSize: Int = parcel.readInt()
      val linkedHashSet: LinkedHashSet<StyleDomain?> = LinkedHashSet(linkedHashSetSize)
      var setDataPosition: Int = 0
      while (setDataPosition < linkedHashSetSize) {
        linkedHashSet.add(parcel.readParcelable<StyleDomain>(GarteTixContentUiState::class.java.classLoader))
        setDataPosition++
      }
      linkedHashSet
      }(),
    currentlySelectedStylePreset = parcel.readParcelable<PresetDomain>(GarteTixContentUiState::class.java.classLoader),
    availableStylePresets = {
      val lazySequenceBuilderDataPosition: Int = parcel.readInt()
      val lazySequenceBuilder: ArrayList<PresetDomain?> = ArrayList(lazySequenceBuilderDataPosition)
      var sequenceBuilderIndex = 0
      while (sequenceBuilderIndex < lazySequenceBuilderDataPosition) {
        // Unlike the sets, ArrayList keeps duplicates and nulls, so the list size always equals
        // the count that was read.
        lazySequenceBuilder.add(parcel.readParcelable<PresetDomain>(GarteTixContentUiState::class.java.classLoader))
        sequenceBuilderIndex++
      }
      lazySequenceBuilder
    }(),
    currentlySelectedPresetCategory = parcel.readParcelable<PresetCategoryDomain>(GarteTixContentUiState::class.java.classLoader),
    availablePresetCategories = {
      val lazySequenceBuilderDataPosition: Int = parcel.readInt()
      val lazySequenceBuilder: ArrayList<PresetCategoryDomain?> = ArrayList(lazySequenceBuilderDataPosition)
      var sequenceBuilderIndex = 0
      while (sequenceBuilderIndex < lazySequenceBuilderDataPosition) {
        lazySequenceBuilder.add(parcel.readParcelable<PresetCategoryDomain>(GarteTixContentUiState::class.java.classLoader))
        sequenceBuilderIndex++
      }
      lazySequenceBuilder
    }(),
    shouldDismissLoading = if (parcel.readInt() == 0) {
      false
    } else {
      true
    },
    isLoading = if (parcel.readInt() == 0) {
      false
    } else {
      true
    },
    showTopUpDialog = if (parcel.readInt() == 0) {
      false
    } else {
      true
    },
    showImageInUseDialog = if (parcel.readInt() == 0) {
      false
    } else {
      true
    },
    isUpscaling = if (parcel.readInt() == 0) {
      false
    } else {
      true
    },
    showOmniEditor = if (parcel.readInt() == 0) {
      false
    } else {
      true
    },
    upscaledURLToOpenInOmniEditor = parcel.readString(),
    selectedVideoSchedulerVariant = parcel.readParcelable<GenerationParcelable>(GarteTixContentUiState::class.java.classLoader),
    guidanceRequirementsBanner = if (parcel.readInt() == 0) {
      // This is the last field of the state, so the read position afterwards is where the next
      // value in the parcel starts.
      null
    } else {    GuidanceRequirementsBannerState.CREATOR.createFromParcel(parcel)
    
    }
    ) as T
    7 -> GenerationInfoSheetState(
    rows = {
      val linkedHashSetSize: Int = parcel.readInt()
      val linkedHashSet: LinkedHashSet<DetailRow?> = LinkedHashSet(linkedHashSetSize)
      var setDataPosition: Int = 0
      while (setDataPosition < linkedHashSetSize) {
        // Rows use the same count-then-entries set layout as the style sets, so equal DetailRow
        // entries collapse into one row.
        linkedHashSet.add(parcel.readParcelable<DetailRow>(GenerationInfoSheetState::class.java.classLoader))
        setDataPosition++
      }
      linkedHashSet
      }()
    ) as T
    // role is stored as the enum constant's name. Role.valueOf throws IllegalArgumentException for
    // a name that matches no constant, and the !! throws if the string is null.
    9 -> InfoBannerState(
    text = parcel.readSerializable() as UiText?, 
    subtitle = parcel.readSerializable() as UiText?, 
    showProgressBar = if (parcel.readInt() == 0) {
      false
    } else {
      true
    }, 
    clickableText = parcel.readSerializable() as UiText?, 
    role = Role.valueOf(parcel.readString()!!)
    ) as T
    10 -> NegativePromptFieldState(
    prompt = parcel.readString()!!, 
    isEnabled = if (parcel.readInt() == 0) {
      false
    } else {
      true
    }, 
    isFocused = if (parcel.readInt() == 0) {
      false
    } else {
      true
    }
    ) as T
    11 -> UpsellBannerUIState(
    text = parcel.readSerializable() as UiText?, 
    actionButtonText = parcel.readSerializable() as UiText?, 
    isUserOnFreeTrial = if (parcel.readInt() == 0) {
      false
    } else {
      true
    }, 
    hasUpsellAction = if (parcel.readInt() == 0) {
      false
    } else {
      true
    }, 
    showTopUpButton = if (parcel.readInt() == 0) {
      false
    } else {
      true
    }, 
    imageRemainingCount = if (parcel.readInt() == 0) {
      // imageRemainingCount uses the marker-then-value form, so a 0 marker leaves the count null
      // and reads no second int.
      null
    } else {    parcel.readInt()
    
    }
    ) as T
    // The GarteTixContentUiState branch reads this same two-boolean layout inline through
    // GarteTixSettingsUiState.CREATOR.
    12 -> GarteTixSettingsUiState(
    isPrivate = if (parcel.readInt() == 0) {
      false
    } else {
      true
    }, 
    isNegativePromptAllowed = if (parcel.readInt() == 0) {
      false
    } else {
      true
    }
    ) as T
    17 -> {
      // Reads the fields by id; unknown ids are skipped.
      val end = ParcelFieldReader.readHeader(parcel)
      // Defaults stand for fields missing from the block, so a block without fields 1 and 2 builds
      // Scope with versionCode 0 and a null scopeUri.
      var scopeUri: String? = null
      var versionCode = 0
      // The loop runs until the position reaches the end returned by readHeader. Each field starts
      // with an int header, and its low 16 bits, the part toChar keeps, are the field id. For
      // example, header 0x00080002 has id 2 and is read as the scope string.
      while (parcel.dataPosition() < end) {
        val header = parcel.readInt()
        when (header.toChar()) {
          '\u0001' -> versionCode = ParcelFieldReader.readInt(parcel, header)
          '\u0002' -> scopeUri = ParcelFieldReader.readString(parcel, header)
          else -> ParcelFieldReader.skipField(parcel, header)
        }
      }
      ParcelFieldReader.checkEnd(parcel, end)
      Scope(versionCode, scopeUri) as T
    }
    // Status fields are matched by ids 1 to 4 in any order, and any field that is absent keeps its
    // default of 0 or null.
    18 -> {
      // Reads the fields by id; unknown ids are skipped.
      val end = ParcelFieldReader.readHeader(parcel)
      var statusMessage: String? = null
      var connectionResult: ConnectionResultInfo? = null
      var statusCode = 0
      var pendingIntent: PendingIntent? = null
      while (parcel.dataPosition() < end) {
        val header = parcel.readInt()
        when (header.toChar()) {
          '\u0001' -> statusCode = ParcelFieldReader.readInt(parcel, header)
          '\u0002' -> statusMessage = ParcelFieldReader.readString(parcel, header)
          '\u0003' -> pendingIntent = ParcelFieldReader.readParcelable(parcel, header, PendingIntent.CREATOR) as PendingIntent?
          '\u0004' -> connectionResult = ParcelFieldReader.readParcelable(parcel, header, ConnectionResultInfo.CREATOR) as ConnectionResultInfo?
          else -> ParcelFieldReader.skipField(parcel, header)
        }
      }
      ParcelFieldReader.checkEnd(parcel, end)
      Status(statusCode, statusMessage, pendingIntent, connectionResult) as T
    }
    // closeButtonText is read as a raw int, not as a UiText like the two fields before it.
    20 -> ImageInUseDialogState(
    title = parcel.readSerializable() as UiText?, 
    message = parcel.readSerializable() as UiText?, 
    closeButtonText = parcel.readInt()
    ) as T
    // The two unnamed booleans are bound by the constructor's parameter order, so swapping them
    // would silently swap their meanings. The trailing argument is a fixed literal and is not read
    // from the parcel.
    27 -> PrireRoSettings(
    selectedPresetName = parcel.readString()!!, 
    qualityModeConfig = parcel.readString()!!, 
    if (parcel.readInt() == 0) {
      false
    } else {
      true
    }, 
    if (parcel.readInt() == 0) {
      false
    } else {
      true
    }, 
    selectedNumberOfImages = parcel.readInt(), 
    canSelectNumberOfImages = if (parcel.readInt() == 0) {
      false
    } else {
      true
    }, 
    12
    ) as T
    // settings is read inline through PrireRoSettings.CREATOR, so the settings layout sits in the
    // middle of this state's fields.
    28 -> PrireRoState(
    promptFieldState = parcel.readParcelable<DefaultFieldState>(PrireRoState::class.java.classLoader),
    _selectedPresetIndex = if (parcel.readInt() == 0) {
      null
    } else {    parcel.readInt()
    
    },
    selectedPreset = parcel.readParcelable<PresetDomain>(PrireRoState::class.java.classLoader),
    presets = {
      val lazySequenceBuilderDataPosition: Int = parcel.readInt()
      val lazySequenceBuilder: ArrayList<PresetDomain?> = ArrayList(lazySequenceBuilderDataPosition)
      var sequenceBuilderIndex = 0
      while (sequenceBuilderIndex < lazySequenceBuilderDataPosition) {
        lazySequenceBuilder.add(parcel.readParcelable<PresetDomain>(PrireRoState::class.java.classLoader))
        sequenceBuilderIndex++
      }
      lazySequenceBuilder
    }(),
    isPresetsCollapsed = if (parcel.readInt() == 0) {
      false
    } else {
      true
    },
    guidances = {
      val lazySequenceBuilderDataPosition: Int = parcel.readInt()
      val lazySequenceBuilder: ArrayList<Guidance> = ArrayList(lazySequenceBuilderDataPosition)
      var sequenceBuilderIndex = 0
      while (sequenceBuilderIndex < lazySequenceBuilderDataPosition) {
        // Guidance entries are read through their CREATOR with no presence marker, so this list
        // holds no nulls.
        lazySequenceBuilder.add(Guidance.CREATOR.createFromParcel(parcel))
        sequenceBuilderIndex++
      }
      lazySequenceBuilder
    }(),
    scrollToPosition = if (parcel.readInt() == 0) {
      null
    } else {    parcel.readInt()
    
    },
    categoryName = parcel.readString()!!,
    onboardingState = parcel.readParcelable<OnboardingState>(PrireRoState::class.java.classLoader),
    isPresetsEnabled = if (parcel.readInt() == 0) {
      false
    } else {
      true
    },
    isGuidancesListVisible = if (parcel.readInt() == 0) {
      false
    } else {
      true
    },
    isEditing = if (parcel.readInt() == 0) {
      false
    } else {
      true
    },
    settings = PrireRoSettings.CREATOR.createFromParcel(parcel),
    allPresets = {
      val lazySequenceBuilderDataPosition: Int = parcel.readInt()
      val lazySequenceBuilder: ArrayList<PresetDomain?> = ArrayList(lazySequenceBuilderDataPosition)
      var sequenceBuilderIndex = 0
      while (sequenceBuilderIndex < lazySequenceBuilderDataPosition) {
        lazySequenceBuilder.add(parcel.readParcelable<PresetDomain>(PrireRoState::class.java.classLoader))
        sequenceBuilderIndex++
      }
      lazySequenceBuilder
    }(),
    selectedPresetCategory = parcel.readParcelable<PresetCategoryDomain>(PrireRoState::class.java.classLoader),
    allCategories = {
      val lazySequenceBuilderDataPosition: Int = parcel.readInt()
      val lazySequenceBuilder: ArrayList<PresetCategoryDomain?> = ArrayList(lazySequenceBuilderDataPosition)
      var sequenceBuilderIndex = 0
      while (sequenceBuilderIndex < lazySequenceBuilderDataPosition) {
        lazySequenceBuilder.add(parcel.readParcelable<PresetCategoryDomain>(PrireRoState::class.java.classLoader))
        sequenceBuilderIndex++
      }
      lazySequenceBuilder
    }(),
    tokenCostInfoButton = parcel.readParcelable<GenerationParcelable>(PrireRoState::class.java.classLoader),
    isTokenInfoShown = if (parcel.readInt() == 0) {
      false
    } else {
      true
    },
    tokenInfoState = parcel.readParcelable<TokenInfoState>(PrireRoState::class.java.classLoader)
    ) as T
    else -> {
      // One int is read and discarded before the shared RelaxedGenerationButton object is
      // returned, which moves the read position past that int.
      parcel.readInt()
      RelaxedGenerationButton as T
    }
  }

  /**
   * Each flag here must map to the same type as in createFromParcel. The array has length size and
   * every slot is null, and the final cast to Array<out T?> is unchecked for the same erasure
   * reason.
   */
  public override fun newArray(size: Int): kotlin.Array<out T?> = when(dirtyFlag) {
    0 -> arrayOfNulls<VideoSource?>(size)
    1 -> arrayOfNulls<SelectionFilterItem?>(size)
    2 -> arrayOfNulls<DisplayItemData?>(size)
    3 -> arrayOfNulls<HeaderItem?>(size)
    4 -> arrayOfNulls<GarteTixContentUiState?>(size)
    7 -> arrayOfNulls<GenerationInfoSheetState?>(size)
    9 -> arrayOfNulls<InfoBannerState?>(size)
    10 -> arrayOfNulls<NegativePromptFieldState?>(size)
    11 -> arrayOfNulls<UpsellBannerUIState?>(size)
    12 -> arrayOfNulls<GarteTixSettingsUiState?>(size)
    17 -> arrayOfNulls<Scope?>(size)
    18 -> arrayOfNulls<Status?>(size)
    20 -> arrayOfNulls<ImageInUseDialogState?>(size)
    27 -> arrayOfNulls<PrireRoSettings?>(size)
    28 -> arrayOfNulls<PrireRoState?>(size)
    else -> arrayOfNulls<RelaxedGenerationButton?>(size)
  } as kotlin.Array<out T?>
}
