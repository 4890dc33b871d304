/*
 * Maps customer kinds to and from the server integer codes 1, 3 and 4.
 */
package com.quanerex.app.data.entity

enum class CustomerType {
    VISITOR,
    STUDENT,
    STAFF;

    companion object {
        fun rawValue(type: CustomerType): Int? {
            return when (type) {
                VISITOR -> 1
                STUDENT -> 3
                STAFF -> 4
            }
        }

        fun fromRawType(type: Int): CustomerType? {
            // Any other code, such as 2, gives null rather than a default kind.
            return when (type) {
                1 -> VISITOR
                3 -> STUDENT
                4 -> STAFF
                else -> null
            }
        }
    }
}
