/*
 * Maps a JSON object's "x" and "y" keys to two nullable Double values.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

data class PointLayoutDTO(
        @SerializedName("x")
        val x: Double?,
        @SerializedName("y")
        val y: Double?
)
