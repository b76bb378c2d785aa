/*
 * Gathers static one-line wrappers over Android platform calls, each fixing some arguments so
 * callers pass fewer. Every wrapped method except openTypedAssetFile is available only from newer
 * Android API levels. This class makes no level check, so callers must make it before calling on
 * older devices.
 */
package app.survey.question;

import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.RenderNode;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Trace;
import android.text.TextPaint;
import android.util.Size;
import android.view.Window;
import android.view.accessibility.AccessibilityManager;

import java.io.File;
import java.io.FileNotFoundException;

public abstract class SystemCompat
{
    public static void enforceNavBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }



    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static int textRunCursorLeft(TextPaint paint, CharSequence text, int contextEnd, int offset) {
        // Treats the text from 0 to contextEnd as a single left-to-right run and returns the valid
        // cursor position before offset, but never less than the start of that run. For example,
        // an offset inside a surrogate pair moves back to the pair's start.
        return paint.getTextRunCursor(text, 0, contextEnd, false, offset, Paint.CURSOR_BEFORE);
    }

    public static int textRunCursorRight(TextPaint paint, CharSequence text, int contextEnd, int offset) {
        // Uses the same run and direction, but returns the valid cursor position after offset,
        // capped at contextEnd.
        return paint.getTextRunCursor(text, 0, contextEnd, false, offset, Paint.CURSOR_AFTER);
    }

    public static void setTraceCounter(long counter, String counterName) {
        Trace.setCounter(counterName, counter);
    }

    public static void setGoogleNotificationDelegate(NotificationManager manager) {
        manager.setNotificationDelegate("com.google.android.gms");
    }

    public static void clearNotificationDelegate(NotificationManager manager) {
        // Passing null removes any delegate set by setGoogleNotificationDelegate.
        manager.setNotificationDelegate(null);
    }

    public static int recommendedTimeout(AccessibilityManager manager, int baseTimeout) {
        // Both content flags are passed, so the platform applies the user's timeout preference for
        // content that holds icons and text to baseTimeout.
        return manager.getRecommendedTimeoutMillis(baseTimeout, AccessibilityManager.FLAG_CONTENT_ICONS | AccessibilityManager.FLAG_CONTENT_TEXT);
    }

    public static void setNodePosition(RenderNode node, int w, int h) {
        node.setPosition(0, 0, w, h);
    }

    public static Bitmap videoThumbnail(File file, Size size) {
        try {
            // The null CancellationSignal means the extraction cannot be cancelled. The
            // IOException that createVideoThumbnail declares, and any other failure, leaves
            // unchanged through sneakyThrow without a throws clause.
            return ThumbnailUtils.createVideoThumbnail(file, size, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static AssetFileDescriptor openImageAsset(ContentResolver resolver, Uri uri, Bundle extras) throws FileNotFoundException {
        // Asks the provider for any image MIME type. The null CancellationSignal makes the open
        // uncancellable, and a missing target surfaces as the declared FileNotFoundException.
        return resolver.openTypedAssetFile(uri, "image/*", extras, null);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this unchecked cast does nothing at run time and the original throwable
        // is thrown as it is. The RuntimeException return type only lets callers write "throw
        // sneakyThrow(...)" so the compiler sees the path end.
        throw (T) thrown;
    }
}
