/*
 * Formats digit strings with dashes. asPhoneNumber and asCarNumber first remove any existing
 * dashes and then insert new ones at positions chosen by the remaining length. When no length rule
 * matches, they return the original string, dashes included. noDashes only removes them.
 */
package com.quanerex.app.common.extension

fun String.asPhoneNumber(): String {
    val str = this.replace("-", "")
    // Example: "02-1234" becomes "021234" (6 chars) and then "021-234", and "0501234567" (10
    // chars) becomes "0501-234-567"; lengths below 4 or above 20 return the input as given.
    return when (str.length) {
        in 4..6 -> {
            val start = str.substring(0, 3)
            val end = str.substring(3)
            "$start-$end"
        }
        in 7..20 -> {
            val start = str.substring(0, 4)
            val mid = str.substring(4, 7)
            val end = str.substring(7)
            "$start-$mid-$end"
        }
        else -> this
    }
}

fun String.asCarNumber(): String {
    var carNumberTmp = this
    carNumberTmp = carNumberTmp.replace("-", "")
    // Non-numeric plates are returned unchanged
    if (carNumberTmp.toLongOrNull() == null) return this
    // Example: "1234" becomes "12-34", "123456" becomes "123-456", "1234567" becomes "12-345-67"
    // and "12345678" becomes "123-45-678"; any other length falls back to the original input.
    when (carNumberTmp.length) {
        in 5..6 -> {
            val start = carNumberTmp.substring(0, 3)
            val end = carNumberTmp.substring(3)
            carNumberTmp = "$start-$end"
        }
        in 3..4 -> {
            val start = carNumberTmp.substring(0, 2)
            val end = carNumberTmp.substring(2)
            carNumberTmp = "$start-$end"
        }
        7 -> {
            val start = carNumberTmp.substring(0, 2)
            val mid = carNumberTmp.subSequence(2, 5)
            val end = carNumberTmp.substring(5)
            carNumberTmp = "$start-$mid-$end"
        }
        8 -> {
            val start = carNumberTmp.substring(0, 3)
            val mid = carNumberTmp.substring(3, 5)
            val end = carNumberTmp.substring(5)
            carNumberTmp = "$start-$mid-$end"
        }
        else -> {
            carNumberTmp = this
        }
    }
    return carNumberTmp
}

fun String.noDashes(): String = replace("-", "")
