package com.renvonia.zhilong.module.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.TestSupport;
import com.renvonia.zhilong.module.home.act.HomeSearchActivity;
import com.renvonia.zhilong.module.home.bean.HomePageIndexBean.ResultBean.ModuleBean;
import com.renvonia.zhilong.module.login.LoginActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the house screens' tests: the screens as the app opens them, their lists, popups and maps.
 *  The screen is tall enough to show a whole page of a list. */
@Config(qualifiers = "w360dp-h2400dp")
abstract class HouseTestSupport extends TestSupport {

    static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** HomeSearchActivity as the home page opens it: the search (no title) or a list, with the home page's modules. */
    HomeSearchActivity search(String title, int typeId) {
        // Type ids run 1 to 5 in the order of names, so search's typeId picks from these: 1 二手房, 2
        // 租房, and so on.
        ArrayList<ModuleBean> modules = new ArrayList<>();
        String[] names = {"二手房", "租房", "新房", "商铺", "地图找房"};
        for (int i = 0; i < names.length; i++) {
            ModuleBean m = new ModuleBean();
            m.setType_id(i + 1);
            m.setType_name(names[i]);
            modules.add(m);
        }
        return start(HomeSearchActivity.class, intent(HomeSearchActivity.class).putExtra("title", title)
                .putExtra("status", "").putExtra("type_id", typeId).putExtra("module", modules));
    }

    /** Starts the screen that the given one has just asked for, after checking which it is. */
    <T extends Activity> T follow(Activity from, Class<T> to) {
        // getNextStartedActivity takes the intent off the queue, so each started screen can be
        // followed only once.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), next.getComponent().getClassName());
        return start(to, next);
    }

    void logIn() {
        LoginActivity login = start(LoginActivity.class);
        ViewPager pager = (ViewPager) login.findViewById(R.id.vp_login);
        // The mobile-and-password form is the pager's second page.
        pager.setCurrentItem(1);
        View page = pager.getChildAt(1);
        type(page, R.id.et_mobile, "13800000001");
        type(page, R.id.et_pwd, "123456");
        click(page, R.id.rtv_login);
        // The login screen finishes itself once it has logged in.
        waitFor("log-in", login::isFinishing);
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The texts of the view with this id in each row of the list (none while the list is swapped out). */
    static List<String> rows(View parent, int listId, int textId) {
        List<String> r = new ArrayList<>();
        // Null while the list is swapped out, and the result is then empty.
        RecyclerView list = parent.findViewById(listId);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(textId);
            // Rows without this text view are skipped.
            if (t != null) r.add(t.getText().toString());
        }
        return r;
    }

    static List<String> titles(Activity a) {
        return rows(root(a), R.id.rcv, R.id.tv_title);
    }

    static void clickRow(View parent, int listId, int index) {
        ((RecyclerView) parent.findViewById(listId)).getChildAt(index).performClick();
        waitFor("the click", () -> true);
    }

    /** The popup shown last over the screen. */
    static View popup(Activity a) {
        ViewGroup decor = (ViewGroup) root(a);
        // The child added to the decor view last; this relies on popups attaching there.
        return decor.getChildAt(decor.getChildCount() - 1);
    }

    static List<Marker> markers(Activity a, int mapId) {
        // The list includes hidden markers too.
        return ((MapView) a.findViewById(mapId)).getMap().getMarkers();
    }
}
