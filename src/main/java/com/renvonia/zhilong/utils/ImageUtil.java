/*
 * Glide wrappers that load a URL into an ImageView, showing one drawable while loading and the
 * same drawable again on failure.
 */
package com.renvonia.zhilong.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.renvonia.zhilong.R;

/**
 * 图片加载
 */
public class ImageUtil {

    public static void loadImage(String url, ImageView imageView) {
        // Uses the gray_bg mipmap as the default placeholder.
        loadImage(url, imageView, R.mipmap.gray_bg);
    }

    public static void loadImage(String url, ImageView imageView, int placeholder) {
        // Glide is bound to the view's context, so the request follows that context's lifecycle.
        Glide.with(imageView.getContext()).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }
}
