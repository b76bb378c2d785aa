package app.survey.upload

/** A survey question's input type, as the backend names it in Question.inputType. */
enum class ActionType(val value: String) {
    TEXT("text"),
    NUMBER("number"),
    DECIMAL("decimal"),
    CURRENCY("currency"),
    WEBSITE("website"),
    EMAIL("email"),
    DATE("date"),
    TIME("time"),
    RADIO("radio"),
    CHECKBOX("checkbox"),
    DROPDOWN("dropdown"),
    RANKING("ranking"),
    RANGE("range"),
    IMAGE_UPLOAD("image_upload"),
    VIDEO_UPLOAD("video_upload"),
    FILE_UPLOAD("file_upload"),
    BARCODE("barcode"),
}
