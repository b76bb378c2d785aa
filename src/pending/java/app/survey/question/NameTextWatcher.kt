package app.survey.question

import android.text.Editable
import android.text.TextWatcher
import app.login.LoginScreenContent

class NameTextWatcher(val nameItem:NameQuestionItem, val hint:Int):TextWatcher{
    override fun afterTextChanged(s: Editable?) {
        when(hint){
            0->{
                handleTextChange(s.toString())
                val secondCallback:LoginScreenContent = nameItem.extras as LoginScreenContent
                secondCallback.invoke(nameItem.binding.firstNameEdt, nameItem.binding.firstNameInput)
            }else->{
                handleTextChange(s.toString())
                val secondCallback:LoginScreenContent = nameItem.extras as LoginScreenContent
                secondCallback.invoke(nameItem.binding.lastNameEdt, nameItem.binding.lastNameInput)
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
