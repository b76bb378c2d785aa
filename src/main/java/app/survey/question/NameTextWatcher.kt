/*
 * TextWatcher for name fields: after each change it calls the LoginScreenContent held in
 * nameItem.extras with the first-name edit text and input layout when hint is 0, or with the
 * last-name pair for any other hint. The before-change and on-change callbacks and
 * handleTextChange do nothing.
 */
package app.survey.question

import android.text.Editable
import android.text.TextWatcher
import app.login.LoginScreenContent
import com.renlaro.app.databinding.ItemNameBinding

class NameTextWatcher(val nameItem:QuestionItem2, val hint:Int):TextWatcher{
    override fun afterTextChanged(s: Editable?) {
        when(hint){
            0->{
                handleTextChange(s.toString())
                // nameItem.extras must hold a LoginScreenContent and nameItem.binding must be an
                // ItemNameBinding, or these casts throw ClassCastException.
                val secondCallback:LoginScreenContent = nameItem.extras as LoginScreenContent
                secondCallback.invoke((nameItem.binding as ItemNameBinding).firstNameEdt, (nameItem.binding as ItemNameBinding).firstNameInput)
            }else->{
                handleTextChange(s.toString())
                val secondCallback:LoginScreenContent = nameItem.extras as LoginScreenContent
                secondCallback.invoke((nameItem.binding as ItemNameBinding).lastNameEdt, (nameItem.binding as ItemNameBinding).lastNameInput)
            }
        }
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) {
        when(hint){0->{}}
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
        when(hint){0->{}}
    }

    private fun handleTextChange(text:String){}
}
