/*
 * Holds a transaction row's view binding together with its TransactionAdapter.
 */
package app.ui.adapter

import app.core.BaseViewHolder
import com.renlaro.app.databinding.ItemTransactionBinding

class TransactionViewHolder(val adapter: TransactionAdapter, val binding: ItemTransactionBinding) : BaseViewHolder(binding.root)
