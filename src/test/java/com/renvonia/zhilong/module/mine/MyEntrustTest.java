/*
 * Checks the screen listing the user's own entrusts: a ViewPager whose tabs 0, 1 and 2 hold sales,
 * purchases and rentals, each a paged list from the server. Tests seed entrusts through the API,
 * then start MyOnLineEntrustActivity. tab() selects a page and returns its fragment's view, and
 * entry() polls that list until a row appears. Also covered are the empty state and its add
 * button, the title-bar add button, the one-time guide overlay and deletion by long press.
 */
package com.renvonia.zhilong.module.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renvonia.zhilong.R;
import com.renvonia.zhilong.module.home.act.EntrustBuyActivity;
import com.renvonia.zhilong.module.home.act.EntrustRentActivity;
import com.renvonia.zhilong.module.mine.act.MyOnLineEntrustActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyEntrustTest extends AccountTestSupport {

    private MyOnLineEntrustActivity screen;

    /**
     * Creates an entrust straight through the API, requesting a code first so that codeFor can
     * return it. The price 1000000 is listed as 100万.
     */
    private void entrust(String type, String village) throws Exception {
        api("sendCode", "phone", "13800000001", "event", "sell");
        api("entrust", "entrust_type", type, "apartment", "一室", "price", "1000000", "phone", "13800000001",
                "code", server.codeFor("13800000001", "sell"), "village_name", village, "city", "湖南省", "area", "长沙市", "position", "");
    }

    private View tab(int index) {
        ((ViewPager) screen.findViewById(R.id.vp_main)).setCurrentItem(index);
        // FragmentPagerAdapter tags its fragments android:switcher:<pager id>:<index>, so the
        // page's fragment is found by that tag once setCurrentItem has made it.
        return screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_main + ":" + index).getView();
    }

    /** The row of the tab's list that shows this name, scrolling down (and so loading more) until it shows. */
    private static View entry(View tab, String name) {
        View[] found = new View[1];
        waitFor(name, () -> {
            RecyclerView list = (RecyclerView) tab.findViewById(R.id.rcv);
            // The fragment's list may not be inflated yet; returning false keeps polling.
            if (list == null) return false;
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView t = (TextView) list.getChildAt(i).findViewById(R.id.tv_name_apartment);
                // Only attached children are searched, so a row matches only once it has been laid
                // out.
                if (t != null && t.getText().toString().equals(name)) found[0] = list.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void listsEachTypePageByPage() throws Exception {
        logIn("13800000001", "123456");
        for (int i = 1; i <= 12; i++) entrust("2", "小区" + i);
        // This purchase has an empty village, so on tab 1 its row reads just 一室, where a sale
        // reads 小区12 - 一室.
        entrust("1", "");
        screen = start(MyOnLineEntrustActivity.class);
        View sales = tab(0);
        assertEquals("售价：100万", text(entry(sales, "小区12 - 一室"), R.id.tv_price));
        assertEquals("湖南省/长沙市", text(entry(sales, "小区1 - 一室"), R.id.tv_address));

        assertEquals("预算：100万", text(entry(tab(1), "一室"), R.id.tv_price));

        View rentals = tab(2);
        // No rentals were seeded, so tab 2 shows the empty view. Its button opens the rental form
        // with entrust_type 3.
        waitFor("the empty list", () -> rentals.findViewById(R.id.tv_btn) != null && rentals.findViewById(R.id.tv_btn).isShown());
        assertEquals("您还没有委托", text(rentals, R.id.tvEmtyHit));
        click(rentals, R.id.tv_btn);
        Intent add = shadowOf(screen).getNextStartedActivity();
        assertEquals(EntrustRentActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("3", add.getStringExtra("entrust_type"));
        tab(1);
        // The title-bar button follows the current tab, so on tab 1 it opens the purchase form.
        click(screen.getWindow().getDecorView(), R.id.titleBar_right);
        assertEquals(EntrustBuyActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void guideShowsOnceAndLongPressDeletes() throws Exception {
        logIn("13800000001", "123456");
        entrust("2", "小区A");
        entrust("2", "小区B");
        screen = start(MyOnLineEntrustActivity.class);
        View sales = tab(0);
        View entry = entry(sales, "小区B - 一室");
        View guide = screen.findViewById(R.id.fl_guide);
        // The guide is checked only after entry() has found the loaded row.
        assertEquals(View.VISIBLE, guide.getVisibility());
        click(screen.getWindow().getDecorView(), R.id.tv_dis);
        assertEquals(View.GONE, guide.getVisibility());

        entry.performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Declining the dialog leaves the entrust on the server.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(api("entrustList", "type", "2", "page", "1").contains("小区B"));
        entry.performLongClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("删除成功");
        // One row, 小区A, is left after the deletion.
        assertEquals(1, ((RecyclerView) sales.findViewById(R.id.rcv)).getAdapter().getItemCount());
        assertFalse(api("entrustList", "type", "2", "page", "1").contains("小区B"));

        screen = start(MyOnLineEntrustActivity.class);
        entry(tab(0), "小区A - 一室");
        // A fresh screen keeps the guide hidden, so the dismissal lasts beyond one instance.
        assertEquals(View.GONE, screen.findViewById(R.id.fl_guide).getVisibility());
    }
}
