package com.quanerex.app.helper

import android.content.Context
import com.quanerex.app.R
import com.quanerex.app.data.entity.AccountLevel
import com.quanerex.app.data.entity.CustomerType

/**
 * Localized string of customer type.
 *
 * @param context A context object.
 *
 * @return The localized string.
 */
fun CustomerType.localizedString(context: Context) : String {
    // There is no else branch, so a new CustomerType value needs a string here before this
    // compiles. Text follows the context's resources.
    return when(this) {
        CustomerType.VISITOR -> context.getString(R.string.customer_type_visitor)
        CustomerType.STUDENT -> context.getString(R.string.customer_type_student)
        CustomerType.STAFF -> context.getString(R.string.customer_type_staff)
    }
}

/**
 * Localized string of account level.
 *
 * @param context A context object.
 *
 * @return The localized string.
 */
fun AccountLevel.localizedString(context: Context) : String {
    // There is no else branch, so a new AccountLevel value needs a string here before this
    // compiles.
    return when(this) {
        AccountLevel.PREPAID -> context.getString(R.string.account_level_prepaid)
        AccountLevel.BUSINESS -> context.getString(R.string.account_level_business)
        AccountLevel.BASIC -> context.getString(R.string.account_level_basic)
        AccountLevel.PREMIUM -> context.getString(R.string.account_level_premium)
    }
}
