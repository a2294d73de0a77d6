/*
 * Tests AdListAdapter through a minimal subclass. Its rows must mirror the given array, and its
 * constructor must tolerate a null helper by logging once under "TAG" while still keeping the
 * array and display options.
 */
package com.galtavio.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.adcontroller.data.config.AdList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdListAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Two separate entries let assertSame tell which index each accessor returned.
     */
    private final AdList[] ads = {new AdList(), new AdList()};

    /** As the ad SDK's list screens subclass it. */
    static class Rows extends AdListAdapter {
        Rows(Context context, AdList[] ads, ao adHelper) {
            // Layout resource 0 is passed because the tests never inflate a row.
            super(context, 0, ads, adHelper);
        }
    }

    @Test
    public void rowsFollowTheArray() {
        Rows rows = new Rows(context, ads, new ao());
        assertEquals(2, rows.getCount());
        assertSame(ads[1], rows.getItem(1));
        assertSame(ads[0], rows.getAd(0));
        // Item ids are not positions: row 1 still reports 0.
        assertEquals(0, rows.getItemId(1));
        assertEquals(0xFF212121, rows.darkTextColor());
        assertEquals(0xFF616161, rows.greyColor());
        assertEquals(0xFF689F38, rows.greenColor());
        // ads is writable from the package, and with it null, getCount must return 0 rather than
        // throw.
        rows.ads = null;
        assertEquals(0, rows.getCount());
    }

    @Test
    public void constructorFailureIsLoggedAndSwallowed() {
        // With a null helper, the test still expects the array kept, a null helper, display
        // options set, and exactly one line logged under the tag TAG.
        Rows rows = new Rows(context, ads, null);
        assertSame(ads, rows.ads);
        assertNull(rows.adHelper);
        assertNotNull(rows.displayOptions);
        assertEquals(1, ShadowLog.getLogsForTag("TAG").size());
    }
}
