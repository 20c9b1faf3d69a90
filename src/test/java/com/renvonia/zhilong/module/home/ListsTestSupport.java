package com.renvonia.zhilong.module.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.renvonia.zhilong.MainActivity;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.module.home.act.EsfAndZfActivity;

import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the tests of the lists reached from the main screen: its tabs, its home page's modules, the system's
 *  permission question. */
abstract class ListsTestSupport extends HouseTestSupport {

    /** The main screen with its home page, its start's requests answered; its own request for the location is refused. */
    MainActivity main() {
        MainActivity a = start(MainActivity.class);
        // The eight modules show the home page has loaded. The location request is refused after
        // that.
        waitFor("the modules", () -> rows(root(a), R.id.rcv_module, R.id.tv_name).size() == 8);
        answer(a, false);
        waitForRequests();
        return a;
    }

    /** Answers the permission question that the screen has just asked, as the system does. */
    static void answer(Activity a, boolean grant) {
        // The permission question shows up as a started activity carrying the asked names.
        Intent ask = shadowOf(a).getNextStartedActivity();
        String[] names = ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[names.length];
        // 0 and -1 are PackageManager's granted and denied.
        Arrays.fill(results, grant ? 0 : -1);
        // Also granting in the shadow application makes later permission checks pass.
        if (grant) shadowOf(a.getApplication()).grantPermissions(names);
        shadowOf(a).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        waitFor("the answer", () -> true);
    }

    /** Taps a module of the home page (0 二手房, 1 租房, 4 地图找房), grants the location and opens the lists. */
    EsfAndZfActivity lists(MainActivity a, int module) {
        // The order matters: answer takes the permission intent off the queue, so follow then
        // finds the lists.
        clickRow(root(a), R.id.rcv_module, module);
        answer(a, true);
        return follow(a, EsfAndZfActivity.class);
    }

    static void tab(View parent, int tabsId, int index) {
        ((ViewGroup) parent.findViewById(tabsId)).getChildAt(index).performClick();
        waitFor("the tab", () -> true);
    }

    static RecyclerView list(View page) {
        return page.findViewById(R.id.rcv);
    }
}
