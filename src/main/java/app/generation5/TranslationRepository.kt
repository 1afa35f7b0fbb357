/*
 * Maps a key to ModelDisplayInfo, or to that info's name, by fetching a map from the provider
 * inside CommonUtils.runOnDefault and indexing it with the key lowercased.
 */
package app.generation5

import app.generation6.ModelDisplayInfo
import app.coroutine.ModelNameProvider
import app.util.CommonUtils
import java.util.Locale

public class TranslationRepository(api:ModelNameProvider)
{
    public val api:ModelNameProvider = api

    // Looks up the display info for a key, matching case-insensitively; blank keys yield null.
    public suspend fun lookup(key:String):ModelDisplayInfo?
    {
        if(key.isBlank())
        {
            return null
        }
        // The map is fetched again on every call. The key is lowercased with Locale.ROOT, so
        // results do not depend on the device locale and only lowercase map keys can ever match.
        val map:Map<String, ModelDisplayInfo> = CommonUtils.runOnDefault { this.api.getDisplayInfo() }
        return map[key.lowercase(Locale.ROOT)]
    }

    /**
     * Returns the info's name, or null whenever lookup returns null, as it does for a blank key or
     * a key absent from the map.
     */
    public suspend fun lookupValue(key:String):String?
    {
        val info = lookup(key)
        if(info != null)
        {
            return info.name
        }
        return null
    }
}
