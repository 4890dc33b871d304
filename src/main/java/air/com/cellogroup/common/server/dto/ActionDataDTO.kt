/*
 * Carries a Gson-mapped action with a title, numeric type, string data and an upsell stage, each
 * null when absent.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

/**
 * CheckboxData holds another ActionDataDTO, so actions can nest to any depth.
 */
data class ActionDataDTO(
        @field:SerializedName("Title")
        val title: String?,
        @field:SerializedName("Type")
        val type: Int?,
        @field:SerializedName("Data")
        val data: String?,
        @field:SerializedName("Stage")
        val stage: AccountMessageDTO.UpsellStageDTO?,
        @field:SerializedName("CheckboxData")
        val checkBoxData: ActionDataDTO?
)
