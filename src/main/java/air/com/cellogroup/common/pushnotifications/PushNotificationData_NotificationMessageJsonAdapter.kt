/*
 * Decodes and encodes the NotificationMessage part of the payload with Moshi's streaming API. Keys
 * are matched by index into the options table, unknown keys are skipped, and values stay in
 * nullable locals until the object ends. Title and Message share one String adapter.
 * ShowActionButton goes through a Boolean adapter, so the JSON must hold a boolean there.
 */
package air.com.cellogroup.common.pushnotifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PushNotificationData_NotificationMessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PushNotificationData.NotificationMessage>() {

  /**
   * Indices 0, 1 and 2 map to title, message and showActionButton in the when below; the two must
   * stay in the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Title", "Message",
      "ShowActionButton")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "showActionButton")

  override fun toString(): String = buildString(62) {
    append("GeneratedJsonAdapter(").append("PushNotificationData.NotificationMessage").append(
        ')')
  }

  override fun fromJson(reader: JsonReader): PushNotificationData.NotificationMessage {
    var title: String? = null
    var message: String? = null
    var showActionButton: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for Title or Message throws through unexpectedNull instead of leaving the
          // local unset.
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "Title",
              reader)
        }
        1 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "Message", reader)
        }
        2 -> {
          showActionButton = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("showActionButton", "ShowActionButton", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A payload such as {"Title":"Hi","Message":"Body"} reaches this point with showActionButton
    // still null, so missingProperty throws and no partial message is built.
    return PushNotificationData.NotificationMessage(
      title = title ?: throw Util.missingProperty("title", "Title", reader),
      message = message ?: throw Util.missingProperty("message", "Message", reader),
      showActionButton = showActionButton ?: throw Util.missingProperty("showActionButton",
          "ShowActionButton", reader)
                                                   )
  }

  override fun toJson(writer: JsonWriter, value: PushNotificationData.NotificationMessage?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes exactly three keys in a fixed order, whatever order they were read in.
    writer.beginObject()
    writer.name("Title")
    stringAdapter.toJson(writer, value.title)
    writer.name("Message")
    stringAdapter.toJson(writer, value.message)
    writer.name("ShowActionButton")
    booleanAdapter.toJson(writer, value.showActionButton)
    writer.endObject()
  }
}
