/*
 * Rebuilds parcelled objects for many state and model types through one Parcelable.Creator, whose
 * integer kind picks the target type. createFromParcel reads fields in a fixed order that must
 * mirror each type's writeToParcel, and nested values call the matching CREATOR, so a single
 * parcel is consumed front to back. Booleans travel as ints where any nonzero value means true,
 * and optional values are preceded by an int marker. newArray uses the same kind numbers to
 * allocate a typed array of nulls, and any kind outside 2 to 28, including 0 and 1, falls to the
 * else branch.
 */
package app.dispatch4

/** Shared [android.os.Parcelable.Creator]; [kind] selects the type that is read or allocated. */
internal class ParcelCreator(private val kind: Int) : android.os.Parcelable.Creator<Any> {
  @Suppress("UNCHECKED_CAST")
  override fun createFromParcel(parcel: android.os.Parcel): Any = when (kind) {
          // Singleton objects still read one int, so the parcel position advances by one int, and
          // the same instance is returned; the matching write must therefore supply exactly one
          // int.
          2 -> app.dispatch4.ErrorState.apply { parcel.readInt() }
          3 -> app.dispatch4.LoadingState.apply { parcel.readInt() }
          // Reads a PendingIntent using the class loader of or.b_2, then a flag int where any
          // nonzero value yields true.
          4 -> or.c_2(parcel.readParcelable<android.app.PendingIntent>(or.b_2::class.java.classLoader), parcel.readInt() != 0)
          5 -> app.signup.socials.SignUpContent(snackbar = parcel.readParcelable<app.ui5.SnackbarState>(app.signup.socials.SignUpContent::class.java.classLoader)!!, showWebView = parcel.readInt() != 0)
          6 -> app.signup.socials.SignUpLoading(content = app.signup.socials.SignUpContent.CREATOR.createFromParcel(parcel))
          // selectedAssetIds uses two ints: a presence marker, where 0 gives null, then an element
          // count, so 1, 2 reads two UploadedMediaItem records and a duplicated item collapses in
          // the set. pendingAssetDeletion treats 0 as absent while assetInUseDialog tests nonzero
          // as present, which is the same rule written the other way round.
          7 -> app.picker.IxdaVikPickerContentState(pickerMode = ai.leonardo.core.presentation.navigation.ElmeNiaMode.valueOf(requireNotNull(parcel.readString())), selectedAssetIds = if (parcel.readInt() == 0) null else parcel.readInt().let { count -> buildSet(count) { repeat(count) { add(app.picker.UploadedMediaItem.CREATOR.createFromParcel(parcel)) } } }, hasReachedEnd = parcel.readInt() != 0, isLoadingNextPage = parcel.readInt() != 0, pendingAssetDeletion = if (parcel.readInt() == 0) null else app.coroutines2.DeleteUploadDialogState.CREATOR.createFromParcel(parcel), assetInUseDialog = if (parcel.readInt() != 0) app.coroutines2.ImageInUseDialogState.CREATOR.createFromParcel(parcel) else null, snackbarState = parcel.readParcelable<app.ui5.SnackbarState>(app.picker.IxdaVikPickerContentState::class.java.classLoader))
          // progress is optional: marker 0 leaves it null, otherwise exactly one double follows
          // the marker.
          8 -> app.picker.UploadedMediaItem(image = parcel.readParcelable<app.model4.UploadedImageDomain>(app.picker.UploadedMediaItem::class.java.classLoader)!!, mediaType = requireNotNull(parcel.readString()), isSelected = parcel.readInt() != 0, progress = if (parcel.readInt() == 0) null else parcel.readDouble())
          9 -> app.picker.LoadingState(content = app.picker.IxdaVikPickerContentState.CREATOR.createFromParcel(parcel))
          // Both labels are read with readSerializable and cast, so a stored value of another type
          // fails with ClassCastException.
          10 -> app.home.FeaturedItem(title = requireNotNull(parcel.readString()), afterKey = requireNotNull(parcel.readString()), hasDarkBackground = parcel.readInt() != 0, beforeAlt = parcel.readSerializable() as app.ui3.UiText, afterAlt = parcel.readSerializable() as app.ui3.UiText, imageUrl = requireNotNull(parcel.readString()), assetRefId = requireNotNull(parcel.readString()), accessibilityContentDescription = requireNotNull(parcel.readString()))
          // tokenBalance reads a presence int and then a second int turned into a Boolean, so 1, 0
          // gives false and a single 0 gives null. Each list or set begins with its count, for
          // example visibleTabs written as 2 followed by two enum names.
          11 -> app.home.HomeContent(tokenBalance = if (parcel.readInt() == 0) null else parcel.readInt() != 0, currentTab = app.feed.model.FeedTab.valueOf(requireNotNull(parcel.readString())), visibleTabs = parcel.readInt().let { count -> buildList(count) { repeat(count) { add(app.feed.model.FeedTab.valueOf(requireNotNull(parcel.readString()))) } } }, featuredRows = parcel.readInt().let { count -> buildSet(count) { repeat(count) { add(parcel.readParcelable<android.os.Parcelable?>(app.home.HomeContent::class.java.classLoader)) } } }, explainVelocityCallback = parcel.readParcelable<app.ui5.SnackbarState>(app.home.HomeContent::class.java.classLoader), updateBannerItem = parcel.readInt().let { count -> buildList(count) { repeat(count) { add(app.home.FeaturedItem.CREATOR.createFromParcel(parcel)) } } }, showCreateMedia = parcel.readInt() != 0, canAccessCreateMediaFeatures = parcel.readInt() != 0, updateBannerUiState = if (parcel.readInt() == 0) null else app.home.UpdateBannerUiState.CREATOR.createFromParcel(parcel), seasonalBlueprintsUiState = if (parcel.readInt() != 0) app.home.SeasonalBlueprintsUiState.CREATOR.createFromParcel(parcel) else null)
          12 -> app.home.LoadingContent(content = app.home.HomeContent.CREATOR.createFromParcel(parcel))
          13 -> app.home.SeasonalBlueprintItem(id = requireNotNull(parcel.readString()), title = requireNotNull(parcel.readString()), thumbnailUrl = requireNotNull(parcel.readString()), isTextToImage = parcel.readInt() != 0, isAudioToVideo = parcel.readInt() != 0, supportsVideoModel = parcel.readInt() != 0)
          // retinaPreviewUrls comes from createStringArrayList, which returns null when a null
          // list was written; blueprintItems has a presence marker before its count.
          14 -> app.home.SeasonalBlueprintsSectionUiState(title = requireNotNull(parcel.readString()), subTitle = requireNotNull(parcel.readString()), retinaPreviewUrls = parcel.createStringArrayList(), blueprintItems = if (parcel.readInt() == 0) null else parcel.readInt().let { count -> buildList(count) { repeat(count) { add(app.home.SeasonalBlueprintItem.CREATOR.createFromParcel(parcel)) } } })
          // currentIndex and initialIndex are consecutive ints and must be read in this same
          // order, after the sections list is fully consumed.
          15 -> app.home.SeasonalBlueprintsUiState(sections = parcel.readInt().let { count -> buildList(count) { repeat(count) { add(app.home.SeasonalBlueprintsSectionUiState.CREATOR.createFromParcel(parcel)) } } }, currentIndex = parcel.readInt(), initialIndex = parcel.readInt(), preview = requireNotNull(parcel.readString()))
          16 -> app.home.UpdateBannerUiState(title = requireNotNull(parcel.readString()), description = requireNotNull(parcel.readString()), buttonText = requireNotNull(parcel.readString()))
          // These three types read their fields through their own Parcel constructors, so their
          // field order lives in those classes.
          17 -> app.generate.GenerateRequest(parcel)
          18 -> app.generate.GenerateResult(parcel)
          19 -> app.generate.GenerateError(parcel)
          // The !! reads throw NullPointerException on a null string, unlike the requireNotNull
          // reads elsewhere, while the parcelable fields are passed on as readParcelable returns
          // them, null included.
          20 -> app.model4.AlriRenDomain(id = parcel.readString()!!, initImage = parcel.readParcelable<app.generation.model.ImageModel>(app.model4.AlriRenDomain::class.java.classLoader), initImageId = parcel.readString()!!, imageId = parcel.readString()!!, imageType = parcel.readInt(), closeOverlay = parcel.readString()!!, description = parcel.readString()!!, guidanceWeight = parcel.readParcelable<app.model4.VideoSet>(app.model4.AlriRenDomain::class.java.classLoader), asset = parcel.readParcelable<app.model4.AssetRef>(app.model4.AlriRenDomain::class.java.classLoader), settings = parcel.readParcelable<app.generation.model.VideoModel>(app.model4.AlriRenDomain::class.java.classLoader), imageStrength = parcel.readInt())
          21 -> app.model4.NoneStrengthType.apply { parcel.readInt() }
          // Strength types are gathered into a set, so repeated names collapse; the default value
          // follows the whole set and is read as its own enum name.
          22 -> app.model4.Options2(availableOptions = parcel.readInt().let { count -> buildSet(count) { repeat(count) { add(ai.leonardo.graphql.StrengthType.valueOf(requireNotNull(parcel.readString()))) } } }, defaultValue = ai.leonardo.graphql.StrengthType.valueOf(requireNotNull(parcel.readString())))
          // Reads exactly three doubles, in the order weight, guidanceWeight, imageStrength.
          23 -> app.model4.Weight(weight = parcel.readDouble(), guidanceWeight = parcel.readDouble(), imageStrength = parcel.readDouble())
          24 -> app.model4.FaceTransferType.apply { parcel.readInt() }
          25 -> app.model4.ContentTransfer.apply { parcel.readInt() }
          26 -> app.model4.Depth.apply { parcel.readInt() }
          27 -> app.model4.Canny.apply { parcel.readInt() }
          28 -> app.model4.EndFrame.apply { parcel.readInt() }
          else -> app.model4.GuidanceFuture(requireNotNull(parcel.readString()))
        }
  /**
   * Uses the same kind numbers as createFromParcel; every slot starts null, and the array's
   * element type is the class chosen for that kind.
   */
  override fun newArray(size: Int): Array<out Any?> = when (kind) {
          2 -> arrayOfNulls<app.dispatch4.ErrorState>(size)
          3 -> arrayOfNulls<app.dispatch4.LoadingState>(size)
          4 -> arrayOfNulls<or.b_2>(size)
          5 -> arrayOfNulls<app.signup.socials.SignUpContent>(size)
          6 -> arrayOfNulls<app.signup.socials.SignUpLoading>(size)
          7 -> arrayOfNulls<app.picker.IxdaVikPickerContentState>(size)
          8 -> arrayOfNulls<app.picker.UploadedMediaItem>(size)
          9 -> arrayOfNulls<app.picker.LoadingState>(size)
          10 -> arrayOfNulls<app.home.FeaturedItem>(size)
          11 -> arrayOfNulls<app.home.HomeContent>(size)
          12 -> arrayOfNulls<app.home.LoadingContent>(size)
          13 -> arrayOfNulls<app.home.SeasonalBlueprintItem>(size)
          14 -> arrayOfNulls<app.home.SeasonalBlueprintsSectionUiState>(size)
          15 -> arrayOfNulls<app.home.SeasonalBlueprintsUiState>(size)
          16 -> arrayOfNulls<app.home.UpdateBannerUiState>(size)
          17 -> arrayOfNulls<app.generate.GenerateRequest>(size)
          18 -> arrayOfNulls<app.generate.GenerateResult>(size)
          19 -> arrayOfNulls<app.generate.GenerateError>(size)
          20 -> arrayOfNulls<app.model4.AlriRenDomain>(size)
          21 -> arrayOfNulls<app.model4.NoneStrengthType>(size)
          22 -> arrayOfNulls<app.model4.Options2>(size)
          23 -> arrayOfNulls<app.model4.Weight>(size)
          24 -> arrayOfNulls<app.model4.FaceTransferType>(size)
          25 -> arrayOfNulls<app.model4.ContentTransfer>(size)
          26 -> arrayOfNulls<app.model4.Depth>(size)
          27 -> arrayOfNulls<app.model4.Canny>(size)
          28 -> arrayOfNulls<app.model4.EndFrame>(size)
          else -> arrayOfNulls<app.model4.GuidanceFuture>(size)
        }
}
