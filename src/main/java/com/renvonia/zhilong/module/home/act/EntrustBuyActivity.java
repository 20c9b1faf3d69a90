/*
 * Reuses the whole EntrustSellActivity form and only relabels the price row with the yusuan
 * string. Launch starts it with title and entrust_type extras, the same keys EntrustRentActivity
 * passes.
 */
package com.renvonia.zhilong.module.home.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.renvonia.zhilong.R;

/**
 * 买房委托：卖房委托的表单，价格一栏是预算
 */
public class EntrustBuyActivity extends EntrustSellActivity {

    public static void Launch(Context context, String title, String entrust_type) {
        context.startActivity(new Intent(context, EntrustBuyActivity.class).putExtra("title", title).putExtra("entrust_type", entrust_type));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ((TextView) findViewById(R.id.tv_price_label)).setText(R.string.yusuan);
    }
}
