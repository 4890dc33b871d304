/*
 * Holds a list of parking records with an optional pdf string.
 */
package air.com.cellogroup.common.data.entity

class TransactionHistory(
    val list: List<ParkingDetails>,
    val pdf: String?
)
