package app.media

/** Picks a photo or file for a survey question item; the picked file is handed back to that item. */
fun interface MediaFilePicker {
    fun pick(item: Any)
}
