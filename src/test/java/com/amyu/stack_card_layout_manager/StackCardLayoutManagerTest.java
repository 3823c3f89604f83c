package com.amyu.stack_card_layout_manager;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The wallet's card stack: cards share the height, overlapping only when they don't fit. */
@RunWith(RobolectricTestRunner.class)
public class StackCardLayoutManagerTest {

    private static int[] tops(int cards) {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new StackCardLayoutManager(cards));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View card = new View(parent.getContext());
                card.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
                return new RecyclerView.ViewHolder(card) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return cards;
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        int[] tops = new int[list.getChildCount()];
        for (int i = 0; i < tops.length; i++) {
            // child i is card i: later cards are drawn over earlier ones
            assertEquals(i, list.getChildAdapterPosition(list.getChildAt(i)));
            tops[i] = list.getChildAt(i).getTop();
        }
        return tops;
    }

    @Test
    public void cardsSpreadOverTheHeightAndOverlapWhenTheyDoNotFit() {
        assertEquals("[0, 300]", java.util.Arrays.toString(tops(2)));
        assertEquals("[0, 175, 350, 525, 700]", java.util.Arrays.toString(tops(5)));
    }
}
