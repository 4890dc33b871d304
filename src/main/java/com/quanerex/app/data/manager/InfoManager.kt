/*
 * Narrows the shared transaction history to the entries the app can classify. It wraps the
 * caller's listener, lets SharedInfoManager fetch the requested month, drops unrecognised entries
 * on success and passes errors straight through.
 */
package com.quanerex.app.data.manager

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.data.SharedInfoManager
import air.com.cellogroup.common.data.entity.TransactionHistory
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.QuanerexApi

import com.quanerex.app.data.entity.ParkingHistoryType
import com.quanerex.app.storage.Storage

class InfoManager(api: QuanerexApi, storage: Storage, accountManager: AccountManager)
    : SharedInfoManager(api, storage, accountManager) {
    override fun getTransactionHistory(year: Int, month: Int, byBill: Boolean, listener: AsyncOperationListener<TransactionHistory>) {
        super.getTransactionHistory(year, month, byBill, object : AsyncOperationListener<TransactionHistory> {
            override fun onSuccess(data: TransactionHistory) {
                // Keeps only entries whose type ParkingHistoryType.fromInt maps to a non-null
                // value. For example, three entries where one has an unknown type reach the caller
                // as two, with the same pdf attached.
                val filteredTransactions = data.list
                        .filter { parkingDetails -> ParkingHistoryType.fromInt(parkingDetails.type) != null }
                listener.onSuccess(TransactionHistory(filteredTransactions, data.pdf))
            }

            override fun opErrorOccurred(error: OpError) {
                listener.opErrorOccurred(error)
            }
        })
    }
}
