/*
 * Rebuilds generation-related model objects from an Android Parcel, with one creator instance per
 * integer type code, so a single class serves many Parcelable types. createFromParcel switches on
 * that code, reads fields in a fixed order and builds the matching object. Composite cases go
 * through other types' CREATOR objects or readParcelable, and repeated elements go through
 * BlueprintHelpers.addParcelableToList. newArray returns an array typed to the class the same code
 * selects. Any code outside 0 to 27 falls back to the ContentSafetyTotalFailure singleton (code 28,
 * GenerationNote, moved to GenerationNoteParcelCreator).
 */
package app.generation3

import android.os.Parcel
import android.os.Parcelable
import app.blueprint.BlueprintHelpers
import ai.leonardo.style.ModelVersion
import app.model3.BaseItem
import app.model3.Icon2
import java.time.LocalDateTime
import java.time.ZonedDateTime

// One creator shared by several parcelable types; [type] selects which one is read.
class TypeParcelCreator<T>(
	val type: Int,
) : Parcelable.Creator<T> {
	/**
	 * Every read consumes bytes from the parcel's current position, so each branch must read
	 * exactly the values the matching writer produced, in the same order. One extra or missing
	 * read shifts every later field of this object and of whatever follows it in the same parcel.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun createFromParcel(incoming: Parcel): T {
		// type is fixed at construction, so an instance always decodes the same shape, and no type
		// tag is read from the parcel itself.
		return when (type) {
			// Singleton objects only carry a placeholder int in the parcel.
			0 -> {
				// The placeholder is read and thrown away to move the parcel position past it;
				// without this read, the next object read from the parcel would start on that int.
				incoming.readInt()
				NoStyle.instance
			}
			1 -> {
				incoming.readInt()
				Photography.instance
			}
			2 -> {
				incoming.readInt()
				Raytraced.instance
			}
			3 -> {
				incoming.readInt()
				Render3D.instance
			}
			4 -> {
				incoming.readInt()
				SketchBW.INSTANCE
			}
			5 -> {
				incoming.readInt()
				SketchColor.INSTANCE
			}
			6 -> {
				incoming.readInt()
				Vibrant.INSTANCE
			}
			7 -> {
				incoming.readInt()
				VibrantCloseUp.INSTANCE
			}
			8 -> {
				incoming.readInt()
				DDIM.INSTANCE
			}
			9 -> {
				incoming.readInt()
				DpmSolver.INSTANCE
			}
			10 -> {
				incoming.readInt()
				EulerAncestralDiscrete.INSTANCE
			}
			11 -> {
				incoming.readInt()
				EulerDiscreteScheduler.instance
			}
			// Unlike the scheduler cases around it, code 12 carries data: a single string id, with
			// no placeholder int.
			12 -> FutureScheduler(
				id = incoming.readString(),
			)
			13 -> {
				incoming.readInt()
				KlmsScheduler.instance
			}
			14 -> {
				incoming.readInt()
				LeonardoScheduler.instance
			}
			15 -> {
				incoming.readInt()
				PndmScheduler.instance
			}
			16 -> NamedLink(
				title = incoming.readString(),
				uri = incoming.readString(),
			)
			17 -> ModelConfig(
				id = incoming.readString(),
				modelUid = incoming.readString(),
				presetUid = incoming.readString(),
			)
			18 -> ScalarValue(
				incoming.readDouble(),
			)
			// Kotlin evaluates named arguments in the order written, so the parcel order is name,
			// tag, the nullable weight, then the guidance strength type. Nullable numbers come after a
			// presence int: for weight, an int 0 gives null and reads no double, while an int 1
			// followed by 2.5 gives 2.5.
			19 -> PricedItem(
				name = incoming.readString(),
				tag = incoming.readParcelable<BaseItem>(PricedItem::class.java.classLoader),
				weight = if (incoming.readInt() == 0) null else incoming.readDouble(),
				imageGuidanceStrengthType = incoming.readString(),
			)
			// For subjectId, a nonzero presence int makes the next int be read and also stored in
			// __subjectId. A zero presence int makes the else branch return __subjectId, which is
			// still null at that point, so subjectId is null and no further int is consumed.
			20 -> {
				var __subjectId: Int? = null
				JobInput(
					uid = incoming.readString(),
					model = incoming.readString(),
					subject = incoming.readParcelable<ParcelableSubject>(JobInput::class.java.classLoader),
					presetUsed = incoming.readParcelable<PresetModel>(JobInput::class.java.classLoader),
					gallery = if (incoming.readInt() == 0) null else incoming.readInt(),
					subjectId = if (incoming.readInt() != 0) incoming.readInt().also {
						__subjectId = it
					} else __subjectId
				)
			}
			21 -> {
				val
				uid = incoming.readString()
				val userUid = incoming.readString()
				val status = incoming.readString()
				val submitted = incoming.readSerializable() as LocalDateTime
				val isPrivate = incoming.readInt() != 0
				// details is decoded inline through GenerationDetails.CREATOR rather than
				// readParcelable, so it is always present, and its fields sit directly in the
				// stream with no class name or null marker before them.
				val details = GenerationDetails.CREATOR.createFromParcel(
					incoming
				)
				// Lists are stored as a count followed by that many elements. The loop keeps the
				// index the helper returns and stops once it equals the count, so a count of 0
				// reads nothing and leaves the list empty.
				val generationCount = incoming.readInt()
				val __generations: java.util.ArrayList<JobInput>
				__generations = ArrayList<JobInput>(generationCount)
				var generationIndex = 0
				while (generationIndex != generationCount) {
					generationIndex = BlueprintHelpers.addParcelableToList(
						creator = JobInput.CREATOR,
						incoming = incoming,
						list = __generations,
						index = generationIndex,
						count = 1,
					)
				}
				// state is nullable: a zero int means null, otherwise a NamedLink follows inline.
				val state = if (incoming.readInt() == 0) null
				else NamedLink.CREATOR.createFromParcel(incoming)
				val bufferRetries = if (incoming.readInt() == 0) null else incoming.readInt()
				val queuePosition = if (incoming.readInt() == 0) null else incoming.readDouble()
				val flagged = incoming.readInt() != 0
				val errorCount = incoming.readInt()
				val __errors: java.util.ArrayList<ListEntry>
				__errors = ArrayList<ListEntry>(errorCount)
				var errorIndex = 0
				while (errorIndex != errorCount) {
					errorIndex = BlueprintHelpers.addParcelableToList(
						creator = ListEntry.CREATOR,
						incoming = incoming,
						list = __errors,
						index = errorIndex,
						count = 1,
					)
				}
				val isBuffer = incoming.readInt() != 0
				// progress, like queuePosition and bufferRetries above, reads its value only after
				// a nonzero presence int.
				val progress = if (incoming.readInt() == 0) null else incoming.readDouble()
				val hasBuffer = incoming.readInt() != 0
				Generation(
					uid = uid,
					userUid = userUid,
					status = status,
					submitted = submitted,
					isPrivate = isPrivate,
					details = details,
					generations = __generations,
					state = state,
					bufferRetries = bufferRetries,
					queuePosition = queuePosition,
					flagged = flagged,
					errors = __errors,
					isBuffer = isBuffer,
					progress = progress,
					hasBuffer = hasBuffer
				)
			}
			// Code 22 reads the longest field sequence. Later fields such as version are found
			// only by their position, so any added, removed or reordered read here has to mirror
			// the writer exactly.
			22 -> {
				val
				designerUid = incoming.readString()
				val draftN = incoming.readInt()
				val draftedFrom =
					incoming.readParcelable<ParcelableSubject>(GenerationDetails::class.java.classLoader)
				// readSerializable returns an untyped object; the cast throws ClassCastException
				// if the stored object is not a ZonedDateTime, and a null value fails this
				// non-null cast as well.
				val draftedFromAt = incoming.readSerializable() as ZonedDateTime
				val draftedFromUid = incoming.readString()
				val height = incoming.readInt()
				val width = incoming.readInt()
				// n and seed follow the presence-int rule, so an absent seed consumes only its
				// zero flag.
				val n = if (incoming.readInt() == 0) null else incoming.readInt()
				val seed = if (incoming.readInt() == 0) null else incoming.readInt()
				val upscaled = incoming.readInt() != 0
				val useBuffer = incoming.readInt() != 0
				val provider =
					incoming.readParcelable<ParcelableProvider>(GenerationDetails::class.java.classLoader)
				val providerScale = if (incoming.readInt() == 0) null else incoming.readDouble()
				val promptGeneration = incoming.readInt() != 0
				val pushUpscale = incoming.readInt() != 0
				val aiDescription = incoming.readString()
				val source =
					incoming.readParcelable<ParcelableDefaults>(GenerationDetails::class.java.classLoader)
				val sourceUid = incoming.readString()
				val nsfwDetection =
					incoming.readParcelable<ParcelableRecord>(GenerationDetails::class.java.classLoader)
				val flagged = if (incoming.readInt() == 0) null else incoming.readInt()
				val base =
					incoming.readParcelable<ModelVersion>(GenerationDetails::class.java.classLoader)
				val buildStarted = if (incoming.readInt() == 0) null else incoming.readDouble()
				val lastHandled = if (incoming.readInt() == 0) null else incoming.readDouble()
				val ssim = incoming.readInt() != 0
				val shutterstock = incoming.readInt() != 0
				val pinata = incoming.readInt() != 0
				val subjectVersion =
					incoming.readParcelable<ParcelableTitled>(GenerationDetails::class.java.classLoader)
				// tileMode is stored as the enum constant's name after a presence int. valueOf
				// throws IllegalArgumentException for a name Depth does not declare, and a null
				// string fails the !! check.
				val tileMode =
					if (incoming.readInt() == 0) null else Depth.valueOf(incoming.readString()!!)
				val taskSettings =
					incoming.readParcelable<ParcelableSettings>(GenerationDetails::class.java.classLoader)
				// Nullable booleans take two ints. A presence int of 0 gives null. A nonzero
				// presence int followed by 0 gives false, and followed by any other value gives
				// true.
				val contentSafetyApi = if (incoming.readInt() == 0) null else incoming.readInt() != 0
				val negativeSafetyApi = if (incoming.readInt() == 0) null else incoming.readInt() != 0
				val creditsRemaining = if (incoming.readInt() == 0) null else incoming.readDouble()
				val title = incoming.readString()
				val supersampled = incoming.readInt() != 0
				val propertyCount = incoming.readInt()
				val properties: java.util.ArrayList<GenerationElement>
				properties = ArrayList<GenerationElement>(propertyCount)
				var propertyIndex = 0
				while (propertyIndex != propertyCount) {
					propertyIndex = BlueprintHelpers.addParcelableToList(
						creator = GenerationElement.CREATOR,
						incoming = incoming,
						list = properties,
						index = propertyIndex,
						count = 1,
					)
				}
				val mode = incoming.readString()
				val inferenceTimeStart = if (incoming.readInt() == 0) null else incoming.readDouble()
				val inferenceTimeEnd = if (incoming.readInt() == 0) null else incoming.readDouble()
				val historyCount = incoming.readInt()
				val history: java.util.ArrayList<PricedItem>
				history = ArrayList<PricedItem>(historyCount)
				var historyIndex = 0
				while (historyIndex != historyCount) {
					historyIndex = BlueprintHelpers.addParcelableToList(
						creator = PricedItem.CREATOR,
						incoming = incoming,
						list = history,
						index = historyIndex,
						count = 1,
					)
				}
				// cache is a nullable list: a presence int comes first, and a count and elements
				// follow only if it is nonzero, so null and an empty list stay distinct.
				val cache = if (incoming.readInt() == 0) null else {
					val count = incoming.readInt()
					val list = ArrayList<ScalarValue>(count)
					var index = 0
					while (index != count) {
						index = BlueprintHelpers.addParcelableToList(
							creator = ScalarValue.CREATOR,
							incoming = incoming,
							list = list,
							index = index,
							count = 1,
						)
					}
					list
				}
				val userSourceUid = incoming.readString()
				val edits = if (incoming.readInt() == 0) null else incoming.readInt()
				val subjectProperties =
					incoming.readParcelable<ParcelableLabeled>(GenerationDetails::class.java.classLoader)
				val isFeatures = if (incoming.readInt() == 0) null else incoming.readInt() != 0
				val tweakImage = if (incoming.readInt() == 0) null else incoming.readInt()
				val endpoint = if (incoming.readInt() == 0) null else incoming.readInt() != 0
				val layerCount = incoming.readInt()
				val layers: MutableSet<String?>
				// A LinkedHashSet keeps the parcel order but drops repeats: a count of 3 with
				// strings "a", "a", "b" yields the set {a, b} of size 2. Null strings are stored
				// as well.
				layers = LinkedHashSet(layerCount)
				var layerIndex = 0
				while (layerIndex != layerCount) {
					layers.add(incoming.readString())
					layerIndex++
				}
				val presets =
					if (incoming.readInt() == 0) null else {
						val count = incoming.readInt()
						val list = ArrayList<PresetUsed>(count)
						var index = 0
						while (index != count) {
							index = BlueprintHelpers.addParcelableToList(
								creator = PresetUsed.CREATOR,
								incoming = incoming,
								list = list,
								index = index,
								count = 1,
							)
						}
						list
					}
				val version = incoming.readParcelable<ParcelableAsset>(
					GenerationDetails::class.java.classLoader
				)
				GenerationDetails(
					designerUid = designerUid,
					draftN = draftN,
					draftedFrom = draftedFrom,
					draftedFromAt = draftedFromAt,
					draftedFromUid = draftedFromUid,
					height = height,
					width = width,
					n = n,
					seed = seed,
					upscaled = upscaled,
					useBuffer = useBuffer,
					provider = provider,
					providerScale = providerScale,
					promptGeneration = promptGeneration,
					pushUpscale = pushUpscale,

					aiDescription = aiDescription,

					source = source,
					sourceUid = sourceUid,
					nsfwDetection = nsfwDetection,
					flagged = flagged,
					base = base,
					buildStarted = buildStarted,
					lastHandled = lastHandled,
					ssim = ssim,
					shutterstock = shutterstock,
					pinata = pinata,
					subjectVersion = subjectVersion,
					tileMode = tileMode,
					taskSettings = taskSettings,
					contentSafetyApi = contentSafetyApi,
					negativeSafetyApi = negativeSafetyApi,
					creditsRemaining = creditsRemaining,
					title = title,
					supersampled = supersampled,
					properties = properties,
					mode = mode,
					inferenceTimeStart = inferenceTimeStart,
					inferenceTimeEnd = inferenceTimeEnd,
					history = history,
					cache = cache,
					userSourceUid = userSourceUid,
					edits = edits,
					subjectProperties = subjectProperties,
					isFeatures = isFeatures,
					tweakImage = tweakImage,
					endpoint = endpoint,
					layers = layers,
					presets = presets,
					version = version
				)
			}
			// This constructor call is positional, reading a string, a double, then a nullable
			// Icon2 parcelable, in that order.
			23 -> GenerationElement(
				incoming.readString(),
				incoming.readDouble(),
				incoming.readParcelable<Icon2>(GenerationElement::class.java.classLoader),
			)
			24 -> {
				incoming.readInt()
				ContentSafety.instance
			}
			// The error is stored as a ProviderError2 constant name; a name the enum lacks makes
			// valueOf throw.
			25 -> ProviderError(
				error = ProviderError2.valueOf(incoming.readString()!!),
			)
			26 -> AssetHolder(
				donor = incoming.readParcelable<ParcelableAsset>(AssetHolder::class.java.classLoader),
			)
			// A group is read as an inline GenerationDetails, a counted list of Generation, a
			// counted set of GenerationNote, then the user parcelable last, matching the order in
			// which the arguments below are evaluated.
			27 -> {
				val details = GenerationDetails.CREATOR.createFromParcel(incoming)
				val inputCount = incoming.readInt()
				val list = ArrayList<Generation>(inputCount)
				var index = 0
				while (index != inputCount) {
					index = BlueprintHelpers.addParcelableToList(
						creator = Generation.CREATOR,
						incoming = incoming,
						list = list,
						index = index,
						count = 1,
					)
				}
				val noteCount = incoming.readInt()
				// mutableSetOf gives an insertion-ordered set, so notes that compare equal
				// collapse into one and the set can end up smaller than noteCount.
				val notes = mutableSetOf<GenerationNote>()
				var noteIndex = 0
				while (noteIndex != noteCount) {
					notes.add(
						GenerationNote.CREATOR.createFromParcel(incoming)
					)
					noteIndex++
				}
				GenerationGroup(
					params = details,
					inputs = list,
					generations = notes,
					user = incoming.readParcelable<ParcelableToken>(
						GenerationGroup::class.java.classLoader
					),
				)
			}
			// notified and notification each use a presence int. error is read only when its flag
			// is nonzero; otherwise it is null and no string is consumed.
			else -> {
				// Every code not matched above, including negative codes and codes above 27, lands
				// here and reads one placeholder int.
				incoming.readInt()
				ContentSafetyTotalFailure.INSTANCE
			}
		} as T
	}

	/**
	 * Each branch builds an array whose element class matches what createFromParcel returns for
	 * the same code. JVM arrays are covariant, so the cast to Array<T?> succeeds, but storing an
	 * element of another class in the result throws ArrayStoreException. A size of 0 gives an
	 * empty array.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun newArray(size: Int): Array<T?> {
		return when (type) {
			0 -> arrayOfNulls<NoStyle>(size)
			1 -> arrayOfNulls<Photography>(size)
			2 -> arrayOfNulls<Raytraced>(size)
			3 -> arrayOfNulls<Render3D>(size)
			4 -> arrayOfNulls<SketchBW>(size)
			5 -> arrayOfNulls<SketchColor>(size)
			6 -> arrayOfNulls<Vibrant>(size)
			7 -> arrayOfNulls<VibrantCloseUp>(size)
			8 -> arrayOfNulls<DDIM>(size)
			9 -> arrayOfNulls<DpmSolver>(size)
			10 -> arrayOfNulls<EulerAncestralDiscrete>(size)
			11 -> arrayOfNulls<EulerDiscreteScheduler>(size)
			12 -> arrayOfNulls<FutureScheduler>(size)
			13 -> arrayOfNulls<KlmsScheduler>(size)
			14 -> arrayOfNulls<LeonardoScheduler>(size)
			15 -> arrayOfNulls<PndmScheduler>(size)
			16 -> arrayOfNulls<NamedLink>(size)
			17 -> arrayOfNulls<ModelConfig>(size)
			18 -> arrayOfNulls<ScalarValue>(size)
			19 -> arrayOfNulls<PricedItem>(size)
			20 -> arrayOfNulls<JobInput>(size)
			21 -> arrayOfNulls<Generation>(size)
			22 -> arrayOfNulls<GenerationDetails>(size)
			23 -> arrayOfNulls<GenerationElement>(size)
			24 -> arrayOfNulls<ContentSafety>(size)
			25 -> arrayOfNulls<ProviderError>(size)
			26 -> arrayOfNulls<AssetHolder>(size)
			27 -> arrayOfNulls<GenerationGroup>(size)
			else -> arrayOfNulls<ContentSafetyTotalFailure>(size)
		} as Array<T?>
	}
}
