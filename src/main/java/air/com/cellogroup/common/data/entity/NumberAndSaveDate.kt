/*
 * Pairs an integer number with a date stored as a Long.
 */
package air.com.cellogroup.common.data.entity

data class NumberAndSaveDate(val number: Int, val date: Long) {

}
