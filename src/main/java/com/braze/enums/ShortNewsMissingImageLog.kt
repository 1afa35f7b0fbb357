/*
 * Lazy log text saying a Short News card without an image URL is parsed as Text Announcement.
 */
package com.braze.enums

import org.json.JSONObject

class ShortNewsMissingImageLog(private val json: JSONObject) : Function0<String> {
    override fun invoke(): String {
        return "Short News card doesn't contain image url, parsing type as Text Announcement. JSON: $json"
    }
}
