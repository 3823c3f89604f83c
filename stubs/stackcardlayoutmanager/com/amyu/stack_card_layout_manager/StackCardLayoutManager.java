// Stand-in for amyu's StackCardLayoutManager (the library is not served by the registry).
package com.amyu.stack_card_layout_manager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays cards out as a vertical stack, each card full width and drawn over the one before it. The
 * card tops are a step apart: the room left under the first card's height shared among the other
 * cards of the count given, at most one card height (no overlap) and at least a quarter of one
 * (then the stack scrolls vertically).
 */
public class StackCardLayoutManager extends RecyclerView.LayoutManager {
    private final int cardCount;
    private int scrolled;
    private int contentHeight;

    public StackCardLayoutManager(int cardCount) {
        this.cardCount = cardCount;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (count == 0) {
            contentHeight = 0;
            scrolled = 0;
            return;
        }
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int room = getHeight() - getPaddingTop() - getPaddingBottom();
        int step = 0;
        int top = getPaddingTop();
        int bottom = top;
        for (int position = 0; position < count; position++) {
            View card = recycler.getViewForPosition(position);
            addView(card);
            measureChildWithMargins(card, 0, 0);
            int height = getDecoratedMeasuredHeight(card);
            if (position == 0) {
                int others = Math.max(1, Math.max(cardCount, count) - 1);
                step = Math.min(height, Math.max(height / 4, (room - height) / others));
            }
            int cardTop = getPaddingTop() + position * step;
            layoutDecoratedWithMargins(card, left, cardTop, right, cardTop + height);
            bottom = Math.max(bottom, cardTop + height);
        }
        contentHeight = bottom - top;
        scrolled = Math.max(0, Math.min(scrolled, contentHeight - room));
        offsetChildrenVertical(-scrolled);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int room = getHeight() - getPaddingTop() - getPaddingBottom();
        int target = Math.max(0, Math.min(scrolled + dy, contentHeight - room));
        int consumed = target - scrolled;
        scrolled = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
