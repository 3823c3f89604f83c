/*
 * Checks the line filter in the stop screen's header: hiding a line through its chip removes it
 * from the list, stores show=false for that line in the favourite, and is applied again when the
 * stop is opened anew. The favourite is seeded through FavoritesLogic before the screen opens,
 * lines maps the list rows to their line numbers, and chip lays the RecyclerView out by hand so
 * its chip views exist to be tapped.
 */
package com.renletia.emt.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.renletia.emt.R;
import com.renletia.emt.customlogic.FavoritesLogic;
import com.renletia.emt.custommodel.FavoriteStopDTO;
import com.renletia.emt.custommodel.FilterLineDTO;
import com.renletia.emt.custommodel.StopDetailsCompositionDTO;
import com.renletia.emt.standin.StandIn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A line hidden with the header's filter leaves the list, and a favourite stop keeps the filter. */
@RunWith(RobolectricTestRunner.class)
public class StopLineFilterTest {

    @Test
    public void aLineHiddenAtAFavouriteStopStaysHiddenWhenTheStopIsOpenedAgain() throws Exception {
        StandIn.server();
        // the favourite as the star stores it: every line of the stop shown
        FavoriteStopDTO favourite = new FavoriteStopDTO(0, "Casa", "72", "Cibeles-Casa de America", "Paseo de Recoletos, 2", "72",
                "27 - 5 - N2", new ArrayList<>(Arrays.asList(new FilterLineDTO("27", true), new FilterLineDTO("5", true),
                new FilterLineDTO("N2", true))), 40.41971, -3.69277);
        // Seeding before open lets the screen find the stop stored as a favourite while it loads.
        FavoritesLogic.getInstance().addStop(favourite, RuntimeEnvironment.getApplication());
        StopDetailActivity_ activity = StopDetailActivityTest.open("72");
        assertEquals(Arrays.asList("27", "5", "N2"), lines(activity));

        // The chip tap asks for confirmation; only the positive button applies the filter.
        chip(activity, "5").performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the list refresh and the favourite save run before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("27", "N2"), lines(activity));
        List<FavoriteStopDTO> stored = StopFavoriteTest.storedStops(activity);
        for (FilterLineDTO line : stored.get(0).getShowLines()) {
            // Each stored flag must be false only for "5"; the line number is the failure message.
            assertEquals(line.getLineNumber(), !line.getLineNumber().equals("5"), line.getShow());
        }

        // A fresh activity has only storage to go by, so this proves the filter was persisted.
        StopDetailActivity_ again = StopDetailActivityTest.open("72");
        assertEquals(Arrays.asList("27", "N2"), lines(again));
    }

    private static List<String> lines(StopDetailActivity_ activity) {
        List<String> lines = new ArrayList<>();
        for (StopDetailsCompositionDTO row : StopDetailActivityTest.rows(activity)) {
            lines.add(row.getLine());
        }
        return lines;
    }

    /** The header's chip of this line. */
    private static View chip(StopDetailActivity_ activity, String line) {
        RecyclerView chips = activity.findViewById(R.id.lines_filter_recycler_view);
        // Measuring at an exact 1080 px width with unbounded height, then laying out, makes the
        // RecyclerView bind its chips as children, so getChildCount covers them.
        chips.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        chips.layout(0, 0, 1080, chips.getMeasuredHeight());
        for (int i = 0; i < chips.getChildCount(); i++) {
            View chip = chips.getChildAt(i);
            if (line.equals(((TextView) chip.findViewById(R.id.ifl_tv_line_number)).getText().toString())) {
                return chip;
            }
        }
        // Fails the test with the missing line rather than returning null.
        throw new AssertionError("no chip for line " + line);
    }
}
