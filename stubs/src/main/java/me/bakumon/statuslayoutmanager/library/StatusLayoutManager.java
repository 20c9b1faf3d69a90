/* Stand-in for StatusLayoutManager (me.bakumon.statuslayoutmanager.library), written from this app's calls:
 * swaps the content view in its parent for the loading or error view, and back (the app shows no empty layout). */
package me.bakumon.statuslayoutmanager.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class StatusLayoutManager {
    private final View contentView;
    private final View loadingLayout;
    private final View errorLayout;
    private View current;

    private StatusLayoutManager(final Builder b) {
        contentView = b.contentView;
        current = contentView;
        LayoutInflater inflater = LayoutInflater.from(contentView.getContext());
        // Unlike the library, which falls back to its own default loading and error layouts, this
        // stub inflates the loading id as given and needs the error layout to be set.
        loadingLayout = inflater.inflate(b.loadingLayoutId, null);
        errorLayout = b.errorLayout;
        View errorClick = errorLayout.findViewById(b.errorClickViewId);
        if (errorClick != null) errorClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (b.listener != null) b.listener.onErrorChildClick(v);
            }
        });
    }

    public void showLoadingLayout() {
        show(loadingLayout);
    }

    public void showErrorLayout() {
        show(errorLayout);
    }

    public void showSuccessLayout() {
        show(contentView);
    }

    private void show(View view) {
        ViewGroup parent = (ViewGroup) current.getParent();
        if (view == current || parent == null) return;
        int index = parent.indexOfChild(current);
        ViewGroup.LayoutParams params = current.getLayoutParams();
        parent.removeViewAt(index);
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        parent.addView(view, index, params);
        current = view;
    }

    public static class Builder {
        private final View contentView;
        private int loadingLayoutId;
        private int emptyLayoutId;
        private View errorLayout;
        private int emptyClickViewId;
        private int errorClickViewId;
        private OnStatusChildClickListener listener;

        public Builder(View contentView) {
            this.contentView = contentView;
        }

        public Builder setLoadingLayout(int layoutId) {
            loadingLayoutId = layoutId;
            return this;
        }

        /**
         * The id is stored but never used, and this stub has no showEmptyLayout. The library
         * inflates this empty layout and shows it on request.
         */
        public Builder setEmptyLayout(int layoutId) {
            emptyLayoutId = layoutId;
            return this;
        }

        public Builder setErrorLayout(View errorLayout) {
            this.errorLayout = errorLayout;
            return this;
        }

        public Builder setEmptyClickViewID(int id) {
            emptyClickViewId = id;
            return this;
        }

        public Builder setErrorClickViewID(int id) {
            errorClickViewId = id;
            return this;
        }

        public Builder setOnStatusChildClickListener(OnStatusChildClickListener listener) {
            this.listener = listener;
            return this;
        }

        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}
