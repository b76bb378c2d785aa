/*
 * Binds one TransactionItem into a card row with a title, a description, a type icon, a signed
 * price, a payment status badge and a timestamp. setTransaction stores the item, sets flag bit 0
 * and requests a rebind. invalidateAll sets bit 1. Later, executeBindings copies the flags and
 * clears them under the lock, and writes to the views when either bit is set. With a null
 * transaction, only the title and description receive null; the icon, price, status and time keep
 * what they showed before.
 */
package com.renlaro.app.databinding

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.renlaro.app.R
import com.renlaro.app.core.data.model.response.TransactionItem

import androidx.databinding.adapters.TextViewBindingAdapter
import app.banking.DateTimeUtils as DateFormatter

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The private constructor casts the mapped views by index: index 0 is the card root, indices 1 to
 * 5 are text views, 6 is the image and 7 is the constraint layout.
 */
open class ItemTransactionBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : ItemTransactionBinding(
    bindingComponent, root, 0,
    bindings[7] as ConstraintLayout,
    bindings[3] as AppCompatTextView,
    bindings[4] as AppCompatTextView,
    bindings[5] as AppCompatTextView,
    bindings[1] as AppCompatTextView,
    bindings[2] as AppCompatTextView,
    bindings[0] as MaterialCardView,
) {
    // views
    private val mboundView6: ShapeableImageView = bindings[6] as ShapeableImageView

    // dirty flag
    private var mDirtyFlags = -1L
    /* flag mapping
        flag 0 (0x1L): transaction
        flag 1 (0x2L): null
    flag mapping end*/

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds))

    /**
     * Clears the tags that mapBindings used to locate each view, tags the root with this binding,
     * and schedules the first full bind.
     */
    init {
        this.mboundView6.setTag(null)
        this.textDes.setTag(null)
        this.textPrice.setTag(null)
        this.textStatus.setTag(null)
        this.textTask.setTag(null)
        this.textTime.setTag(null)
        this.transactionCv.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Replaces the flags with bit 1 instead of OR-ing it in; the 0x3 mask in executeBindings still
     * matches, so every view is rewritten.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * True from any setTransaction or invalidateAll call until the next executeBindings zeroes the
     * flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Only variable id 45 is accepted; any other id returns false so the caller knows nothing was
     * applied, and a value of the wrong type throws on the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (45 == variableId) {
            setTransaction(variable as TransactionItem?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The item is stored before bit 0 is set, so the rebind requested afterwards reads the new
     * value; notifyPropertyChanged uses the same id 45 as setVariable.
     */
    override fun setTransaction(Transaction: TransactionItem?) {
        this.mTransaction = Transaction
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(45)
        super.requestRebind()
    }

    /**
     * No observable fields are registered, so edits inside a TransactionItem are never picked up;
     * only a new setTransaction call refreshes the row.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * The flags are snapshotted and zeroed inside the lock, so a setTransaction arriving during
     * the bind sets a fresh bit and triggers another pass instead of being lost.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var transactionDescription: String? = null
        var transactionDate: String? = null
        var transactionTitle: String? = null
        val transaction: TransactionItem? = mTransaction

        // Mask 0x3 matches either the transaction bit or the invalidateAll bit.
        if ((dirtyFlags and 0x3L) != 0L) {
            if (transaction != null) {
                // read transaction.description
                transactionDescription = transaction.description
                // read transaction.createdAt
                transactionDate = transaction.createdAt
                // read transaction.title
                transactionTitle = transaction.title
            }
        }

        if ((dirtyFlags and 0x3L) != 0L) {
            val imageView: AppCompatImageView = this.mboundView6
            if (transaction != null) {
                // The icon depends only on whether type equals "added_to_wallet"; any other type,
                // including null, takes the second resource.
                imageView.setImageResource(
                    if ("added_to_wallet" == transaction.type) 2131166184 else 2131166185,
                )
            }

            TextViewBindingAdapter.setText(this.textDes, transactionDescription)

            val textPrice: AppCompatTextView = this.textPrice
            if (transaction != null) {
                if ("added_to_wallet" == transaction.type) {
                    // The amount is appended in its string form after "+$" for wallet credits and
                    // "-$" for everything else, and each case gets its own colour resource.
                    textPrice.text = String.format(Locale.US, "+\$" + transaction.amount)
                    textPrice.setTextColor(ContextCompat.getColor(textPrice.context, 2131034340))
                } else {
                    textPrice.text = String.format(Locale.US, "-\$" + transaction.amount)
                    textPrice.setTextColor(ContextCompat.getColor(textPrice.context, 2131035019))
                }
            }

            val textStatus: AppCompatTextView = this.textStatus
            if (transaction != null) {
                if ("added_to_wallet" == transaction.type) {
                    // Credits hide the badge. Other types always show it: red for "failed", a
                    // colour resource for "pending", and green for anything else, including a null
                    // status.
                    textStatus.visibility = View.GONE
                } else {
                    val paymentStatus = transaction.paymentStatus
                    val drawable = GradientDrawable()
                    // A new rounded background is built on each bind, with its corner radius taken
                    // from a dimension resource.
                    drawable.cornerRadius =
                        textStatus.context.resources.getDimensionPixelOffset(2131100561).toFloat()
                    if (paymentStatus == "failed") {
                        textStatus.visibility = View.VISIBLE
                        drawable.setColor(Color.RED)
                    } else if (paymentStatus == "pending") {
                        textStatus.visibility = View.VISIBLE
                        drawable.setColor(ContextCompat.getColor(textStatus.context, 2131035000))
                    } else {
                        textStatus.visibility = View.VISIBLE
                        drawable.setColor(Color.GREEN)
                    }
                    TextViewBindingAdapter.setText(textStatus, paymentStatus)
                    textStatus.background = drawable
                }
            }

            TextViewBindingAdapter.setText(this.textTask, transactionTitle)

            val textTime: TextView = this.textTime
            // A null or empty createdAt leaves textTime untouched, so it keeps whatever it showed
            // before.
            if (!transactionDate.isNullOrEmpty()) {
                // Parses the timestamp using a pattern with a six-digit fraction and a literal Z,
                // reduces it to yyyy-MM-dd, and compares the result with today's date in the same
                // format.
                val datePart = DateFormatter.formatDate(
                    transactionDate.toString(),
                    "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'",
                    "yyyy-MM-dd",
                )
                val now = Calendar.getInstance().time
                val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(now)
                // Entries from today show only the time, older ones the date
                if (today == datePart) {
                    textTime.text = DateFormatter.formatDate(
                        transactionDate,
                        "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'",
                        "hh:mm a",
                    )
                } else {
                    textTime.text = DateFormatter.formatDate(
                        transactionDate,
                        "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'",
                        "dd MMM, yyyy",
                    )
                }
            }
        }
    }

    /**
     * There are no included layouts; only transactionA is located by id, at index 7, and the other
     * views are located by tag.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.transactionA, 7)
        }
    }
}
