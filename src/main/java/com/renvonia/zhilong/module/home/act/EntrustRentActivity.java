/*
 * Extends the EntrustSellActivity form for renting. After the parent's setup, it sets the
 * inherited unit to 1, relabels the price row and its unit, and shows the lease row. Tapping the
 * lease row hides the keyboard, fetches lease types through OkgoNetwork.leaseType and lists them
 * in a bottom popup. Picking one stores its name in the inherited lease field and shows it. Submit
 * is blocked with a toast while lease is empty, and every other click passes straight to the
 * parent.
 */
package com.renvonia.zhilong.module.home.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.http.OkgoNetwork;
import com.renvonia.zhilong.http.callback.BeanCallback;
import com.renvonia.zhilong.module.home.bean.ResentStyleBean;
import com.renvonia.zhilong.utils.KeyboardUtil;
import com.renvonia.zhilong.utils.ToastUtil;
import com.renvonia.zhilong.widget.pop.BottomPopupRentStyleView;

/**
 * 出租委托：卖房委托的表单，租金按元/月，另选租赁方式
 */
public class EntrustRentActivity extends EntrustSellActivity {

    public static void Launch(Context context, String title, String entrust_type) {
        context.startActivity(new Intent(context, EntrustRentActivity.class).putExtra("title", title).putExtra("entrust_type", entrust_type));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The parent's setup runs first, so the changes below override whatever it set.
        super.initView(savedInstanceState);
        unit = 1;
        ((TextView) findViewById(R.id.tv_price_label)).setText(R.string.qiwangzujin);
        ((TextView) findViewById(R.id.tv_price_unit)).setText(R.string.yuan_yue);
        View llLease = findViewById(R.id.ll_lease);
        llLease.setVisibility(View.VISIBLE);
        llLease.setOnClickListener(v -> {
            KeyboardUtil.hideKeyboard(mActivity);
            getLeaseData();
        });
    }

    @Override
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rtv_submit && lease.isEmpty()) {
            ToastUtil.showToast(R.string.qingxuanzezulingfangshi);
            return;
        }
        super.onViewClicked(view);
    }

    private void getLeaseData() {
        // Only onSuccess is overridden, so the popup opens only after a successful reply.
        new OkgoNetwork(this).leaseType(new BeanCallback<ResentStyleBean>(this, ResentStyleBean.class, true) {
            @Override
            public void onSuccess(ResentStyleBean bean, String msg) {
                new XPopup.Builder(mActivity).moveUpToKeyboard(false)
                        .asCustom(new BottomPopupRentStyleView(mActivity, bean.getResult(), (position, item) -> {
                            lease = item.getLease_name();
                            TextView tvLease = (TextView) findViewById(R.id.tv_lease);
                            tvLease.setText(lease);
                            tvLease.setTextColor(getResources().getColor(R.color.color_121212));
                        })).show();
            }
        });
    }
}
