/*
 * Checks that an uncaught exception opens CrashActivity with the error text, and that its restart
 * button starts MainActivity. withoutExit turns System.exit into a caught SecurityException, so
 * the JVM survives both steps.
 */
package com.renvonia.zhilong.module.other;

import android.content.Intent;
import android.widget.TextView;

import com.renvonia.zhilong.MainActivity;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.TestSupport;
import com.renvonia.zhilong.module.login.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.security.Permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CrashTest extends TestSupport {

    /** CustomActivityOnCrash ends the process after it starts a screen; here the JVM stays. */
    private static void withoutExit(Runnable action) {
        SecurityManager previous = System.getSecurityManager();
        // The empty checkPermission allows everything else, including restoring the previous
        // manager later; only checkExit refuses.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            action.run();
        } catch (SecurityException expected) {
        } finally {
            // Restored in finally, so later tests run under the previous manager whatever action
            // throws.
            System.setSecurityManager(previous);
        }
    }

    @Test
    public void anUncaughtExceptionOpensTheCrashScreenWhichRestartsTheApp() {
        LoginActivity screen = start(LoginActivity.class);
        withoutExit(() -> Thread.getDefaultUncaughtExceptionHandler()
                .uncaughtException(Thread.currentThread(), new IllegalStateException("boom in a screen")));
        Intent crash = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CrashActivity.class.getName(), crash.getComponent().getClassName());
        // Handling the exception finished the screen that was open.
        assertTrue(screen.isFinishing());

        // Started by hand from the recorded intent, which carries the error that error_message
        // shows.
        CrashActivity crashScreen = start(CrashActivity.class, crash);
        String shown = ((TextView) crashScreen.findViewById(R.id.error_message)).getText().toString();
        assertTrue(shown, shown.contains("IllegalStateException: boom in a screen"));

        withoutExit(() -> click(crashScreen.getWindow().getDecorView(), R.id.rt_restart));
        Intent restart = shadowOf(crashScreen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
    }
}
