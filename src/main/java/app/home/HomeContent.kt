/*
 * Holds the home screen's state as a data class and parcels it by hand, field by field.
 * writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order,
 * because the parcel carries no field names. Nested UpdateBannerUiState and
 * SeasonalBlueprintsUiState go through their own writers and creators, and featured items are read
 * back through parcelableCreator. toState wraps the content in a LoadingContent, which parcels the
 * same bytes.
 */
package app.home

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import app.feed.model.FeedTab
import app.ui5.SnackbarState
import app.navigation.ParcelNode as Content
import app.navigation.ParcelLink as State

data class HomeContent(
    val isSignedIn: Boolean?,
    val filter: FeedTab,
    val filters: List<FeedTab>,
    val fetchedGenerations: Set<Parcelable>,
    val snackbarState: SnackbarState?,
    val featuredItems: List<FeaturedItem>,
    val scrollToTop: Boolean,
    val showUpsellButton: Boolean,
    val updateBanner: UpdateBannerUiState?,
    val seasonalBlueprints: SeasonalBlueprintsUiState?,
) : HomeState, Content, Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Nullable values are written as a 0/1 presence marker followed by the value.
    if (isSignedIn == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(if (isSignedIn) 1 else 0)
    }
    // Tabs are written by name and restored with FeedTab.valueOf, so reading fails on any name
    // that valueOf does not accept.
    dest.writeString(filter.name)
    // Each collection is written as its size followed by its elements, and the reader uses that
    // size to know how many elements to read.
    dest.writeInt(filters.size)
    for (tab in filters) {
      dest.writeString(tab.name)
    }
    dest.writeInt(fetchedGenerations.size)
    for (generation in fetchedGenerations) {
      dest.writeParcelable(generation, flags)
    }
    // writeParcelable records a null snackbar on its own, so this field needs no presence marker.
    dest.writeParcelable(snackbarState, flags)
    dest.writeInt(featuredItems.size)
    for (item in featuredItems) {
      // Items write their fields with no class name in front, so the reader must already know the
      // type and calls the FeaturedItem creator directly.
      item.writeToParcel(dest, flags)
    }
    dest.writeInt(if (scrollToTop) 1 else 0)
    dest.writeInt(if (showUpsellButton) 1 else 0)
    if (updateBanner == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      updateBanner.writeToParcel(dest, flags)
    }
    if (seasonalBlueprints == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      seasonalBlueprints.writeToParcel(dest, flags)
    }
  }

  /**
   * Entering the loading state keeps this content, and LoadingContent.getParent hands it back.
   */
  override fun toState(): State = LoadingContent(this)

  override fun toString(): String =
      "Content(isSignedIn=$isSignedIn, filter=$filter, filters=$filters, " +
          "fetchedGenerations=$fetchedGenerations, snackbarState=$snackbarState, " +
          "featuredItems=$featuredItems, scrollToTop=$scrollToTop, " +
          "showUpsellButton=$showUpsellButton, updateBanner=$updateBanner, " +
          "seasonalBlueprints=$seasonalBlueprints)"

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<HomeContent> =
        object : Parcelable.Creator<HomeContent> {
          override fun createFromParcel(parcel: Parcel): HomeContent {
            // Nested parcelables such as generations and the snackbar state are loaded with this
            // class's loader.
            val classLoader = HomeContent::class.java.classLoader
            val isSignedIn = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val filter = FeedTab.valueOf(parcel.readString()!!)
            val filterCount = parcel.readInt()
            val filters = ArrayList<FeedTab>(filterCount)
            repeat(filterCount) { filters.add(FeedTab.valueOf(parcel.readString()!!)) }
            val generationCount = parcel.readInt()
            // A LinkedHashSet keeps the generations in the order they were written.
            val fetchedGenerations = LinkedHashSet<Parcelable>(generationCount)
            repeat(generationCount) {
              fetchedGenerations.add(parcel.readParcelable<Parcelable>(classLoader)!!)
            }
            val snackbarState = parcel.readParcelable<SnackbarState>(classLoader)
            val itemCount = parcel.readInt()
            val featuredItems = ArrayList<FeaturedItem>(itemCount)
            repeat(itemCount) { featuredItems.add(parcelableCreator<FeaturedItem>().createFromParcel(parcel)) }
            val scrollToTop = parcel.readInt() != 0
            val showUpsellButton = parcel.readInt() != 0
            // The presence marker decides whether the banner's own creator runs; on 0, nothing
            // more is read for this field.
            val updateBanner =
                if (parcel.readInt() == 0) null
                else UpdateBannerUiState.CREATOR.createFromParcel(parcel)
            val seasonalBlueprints =
                if (parcel.readInt() == 0) null
                else SeasonalBlueprintsUiState.CREATOR.createFromParcel(parcel)
            return HomeContent(
                isSignedIn = isSignedIn,
                filter = filter,
                filters = filters,
                fetchedGenerations = fetchedGenerations,
                snackbarState = snackbarState,
                featuredItems = featuredItems,
                scrollToTop = scrollToTop,
                showUpsellButton = showUpsellButton,
                updateBanner = updateBanner,
                seasonalBlueprints = seasonalBlueprints,
            )
          }

          override fun newArray(size: Int): Array<HomeContent?> = arrayOfNulls(size)
        }
  }
}
