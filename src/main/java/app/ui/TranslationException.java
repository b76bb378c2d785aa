/*
 * Checked exception holding an integer code for failures raised by native translation.
 */
package app.ui;

public final class TranslationException extends Exception {
    public final int errorCode;

    public TranslationException(int errorCode) {
        this.errorCode = errorCode;
    }
}
