/*
 * Runs one of several small bodies chosen by caseIndex. Cases 0, 1 and the else branch act on
 * gh.h0_2 for navigation. Other cases format user details and key/value pairs, list PROCESS_TEXT
 * activities, or build a PlatformUrl from JSON. Cases 7 to 24 only cast GraphQL Data results.
 */
package app.imagepicker2

import ai.leonardo.core.data.graphql.Android_CheckUploadForGenerationsMutation
import ai.leonardo.core.data.graphql.Android_CreateCheckImageMutation
import ai.leonardo.core.data.graphql.Android_DeleteGenerationMutation
import ai.leonardo.core.data.graphql.Android_DeleteInitImageMutation
import ai.leonardo.core.data.graphql.Android_DeleteUploadedMediaMutation
import ai.leonardo.core.data.graphql.Android_GenerateMutation
import ai.leonardo.core.data.graphql.Android_GetCustomModelsQuery
import ai.leonardo.core.data.graphql.Android_GetElementsQuery
import ai.leonardo.core.data.graphql.Android_GetInitImageDimensionsQuery
import ai.leonardo.core.data.graphql.Android_GetInitImageModerationQuery
import ai.leonardo.core.data.graphql.Android_GetInitImageSourceQuery
import ai.leonardo.core.data.graphql.Android_GetUploadedMediaSourceQuery
import ai.leonardo.core.data.graphql.Android_GetUploadedVideosQuery
import ai.leonardo.core.data.graphql.Android_GetUserUploadsQuery
import ai.leonardo.core.data.graphql.Android_ModerationReviewMutation
import ai.leonardo.core.data.graphql.Android_UploadImageMutation

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo

import org.json.JSONObject

import app.billing2.UserDetails
import app.imagesource.ImageSource
import app.links.PlatformUrl
import app.navigation.PopUpToOptions
import app.navigation2.HomeGraphRoute

// Several lambdas share this class; caseIndex selects which body runs.
class SwitchLambda(val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * caseIndex is fixed at construction, and any index above 28 takes the else branch. Every case
     * casts its input first, so input of the wrong type throws ClassCastException.
     */
    override fun invoke(input: Any?): Any? = when (caseIndex) {
        // OpenHome uses case 0, which passes HomeGraphRoute and DefaultNavOptions to t.a.
        0 -> { val t = input as gh.h0_2; t.a(HomeGraphRoute::class, DefaultNavOptions); Unit }
        // OpenSubscription uses case 1, which sets b on its argument.
        1 -> { val t = input as gh.h0_2; t.b = true; Unit }
        2 -> { input as ParcelableCommand; null }
        // A null user gives null; userId "u1" with plan PRO gives "u1-PRO".
        3 -> { val t = input as UserDetails?; if (t == null) null else "${t.userId}-${t.plan}" }
        4 -> {
            val context = input as Context
            // Flags of 0 return every activity that declares a text/plain PROCESS_TEXT filter, the
            // app's own activities included.
            val raw = context.packageManager.queryIntentActivities(Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0)
            val result = ArrayList<ResolveInfo>(raw.size)
            for (info in raw) {
                // Activities of other apps must be exported and, if guarded, permitted to us.
                if (context.packageName != info.activityInfo.packageName) {
                    val activityInfo = info.activityInfo
                    if (!activityInfo.exported) continue
                    val perm = activityInfo.permission
                    // checkSelfPermission returns 0 only for a granted permission, so any other
                    // result drops the activity.
                    if (perm != null && context.checkSelfPermission(perm) != 0) continue
                }
                // The app's own activities are added without the export and permission checks.
                result.add(info)
            }
            result
        }
        // getString throws JSONException if "platform" or "url" is absent.
        5 -> { val t = input as JSONObject; PlatformUrl(t.getString("platform"), t.getString("url")) }
        // The first value must be a String; ("q", null) gives "q", while ("q", 5) gives "q=5".
        6 -> { val t = input as Pair<*, *>; val key = t.first as String; val value = t.second; if (value == null) key else "$key=$value" }
        // Cases 7 to 24 return the input unchanged and fail fast if it is not the named Data type.
        7 -> input as Android_DeleteGenerationMutation.Data
        8 -> input as Android_GenerateMutation.Data
        9 -> input as Android_GetCustomModelsQuery.Data
        10 -> input as Android_GetElementsQuery.Data
        11 -> input as Android_ModerationReviewMutation.Data
        // Unlike case 6, a null value is kept in the text, so key "a" with value null gives
        // "a=null".
        12 -> { val t = input as Map.Entry<*, *>; "${t.key}=${t.value}" }
        13 -> { (input as mz.i_2).c = true; Unit }
        14 -> input as Android_UploadImageMutation.Data
        15 -> input as Android_GetInitImageSourceQuery.Data
        16 -> input as Android_CheckUploadForGenerationsMutation.Data
        17 -> input as Android_CreateCheckImageMutation.Data
        18 -> input as Android_DeleteInitImageMutation.Data
        19 -> input as Android_DeleteUploadedMediaMutation.Data
        20 -> input as Android_GetInitImageDimensionsQuery.Data
        21 -> input as Android_GetUserUploadsQuery.Data
        22 -> input as Android_GetUploadedVideosQuery.Data
        23 -> input as Android_GetInitImageModerationQuery.Data
        24 -> input as Android_GetUploadedMediaSourceQuery.Data
        // Case 25 yields Unit, and cases 26 and 27 yield 0 whatever character or string they get.
        25 -> { input as ImageSource; Unit }
        26 -> { input as Char; 0 }
        27 -> { input as String; 0 }
        // The hard cast to jx.e_2 throws on other types; the safe cast then gives null unless the
        // value is also oy.x_2.
        28 -> (input as jx.e_2) as? oy.x_2
        else -> { val t = input as gh.h0_2; t.a(HomeGraphRoute::class, PopUpToOptions); Unit }
    }
}
