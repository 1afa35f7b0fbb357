/*
 * Writes JSON text into a StringBuilder and keeps a stack of JsonState entries that decides where
 * commas, colons, newlines and indentation go. It also keeps a pool of textures split into an
 * available deque and an in-use deque, and it uploads session messages and user data as protobuf
 * messages to capture endpoints. The untyped fields buf and len hold whichever pair a mode needs:
 * the builder and the state stack, the two texture deques, or an ApplicationInfoProvider and a
 * base URI. Each method casts these fields to its own mode's types, so a method called on a writer
 * set up for another mode throws ClassCastException. Upload methods return false on any status
 * other than 200 or 400, and they mark database rows as sent only after such a response.
 */
package upload

import android.content.ContentValues
import args.Argument
import checks.Preconditions
import com.google.protobuf.Timestamp
import escape.EnumEntriesFactory
import generate.Texture
import generate.TextureFactory
import io.heap.core.common.proto.EnvironmentStateProtos
import io.heap.core.common.proto.IdentifyProtos
import io.heap.core.common.proto.TrackProtos
import io.heap.core.common.proto.UserPropertiesProtos
import iter.FlattenedIterable
import java.net.URI
import java.util.ArrayDeque
import json.JsonState
import limits.MessageLimits
import lists.Sequence1
import app.media5.Assertions
import payload.UploadPayload
import request.UploadContext
import runtime.ApplicationInfoProvider
import runtime.ProtoTimeUtils
import heap.session.SessionStore
import stack.addToList
import storage.MessageDao
import text.StringUtils2
import app.util2.CommonUtils

class JsonUploadWriter {
  /**
   * Holds the output StringBuilder, the available-texture deque, or the ApplicationInfoProvider,
   * depending on the mode.
   */
  var buf: Any? = null
  /**
   * Holds the JsonState stack, the in-use texture deque, or the base URI that the upload paths are
   * resolved against.
   */
  var len: Any? = null
  /**
   * Holds the JSON nesting depth used for indentation, the number of textures enqueue creates, or
   * the number of batches the upload loop may still send.
   */
  var count: Int = 0
  /**
   * In JSON mode this turns on newlines and indentation, and enqueue passes it to
   * Assertions.validateSize; each upload method sets it to true after every request.
   */
  var isAdjusting: Boolean = false

  /**
   * Leaves buf and len null, so they must be assigned before any method that casts them.
   */
  constructor() {
  }

  constructor(pretty: Boolean) {
    this.isAdjusting = pretty
    this.buf = StringBuilder()
    // The stack starts with Initial, so the first beginValue finds a top entry and writes its
    // value with no separator.
    this.len = Sequence1.arrayOfElements(JsonState.Initial)
  }

  /**
   * Texture-pool mode: both deques start empty, and enqueue fills the available deque with
   * capacity textures.
   */
  constructor(capacity: Int, adjusting: Boolean) {
    this.count = capacity
    this.isAdjusting = adjusting
    this.buf = ArrayDeque<Texture>(capacity)
    this.len = ArrayDeque<Texture>(capacity)
  }

  companion object {
    @JvmStatic
    fun create(): JsonUploadWriter {
      val jsonUploadWriter = JsonUploadWriter()
      jsonUploadWriter.isAdjusting = true
      jsonUploadWriter.count = 0
      return jsonUploadWriter
    }
  }

  /**
   * Opens an object through beginValue, which adds any comma or colon owed to the enclosing scope,
   * and then pushes ObjectFirstKeyOrEnd for writeName and endObject to check.
   */
  fun beginObject() {
    val jsonState = JsonState.ObjectFirstKeyOrEnd
    beginValue("{")
    if (this.isAdjusting) {
      (this.buf as StringBuilder).append('\n')
    }
    // The depth goes up only after the brace is written, so the brace keeps the outer indentation
    // and only the keys inside are indented one level deeper.
    this.count = this.count + 1
    (this.len as ArrayList<JsonState>).add(jsonState)
  }

  /**
   * Builds a writer whose len refers back to this writer and whose buf takes this writer's len as
   * an Argument array; count is copied, and pretty output is kept only when that array is
   * non-null.
   */
  fun copy(): JsonUploadWriter {
    Preconditions.check("execute parameter required", this.buf != null)
    val arguments = this.len as Array<Argument>?
    val adjusting = this.isAdjusting
    val blockLevel = this.count
    val writer = JsonUploadWriter()
    writer.len = this
    writer.buf = arguments
    writer.isAdjusting = arguments != null && adjusting
    writer.count = blockLevel
    return writer
  }

  /**
   * Closes a scope: in pretty mode it adds a newline, lowers the depth, indents and writes the
   * closing text, then pops the top state and requires it to be one of the allowed states.
   */
  fun endScope(json: String, vararg textures: JsonState) {
    val b: StringBuilder = this.buf as StringBuilder
    if (this.isAdjusting) {
      b.append('\n')
    }
    // The depth drops before writeIndent, so the closing bracket lines up with the line that
    // opened it; for example, depth 1 becomes 0 and "}" gets no indent.
    this.count = this.count - 1
    writeIndent()
    b.append(json)
    val states = this.len as ArrayList<JsonState>
    val peek = states.removeAt(states.size - 1)
    // The closing text is already in buf when this check runs, so on a mismatch the buffer keeps
    // it and the exception is thrown afterwards.
    if (peek !in textures) {
      throw IllegalStateException("Invalid JSON encoder state $peek; expected one of ${textures.joinToString()}")
    }
  }

  /**
   * Requires both deques to be empty, then creates count textures of width by height in the
   * available deque; for example, a capacity of 3 gives three textures and none in use.
   */
  fun enqueue(
    generator: TextureFactory,
    width: Int,
    height: Int,
  ) {
    val texturesQueue: ArrayDeque<Texture> = this.buf as ArrayDeque<Texture>
    Assertions.checkTrue(texturesQueue.isEmpty())
    Assertions.checkTrue((this.len as ArrayDeque<Texture>).isEmpty())
    var i = 0
    while (i < this.count) {
      texturesQueue.add(
        generator.create(
          Assertions.validateSize(width, height, this.isAdjusting),
          width,
          height,
        ),
      )
      i++
    }
  }

  /**
   * Releases every texture in both deques and then empties them, so the pool stays empty until
   * enqueue runs again.
   */
  fun reset() {
    for (texture in this.allEntries()) {
      texture.release()
    }
    (this.buf as ArrayDeque<Any>).clear()
    (this.len as ArrayDeque<Any>).clear()
  }

  /**
   * Reads the top state to decide the prefix: the first array value gets only indentation, a later
   * array value gets a comma, a newline and indentation, and an object value gets a colon, plus a
   * space in pretty mode; any other state gets no prefix.
   */
  fun beginValue(json: String) {
    val pretty: Boolean = this.isAdjusting
    val buf: StringBuilder = this.buf as StringBuilder
    // last() throws if the stack is empty; the Initial entry from the JSON constructor keeps it
    // non-empty at the top level.
    val top = (this.len as ArrayList<JsonState>).last()
    when (top) {
      JsonState.ArrayFirstValueOrEnd -> {
        (this.len as ArrayList<JsonState>).addToList(JsonState.ArrayNextValueOrEnd)
        writeIndent()
      }
      JsonState.ArrayNextValueOrEnd -> {
        buf.append(",")
        if (pretty) {
          buf.append('\n')
        }
        writeIndent()
      }
      JsonState.ObjectFieldValue -> {
        buf.append(":")
        if (pretty) {
          buf.append(" ")
        }
        (this.len as ArrayList<JsonState>).addToList(JsonState.ObjectNextKeyOrEnd)
      }
      else -> {}
    }
    buf.append(json)
  }

  /**
   * Both object states are accepted, so an object closes whether or not it has keys; in pretty
   * mode an empty object comes out as "{", two newlines and "}".
   */
  fun endObject() {
    endScope("}", JsonState.ObjectFirstKeyOrEnd, JsonState.ObjectNextKeyOrEnd)
  }

  /**
   * Fills an empty pool, keeps a pool whose first texture already matches width and height, and
   * otherwise releases everything and refills it; for example, a 64x64 pool updated to 128x64 is
   * rebuilt.
   */
  fun update(
    texture: TextureFactory,
    width: Int,
    height: Int,
  ) {
    val t = this.allEntries().iterator()
    if (!t.hasNext()) {
      enqueue(texture, width, height)
      return
    }
    val firstTexture = t.next()
    // Only the first texture is compared, which relies on enqueue giving every texture the same
    // size.
    if (firstTexture.width == width && firstTexture.height == height) {
      return
    }
    this.reset()
    this.enqueue(texture, width, height)
  }

  /**
   * With an empty pool this returns the planned count; otherwise it returns only the available
   * textures, so 3 textures with 1 in use gives 2.
   */
  fun size2(): Int {
    val t = this.allEntries().iterator()
    return if (!t.hasNext()) {
      this.count
    } else {
      (this.buf as ArrayDeque<Texture>).size
    }
  }

  /**
   * Encodes whatever has been written so far, without checking that every object is closed.
   */
  fun toByteArray(): ByteArray {
    val json: String = (this.buf as StringBuilder).toString()
    return StringUtils2.toUtf8Bytes(json)
  }

  /**
   * Yields the available textures first and then the in-use ones; update depends on this order
   * when it looks at the first entry.
   */
  fun allEntries(): Iterator<Texture> {
    val available = this.buf as ArrayDeque<Texture>
    val inUse = this.len as ArrayDeque<Texture>
    return FlattenedIterable(arrayOf(available, inUse)).iterator()
  }

  /**
   * Uploads the stored messages of a session in batches while [count] allows more batches.
   * Returns false if an upload gets a status other than 200 or 400.
   */
  fun sendTrackBatch(
    sessionStore: SessionStore,
    payload: UploadPayload,
    sessionId: String,
    isCurrentSession: Boolean,
    blockLevel: Int,
  ): Boolean {
    // Each pass reads the session's stored rows under the store's lock and uploads them as one
    // batch; with count 2 and enough rows for three batches, two batches are sent and the loop
    // stops with count 0.
    while (count > 0) {
      val environmentId = payload.environmentId
      val userId = payload.userId
      val messages1: List<Pair<Long, TrackProtos.Message>> = synchronized(sessionStore) {
        // A closed database gives an empty list, which ends the loop the same way as having no
        // rows left.
        if (!sessionStore.database.isOpen) {
          emptyList()
        } else {
          val f = MessageLimits.f
          MessageDao.queryMessages(sessionStore.database, environmentId, userId, sessionId, blockLevel)
            .map { Pair(it.rowId, it.message) }
        }
      }
      if (messages1.isEmpty()) {
        break
      }
      val builder = TrackProtos.MessageBatch.s()
      builder.d()
      // Only the message protos go into the batch, and the row ids stay in messages1 so that
      // exactly these rows can be deleted once the upload is accepted.
      TrackProtos.MessageBatch.q(builder.b as TrackProtos.MessageBatch, messages1.map { it.second })
      builder.d()
      TrackProtos.MessageBatch.r(builder.b as TrackProtos.MessageBatch)
      val messageBatch = builder.b() as TrackProtos.MessageBatch
      // A path that starts with "/" replaces any path the base URI has and keeps its scheme and
      // host.
      val url = (this.len as URI).resolve("/api/capture/v2/track").toURL()
      val uploadMessage = CommonUtils.uploadMessage(url, messageBatch, UploadContext(payload.environmentId, payload.userId, payload.identityId))
      isAdjusting = true
      // A 400 counts as accepted, so those rows are deleted rather than kept; any other status
      // returns at once and leaves the rows stored.
      if (!(uploadMessage == 200 || uploadMessage == 400)) {
        return false
      }

      val messageIds = messages1.map { it.first }
      // Rows are deleted only after an accepted status, and only while the database is still open.
      synchronized(sessionStore) {
        if (sessionStore.database.isOpen) {
          val f = MessageLimits.f
          MessageDao.deleteMessages(sessionStore.database, messageIds)
        }
      }
      count--
    }
    // A session that was sent completely is removed unless it is the current one.
    if (!isCurrentSession && count != 0) {
      // A nonzero count here means the loop ended because no rows were left; a session whose last
      // batch used up count stays stored even if it is now empty.
      sessionStore.deleteSession(payload.environmentId, payload.userId, sessionId)
    }
    return true
  }

  /** Uploads the current session first, then every other pending session. */
  fun sendSessionEvents(sessionStore: SessionStore,
                        environmentState: EnvironmentStateProtos.EnvironmentState,
                        payload: UploadPayload,
                        blockLevel: Int): Boolean {
    // The payload session that equals the id read from environmentState is treated as current and
    // sent first, so it uses the shared count budget before the others.
    val sessionUploadId = payload.sessionIds.find {
      it == environmentState.z()?.t()
    }
    // count is shared across all sessions and each accepted batch lowers it, so with count 1 only
    // the current session gets a batch.
    if (sessionUploadId != null && count > 0) {
      if (!sendTrackBatch(sessionStore, payload, sessionUploadId, true, blockLevel)) {
        return false
      }
    }
    // Because forEach is inline, the return inside it leaves sendSessionEvents as soon as any
    // session upload fails.
    payload.sessionIds.forEach {
      // This skips the session already sent above; when no payload id matches, every session is
      // sent here as not current.
      if (it != environmentState.z()?.t()) {
        if (count > 0) {
          if (!sendTrackBatch(sessionStore, payload, it, false, blockLevel)) {
            return false
          }
        }
      }
    }
    return true
  }

  /**
   * Sends the pending user, identity and user property updates to the server.
   *
   * Returns false as soon as an upload gets a status other than 200 or 400.
   */
  fun sendUserData(sessionStore: SessionStore,
                   uploadPayload: UploadPayload
  ): Boolean {
    // The first message carries an empty property map together with device, application and
    // library info, and it sets has_sent_user after an accepted status.
    if (uploadPayload.hasUserProperties) {
      val builder = UserPropertiesProtos.UserProperties.w()
      builder.d()
      UserPropertiesProtos.UserProperties.q(builder.b as UserPropertiesProtos.UserProperties, uploadPayload.environmentId)
      builder.d()
      UserPropertiesProtos.UserProperties.t(builder.b as UserPropertiesProtos.UserProperties, uploadPayload.userId)
      builder.d()
      UserPropertiesProtos.UserProperties.u(builder.b as UserPropertiesProtos.UserProperties).putAll(emptyMap())
      val deviceInfo = (this.buf as ApplicationInfoProvider).deviceInfo()
      builder.d()
      UserPropertiesProtos.UserProperties.v(builder.b as UserPropertiesProtos.UserProperties, deviceInfo)
      val applicationInfo = (this.buf as ApplicationInfoProvider).applicationInfo()
      builder.d()
      UserPropertiesProtos.UserProperties.r(builder.b as UserPropertiesProtos.UserProperties, applicationInfo)
      val libraryInfo = (this.buf as ApplicationInfoProvider).libraryInfo()
      builder.d()
      UserPropertiesProtos.UserProperties.s(builder.b as UserPropertiesProtos.UserProperties, libraryInfo)
      val jsonUploadWriterList = builder.b() as UserPropertiesProtos.UserProperties
      val url = (this.len as URI).resolve("/api/capture/v2/add_user_properties").toURL()
      val uploadMessage = CommonUtils.uploadMessage(url, jsonUploadWriterList, UploadContext(uploadPayload.environmentId, uploadPayload.userId, uploadPayload.identityId))
      isAdjusting = true
      if (!(uploadMessage == 200 || uploadMessage == 400)) {
        return false
      }
      synchronized(sessionStore) {
        if (sessionStore.database.isOpen) {
          // The flag is written only after an accepted status and only while the database is open;
          // a failed upload returns before this point.
          sessionStore.database.update(
              "users",
              ContentValues().apply { put("has_sent_user", true) },
              "environment_id=? AND user_id=?",
              arrayOf(uploadPayload.environmentId, uploadPayload.userId)
          )
        }
      }
    }

    // The identify message carries the identity id, a timestamp and the library info, and it sets
    // has_sent_identity after an accepted status.
    if (uploadPayload.isIdentified) {
      val builder = IdentifyProtos.UserIdentification.w()
      builder.d()
      IdentifyProtos.UserIdentification.q(builder.b as IdentifyProtos.UserIdentification, uploadPayload.environmentId)
      builder.d()
      IdentifyProtos.UserIdentification.u(builder.b as IdentifyProtos.UserIdentification, uploadPayload.userId)
      builder.d()
      IdentifyProtos.UserIdentification.v(builder.b as IdentifyProtos.UserIdentification, uploadPayload.identityId)
      // The timestamp is the time of sending, taken from the system clock.
      val timestamp = ProtoTimeUtils.fillTimestamp(Timestamp.newBuilder(), System.currentTimeMillis())
      builder.d()
      IdentifyProtos.UserIdentification.r(builder.b as IdentifyProtos.UserIdentification, timestamp)
      val libraryInfo = (this.buf as ApplicationInfoProvider).libraryInfo()
      builder.d()
      IdentifyProtos.UserIdentification.s(builder.b as IdentifyProtos.UserIdentification, libraryInfo)
      builder.d()
      IdentifyProtos.UserIdentification.t(builder.b as IdentifyProtos.UserIdentification)
      val identification = builder.b() as IdentifyProtos.UserIdentification
      val url = (this.len as URI).resolve("/api/capture/v2/identify").toURL()
      val uploadMessage = CommonUtils.uploadMessage(url, identification, UploadContext(uploadPayload.environmentId, uploadPayload.userId, uploadPayload.identityId))
      isAdjusting = true
      if (!(uploadMessage == 200 || uploadMessage == 400)) {
        return false
      }

      synchronized(sessionStore) {
        if (sessionStore.database.isOpen) {
          sessionStore.database.update(
              "users",
              ContentValues().apply { put("has_sent_identity", true) },
              "environment_id=? AND user_id=?",
              arrayOf(uploadPayload.environmentId, uploadPayload.userId)
          )
        }
      }
    }

    // Sends the pending property map with the same device, application and library info as the
    // first block.
    if (uploadPayload.userProperties.isNotEmpty()) {
      val builder = UserPropertiesProtos.UserProperties.w()
      builder.d()
      UserPropertiesProtos.UserProperties.q(builder.b as UserPropertiesProtos.UserProperties, uploadPayload.environmentId)
      builder.d()
      UserPropertiesProtos.UserProperties.t(builder.b as UserPropertiesProtos.UserProperties, uploadPayload.userId)
      val properties = ProtoTimeUtils.toLinkedHashMap(uploadPayload.userProperties)
      builder.d()
      UserPropertiesProtos.UserProperties.u(builder.b as UserPropertiesProtos.UserProperties).putAll(properties)
      val deviceInfo = (this.buf as ApplicationInfoProvider).deviceInfo()
      builder.d()
      UserPropertiesProtos.UserProperties.v(builder.b as UserPropertiesProtos.UserProperties, deviceInfo)
      val applicationInfo = (this.buf as ApplicationInfoProvider).applicationInfo()
      builder.d()
      UserPropertiesProtos.UserProperties.r(builder.b as UserPropertiesProtos.UserProperties, applicationInfo)
      val libraryInfo = (this.buf as ApplicationInfoProvider).libraryInfo()
      builder.d()
      UserPropertiesProtos.UserProperties.s(builder.b as UserPropertiesProtos.UserProperties, libraryInfo)
      val jsonUploadWriterList = builder.b() as UserPropertiesProtos.UserProperties
      val url = (this.len as URI).resolve("/api/capture/v2/add_user_properties").toURL()
      val uploadMessage = CommonUtils.uploadMessage(url, jsonUploadWriterList, UploadContext(uploadPayload.environmentId, uploadPayload.userId, uploadPayload.identityId))
      isAdjusting = true
      if (!(uploadMessage == 200 || uploadMessage == 400)) {
        return false
      }
      // Each row is matched by name and value, so a stored property whose value has changed since
      // the payload was built is not marked as sent.
      for ((key, value) in uploadPayload.userProperties.entries) {
        val environmentId = uploadPayload.environmentId
        val userId = uploadPayload.userId
        // The lock is taken once per property, and the database is checked for being open on every
        // pass.
        synchronized(sessionStore) {
          if (sessionStore.database.isOpen) {
            sessionStore.database.update(
                "user_properties",
                ContentValues().apply { put("has_been_sent", true) },
                "environment_id=? AND user_id=? AND name=? AND value=?",
                arrayOf(
                        environmentId,
                        userId,
                        key,
                        value
                )
            )
          }
        }
      }
    }
    return true
  }

  /**
   * Moves the head of the available deque to the end of the in-use deque and throws once every
   * texture is in use.
   */
  fun useTexture(): Texture {
    val texturesQueue: ArrayDeque<Texture> = this.buf as ArrayDeque<Texture>
    if (texturesQueue.isEmpty()) {
      throw IllegalStateException("Textures are all in use. Please release in-use textures before calling useTexture.")
    }
    val texture = texturesQueue.remove()
    (this.len as ArrayDeque<Texture>).add(texture)
    return texture
  }

  /**
   * Indents by four spaces per level, and only in pretty mode; a depth of 2 gives eight spaces.
   */
  fun writeIndent() {
    if (this.isAdjusting) {
      val indentLevel = count
      if (indentLevel > 0) {
        val indent = "    ".repeat(indentLevel)
        (this.buf as StringBuilder).append(indent)
      }
    }
  }

  /** Writes a quoted object key, preceded by a separator when it is not the first key. */
  fun writeName(name: String) {
    val buf: StringBuilder = this.buf as StringBuilder

    // A comma goes before a key only when the top state shows that an earlier value was written;
    // the first key in an object gets none.
    if ((this.len as ArrayList<JsonState>).last() == JsonState.ObjectNextKeyOrEnd) {
      buf.append(",")
      if (this.isAdjusting) {
        buf.append('\n')
      }
    }

    writeIndent()
    // Keys use the same escaping as string values before they are quoted.
    val escaped = EnumEntriesFactory.escape(name)
    buf.append("\"").append(escaped).append("\"")

    (this.len as ArrayList<JsonState>).addToList(JsonState.ObjectFieldValue)
  }

  /** Appends a quoted string to the buffer, prefixed by the appropriate actions for this state. */
  fun writeString(value: String) {
    // Runs through beginValue, so a value after writeName gets its colon; in pretty mode
    // writeName("a") followed by writeString("b") gives "a": "b".
    beginValue("\"${EnumEntriesFactory.escape(value)}\"")
  }
}
