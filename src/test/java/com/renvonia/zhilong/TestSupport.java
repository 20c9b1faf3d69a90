package com.renvonia.zhilong;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lzy.okgo.OkGo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import stubs.server.BackendServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the backend stand-in on 127.0.0.1, screens started through Robolectric and
 * destroyed after each test, a wait that runs the main looper, and the events the app posts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class TestSupport {
    /**
     * The same backend object is taken again for every test and reset before the test uses it.
     */
    protected BackendServer server;
    protected final List<String> events = new ArrayList<>();
    /**
     * Every screen a test starts, so that closeScreens can take each one down even when the test
     * failed halfway.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startBackend() {
        BackendServer.startForApp();
        server = BackendServer.get();
        server.reset();
        // String events the app posts land in events through onEvent. The unregister in
        // closeScreens keeps a finished test from still collecting them.
        EventBus.getDefault().register(this);
    }

    @After
    public void closeScreens() {
        // runs what is left, such as ButterKnife enabling clicks again after the last one
        shadowOf(Looper.getMainLooper()).idle();
        // Screens that are already destroyed are skipped, so they are not taken down a second
        // time.
        for (ActivityController<?> controller : controllers) {
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
        EventBus.getDefault().unregister(this);
        // the next test's AppApplication installs the crash screen's handler afresh
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    @Subscribe
    public void onEvent(String message) {
        events.add(message);
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(Robolectric.buildActivity(type));
    }

    protected <T extends Activity> T start(Class<T> type, android.content.Intent intent) {
        return start(Robolectric.buildActivity(type, intent));
    }

    private <T extends Activity> T start(ActivityController<T> controller) {
        // Recorded before setup, so a screen whose start throws is still closed after the test.
        controllers.add(controller);
        return controller.setup().get();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // Wall-clock deadline. The condition is checked only after the looper has run, so even a
        // condition that already holds costs one idle pass.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                // The short sleep gives the network threads time to answer between passes.
                Thread.sleep(15);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Waits until every request the app has sent is answered and its answer handled. A screen's start must be
     *  over before a tap: BaseActivity.dismissDialog cancels the screen's requests still out, the tap's too. */
    protected static void waitForRequests() {
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        // A finished call can still leave its answer queued on the main looper, so idleness of the
        // looper is required as well as zero calls.
        waitFor("the answers", () -> calls.runningCallsCount() + calls.queuedCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle());
    }

    protected static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
        // Work the click posted runs before the test looks at the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
