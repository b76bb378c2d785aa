package app.chatbot

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout

/** Ela's message box: a text field and a send button that hands the typed text to the [InputListener]. */
class MessageInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    fun interface InputListener {
        /** Returns true when the message was taken, which clears the field. */
        fun onSubmit(input: CharSequence): Boolean
    }

    val inputEditText = EditText(context)
    val sendButton = ImageButton(context)
    private var inputListener: InputListener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(inputEditText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(sendButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        sendButton.setImageResource(android.R.drawable.ic_menu_send)
        sendButton.setOnClickListener {
            val text = inputEditText.text ?: ""
            if (inputListener?.onSubmit(text) == true) inputEditText.setText("")
        }
    }

    fun setInputListener(listener: InputListener?) {
        inputListener = listener
    }

    fun setMessageInputHint(hint: String?) {
        inputEditText.hint = hint
    }

    fun setMessageSendEnabled(enabled: Boolean) {
        sendButton.isEnabled = enabled
    }
}
