/* Stand-in for BigImageViewPager (cc.shinichi.library), written from this app's calls. */
package cc.shinichi.library.view.listener;

import android.view.View;

public interface OnBigImageLongClickListener {
    boolean onLongClick(View view, int position);
}
