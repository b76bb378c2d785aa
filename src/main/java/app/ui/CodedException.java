/*
 * Checked exception carrying an integer code, which TranslateCompletion records when it is the
 * immediate cause of a failed task.
 */
package app.ui;

public final class CodedException extends Exception {
    public final int errorCode;

    public CodedException(int errorCode) {
        this.errorCode = errorCode;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }
}
