/*
 * Exercises HomeSearchActivity as a plain search, with an empty title and type 1. A keyword is run
 * from the search button or from the keyboard's search action. Each search is kept as a
 * SearchRecordBean in the DAO reached through AppApplication's session. The next screen shows
 * these records as tags in flow_layout, newest first. Further tests check the type picker,
 * deleting the history behind a confirmation dialog, and the empty view for a keyword with no
 * matches.
 */
package com.renvonia.zhilong.module.home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvonia.zhilong.R;
import com.renvonia.zhilong.app.AppApplication;
import com.renvonia.zhilong.dao.SearchRecordBeanDao;
import com.renvonia.zhilong.module.home.act.HomeSearchActivity;
import com.renvonia.zhilong.module.home.bean.SearchRecordBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HouseSearchTest extends HouseTestSupport {

    /**
     * This is the store that each test checks the screen's history against.
     */
    private static SearchRecordBeanDao history() {
        return AppApplication.getInstances().getDaoSession().getSearchRecordBeanDao();
    }

    /**
     * Reads the tv_tag text of each child of flow_layout, in display order.
     */
    private static List<String> tags(HomeSearchActivity a) {
        ViewGroup flow = (ViewGroup) a.findViewById(R.id.flow_layout);
        List<String> r = new ArrayList<>();
        for (int i = 0; i < flow.getChildCount(); i++) r.add(((TextView) flow.getChildAt(i).findViewById(R.id.tv_tag)).getText().toString());
        return r;
    }

    @Test
    public void searchesListTheMatchesAndKeepTheHistory() {
        HomeSearchActivity a = search("", 1);
        // With no title, the history section is visible.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_history).getVisibility());
        type(root(a), R.id.et_search, "梅溪湖");
        click(root(a), R.id.tv_search);
        waitFor("the houses", () -> titles(a).equals(Arrays.asList("梅溪湖一号 南北通透精装三房", "梅溪湖一号 湖景两房")));
        type(root(a), R.id.et_search, "天心");
        ((EditText) a.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the houses", () -> titles(a).equals(Arrays.asList("天心御府 学区大四房")));

        HomeSearchActivity again = search("", 1);
        // A fresh screen reads the stored history, newest first.
        assertEquals(Arrays.asList("天心", "梅溪湖"), tags(again));
        ((ViewGroup) again.findViewById(R.id.flow_layout)).getChildAt(1).performClick();
        assertEquals(View.GONE, again.findViewById(R.id.ll_history).getVisibility());
        waitFor("the houses", () -> titles(again).size() == 2);
        assertEquals("梅溪湖", ((EditText) again.findViewById(R.id.et_search)).getText().toString());
        List<SearchRecordBean> kept = history().loadAll();
        // Only two records remain, so repeating 梅溪湖 adds no third record, and 梅溪湖 now sits second
        // in the stored order.
        assertEquals(2, kept.size());
        assertEquals("梅溪湖", kept.get(1).getName());
    }

    @Test
    public void theTypePickerChangesWhatIsListed() {
        HomeSearchActivity a = search("", 1);
        assertEquals("二手房", ((TextView) a.findViewById(R.id.tv_status)).getText().toString());
        click(root(a), R.id.rll_status);
        // The picker offers four types, built from the modules that search passes in. 地图找房 is not
        // among them.
        assertEquals(Arrays.asList("二手房", "租房", "新房", "商铺"), rows(popup(a), R.id.rcv, R.id.tv_area));
        clickRow(popup(a), R.id.rcv, 1);
        assertEquals("租房", ((TextView) a.findViewById(R.id.tv_status)).getText().toString());
        // Switching to 租房 also renames the price tab to 租金.
        assertEquals("租金", ((TextView) a.findViewById(R.id.tv_shoujia)).getText().toString());
        waitFor("the rentals", () -> titles(a).size() == 4);
        // Every row of the rentals shows its price in 元/月.
        assertTrue(rows(root(a), R.id.rcv, R.id.tv_wan).stream().allMatch("元/月"::equals));
    }

    @Test
    public void deletingTheHistoryAsksFirst() {
        // These records are written to the store before the screen opens, so the screen must load
        // them on start.
        for (String name : new String[]{"梅溪湖", "万达"}) {
            SearchRecordBean r = new SearchRecordBean();
            r.setName(name);
            history().insert(r);
        }
        HomeSearchActivity a = search("", 1);
        // The tags come out in the reverse of the order they were written.
        assertEquals(Arrays.asList("万达", "梅溪湖"), tags(a));
        click(root(a), R.id.rl_delete);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // Declining the question keeps both records.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(2, history().count());
        // The other delete control asks the same question, and confirming clears both the store
        // and the tags.
        click(root(a), R.id.iv_delete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(0, history().count());
        assertTrue(tags(a).isEmpty());
    }

    @Test
    public void aSearchWithoutMatchesShowsTheEmptyView() {
        HomeSearchActivity a = search("", 1);
        type(root(a), R.id.et_search, "没有这个小区");
        click(root(a), R.id.tv_search);
        // The empty view is only in the view tree once the reply has been handled, so the test
        // waits for it to exist.
        waitFor("the empty view", () -> a.findViewById(R.id.tvEmtyHit) != null);
        assertEquals("暂无搜索结果", ((TextView) a.findViewById(R.id.tvEmtyHit)).getText().toString());
        ImageView img = (ImageView) a.findViewById(R.id.imgEmpty);
        assertEquals(R.mipmap.wusousuojieguo_kongbai, shadowOf(img.getDrawable()).getCreatedFromResId());
    }
}
