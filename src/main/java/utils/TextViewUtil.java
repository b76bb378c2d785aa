package utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Binding adapters of the app's layouts. */
public final class TextViewUtil {

    private TextViewUtil() {
    }

    /** Loads the image at url into view; an empty url clears it. */
    public static void loadImage(ImageView view, String url) {
        if (url == null || url.isEmpty()) {
            Glide.with(view).clear(view);
            view.setImageDrawable(null);
            return;
        }
        Glide.with(view).load(url).into(view);
    }
}
