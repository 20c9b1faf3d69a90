/*
 * Shows one title string in a single TextView: getInstance stores the title in the fragment's
 * arguments under "title", initView reads it back into mTitle, and initData writes it to tvDetail.
 */
package com.renvonia.zhilong.module.home.fragment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.renvonia.zhilong.R;
import com.renvonia.zhilong.base.BaseFragment;

public class SimpleCardFragment extends BaseFragment {

    @Bind(R.id.tv_detail)
    TextView tvDetail;

    private String mTitle;

    /**
     * Create instances only through this method, since initView reads getArguments() without a
     * null check and relies on the "title" key set here.
     */
    public static SimpleCardFragment getInstance(String title) {
        SimpleCardFragment sf = new SimpleCardFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_simple_card;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTitle = getArguments().getString("title");
    }

    @Override
    protected void initData() {
        tvDetail.setText(mTitle);
    }
}
