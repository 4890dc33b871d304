/*
 * Copies either the keys or the values of a LongSparseArray into new lists, walking entries by
 * index from 0 to size - 1.
 */
package com.quanerex.app.common.extension

import android.util.LongSparseArray

fun <E> LongSparseArray<E>.valueList(): List<E> {
    val list = mutableListOf<E>()
    for (i in 0 until size()) {
        list.add(valueAt(i))
    }
    return list
}

/**
 * Keys come out in the array's ascending key order, so index i of this list pairs with index i of
 * valueList.
 */
fun <E> LongSparseArray<E>.keyList(): List<Long> {
    val list = mutableListOf<Long>()
    for (i in 0 until size()) {
        list.add(keyAt(i))
    }
    return list
}
