/*
 * Maps the column names of an uploaded-media update to enum constants, each carrying its exact
 * wire string. The companion's type lists the known names for Apollo, knownEntries gives every
 * constant but UNKNOWN__, and safeValueOf turns a received string back into a constant. A string
 * that matches nothing becomes UNKNOWN__ instead of throwing.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

public enum class Uploaded_media_update_column(
  public val rawValue: String,
) {
  audioCodec("audioCodec"),
  createdAt("createdAt"),
  duration("duration"),
  fileSize("fileSize"),
  format("format"),
  height("height"),
  id("id"),
  mediaType("mediaType"),
  originalFilename("originalFilename"),
  source("source"),
  status("status"),
  statusReason("statusReason"),
  teamId("teamId"),
  thumbnailUrl("thumbnailUrl"),
  updatedAt("updatedAt"),
  url("url"),
  userId("userId"),
  videoCodec("videoCodec"),
  video_fps("video_fps"),
  width("width"),
  /**
   * Fallback for raw values that are not known to this client
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Holds the same twenty names as knownEntries, leaving out UNKNOWN__.
     */
    public val type: q_2 = q_2("uploaded_media_update_column",
        listOf(
      "audioCodec",
      "createdAt",
      "duration",
      "fileSize",
      "format",
      "height",
      "id",
      "mediaType",
      "originalFilename",
      "source",
      "status",
      "statusReason",
      "teamId",
      "thumbnailUrl",
      "updatedAt",
      "url",
      "userId",
      "videoCodec",
      "video_fps",
      "width",),)

    /**
     * All entries except UNKNOWN__
     */
    public val knownEntries: List<Uploaded_media_update_column>
      get() = listOf(
        audioCodec,
        createdAt,
        duration,
        fileSize,
        format,
        height,
        id,
        mediaType,
        originalFilename,
        source,
        status,
        statusReason,
        teamId,
        thumbnailUrl,
        updatedAt,
        url,
        userId,
        videoCodec,
        video_fps,
        width,
      )

    /**
     * The knownEntries getter builds a fresh list on each read, so each call here also returns a
     * new array.
     */
    @Deprecated("Use knownEntries instead")
    public fun knownValues(): Array<Uploaded_media_update_column> = knownEntries.toTypedArray()

    /**
     * Compares raw values exactly, case included: "video_fps" returns video_fps, while "videoFps"
     * returns UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): Uploaded_media_update_column =
        entries.find {
            it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
