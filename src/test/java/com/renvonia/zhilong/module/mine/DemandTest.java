/*
 * Tests MyDemandActivity's two tabs of housing needs, 0 for second-hand and 1 for rentals: adding
 * a need through each form, editing a rental need, and a stale session. tab() pages the pager and
 * waits for that tab to load. form() clicks a button, starts the activity it launched and waits
 * for its labels. save() submits and expects the success toast, the refresh_Needs event and the
 * form to close.
 */
package com.renvonia.zhilong.module.mine;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.renvonia.zhilong.R;
import com.renvonia.zhilong.base.BaseActivity;
import com.renvonia.zhilong.module.mine.act.AddNeedEsfActivity;
import com.renvonia.zhilong.module.mine.act.AddNeesZfActivity;
import com.renvonia.zhilong.module.mine.act.MyDemandActivity;
import com.renvonia.zhilong.utils.PreferenceUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DemandTest extends AccountTestSupport {

    /**
     * Set by each test before tab() is used.
     */
    private MyDemandActivity needs;

    private View tab(int index) {
        ((ViewPager) needs.findViewById(R.id.vp_main)).setCurrentItem(index);
        // Finds the page's fragment by the "android:switcher:<pager id>:<index>" tag that
        // FragmentPagerAdapter gives its fragments.
        View tab = needs.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_main + ":" + index).getView();
        // The tab counts as loaded once either the empty view or the filled need view is shown.
        waitFor("the need", () -> tab.findViewById(R.id.ll_had) != null && (tab.findViewById(R.id.ll_no_add).isShown() || tab.findViewById(R.id.ll_had).isShown()));
        return tab;
    }

    /** Opens the form that this button of the tab leads to, and waits for its pickers' data. */
    private <T extends BaseActivity> T form(View tab, int button, Class<T> type) {
        click(tab, button);
        // Robolectric only records the started intent, so the form is started from it here.
        Intent intent = shadowOf(needs).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T form = start(type, intent);
        waitFor("the labels", () -> form.findViewById(R.id.tag_view) != null && ((ViewGroup) form.findViewById(R.id.tag_view)).getChildCount() > 0);
        return form;
    }

    private static void tag(BaseActivity form, int index) {
        ((ViewGroup) form.findViewById(R.id.tag_view)).getChildAt(index).performClick();
    }

    private void save(BaseActivity form) {
        // Cleared so the event check covers only this save.
        events.clear();
        click(form.getWindow().getDecorView(), R.id.tv_add);
        waitFor("saving", form::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(events.contains("refresh_Needs"));
    }

    @Test
    public void secondHandNeedIsAdded() {
        logIn("13800000001", "123456");
        needs = start(MyDemandActivity.class);
        View tab = tab(0);
        assertEquals("您还没有添加二手房需求", text(tab, R.id.tv_message));
        AddNeedEsfActivity form = form(tab, R.id.rtv_add, AddNeedEsfActivity.class);
        View decor = form.getWindow().getDecorView();
        // The region picker has three linked lists: province, then city, then district.
        pick(form, R.id.ll_diqu, R.id.rcv1, "湖南省");
        row(decor, R.id.rcv2, "长沙市").performClick();
        row(decor, R.id.rcv3, "天心区").performClick();
        pick(form, R.id.ll_jiage, R.id.rcv, "150-200万");
        pick(form, R.id.ll_huxing, R.id.rcv, "三室");
        pick(form, R.id.ll_mianji, R.id.rcv, "90-120m²");
        pick(form, R.id.ll_louling, R.id.rcv, "5-10年");
        pick(form, R.id.ll_chaoxiang, R.id.rcv, "南北");
        // Labels 1 and 4 show on the tab as "近地铁,学区房", the choices joined by commas.
        tag(form, 1);
        tag(form, 4);
        save(form);
        waitFor("the saved need", () -> tab.findViewById(R.id.ll_had).isShown());
        assertEquals("湖南省长沙市天心区", text(tab, R.id.tv_diqu));
        assertEquals("150-200万", text(tab, R.id.tv_money));
        assertEquals("三室,90-120m²", text(tab, R.id.tv_huxing));
        assertEquals("5-10年,南北", text(tab, R.id.tv_louling));
        assertEquals("近地铁,学区房", text(tab, R.id.tv_tedian));
    }

    @Test
    public void rentalNeedIsAddedThenEdited() {
        logIn("13800000001", "123456");
        needs = start(MyDemandActivity.class);
        View tab = tab(1);
        AddNeesZfActivity form = form(tab, R.id.tv_add, AddNeesZfActivity.class);
        pick(form, R.id.ll_jiage, R.id.rcv, "1500-2500元");
        pick(form, R.id.ll_zhuangxiu, R.id.rcv, "精装修");
        pick(form, R.id.ll_dianti, R.id.rcv, "有电梯");
        pick(form, R.id.ll_zulin, R.id.rcv, "整租");
        tag(form, 3);
        save(form);
        waitFor("the saved need", () -> tab.findViewById(R.id.ll_had).isShown());
        assertEquals("1500-2500元", text(tab, R.id.tv_fanwei));
        assertEquals("精装修,有电梯", text(tab, R.id.tv_zhuangxiu));

        // The change button opens the same form in edit mode, titled for editing and filled with
        // the saved 整租.
        AddNeesZfActivity edit = form(tab, R.id.rtv_change, AddNeesZfActivity.class);
        assertEquals("修改租房需求", text(edit.getWindow().getDecorView(), R.id.titleBar_title));
        assertEquals("整租", text(edit.getWindow().getDecorView(), R.id.tv_zulin));
        pick(edit, R.id.ll_zulin, R.id.rcv, "合租");
        save(edit);
        waitFor("the edited need", () -> text(tab, R.id.tv_style).equals("合租"));
        // Only the rental type changed; the label picked at index 3 and the price come back as
        // saved.
        assertEquals("拎包入住", text(tab, R.id.tv_tedian));
        assertEquals("1500-2500元", text(tab, R.id.tv_fanwei));
    }

    @Test
    public void staleSessionEnds() {
        PreferenceUtil.setPreference_String("token", "stale");
        needs = start(MyDemandActivity.class);
        waitForToast("请先登录");
        assertEquals("", PreferenceUtil.getPreference_String("token", ""));
        // The activity's error view shows the log-in prompt too.
        assertEquals("请先登录", needs.tvErrorMessage.getText().toString());
    }
}
