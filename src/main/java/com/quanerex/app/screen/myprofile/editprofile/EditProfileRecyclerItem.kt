/*
 * One editable profile-form row: its field type, current text and optional error message.
 */
package com.quanerex.app.screen.myprofile.editprofile

class EditProfileRecyclerItem(var type: Type,
                   var value: String?,
                   var error: String? = null) {

    enum class Type {
        EMAIL, ADDRESS, CITY, STATE, POST_CODE, UNIQUE_ID, INSTITUTE
    }
}
