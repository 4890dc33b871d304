/*
 * Describes the decoded push payload: the top-level object, the message shown to the user and an
 * action button, with each JSON key given by @Json. Every type is Serializable, so a parsed
 * notification can be placed in an Intent or Bundle. Enum constants carry digit-string JSON names,
 * so with Moshi's standard enum handling a PageContentType value of "2" selects
 * BROWSE_CONTENT_URL.
 */
package air.com.cellogroup.common.pushnotifications

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class PushNotificationData(
  @Json(name = "PageContentType")
  val pageContentType: PageContentType,
  @Json(name = "NotificationMessage")
  val notificationMessage: NotificationMessage,
  @Json(name = "PageContent")
  val pageContent: String,
  @Json(name = "PageActionButton")
  val pageActionButton: PageActionButton,
  @Json(name = "DataType")
  val dataType: DataType): Serializable {

  enum class PageContentType: Serializable {
    @Json(name = "0") MESSAGE,
    @Json(name = "1") IMAGE_URL,
    @Json(name = "2") BROWSE_CONTENT_URL
  }

  enum class DataType: Serializable {
      @Json(name = "0") INFO,
      @Json(name = "1") PROMOTION,
      @Json(name = "2") USER_ACTION,
      @Json(name = "3") CRITICAL_ACTION
  }

  @JsonClass(generateAdapter = true)
  class NotificationMessage(
    @Json(name = "Title")
    val title: String,
    @Json(name = "Message")
    val message: String,
    @Json(name = "ShowActionButton")
    val showActionButton: Boolean
  ): Serializable

  @JsonClass(generateAdapter = true)
  class PageActionButton(
    @Json(name = "ActionData")
    val actionData: String?,
    @Json(name = "Text")
    val text: String,
    @Json(name = "ButtonType")
    val buttonType: ButtonType,
    @Json(name = "ActionType")
    val actionType: ActionType
  ): Serializable {

    enum class ButtonType: Serializable {
      @Json(name = "0") DISABLE,
      @Json(name = "1") ENABLE
    }

    enum class ActionType: Serializable {
      @Json(name = "0") CLOSE,
      @Json(name = "1") URL,
      @Json(name = "2") ACTIVITY
    }
  }

}
