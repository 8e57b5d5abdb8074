// Stand-in for BigImageViewer: holds the loader every BigImageView uses.
package com.github.piasy.biv;

import com.github.piasy.biv.loader.ImageLoader;

public final class BigImageViewer {
    private static ImageLoader imageLoader;

    public static void initialize(ImageLoader loader) {
        imageLoader = loader;
    }

    public static ImageLoader imageLoader() {
        if (imageLoader == null) throw new IllegalStateException("BigImageViewer is not initialized");
        return imageLoader;
    }
}
