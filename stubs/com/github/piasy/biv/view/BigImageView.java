// Stand-in for BigImageViewer's view: shows one full-size image through the initialised loader.
package com.github.piasy.biv.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.github.piasy.biv.BigImageViewer;

public class BigImageView extends FrameLayout {
    private final ImageView imageView;
    private Uri uri;

    /**
     * This stub uses a plain fit-centre ImageView, while the real BigImageView shows a zoomable,
     * tiled image.
     */
    public BigImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void showImage(Uri uri) {
        this.uri = uri;
        BigImageViewer.imageLoader().loadImage(imageView, uri);
    }

    public Uri getUri() {
        return uri;
    }
}
