/*
 * Converts a server payment-method DTO into an entity. Name, number, expiration date and a known
 * card type are required: if any is missing or the card type is unknown, it logs at info level and
 * returns null. Only the balance has a default.
 */
package air.com.cellogroup.common.data.entity

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.dto.PaymentMethodDTO

data class PaymentMethod(val fullName: String, val number: String, val expirationDate: String,
                         val balance: Float, val type: CardType) {

    enum class CardType {
        CREDIT_CARD,
        PREPAID;

        companion object {
            /**
             * Maps server code 1 to CREDIT_CARD and 2 to PREPAID; any other code yields null, so
             * the caller can reject it.
             */
            fun fromRawType(type: Int) = when (type) {
                1 -> CREDIT_CARD
                2 -> PREPAID
                else -> null
            }
        }
    }

    companion object {
        private const val TAG = "PaymentMethod"

        fun fromDTO(dto: PaymentMethodDTO): PaymentMethod? {
            val fullName = dto.fullName ?: run {
                CLog.i(TAG, "fromDTO", "Could not parse name")
                return null
            }

            val number = dto.number ?: run {
                CLog.i(TAG, "fromDTO", "Could not parse number")
                return null
            }

            val expirationDate = dto.expirationDate ?: run {
                CLog.i(TAG, "fromDTO", "Could not parse expiration date")
                return null
            }

            // A code that is present but unsupported, say 3, returns from inside let with its own
            // log, so the outer elvis only catches a missing code.
            val cardType = dto.cardType?.let {
                CardType.fromRawType(it) ?: run {
                    CLog.i(TAG, "fromDTO", "Card type not supported")
                    return null
                }
            } ?: run {
                CLog.i(TAG, "fromDTO", "Could not parse type")
                return null
            }

            val balance = dto.balance ?: 0f

            return PaymentMethod(fullName, number, expirationDate, balance, cardType)
        }
    }

}
