/*
 * Sample users and motion presets for the video-generation screen's previews, written from the
 * calls of app/caldaza/CaldaZaComposablesKt.kt (package preview, as it imports them).
 */
package preview

import generate.GenerateUser
import generate.Subscription
import generation.MotionPreset
import modelconfig.MotionElementType

/** A sample motion preset. */
fun previewMotionPreset(id: String, type: MotionElementType, name: String, thumbnailUrl: String?): MotionPreset =
    MotionPreset(id, type, name, thumbnailUrl)

/** A sample user on a free plan. */
fun previewUser(): GenerateUser = GenerateUser(Subscription(isPaid = false))
