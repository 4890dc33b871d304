/*
 * Shows prepaid transactions in a RecyclerView, one row per entry, with the date, number and price
 * (prefixed with a dollar sign). The caller assigns transactions and must then notify the adapter
 * itself, because setting the field does not refresh anything. A null list counts as zero rows.
 */
package com.quanerex.app.screen.topup.prepaidtransactions

import air.com.cellogroup.common.data.entity.PrepaidTransaction
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.databinding.ViewPrepaidTransactionItemBinding

class PrepaidTransactionsAdapter : RecyclerView.Adapter<PrepaidTransactionsAdapter.ViewHolder>() {

    /**
     * Null until first assigned; getItemCount then returns 0, so no row is bound.
     */
    var transactions: List<PrepaidTransaction>? = null

    class ViewHolder(private val binding: ViewPrepaidTransactionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindTransaction(transaction: PrepaidTransaction) {
            binding.date.text = transaction.date
            binding.number.text = transaction.number
            binding.price.text = "$"+transaction.price
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewPrepaidTransactionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        transactions?.get(position)?.let {
            holder.bindTransaction(it)
        }
    }

    override fun getItemCount(): Int {
        return transactions?.size ?: 0
    }
}
