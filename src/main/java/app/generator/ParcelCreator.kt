/*
 * Rebuilds many parcelled UI-state types from a Parcel through one Parcelable.Creator, with the
 * integer kind given at construction choosing the type. createFromParcel reads that type's fields
 * in a fixed sequence and passes them to its constructor. Nested types are read through their own
 * CREATOR objects or readParcelable. newArray returns a null-filled array of the same type. A
 * Parcel carries no field names, so each branch's read order must match how that type was written.
 * Any kind outside 0 to 28 falls through to Placeholder. Kind 1 (ScaleOption) stands in
 * ScaleOptionCreator.
 */
package app.generator

import android.os.Parcel
import android.os.Parcelable
import app.api.SnackbarState
import app.api.TextFieldState
import app.core2.UiText
import app.generation.AbstractParcelableState
import app.generation.ui2.*
import app.genai.ui.AvailabilityStatus
import app.genai.ui.GenerateUiState
import insufficienttokens.InsufficientTokensDialog
import app.domain.models.ElementDomain
import app.onboarding.OnboardingStepList
import app.onboarding.OnboardingStep
import app.parcel2.*
import app.norvevel.Availability
import app.norvevel.CreativityLevel
import app.norvevel.NorvevelMode
import app.video.guidance.MediaGroup

/**
 * The kind is fixed per instance and picks the branch in both methods, so one instance only ever
 * builds one type.
 */
class ParcelCreator(private val kind: Int) : Parcelable.Creator<Any> {
    /**
     * Reads happen in strict sequence, so each branch must consume exactly what was written for
     * it. An extra or missing read shifts every value that follows, including those of an
     * enclosing object.
     */
    override fun createFromParcel(source: Parcel): Any = when (kind) {
0 -> {
val string = source.readString()
val int = source.readInt()
val int2 = source.readInt()
// Booleans travel as ints, and any nonzero value is true.
val boolean = source.readInt() != 0
// Lists are count-prefixed. A count of 0 yields an empty list, while a negative count makes the
// ArrayList constructor throw.
val _size = source.readInt()
val _container = ArrayList<NorvevelMode>(_size)
for (_i in 0 until _size) {
    // Enums travel by name. A null name fails the !! check, and an unknown name makes valueOf
    // throw.
    val __element = NorvevelMode.valueOf(source.readString()!!)
    _container.add(__element)
}
val norvevelMode = NorvevelMode.valueOf(source.readString()!!)
val _size2 = source.readInt()
val _container2 = ArrayList<ScaleOption>(_size2)
for (_i2 in 0 until _size2) {
    _container2.add(ScaleOption.CREATOR.createFromParcel(source))
}
val int3 = source.readInt()
val boolean2 = source.readInt() != 0
val creativity = CreativityLevel.valueOf(source.readString()!!)
val int4 = source.readInt()
val string2 = source.readString()
// A zero flag means null with no value following; otherwise the value comes next. For example, 0
// reads as null, while 1 followed by 7 reads as 7.
val int5 = if (source.readInt() == 0) null else source.readInt()
val boolean3 = source.readInt() != 0
val boolean4 = source.readInt() != 0
// Kotlin evaluates arguments left to right, so the two trailing parcelables are read only after
// all the fields above.
FieldValue(string, int, int2, boolean, _container, norvevelMode, _container2, int3, boolean2,
  creativity, int4, string2, int5, boolean3, boolean4,
  source.readParcelable<InsufficientTokensDialog>(FieldValue::class.java.classLoader),
  source.readParcelable<SnackbarState>(FieldValue::class.java.classLoader),
)
}
      2 -> {
  // The int is read and dropped so the stream position moves past it before the singleton is
  // returned.
  source.readInt()
  AutoAspectRatio
}
      3 -> {
  source.readInt()
  FourToFiveRatio
}
      4 -> {
  source.readInt()
  NineToSixteenRatio
}
      5 -> {
  source.readInt()
  OneToOneRatio
}
      6 -> {
  source.readInt()
  SixteenToNineRatio
}
      7 -> {
  source.readInt()
  TwoToThreeRatio
}
      8 -> CustomSchema(
  source.readString()!!,
)
      9 -> DurationProgress(
  if (source.readInt() != 0) source.readDouble(
  ) else null,
  if (source.readInt() != 0) source.readDouble(
  ) else null,
)
      10 -> {
val generateUiState = GenerateUiState.CREATOR.createFromParcel(source)
val boolean5 = source.readInt() != 0
val boolean6 = source.readInt() != 0
val _size3 = source.readInt()
// As a LinkedHashSet, this collapses duplicates and keeps insertion order, so the set can end up
// smaller than its stated count.
val _container3 = LinkedHashSet<Content>(_size3)
for (_i3 in 0 until _size3) {
    _container3.add(source.readParcelable<Content>(
  Content::class.java.classLoader)
!!)
}
val createFrom = source.readParcelable<ElementDomain>(
  Content::class.java.classLoader,
)
val _size4 = source.readInt()
val _container4 = ArrayList<Content>(_size4)
for (_i4 in 0 until _size4) {
    val __element2 = source.readParcelable<Content>(
  Content::class.java.classLoader)
!!
    _container4.add(__element2)
}
val createFrom2 = source.readParcelable<ElementDomain>(
  Content::class.java.classLoader,
)
val boolean7 = source.readInt() != 0
val boolean8 = source.readInt() != 0
val boolean9 = source.readInt() != 0
val boolean10 = source.readInt() != 0
val boolean11 = source.readInt() != 0
val boolean12 = source.readInt() != 0
Content(
  generateUiState, boolean5, boolean6, _container3, createFrom, _container4, createFrom2, boolean7,
  boolean8, boolean9, boolean10, boolean11, boolean12,
  source.readParcelable<AvailabilityStatus>(Content::class.java.classLoader),
  source.readParcelable<AvailabilityStatus>(Content::class.java.classLoader),
  source.readParcelable<AvailabilityStatus>(Content::class.java.classLoader),
  if (source.readInt() != 0) DurationProgress.CREATOR.createFromParcel(
  source) else null,
  Details.CREATOR.createFromParcel(source),
  source.readInt() != 0,
  source.readInt() != 0,
  source.readParcelable<AbstractParcelableState>(Content::class.java.classLoader),
)
}
      11 -> Details(
  source.readParcelable<ParcelableEditorAction>(Details::class.java.classLoader),
  source.readParcelable<ParcelableEditorState>(Details::class.java.classLoader),
  source.readInt() != 0,
  source.readInt() != 0,
  source.readInt() != 0,
  source.readParcelable<ParcelableEditorOption>(Details::class.java.classLoader),
  source.readInt() != 0,
  source.readInt() != 0,
  source.readInt() != 0,
  source.readInt() != 0,
  source.readParcelable<TextFieldState>(Details::class.java.classLoader),
)
      // Wraps one Content read inline with no flag, so a null cannot be represented here.
      12 -> WrappedEditorState(
  Content.CREATOR.createFromParcel(source),
)
      13 -> {
  source.readInt()
  FastMode
}
      14 -> FutureMode(
  source.readString()!!,
)
      15 -> {
  source.readInt()
  QualityMode
}
      16 -> {
  source.readInt()
  AutoEnhance
}
      17 -> FutureEnhance(
  source.readString()!!,
)
      18 -> {
  source.readInt()
  OffEnhance
}
      19 -> {
  source.readInt()
  OnEnhance
}
      20 -> Entry(
  source.readString(),
  source.readString(),
  source.readSerializable() as UiText?,
  source.readInt() != 0,
  source.readInt() != 0,
  source.readInt() != 0,
  source.readInt() != 0,
)
      21 -> {
// readValue can return any stored type, and the cast fails with ClassCastException if the value is
// neither a MediaGroup nor null.
val mediaGroup = source.readValue(
        Group::class.java.classLoader,
    ) as MediaGroup?
val _size5 = source.readInt()
val _container5 = ArrayList<Item>(_size5)
for (_i5 in 0 until _size5) {
    _container5.add(Item.CREATOR.createFromParcel(source))
}
val string3 = source.readString()
Group(
  mediaGroup, _container5, string3,
)
}
      22 -> Item(
  source.readString(),
  source.readString(),
  source.readString(),
  source.readInt() != 0,
  source.readInt() != 0,
)
      24 -> Article(
  source.readDouble(),
  source.readString(),
  source.readString(),
  source.readParcelable<Image>(Article::class.java.classLoader),
  source.readInt() != 0,
  source.readInt() != 0,
  source.readInt() != 0,
  source.readInt() != 0,
  source.createStringArrayList(
),
  source.readString(),
  source.readInt() != 0,
  if (source.readInt() != 0) source.readInt(
  ) != 0 else null,
)
      25 -> Tag(
  source.readString()!!,
)
      26 -> Category2(
  source.readString()!!,
  source.readString()!!,
)
      27 -> Notice(
  source.readString(),
  source.readSerializable() as UiText?,
)
      28 -> Holder(
  Article.CREATOR.createFromParcel(source),
)
      else -> {
// int6 is read before the flagged int7, yet the constructor takes int7 first, so the read order
// differs from the argument order.
val int6 = source.readInt()
val int7 = if (source.readInt() != 0) source.readInt() else null
Placeholder(
  int7,
  int6,
)
}
    }

    /**
     * Builds a null-filled array of the type that createFromParcel returns for the same kind,
     * falling back to Placeholder in the same way.
     */
    override fun newArray(size: Int): Array<out Any?> = when (kind) {
0 -> arrayOfNulls<FieldValue>(size)
      2 -> arrayOfNulls<AutoAspectRatio>(size)
      3 -> arrayOfNulls<FourToFiveRatio>(size)
      4 -> arrayOfNulls<NineToSixteenRatio>(size)
      5 -> arrayOfNulls<OneToOneRatio>(size)
      6 -> arrayOfNulls<SixteenToNineRatio>(size)
      7 -> arrayOfNulls<TwoToThreeRatio>(size)
      8 -> arrayOfNulls<CustomSchema>(size)
      9 -> arrayOfNulls<DurationProgress>(size)
      10 -> arrayOfNulls<Content>(size)
      11 -> arrayOfNulls<Details>(size)
      12 -> arrayOfNulls<WrappedEditorState>(size)
      13 -> arrayOfNulls<FastMode>(size)
      14 -> arrayOfNulls<FutureMode>(size)
      15 -> arrayOfNulls<QualityMode>(size)
      16 -> arrayOfNulls<AutoEnhance>(size)
      17 -> arrayOfNulls<FutureEnhance>(size)
      18 -> arrayOfNulls<OffEnhance>(size)
      19 -> arrayOfNulls<OnEnhance>(size)
      20 -> arrayOfNulls<Entry>(size)
      21 -> arrayOfNulls<Group>(size)
      22 -> arrayOfNulls<Item>(size)
      24 -> arrayOfNulls<Article>(size)
      25 -> arrayOfNulls<Tag>(size)
      26 -> arrayOfNulls<Category2>(size)
      27 -> arrayOfNulls<Notice>(size)
      28 -> arrayOfNulls<Holder>(size)
      else -> arrayOfNulls<Placeholder>(size)
    }
}
