// Stand-in for BigImageViewer's Fresco loader: downloads and decodes with Glide, which the app
// already uses.
package com.github.piasy.biv.loader.fresco;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;
import com.bumptech.glide.Glide;
import com.github.piasy.biv.loader.ImageLoader;

public class FrescoImageLoader implements ImageLoader {
    public static FrescoImageLoader with(Context context) {
        return new FrescoImageLoader();
    }

    @Override
    public void loadImage(ImageView view, Uri uri) {
        Glide.with(view).load(uri).into(view);
    }
}
