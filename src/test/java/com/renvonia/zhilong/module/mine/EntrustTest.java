/*
 * Drives the entrust forms end to end under Robolectric. A button on the entrust screen starts one
 * form with an entrust_type extra, and form() checks that intent and starts the form from it. Each
 * test then fills the fields, requests a code, reads the code back from the test server, submits,
 * and checks the toast, the refresh_Data event and the entrust list API. codeAndSubmit presses
 * submit last, so it must follow every other field, and every test that submits logs in first.
 */
package com.renvonia.zhilong.module.mine;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.module.home.act.EntrustActivity;
import com.renvonia.zhilong.module.home.act.EntrustBuyActivity;
import com.renvonia.zhilong.module.home.act.EntrustRentActivity;
import com.renvonia.zhilong.module.home.act.EntrustSellActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EntrustTest extends AccountTestSupport {

    /** The form that this button of the entrust screen opens, started. */
    private EntrustSellActivity form(int button, Class<?> expected, String type) {
        EntrustActivity entrust = start(EntrustActivity.class);
        click(entrust.getWindow().getDecorView(), button);
        // Robolectric only records the started intent. The form is therefore started by hand from
        // that same intent, which is how it receives the entrust_type extra.
        Intent intent = shadowOf(entrust).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getStringExtra("entrust_type"));
        // Every class checked here is cast to EntrustSellActivity, so EntrustRentActivity and
        // EntrustBuyActivity must stay its subclasses or asSubclass throws ClassCastException.
        return (EntrustSellActivity) start(expected.asSubclass(EntrustSellActivity.class), intent);
    }

    /**
     * Chooses province, city and district in three chained lists, each used only after a click on
     * the one before. saleIsEntrusted shows the joined result, 湖南省长沙市岳麓区, in tv_quyu.
     */
    private void area(EntrustSellActivity form) {
        View decor = form.getWindow().getDecorView();
        pick(form, R.id.ll_quyu, R.id.rcv1, "湖南省");
        row(decor, R.id.rcv2, "长沙市").performClick();
        row(decor, R.id.rcv3, "岳麓区").performClick();
    }

    private void codeAndSubmit(EntrustSellActivity form, String phone) {
        View root = form.getWindow().getDecorView();
        type(root, R.id.et_phone, phone);
        click(root, R.id.tv_get_code);
        // Waiting for the sent toast makes sure the server has issued the code before codeFor
        // reads it back. The "sell" event is also used for rental forms.
        waitForToast("验证码已发送");
        type(root, R.id.et_code, server.codeFor(phone, "sell"));
        click(root, R.id.rtv_submit);
    }

    @Test
    public void saleIsEntrusted() throws Exception {
        logIn("13800000001", "123456");
        EntrustSellActivity form = form(R.id.rtv_sell, EntrustSellActivity.class, "2");
        View root = form.getWindow().getDecorView();
        assertEquals("卖房委托", text(root, R.id.titleBar_title));
        type(root, R.id.et_name_community, "梅溪湖一号");
        area(form);
        assertEquals("湖南省长沙市岳麓区", text(root, R.id.tv_quyu));
        pick(form, R.id.ll_huxing, R.id.rcv, "三室");
        assertEquals("三室", text(root, R.id.tv_huxing));
        // For a sale, 200 typed here comes back from the API as show_price 200万. The region is
        // stored slash-separated, with a trailing slash.
        type(root, R.id.et_yusuan, "200");
        codeAndSubmit(form, "13800000001");
        waitFor("the entrust", form::isFinishing);
        assertEquals("委托成功", ShadowToast.getTextOfLatestToast());
        assertTrue(events.contains("refresh_Data"));
        String list = api("entrustList", "type", "2", "page", "1");
        assertTrue(list, list.contains("\"show_price\":\"200万\"") && list.contains("湖南省/长沙市/岳麓区/"));
    }

    @Test
    public void rentalAsksForTheLeaseType() throws Exception {
        logIn("13800000001", "123456");
        EntrustSellActivity form = form(R.id.rtv_rent, EntrustRentActivity.class, "3");
        View root = form.getWindow().getDecorView();
        assertEquals("元/月", text(root, R.id.tv_price_unit));
        area(form);
        pick(form, R.id.ll_huxing, R.id.rcv, "二室");
        type(root, R.id.et_yusuan, "2600");
        // Phone and code are still empty, yet submit stops at the lease check, so that check runs
        // before any phone or code check.
        click(root, R.id.rtv_submit);
        assertEquals("请选择租赁方式", ShadowToast.getTextOfLatestToast());
        pick(form, R.id.ll_lease, R.id.rcv, "合租");
        codeAndSubmit(form, "13800000001");
        waitFor("the entrust", form::isFinishing);
        String list = api("entrustList", "type", "3", "page", "1");
        // Rentals carry the 元/月 unit shown in tv_price_unit, so 2600 is listed as 2600元/月.
        assertTrue(list, list.contains("\"show_price\":\"2600元/月\""));
    }

    @Test
    public void purchaseFormAsksForTheBudget() {
        EntrustSellActivity form = form(R.id.rtv_buy, EntrustBuyActivity.class, "1");
        assertEquals("预算", text(form.getWindow().getDecorView(), R.id.tv_price_label));
    }

    @Test
    public void anotherProvinceTakesAwayTheLastCitysDistricts() {
        EntrustSellActivity form = form(R.id.rtv_buy, EntrustBuyActivity.class, "1");
        View decor = form.getWindow().getDecorView();
        pick(form, R.id.ll_quyu, R.id.rcv1, "湖南省");
        row(decor, R.id.rcv2, "长沙市").performClick();
        // This row is only looked up, not clicked, so rcv3 is known to hold districts before the
        // province changes.
        row(decor, R.id.rcv3, "岳麓区");
        row(decor, R.id.rcv1, "广东省").performClick();
        row(decor, R.id.rcv2, "广州市");
        // BaseQuickAdapter.getItem returns null past the end of its data. Null at position 0
        // therefore means the district list was emptied when the province changed.
        assertNull(((BaseQuickAdapter<?, ?>) ((RecyclerView) decor.findViewById(R.id.rcv3)).getAdapter()).getItem(0));
    }

    @Test
    public void incompleteFormsAreRefused() {
        logIn("13800000001", "123456");
        EntrustSellActivity form = form(R.id.rtv_sell, EntrustSellActivity.class, "2");
        View root = form.getWindow().getDecorView();
        // The form checks price, then layout, then region, and each submit reports only the first
        // gap. The fields are filled one at a time in that order.
        click(root, R.id.rtv_submit);
        assertEquals("请输入期望价格", ShadowToast.getTextOfLatestToast());
        type(root, R.id.et_yusuan, "120");
        click(root, R.id.rtv_submit);
        assertEquals("请选择户型", ShadowToast.getTextOfLatestToast());
        pick(form, R.id.ll_huxing, R.id.rcv, "一室");
        click(root, R.id.rtv_submit);
        assertEquals("请选择区域", ShadowToast.getTextOfLatestToast());
        area(form);
        type(root, R.id.et_phone, "13800000001");
        type(root, R.id.et_code, "0000");
        // A wrong code passes the local checks but the server refuses it, so the form stays open.
        click(root, R.id.rtv_submit);
        waitForToast("验证码错误");
        assertFalse(form.isFinishing());
    }
}
