/*
 * Holds a fixed table that ties each image guidance input type to its array and strength config
 * fields, a preprocessor id, and fallback display text and thumbnails. It also turns a schema's
 * strength field into a strength description for the UI. Callers look up an entry by input type
 * with findByAlriRenType, then pass it to resolveStrengthConfig along with the config fields on
 * offer, an AnnotationBundle and the current store state. resolveStrengthConfig picks enum
 * strength when the schema lists enum values and numeric strength when both bounds exist; in every
 * other case, including failure, it returns DefaultImages.instance. No state is kept between
 * calls, and the table is built once when the object is first used.
 */
package app.generation.params

import com.launchdarkly.sdk.android.q0_2
import app.config.form.DoubleValue
import config.asString
import app.imagegen.schema.ImageInput
import app.config.fields.DefaultEnumOption
import app.config.fields.DefaultImages
import app.config.fields.EnumStrength
import app.config.fields.NumericStrength
import app.imagegen.state.ImageGenerationStoreState
import app.blueprint2.ParcelFieldReader

/**
 * A singleton: mappings is one read-only List shared by every caller, so entries cannot be added
 * or replaced at runtime.
 */
object GuidanceMappings {

    /**
     * List order matters, because findByAlriRenType returns the first match. Each entry has its
     * own preprocessorId, running from -100 to -108 in list order.
     */
    val mappings = listOf(

        GuidanceFieldMapping(

            schemaKey = "image_reference",

            alriRenType = ImageInput.ImageReference,

            arrayField = ImageReferenceGuidanceParam,

            strengthField = ImageReferenceStrengthParam,

            preprocessorId = -100,

            fallbackDisplayName = "Image Reference",

            fallbackDisplayDescription = "References the visual style and composition of an image to influence the output.",

            fallbackThumbnailUrls = Pair(
                first = "https://cdn.example/image_guidance_thumbnails/img_reference/pre-thumbnail.webp?w=512",
                second = "https://cdn.example/image_guidance_thumbnails/img_reference/post-thumbnail.webp?w=512"
            )

        ),

        GuidanceFieldMapping(

            schemaKey = "style",

            alriRenType = ImageInput.StyleReference,

            arrayField = StyleGuidanceParam,

            strengthField = StyleStrengthParam,

            preprocessorId = -101,

            fallbackDisplayName = "Style Reference",

            fallbackDisplayDescription = "References the aesthetics from an image to influence the output.",

            fallbackThumbnailUrls = Pair(
                first = "https://cdn.example/image_guidance_thumbnails/76a5a29b-5861-4056-bea5-5518f93795e8/pre-thumbnail1.jpg?w=512",
                second = "https://cdn.example/image_guidance_thumbnails/76a5a29b-5861-4056-bea5-5518f93795e8/post-thumbnail1.jpg?w=512"
            )

        ),

        GuidanceFieldMapping(

            schemaKey = "content",

            alriRenType = ImageInput.ContentReference,

            arrayField = ContentGuidanceParam,

            strengthField = ContentStrengthParam,

            preprocessorId = -102,

            fallbackDisplayName = "Content Reference",

            fallbackDisplayDescription = "Uses the shape & structure of a reference image to influence the output.",

            fallbackThumbnailUrls = Pair(
                first = "https://cdn.example/image_guidance_thumbnails/ac1d0b8f-5c9c-4f60-9755-0ea4d7d44e71/pre-thumbnail1.png?w=512",
                second = "https://cdn.example/image_guidance_thumbnails/ac1d0b8f-5c9c-4f60-9755-0ea4d7d44e71/post-thumbnail1.png?w=512"
            )

        ),

        GuidanceFieldMapping(

            schemaKey = "character",

            alriRenType = ImageInput.CharacterReference,

            arrayField = CharacterGuidanceParam,

            strengthField = CharacterStrengthParam,

            preprocessorId = -103,

            fallbackDisplayName = "Character Reference",

            fallbackDisplayDescription = "Create a consistent character by providing a reference image.",

            fallbackThumbnailUrls = Pair(
                first = "https://cdn.example/image_guidance_thumbnails/cfd6e15f-c9c4-4cf8-bd22-9d566651c446/pre-thumbnail1.jpg?w=512",
                second = "https://cdn.example/image_guidance_thumbnails/cfd6e15f-c9c4-4cf8-bd22-9d566651c446/post-thumbnail1.jpg?w=512"
            )

        ),

        GuidanceFieldMapping(

            schemaKey = "image_to_image",

            alriRenType = ImageInput.ImageToImage,

            arrayField = ImageToImageGuidanceParam,

            strengthField = ImageToImageStrengthParam,

            preprocessorId = -104,

            fallbackDisplayName = "Image to Image",

            fallbackDisplayDescription = "Creative reinterpretation of vibe or structure from a reference image.",

            fallbackThumbnailUrls = Pair(
                first = "https://cdn.example/image_guidance_thumbnails/img2img/pre-thumbnail.webp?w=512",
                second = "https://cdn.example/image_guidance_thumbnails/img2img/post-thumbnail.webp?w=512"
            )

        ),

        GuidanceFieldMapping(

            schemaKey = "edge",

            alriRenType = ImageInput.EdgeToImage,

            arrayField = EdgeGuidanceParam,

            strengthField = EdgeStrengthParam,

            preprocessorId = -105,

            fallbackDisplayName = "Edge to Image",

            fallbackDisplayDescription = "Detects edges of any input image and uses them to guide your image generation.",

            fallbackThumbnailUrls = Pair(
                first = "https://cdn.example/image_guidance_thumbnails/3b164826-6832-4d3d-a5cf-4ec34b0a7642/pre-thumbnail.webp?w=512",
                second = "https://cdn.example/image_guidance_thumbnails/3b164826-6832-4d3d-a5cf-4ec34b0a7642/post-thumbnail.webp?w=512"
            )

        ),

        GuidanceFieldMapping(

            schemaKey = "depth",

            alriRenType = ImageInput.DepthToImage,

            arrayField = DepthGuidanceParam,

            strengthField = DepthStrengthParam,

            preprocessorId = -106,

            fallbackDisplayName = "Depth to Image",

            fallbackDisplayDescription = "Detects the depth features of any input image and uses them to guide your generation.",

            fallbackThumbnailUrls = Pair(
                first = "https://cdn.example/image_guidance_thumbnails/8e6649fd-876f-4884-b2f0-64416e537da8/pre-thumbnail.webp?w=512",
                second = "https://cdn.example/image_guidance_thumbnails/8e6649fd-876f-4884-b2f0-64416e537da8/post-thumbnail.webp?w=512"
            )

        ),

        GuidanceFieldMapping(

            schemaKey = "pose",

            alriRenType = ImageInput.PoseToImage,

            arrayField = PoseGuidanceParam,

            strengthField = PoseStrengthParam,

            preprocessorId = -107,

            fallbackDisplayName = "Pose to Image",

            fallbackDisplayDescription = "Detects the pose of characters in an input image and uses it to guide your generation.",

            fallbackThumbnailUrls = Pair(
                first = "https://cdn.example/image_guidance_thumbnails/80aeecd2-de07-4bf3-8f9c-e4c6cd61a90b/pre-thumbnail.webp?w=512",
                second = "https://cdn.example/image_guidance_thumbnails/80aeecd2-de07-4bf3-8f9c-e4c6cd61a90b/post-thumbnail.webp?w=512"
            )

        ),

        GuidanceFieldMapping(

            schemaKey = "text_image",

            alriRenType = ImageInput.TextImageInput,

            arrayField = TextImageGuidanceParam,

            strengthField = TextImageStrengthParam,

            preprocessorId = -108,

            fallbackDisplayName = "Text Image Input",

            fallbackDisplayDescription = "Takes in white text on a black background and uses it to guide your generation.",

            fallbackThumbnailUrls = Pair(
                first = "https://cdn.example/image_guidance_thumbnails/55e33d14-f1cd-4edf-9ca4-61924300a392/pre-thumbnail.webp?w=512",
                second = "https://cdn.example/image_guidance_thumbnails/55e33d14-f1cd-4edf-9ca4-61924300a392/post-thumbnail.webp?w=512"
            )

        ),

    )

    /**

     * Resolves strength field config from schema, with fallback.

     *

     * Tries to get the strength field configuration from the annotation bundle.

     * If the field is not registered or resolution fails, returns [DefaultImages].

     *

     * @param mapping The guidance field mapping to resolve strength for

     * @param availableFields List of available config definitions for looking up strength

     * @param fieldManager Field manager for retrieving field configurations

     * @param state Current store state

     * @return [ParcelFieldReader] - enum or numeric strength from schema, or [DefaultImages] as fallback

     */

    fun resolveStrengthConfig(

        mapping: GuidanceFieldMapping,

        availableFields: List<ConfigRecord>,

        fieldManager: AnnotationBundle,

        state: ImageGenerationStoreState

    ): ParcelFieldReader {

        // Check if the strength field is registered

        val strengthDef = mapping.strengthField

        // Registration is a membership test on availableFields using ConfigRecord equality, so a
        // strength field the current schema does not offer skips the bundle lookup entirely.
        val isRegistered = availableFields.contains(strengthDef)

        if (!isRegistered) {

            // An unregistered field never reaches getFieldConfig, so no failure message is
            // produced for it.
            return DefaultImages.instance

        }

        // Try to resolve config from schema
        val resolved = try {

            // The returned config supplies rules, defaultValue and options, which the branches
            // below read.
            fieldManager.getFieldConfig(strengthDef, state)

        } catch (e: Exception) {

            // The message carries the mapping's schemaKey, e.g. "style", and the exception's
            // message, so the failing guidance kind can be told apart.
            q0_2.i("Failed to get strength config for ${mapping.schemaKey}: ${e.message}")

            // This return leaves resolveStrengthConfig from inside the try expression, so resolved
            // is only ever assigned a successful result. Only Exception subclasses are caught;
            // other Throwables propagate to the caller.
            return DefaultImages.instance

        }

        // The rules decide the branch: enumValues is checked first, then minimum and maximum.
        val rules = resolved.rules

        // The default is read once and used by both branches: as a string for enums, and for
        // numeric only when it is a DoubleValue.
        val fallback = resolved.defaultValue
        val enumOptions = rules.enumValues
        // Enum strength wins whenever enumValues has at least one entry, even if minimum and
        // maximum are also set; a null or empty list falls through to the numeric check.
        return if (!enumOptions.isNullOrEmpty()) {
            // Options are indexed by enum key so each enum value finds its display data with one
            // lookup.
            val optionsMap = resolved.options.toMap()
            // The result keeps the order and count of enumValues, not of options, so a key with no
            // option entry still appears. Example: enumValues [LOW, HIGH] with an option only for
            // LOW gives HIGH a null label, description, tooltip, order and flag, and false for
            // hidden, disabled and upgradeRequired.
            val enumList = enumOptions.map { key ->
                val opt = optionsMap[key]
                DefaultEnumOption(
                    value = key,
                    label = opt?.label,
                    description = opt?.description,
                    tooltip = opt?.tooltip,
                    order = opt?.order,
                    hidden = opt?.hidden ?: false,
                    disabled = opt?.disabled ?: false,
                    upgradeRequired = opt?.upgradeRequired ?: false,
                    flag = opt?.flag
                )
            }
            // The enum default is held as text, taken from asString on the schema default.
            EnumStrength(
                defaultValue = fallback.asString(),
                enumOptions = enumList
            )
        } else {
            // Bounds are converted to Double whatever numeric type the rules hold; a missing bound
            // stays null.
            val min = rules.minimum?.toDouble()
            val max = rules.maximum?.toDouble()
            // Both bounds are required. Example: minimum 0, maximum 1 and multipleOf 0.1 yield
            // minValue 0.0, maxValue 1.0 and step 0.1; with only minimum 0 set, the code falls
            // through to DefaultImages.instance.
            if (min != null && max != null) {
                // The step stays null when multipleOf is absent, and defaultValue is null unless
                // the schema default is a DoubleValue.
                NumericStrength(
                    minValue = min,
                    maxValue = max,
                    step = rules.multipleOf?.toDouble(),
                    defaultValue = (fallback as? DoubleValue)?.value
                )
            } else {
                // Reached when there are no enum values and at least one bound is missing, so
                // callers see the same fallback as for an unregistered or failing field.
                DefaultImages.instance
            }
        }

    }

    /**

     * Looks up a GuidanceFieldMapping by its AlriRenType.

     */

    fun findByAlriRenType(alriRenType: ImageInput): GuidanceFieldMapping? {

        // A linear scan over the nine entries in list order that returns null for an ImageInput
        // with no entry, so callers must handle absence.
        return mappings.find { it.alriRenType == alriRenType }

    }

}
