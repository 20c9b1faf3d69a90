/* Stand-in for Banner 1.x (com.youth.banner:banner), written from this app's calls: base class of the app's
   GlideImageLoader, whose displayImage fills each page's ImageView. */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
