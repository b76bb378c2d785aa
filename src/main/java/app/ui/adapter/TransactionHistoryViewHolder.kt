package app.ui.adapter

import android.view.View
import app.core.BaseViewHolder

/** The "transaction history" section header row. */
class TransactionHistoryViewHolder(view: View) : BaseViewHolder(view)
