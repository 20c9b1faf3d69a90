/* Stand-in for BigImageViewPager (cc.shinichi.library), written from this app's calls: the preview screen opened by
   ImagePreview.start(), a ViewPager of ImageViews loaded with Glide at the chosen index, with an "n/total" indicator.
   Must be declared in the app's manifest as cc.shinichi.library.view.ImagePreviewActivity. */
package cc.shinichi.library.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;
import cc.shinichi.library.view.listener.OnBigImagePageChangeListener;

public class ImagePreviewActivity extends Activity {

    private TextView indicator;
    private int total;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ImagePreview preview = ImagePreview.getInstance();
        final List<ImageInfo> images = new ArrayList<>(preview.getImageInfoList());
        total = images.size();
        if (total == 0) {
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager viewPager = new ViewPager(this);
        root.addView(viewPager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setVisibility(preview.isShowIndicator() && total > 1 ? View.VISIBLE : View.GONE);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        indicator.setPadding(pad, pad, pad, pad);
        root.addView(indicator, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        if (preview.isShowCloseButton()) {
            ImageView close = new ImageView(this);
            if (preview.getCloseIconResId() != 0) {
                close.setImageResource(preview.getCloseIconResId());
            }
            close.setPadding(pad, pad, pad, pad);
            close.setOnClickListener(v -> finish());
            root.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.START));
        }
        setContentView(root);

        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                // A plain ImageView with no zoom gestures, unlike the library's preview view,
                // which pinch-zooms.
                ImageView imageView = new ImageView(ImagePreviewActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> {
                    if (ImagePreview.getInstance().getBigImageClickListener() != null) {
                        ImagePreview.getInstance().getBigImageClickListener().onClick(v, position);
                    }
                    if (preview.isEnableClickClose()) {
                        finish();
                    }
                });
                imageView.setOnLongClickListener(v -> ImagePreview.getInstance().getBigImageLongClickListener() != null
                        && ImagePreview.getInstance().getBigImageLongClickListener().onLongClick(v, position));
                container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                DrawableTypeRequest<String> request = Glide.with(ImagePreviewActivity.this)
                        .load(urlOf(images.get(position), preview.getLoadStrategy()));
                if (preview.getErrorPlaceHolder() != 0) {
                    request.error(preview.getErrorPlaceHolder());
                }
                request.into(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                Glide.clear((View) object);
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                OnBigImagePageChangeListener l = ImagePreview.getInstance().getBigImagePageChangeListener();
                if (l != null) {
                    l.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                showIndex(position);
                OnBigImagePageChangeListener l = ImagePreview.getInstance().getBigImagePageChangeListener();
                if (l != null) {
                    l.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                OnBigImagePageChangeListener l = ImagePreview.getInstance().getBigImagePageChangeListener();
                if (l != null) {
                    l.onPageScrollStateChanged(state);
                }
            }
        });
        int index = Math.max(0, Math.min(preview.getIndex(), total - 1));
        viewPager.setCurrentItem(index, false);
        showIndex(index);
    }

    private void showIndex(int position) {
        indicator.setText((position + 1) + "/" + total);
    }

    private static String urlOf(ImageInfo info, ImagePreview.LoadStrategy strategy) {
        String origin = info.getOriginUrl();
        String thumb = info.getThumbnailUrl();
        if (strategy == ImagePreview.LoadStrategy.AlwaysThumb) {
            return TextUtils.isEmpty(thumb) ? origin : thumb;
        }
        return TextUtils.isEmpty(origin) ? thumb : origin;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            ImagePreview.getInstance().reset();
        }
    }
}
