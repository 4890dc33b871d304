/*
 * Maps one car's JSON record to fields through Gson, with every field nullable.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

/**
 * The JSON key Number fills id. Because every parameter defaults to null, CarDTO() can be built
 * with no arguments.
 */
data class CarDTO(
        @field:SerializedName("Number") val id: String? = null,
        @field:SerializedName("BTName") val btName: String? = null,
        @field:SerializedName("RowNumber") val rowNumber: Int? = null,
        @field:SerializedName("CityID") val cityId: Long? = null,
        @field:SerializedName("Nickname") val nickName: String? = null,
        @field:SerializedName("PermitDescription") val permitDescription: String? = null,
        @field:SerializedName("State") val state: String? = null,
        @field:SerializedName("FuelType") val fuelType: String? = null)
