/*
 * Reads and writes PushNotificationData.PageActionButton as a JSON object with the keys
 * ActionData, Text, ButtonType and ActionType, and hands each value to an adapter taken from the
 * Moshi instance. fromJson accepts the four keys in any order, skips unknown keys and builds the
 * button only after the object ends. toJson writes the keys in a fixed order.
 */
package air.com.cellogroup.common.pushnotifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PushNotificationData_PageActionButtonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PushNotificationData.PageActionButton>() {

  /**
   * Indices 0 to 3 match the when branches in fromJson. selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ActionData", "Text",
      "ButtonType", "ActionType")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "actionData")

  /**
   * Non-null adapter for Text. A JSON null is still turned into an error in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "text")

  private val buttonTypeAdapter: JsonAdapter<PushNotificationData.PageActionButton.ButtonType> =
      moshi.adapter(PushNotificationData.PageActionButton.ButtonType::class.java, emptySet(),
      "buttonType")

  private val actionTypeAdapter: JsonAdapter<PushNotificationData.PageActionButton.ActionType> =
      moshi.adapter(PushNotificationData.PageActionButton.ActionType::class.java, emptySet(),
      "actionType")

  override fun toString(): String = buildString(58) {
    append("GeneratedJsonAdapter(").append("PushNotificationData.PageActionButton").append(')')
  }

  override fun fromJson(reader: JsonReader): PushNotificationData.PageActionButton {
    var actionData: String? = null
    var text: String? = null
    var buttonType: PushNotificationData.PageActionButton.ButtonType? = null
    var actionType: PushNotificationData.PageActionButton.ActionType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // ActionData may be null or absent, and in either case it stays null.
        0 -> actionData = nullableStringAdapter.fromJson(reader)
        1 -> {
          // An explicit null for Text throws unexpectedNull right away, while a missing Text key
          // throws missingProperty after the object ends.
          text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "Text", reader)
        }
        2 -> {
          buttonType = buttonTypeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("buttonType", "ButtonType", reader)
        }
        3 -> {
          actionType = actionTypeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("actionType", "ActionType", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key keeps its last value, because each branch overwrites the local.
    return PushNotificationData.PageActionButton(
      actionData = actionData,
      text = text ?: throw Util.missingProperty("text", "Text", reader),
      buttonType = buttonType ?: throw Util.missingProperty("buttonType", "ButtonType", reader),
      actionType = actionType ?: throw Util.missingProperty("actionType", "ActionType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PushNotificationData.PageActionButton?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ActionData")
    nullableStringAdapter.toJson(writer, value.actionData)
    writer.name("Text")
    stringAdapter.toJson(writer, value.text)
    writer.name("ButtonType")
    buttonTypeAdapter.toJson(writer, value.buttonType)
    writer.name("ActionType")
    actionTypeAdapter.toJson(writer, value.actionType)
    writer.endObject()
  }
}
