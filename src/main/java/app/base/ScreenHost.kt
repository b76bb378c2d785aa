package app.base

import media.MediaFilePicker

/** A screen that can take a photo for its content (the edit-profile screen's picture). */
interface ScreenHost {
    val photoCapture: MediaFilePicker?
}
