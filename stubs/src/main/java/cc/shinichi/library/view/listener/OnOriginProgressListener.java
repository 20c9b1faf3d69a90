/* Stand-in for BigImageViewPager (cc.shinichi.library), written from this app's calls. */
package cc.shinichi.library.view.listener;

import android.view.View;

public interface OnOriginProgressListener {
    void progress(View progressView, int progress);

    void finish(View progressView);
}
