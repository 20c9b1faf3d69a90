/*
 * Lists the estates the logged-in user follows, opened from the third tab of the main screen, and
 * checks that follow changes made on estate screens show after a refresh. The list shows each
 * estate's name, address, price and the month that price is for. A row opens the estate screen for
 * that village_id. The list stays as loaded until autoRefresh asks again.
 */
package com.renvonia.zhilong.module.home;


import com.renvonia.zhilong.MainActivity;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.module.home.act.CommunityDetailActivity;
import com.renvonia.zhilong.module.mine.act.MyAttentionHouseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.util.Collections;

import static com.renvonia.zhilong.module.home.HouseDetailTest.text;
import static org.junit.Assert.assertEquals;

public class FollowedEstatesTest extends ListsTestSupport {

    @Test
    public void theFollowedEstatesShowTheirPriceAndFollowChangesShowOnTheNextLoad() {
        logIn();
        MainActivity main = main();
        tab(root(main), R.id.tab, 2);
        click(root(main), R.id.ll_guanzhu);
        MyAttentionHouseActivity a = follow(main, MyAttentionHouseActivity.class);
        assertEquals("我关注的小区", text(a, R.id.titleBar_title));
        // The sample user follows only estate 1, 梅溪湖一号.
        waitFor("the estates", () -> rows(root(a), R.id.rcv, R.id.tv_name).equals(Collections.singletonList("梅溪湖一号")));
        assertEquals("岳麓区梅溪湖路88号", rows(root(a), R.id.rcv, R.id.tv_address).get(0));
        assertEquals("16355元/m²", rows(root(a), R.id.rcv, R.id.tv_price).get(0));
        assertEquals("6月参考均价", rows(root(a), R.id.rcv, R.id.tv_month).get(0));

        clickRow(root(a), R.id.rcv, 0);
        CommunityDetailActivity e = follow(a, CommunityDetailActivity.class);
        waitFor("the estate", () -> text(e, R.id.tv_name).length() > 0);
        assertEquals("1", e.getIntent().getStringExtra("village_id"));
        // Unfollowing estate 1 and following estate 3 while the list is open leaves it stale.
        // After the refresh it holds only 天心御府.
        click(root(e), R.id.ll_attention);
        waitForToast("已取消关注");
        CommunityDetailActivity other = start(CommunityDetailActivity.class, intent(CommunityDetailActivity.class).putExtra("village_id", "3"));
        waitFor("the estate", () -> text(other, R.id.tv_name).length() > 0);
        click(root(other), R.id.ll_attention);
        waitForToast("关注成功");
        ((SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor("the estates again", () -> rows(root(a), R.id.rcv, R.id.tv_name).equals(Collections.singletonList("天心御府")));
    }
}
