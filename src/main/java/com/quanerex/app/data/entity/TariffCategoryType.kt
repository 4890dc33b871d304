/*
 * Lists six tariff categories; the empty companion object adds no members.
 */
package com.quanerex.app.data.entity

enum class TariffCategoryType {
    VISITOR,
    RESIDENT,
    STUDENT,
    STAFF,
    BUSINESS,
    CAR_POOL;

    companion object
}
