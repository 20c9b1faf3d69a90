/*
 * Banner library loader: each path object is turned into text with String.valueOf, so a null path
 * becomes the text "null", and it is loaded through ImageUtil's default placeholder.
 */
package com.renvonia.zhilong.utils;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

/**
 * Banner图片加载
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        ImageUtil.loadImage(String.valueOf(path), imageView);
    }
}
