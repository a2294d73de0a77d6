/*
 * Runs the app end to end for a person to read, not to assert. It launches SplashScreen from a
 * launcher intent, follows the intent it starts into Home, lets the 3000 ms banner delay pass,
 * then replays each call from the system property through reflection on CMD. Every log line goes
 * to standard output. After each call it drains the main looper so posted work has run, then
 * prints any new toast and any activity Home started. Home is paused and stopped at the end, but
 * not destroyed.
 */
package com.fenridex.subwayrush.runnersubwayprincess.taudiengamcongchua;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lordetro.pewnoy.CMD;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Starts the app as Android and the Unity game would: SplashScreen from the launcher, then Home,
 * then the CMD calls named in the system property "calls", e.g. "onRate UM_onEvent:level:PauseUI".
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void run() throws Exception {
        // Sending the log to stdout makes the AdSDK lines appear among the printed steps.
        ShadowLog.stream = System.out;
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launcher).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("SplashScreen -> " + next.getComponent().getClassName()
                + (splash.isFinishing() ? ", splash finished" : ""));
        // Home gets the intent the splash sent, as it would on a device.
        ActivityController<Home> home = Robolectric.buildActivity(Home.class, next).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));

        // An empty or unset property splits into one empty string, which the next line skips, so
        // no call runs.
        for (String call : System.getProperty("calls", "").trim().split("\\s+")) {
            if (call.isEmpty()) continue;
            // The parts are colon-separated: the first is the method name and the rest are its
            // arguments, all strings until invoke converts them.
            String[] parts = call.split(":");
            System.out.println("CMD." + call);
            // Counting toasts before the call tells a new toast apart from one left by an earlier
            // call.
            int toasts = ShadowToast.shownToastCount();
            invoke(parts[0], Arrays.copyOfRange(parts, 1, parts.length));
            shadowOf(Looper.getMainLooper()).idle();
            if (ShadowToast.shownToastCount() > toasts) {
                System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
            }
            // getNextStartedActivity consumes the intent, so each started activity is printed
            // once.
            Intent started = shadowOf(home.get()).getNextStartedActivity();
            if (started != null) {
                System.out.println("  started: " + started.getAction() + " " + started.getData());
            }
        }
        home.pause().stop();
    }

    private static void invoke(String name, String[] args) throws Exception {
        // Numeric overloads first, so "onBuy:3" takes onBuy(int) and "onBuy:gem" onBuy(String).
        Method[] methods = CMD.class.getMethods();
        // false sorts before true, so methods without a String parameter come first.
        Arrays.sort(methods, Comparator.comparing(m -> Arrays.asList(m.getParameterTypes()).contains(String.class)));
        for (Method m : methods) {
            // Methods match only by name and argument count; a parse failure moves on to the next
            // overload instead of failing.
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                Object[] values = new Object[args.length];
                try {
                    for (int i = 0; i < args.length; i++) {
                        Class<?> type = m.getParameterTypes()[i];
                        // Only int and double are converted, and any other parameter type gets the
                        // raw string; for example, onBuy:3 against an int parameter gets 3.
                        values[i] = type == int.class ? Integer.valueOf(args[i])
                                : type == double.class ? Double.valueOf(args[i]) : args[i];
                    }
                } catch (NumberFormatException e) {
                    continue;
                }
                m.invoke(null, values);
                return;
            }
        }
        // Reached when no overload matched, including when every overload with the right count
        // rejected a number.
        throw new IllegalArgumentException("no CMD." + name + " with " + args.length + " arguments");
    }
}
