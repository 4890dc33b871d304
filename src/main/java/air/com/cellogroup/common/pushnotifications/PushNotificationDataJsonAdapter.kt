/*
 * Reads and writes PushNotificationData by hand with Moshi's streaming reader and writer, handing
 * each property to an adapter obtained from the supplied Moshi. fromJson collects the five
 * properties in any key order into nullable locals and builds the object only after the whole JSON
 * object has been consumed. toJson emits the same five keys in a fixed order.
 */
package air.com.cellogroup.common.pushnotifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PushNotificationDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PushNotificationData>() {

  /**
   * selectName returns the index into this list, so PageContentType is 0 and DataType is 4;
   * reordering the names without changing the when branches would send values to the wrong
   * property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("PageContentType",
      "NotificationMessage", "PageContent", "PageActionButton", "DataType")

  /**
   * Enum and nested-type adapters are looked up on the Moshi passed in, so any factory registered
   * on that instance can supply them.
   */
  private val pageContentTypeAdapter: JsonAdapter<PushNotificationData.PageContentType> =
      moshi.adapter(PushNotificationData.PageContentType::class.java, emptySet(),
      "pageContentType")

  private val notificationMessageAdapter: JsonAdapter<PushNotificationData.NotificationMessage> =
      moshi.adapter(PushNotificationData.NotificationMessage::class.java, emptySet(),
      "notificationMessage")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "pageContent")

  private val pageActionButtonAdapter: JsonAdapter<PushNotificationData.PageActionButton>
      = moshi.adapter(PushNotificationData.PageActionButton::class.java, emptySet(),
      "pageActionButton")

  private val dataTypeAdapter: JsonAdapter<PushNotificationData.DataType>
  = moshi.adapter(PushNotificationData.DataType::class.java, emptySet(),
      "dataType")

  /**
   * 42 is only the builder's starting capacity; the returned label does not depend on it.
   */
  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("PushNotificationData").append(')')
  }

  override fun fromJson(reader: JsonReader): PushNotificationData {
    var pageContentType: PushNotificationData.PageContentType? = null
    var notificationMessage: PushNotificationData.NotificationMessage? = null
    var pageContent: String? = null
    var pageActionButton: PushNotificationData.PageActionButton? = null
    var dataType: PushNotificationData.DataType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order, and a repeated key overwrites the earlier value. An explicit
      // JSON null for a known key throws at once through unexpectedNull, while an absent key is
      // reported only after the loop ends.
      when (reader.selectName(options)) {
        0 -> {
          pageContentType = pageContentTypeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("pageContentType", "PageContentType", reader)
        }
        1 -> {
          notificationMessage = notificationMessageAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("notificationMessage", "NotificationMessage", reader)
        }
        2 -> {
          pageContent = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("pageContent", "PageContent", reader)
        }
        3 -> {
          pageActionButton = pageActionButtonAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("pageActionButton", "PageActionButton", reader)
        }
        4 -> {
          dataType = dataTypeAdapter.fromJson(reader) ?: throw
                   Util.unexpectedNull("dataType", "DataType", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A property still null here was never seen, so missingProperty throws; for example, a payload
    // lacking DataType fails even if every other key is valid, and the parser turns that exception
    // into a null result.
    return PushNotificationData(
      pageContentType = pageContentType ?: throw Util.missingProperty("pageContentType",
          "PageContentType", reader),
      notificationMessage = notificationMessage ?: throw
          Util.missingProperty("notificationMessage", "NotificationMessage", reader),
      pageContent = pageContent ?: throw Util.missingProperty("pageContent", "PageContent",
          reader),
      pageActionButton = pageActionButton ?: throw
          Util.missingProperty("pageActionButton", "PageActionButton", reader),
      dataType = dataType ?: throw
          Util.missingProperty("dataType", "DataType", reader)
           )
  }

  override fun toJson(writer: JsonWriter, value: PushNotificationData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five keys are always written, so the output never lacks a key that fromJson requires.
    writer.beginObject()
    writer.name("PageContentType")
    pageContentTypeAdapter.toJson(writer, value.pageContentType)
    writer.name("NotificationMessage")
    notificationMessageAdapter.toJson(writer, value.notificationMessage)
    writer.name("PageContent")
    stringAdapter.toJson(writer, value.pageContent)
    writer.name("PageActionButton")
    pageActionButtonAdapter.toJson(writer, value.pageActionButton)
    writer.name("DataType")
    dataTypeAdapter.toJson(writer, value.dataType)
    writer.endObject()
  }
}
