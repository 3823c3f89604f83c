/*
 * The test opens the line list from the drawer, waits for its adapter to fill, and checks the
 * second line's id and end names. It then follows a tap on that row to the directions picker, and
 * a tap on a direction to the line detail, checking the extras the detail intent carries. Each
 * later screen is built from the Intent the previous one recorded as started. Last, it checks that
 * the server saw at least one request to the line info path.
 */
package com.renletia.emt.fragments;

import com.renletia.emt.activities.MainActivityStartTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Adapter;
import android.widget.TextView;

import com.renletia.emt.R;
import com.renletia.emt.activities.LineDetailActivity_;
import com.renletia.emt.activities.LineDirectionsActivity_;
import com.renletia.emt.activities.MainActivity;
import com.renletia.emt.activities.MainActivity_;
import com.renletia.emt.custommodel.MenuEnum;
import com.renletia.emt.model.dto.ListLineInfoDTO;
import com.renletia.emt.standin.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The drawer's line list shows today's lines from the OpenAPI; a line opens the choice of its
 * two directions, and a direction opens the line's detail for it.
 */
@RunWith(RobolectricTestRunner.class)
public class LineListFragmentTest {

    @Test
    public void aLineOfTheListOpensItsDirectionsAndADirectionOpensTheLineDetail() throws Exception {
        StandIn.server();
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        // This switches MainActivity.currentFragment to the line list, which the cast below relies
        // on.
        MainActivityStartTest.clickDrawerEntry(main, MenuEnum.LINE_LIST);

        LineListFragment_ fragment = (LineListFragment_) MainActivity.currentFragment;
        // The lines arrive asynchronously, so the main looper is idled until the adapter has rows,
        // for at most 20 000 ms.
        StandIn.idleMainLooperUntil(() -> fragment.listView.getAdapter().getCount() > 0, 20_000);
        Adapter lines = fragment.listView.getAdapter();
        // network.json's lines, in their order: 5, 27, N2
        assertEquals(3, lines.getCount());
        // Position 1 is the second line. Its id is the zero-padded "027", while the lineNumber
        // extra checked below is "27".
        assertEquals("027", ((ListLineInfoDTO) lines.getItem(1)).getLine());
        // Passing a null convertView inflates a fresh row, so the check does not depend on which
        // rows the list has laid out.
        TextView ends = lines.getView(1, null, fragment.listView).findViewById(R.id.line_ends);
        assertEquals("EMBAJADORES - PLAZA CASTILLA", ends.getText().toString());

        // The click goes to the row view itself, not through the ListView's item click.
        lines.getView(1, null, fragment.listView).performClick();
        Intent directions = shadowOf(main).getNextStartedActivity();
        assertEquals(LineDirectionsActivity_.class.getName(), directions.getComponent().getClassName());

        LineDirectionsActivity_ picker = Robolectric.buildActivity(LineDirectionsActivity_.class, directions).setup().get();
        // The first direction view shows the second end name, and tapping it is expected to send
        // direction "B".
        TextView toB = picker.findViewById(R.id.direction_name_one);
        assertEquals("PLAZA CASTILLA", toB.getText().toString());
        toB.performClick();
        Intent detail = shadowOf(picker).getNextStartedActivity();
        assertEquals(LineDetailActivity_.class.getName(), detail.getComponent().getClassName());
        assertEquals("027", detail.getStringExtra("lineId"));
        assertEquals("B", detail.getStringExtra("lineDirection"));
        assertEquals("27", detail.getStringExtra("lineNumber"));
        assertTrue(StandIn.server().calls("openapi.transit.example", "v2/transport/busemtmad/lines/info/").size() > 0);
    }

    /** A tap on the drawer's entry for the section, as the user makes it. */}
