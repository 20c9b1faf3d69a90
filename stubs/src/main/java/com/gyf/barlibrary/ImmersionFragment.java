/* Stand-in for ImmersionBar's ImmersionFragment (com.gyf.barlibrary), written from this app's calls:
 * initImmersionBar() when the fragment is shown, and onLazyAfterView() once, when it is first shown. */
package com.gyf.barlibrary;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public abstract class ImmersionFragment extends Fragment {
    private boolean viewReady;
    private boolean lazyDone;

    public abstract void initImmersionBar();

    public void onLazyAfterView() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewReady = true;
        onShown();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        onShown();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        onShown();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewReady = false;
        lazyDone = false;
    }

    private void onShown() {
        if (!viewReady || !getUserVisibleHint() || isHidden()) return;
        initImmersionBar();
        if (!lazyDone) {
            lazyDone = true;
            onLazyAfterView();
        }
    }
}
