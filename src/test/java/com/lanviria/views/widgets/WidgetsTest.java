/*
 * Robolectric tests that build two custom widgets under the application context and check what
 * they show: the index header's text and more-row binding, and the download button's default
 * state, colours and centring.
 */
package com.lanviria.views.widgets;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanviria.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void headerInstanceWritesIntoTheInflatedHeader() {
        View v = LayoutInflater.from(context).inflate(R.layout.view_index_header, null);
        IndexHeaderView header = IndexHeaderView.getInstance(context, v);
        // The first argument is null, so only the title and description strings are checked.
        header.setInfo(null, "Top", "Best games");
        assertEquals("Top", ((TextView) v.findViewById(R.id.title)).getText().toString());
        assertEquals("Best games", ((TextView) v.findViewById(R.id.desc)).getText().toString());
        // assertSame requires the field to be the exact view found in the inflated layout.
        assertSame(v.findViewById(R.id.rl_more), header.more);
    }

    @Test
    public void downloadButtonIsEnabledWhiteOnThePrimaryColour() {
        GBDownloadBtn button = new GBDownloadBtn(context, null);
        assertTrue(button.isEnabled());
        // The cast assumes a plain ColorDrawable background; any other drawable type fails with
        // ClassCastException.
        assertEquals(context.getColor(R.color.primary), ((ColorDrawable) button.getBackground()).getColor());
        assertEquals(Color.WHITE, button.getCurrentTextColor());
        assertEquals(Gravity.CENTER, button.getGravity());
    }
}
