// Under renamed names: CodeVerifiers.isValid is the Facebook SDK's PKCEUtil.isValidCodeVerifier (internal there,
// so its rule is kept here: 43-128 characters of [-._~A-Za-z0-9]);
// TextJoin concatenates (the shrunk StringBuilder helpers), withLabel adds RecyclerView's exception label.
package textutil

import androidx.recyclerview.widget.RecyclerView

object CodeVerifiers {
    @JvmStatic
    fun isValid(codeVerifier: String?): Boolean = !codeVerifier.isNullOrEmpty() && codeVerifier.length in 43..128 &&
        Regex("^[-._~A-Za-z0-9]+$").matches(codeVerifier)
}

object TextJoin {
    @JvmStatic
    fun concat(first: String?, second: String?): String = first + second

    @JvmStatic
    fun concatWith(first: String?, second: String?, third: String?): String = first + second + third

    @JvmStatic
    fun withLabel(recyclerView: RecyclerView, builder: StringBuilder): String =
        builder.append(" ").append(recyclerView.toString()).append(", adapter:").append(recyclerView.adapter)
            .append(", layout:").append(recyclerView.layoutManager).append(", context:").append(recyclerView.context)
            .toString()
}
