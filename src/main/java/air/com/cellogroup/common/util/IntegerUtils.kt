/*
 * Tests whether an Int is a run of one-bits from bit 0, e.g. 7 (111) gives true because 7+1=8
 * shares no bits with 7, while 0 is excluded.
 */
package air.com.cellogroup.common.util

fun Int.areAllBitsOn(): Boolean {
    return (this + 1) and this == 0 && this != 0
}
