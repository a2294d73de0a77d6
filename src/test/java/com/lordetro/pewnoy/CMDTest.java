/*
 * Checks CMD as a static relay to one AbsCMD receiver. A dynamic proxy acts as the receiver and
 * records each call it gets, so every public CMD method can be compared with what arrived. The
 * @After step releases CMD so a receiver never carries into the next test.
 */
package com.lordetro.pewnoy;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CMDTest {
    /**
     * Shared by every proxy the test makes, so calls to any receiver land in one ordered list.
     */
    private final List<String> received = new ArrayList<>();

    /** A receiver that writes down each call it gets, as "name.method[types][arguments]". */
    private AbsCMD receiver(String name) {
        return (AbsCMD) Proxy.newProxyInstance(AbsCMD.class.getClassLoader(), new Class<?>[]{AbsCMD.class},
                (proxy, method, args) -> {
                    // Parameter types are recorded as well as values, so a call forwarded to a
                    // different overload is caught.
                    received.add(name + "." + method.getName() + Arrays.toString(method.getParameterTypes())
                            + Arrays.toString(args == null ? new Object[0] : args));
                    return null;
                });
    }

    @After
    public void release() {
        CMD.release();
    }

    @Test
    public void eachCallReachesTheSameCallbackWithItsArguments() throws Exception {
        CMD.init(receiver("game"));
        for (Method call : CMD.class.getDeclaredMethods()) {
            // init and release are skipped because they set and clear the receiver rather than
            // forward a call.
            if (!Modifier.isPublic(call.getModifiers()) || call.getName().matches("init|release")) continue;
            Class<?>[] types = call.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                // Argument values depend on position; for example, (int, String) gets [2, item1],
                // so swapped arguments would not match.
                args[i] = types[i] == int.class ? (Object) (i + 2) : types[i] == double.class ? (Object) (i + 0.5) : "item" + i;
            }
            call.invoke(null, args);
            assertEquals(List.of("game." + call.getName() + Arrays.toString(types) + Arrays.toString(args)), received);
            received.clear();
        }
    }

    @Test
    public void callsReachOnlyTheLastReceiverAndNoneOutsideInitAndRelease() {
        // Calls made before init and after release must reach nobody and must not throw.
        CMD.onRate();
        CMD.init(receiver("first"));
        // A second init replaces the first receiver.
        CMD.init(receiver("second"));
        CMD.onRate();
        CMD.release();
        CMD.onExit();
        assertEquals(List.of("second.onRate[][]"), received);
    }
}
