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
import app.domain.models.AlriRenType as BaseItem
import app.domain.models.ElementDomain
import java.time.LocalDateTime
import java.time.ZonedDateTime
import kotlinx.parcelize.parcelableCreator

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
				NoStyle
			}
			1 -> {
				incoming.readInt()
				Photography
			}
			2 -> {
				incoming.readInt()
				Raytraced
			}
			3 -> {
				incoming.readInt()
				Render3D
			}
			4 -> {
				incoming.readInt()
				SketchBW
			}
			5 -> {
				incoming.readInt()
				SketchColor
			}
			6 -> {
				incoming.readInt()
				Vibrant
			}
			7 -> {
				incoming.readInt()
				VibrantCloseUp
			}
			8 -> {
				incoming.readInt()
				DDIM
			}
			9 -> {
				incoming.readInt()
				DpmSolver
			}
			10 -> {
				incoming.readInt()
				EulerAncestralDiscrete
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
				id = incoming.readString()!!,
				name = incoming.readString(),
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
			// A variation is its id, url, status and transform type, in JobInput's write order.
			20 -> JobInput(
				id = incoming.readString()!!,
				imageUrl = incoming.readString(),
				status = incoming.readParcelable<ParcelableSubject>(JobInput::class.java.classLoader)!!,
				transformType = incoming.readParcelable<GenerationState>(JobInput::class.java.classLoader),
				width = if (incoming.readInt() == 0) null else incoming.readInt(),
				height = if (incoming.readInt() == 0) null else incoming.readInt(),
			)
			// A generation, in Generation.writeToParcel's order: nested details, variations, the
			// user and motion variations go inline (no class name), lists as a count then the
			// elements, and nullable numbers and the user as a presence int then the value.
			21 -> {
				val id = incoming.readString()!!
				val url = incoming.readString()!!
				val motionUrl = incoming.readString()
				val createdAt = incoming.readSerializable() as LocalDateTime
				val isNsfw = incoming.readInt() != 0
				val details = GenerationDetails.CREATOR.createFromParcel(incoming)
				val variations = List(incoming.readInt()) { JobInput.CREATOR.createFromParcel(incoming) }
				val user = if (incoming.readInt() == 0) null else NamedLink.CREATOR.createFromParcel(incoming)
				val likeCount = if (incoming.readInt() == 0) null else incoming.readInt()
				val trendingScore = if (incoming.readInt() == 0) null else incoming.readDouble()
				val isPublic = incoming.readInt() != 0
				val motionVariations = List(incoming.readInt()) { ListEntry.CREATOR.createFromParcel(incoming) }
				val isPermanentlyHidden = incoming.readInt() != 0
				val durationSeconds = if (incoming.readInt() == 0) null else incoming.readDouble()
				val hasUpscaleVariation = incoming.readInt() != 0
				Generation(
					id = id,
					url = url,
					motionUrl = motionUrl,
					createdAt = createdAt,
					isNsfw = isNsfw,
					details = details,
					variations = variations,
					user = user,
					likeCount = likeCount,
					trendingScore = trendingScore,
					isPublic = isPublic,
					motionVariations = motionVariations,
					isPermanentlyHidden = isPermanentlyHidden,
					durationSeconds = durationSeconds,
					hasUpscaleVariation = hasUpscaleVariation,
				)
			}
			// A generation's parameters, in GenerationDetails.writeToParcel's order. Nullable
			// numbers and booleans are a presence int then the value; the photoReal strength is a
			// presence int then its constant's name; nested parcelables carry their class name.
			22 -> {
				val loader = GenerationDetails::class.java.classLoader
				fun nullableInt() = if (incoming.readInt() == 0) null else incoming.readInt()
				fun nullableDouble() = if (incoming.readInt() == 0) null else incoming.readDouble()
				fun nullableBoolean() = if (incoming.readInt() == 0) null else incoming.readInt() != 0
				val id = incoming.readString()!!
				val quantity = incoming.readInt()
				val status = incoming.readParcelable<ParcelableSubject>(loader)!!
				val createdAt = incoming.readSerializable() as ZonedDateTime
				val prompt = incoming.readString()!!
				val imageWidth = incoming.readInt()
				val imageHeight = incoming.readInt()
				val finalWidth = nullableInt()
				val finalHeight = nullableInt()
				val promptMagic = incoming.readInt() != 0
				val highContrast = incoming.readInt() != 0
				val promptMagicVersion = incoming.readParcelable<ParcelableProvider>(loader)
				val promptMagicStrength = nullableDouble()
				val tiling = incoming.readInt() != 0
				val isTransparent = incoming.readInt() != 0
				val negativePrompt = incoming.readString()
				val source = incoming.readParcelable<ParcelableRecord>(loader)
				val seed = incoming.readString()
				val sampler = incoming.readParcelable<ParcelableDefaults>(loader)
				val steps = nullableInt()
				val modelVersion = incoming.readParcelable<ModelVersion>(loader)
				val guidanceScale = nullableDouble()
				val initStrength = nullableDouble()
				val alchemy = incoming.readInt() != 0
				val ultra = incoming.readInt() != 0
				val photoReal = incoming.readInt() != 0
				val photoRealVersion = incoming.readParcelable<ParcelableTitled>(loader)
				val photoRealStrength =
					if (incoming.readInt() == 0) null else Depth.valueOf(incoming.readString()!!)
				val presetStyle = incoming.readParcelable<ParcelableSettings>(loader)
				val isHighResolution = nullableBoolean()
				val expandedDomain = nullableBoolean()
				val contrastRatio = nullableDouble()
				val coreModel = incoming.readString()
				val isPublic = incoming.readInt() != 0
				val elements = List(incoming.readInt()) { GenerationElement.CREATOR.createFromParcel(incoming) }
				val customModelId = incoming.readString()
				val imageToImageStrength = nullableDouble()
				val imagePromptStrength = nullableDouble()
				val controlNets = List(incoming.readInt()) { PricedItem.CREATOR.createFromParcel(incoming) }
				val contextImageIds = if (incoming.readInt() == 0) null
				else List(incoming.readInt()) { ScalarValue.CREATOR.createFromParcel(incoming) }
				val motionResolution = incoming.readString()
				val motionDuration = nullableInt()
				val motionModel = incoming.readParcelable<ParcelableLabeled>(loader)
				val motionHasAudio = nullableBoolean()
				val motionStrength = nullableInt()
				val imageToVideo = nullableBoolean()
				// A set keeps the first of equal classifications, like the writer's source set.
				val contentSafetyClassifications = LinkedHashSet<String?>()
				repeat(incoming.readInt()) { contentSafetyClassifications.add(incoming.readString()) }
				val presets = if (incoming.readInt() == 0) null
				else List(incoming.readInt()) { parcelableCreator<PresetUsed>().createFromParcel(incoming) }
				val outputType = incoming.readParcelable<ParcelableAsset>(loader)
				GenerationDetails(
					id, quantity, status, createdAt, prompt, imageWidth, imageHeight, finalWidth,
					finalHeight, promptMagic, highContrast, promptMagicVersion, promptMagicStrength,
					tiling, isTransparent, negativePrompt, source, seed, sampler, steps, modelVersion,
					guidanceScale, initStrength, alchemy, ultra, photoReal, photoRealVersion,
					photoRealStrength, presetStyle, isHighResolution, expandedDomain, contrastRatio,
					coreModel, isPublic, elements, customModelId, imageToImageStrength,
					imagePromptStrength, controlNets, contextImageIds, motionResolution,
					motionDuration, motionModel, motionHasAudio, motionStrength, imageToVideo,
					contentSafetyClassifications, presets, outputType,
				)
			}
			// This constructor call is positional, reading a string, a double, then an
			// ElementDomain parcelable, in that order.
			23 -> GenerationElement(
				incoming.readString()!!,
				incoming.readDouble(),
				incoming.readParcelable<ElementDomain>(GenerationElement::class.java.classLoader)!!,
			)
			24 -> {
				incoming.readInt()
				ContentSafety
			}
			// The error is stored as a ProviderError2 constant name; a name the enum lacks makes
			// valueOf throw.
			25 -> ProviderError(
				error = ProviderError2.valueOf(incoming.readString()!!),
			)
			26 -> Unknown(
				outputType = incoming.readParcelable<ParcelableAsset>(Unknown::class.java.classLoader)!!,
			)
			// A group is read as an inline GenerationDetails, a counted list of Generation, a
			// counted set of GenerationNote, then the failure reason last, matching the order in
			// which the arguments below are evaluated.
			27 -> {
				val details = GenerationDetails.CREATOR.createFromParcel(incoming)
				val inputCount = incoming.readInt()
				val list = ArrayList<Any?>(inputCount)
				var index = 0
				while (index != inputCount) {
					index = BlueprintHelpers.addParcelableToList(
						creator = Generation.CREATOR,
						parcel = incoming,
						list = list,
						index = index,
						increment = 1,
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
					details = details,
					generations = list as List<Generation>,
					notes = notes,
					failureReason = incoming.readParcelable<ParcelableToken>(
						GenerationGroup::class.java.classLoader
					)!!,
				)
			}
			// notified and notification each use a presence int. error is read only when its flag
			// is nonzero; otherwise it is null and no string is consumed.
			else -> {
				// Every code not matched above, including negative codes and codes above 27, lands
				// here and reads one placeholder int.
				incoming.readInt()
				ContentSafetyTotalFailure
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
			26 -> arrayOfNulls<Unknown>(size)
			27 -> arrayOfNulls<GenerationGroup>(size)
			else -> arrayOfNulls<ContentSafetyTotalFailure>(size)
		} as Array<T?>
	}
}
