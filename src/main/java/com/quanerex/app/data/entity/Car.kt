/*
 * Holds one of the user's cars. fromDTO builds it from a server car record and keeps only the id,
 * permit description and state. The nickname, Bluetooth device and image folder stay null until
 * callers set them. getImagePath derives the image path from the folder and the id.
 */
package com.quanerex.app.data.entity

import air.com.cellogroup.common.bt.BTDevice
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.dto.CarDTO
import java.io.File
import java.io.Serializable
import java.util.Locale

data class Car(
    var id: String,
    var nickName: String? = null,
    var btDevice: BTDevice? = null,
    var relativeImagePath: String? = null,
    var permitDescription: String? = null,
    var state: String? = null
) : Serializable {

    companion object {
        private const val TAG = "Car"

        fun fromDTO(carDTO: CarDTO): Car? {
            val id = carDTO.id
            // A record with no id is logged and gives null, so callers must handle a missing car.
            if (id == null) {
                CLog.e(TAG, "fromDTO", "Failed to parse car id")
                return null
            }

            return Car(
                id,
                null,
                null,
                null,
                carDTO.permitDescription,
                carDTO.state
            )
        }
    }

    // The screens read it as the property imagePath too.
    val imagePath: String?
        @JvmName("imagePath") get() = getImagePath()

    fun getImagePath(): String? {
        // Joins the folder and the upper-cased id using Locale.ROOT, so folder "img" with id "ab1"
        // gives "img/AB1" on Unix; with no folder the result is null.
        if (relativeImagePath != null) return relativeImagePath + File.separator + id.uppercase(
            Locale.ROOT
        )
        return null
    }

    /**
     * Returns only the id, so two cars with the same id print alike.
     */
    override fun toString(): String {
        return id
    }
}
