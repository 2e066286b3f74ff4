/*
 * Builds its column from empty padding rows, one row per item, then padding again, so a scroll
 * offset of position × itemHeight puts that item in the middle row. A selection reaches select in
 * two ways: a row's click listener, or snapCheck, which onTouchEvent posts on each finger lift and
 * which waits for the scroll to stop before rounding to a row. select clamps, snaps and recolours,
 * and calls the listener only on a change; setItems recolours and scrolls without reporting.
 */
package com.rennodex.beike.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.rennodex.beike.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Picker wheel: a scroll column showing offset rows above and below the middle row, which holds
 * the selected item. After a scroll stops it snaps to the nearest row; a tap on a row scrolls
 * there. Each new selection is reported as (offset + item position, item), so a caller using
 * setOffset(n) subtracts n to get the position in its list.
 */
public class WheelView extends ScrollView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    private static final int ITEM_HEIGHT_DP = 40;

    private LinearLayout column;
    private List<String> items = new ArrayList<>();
    /**
     * This many padding rows sit at each end, and the visible height is 2 × offset + 1 rows, e.g.
     * 3 rows for the default of 1. Set it before setItems, which builds the padding from it.
     */
    private int offset = 1;
    /**
     * 40 dp in pixels, e.g. 120 px at a density of 3.
     */
    private int itemHeight;
    private int selectedPosition = -1;
    private OnWheelViewListener listener;

    private final Runnable snapCheck = new Runnable() {
        // -1 means there is no earlier sample, so the first run sees a change and checks again 50
        // ms later.
        private int lastY = -1;

        @Override
        public void run() {
            int y = getScrollY();
            if (y != lastY) {
                lastY = y;
                postDelayed(this, 50);
                return;
            }
            lastY = -1;
            // For example, with 120 px rows, a stop at y = 250 gives 250 / 120 ≈ 2.08, which
            // rounds to row 2; select then snaps to 240.
            select(Math.round((float) y / itemHeight));
        }
    };

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setVerticalScrollBarEnabled(false);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ITEM_HEIGHT_DP,
                context.getResources().getDisplayMetrics());
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.listener = listener;
    }

    /**
     * Rebuilds the rows; the previous position is kept when the new list still has it.
     */
    public void setItems(List<String> list) {
        items = new ArrayList<>(list);
        column.removeAllViews();
        // Padding rows get position -1 and so get no click listener.
        for (int i = 0; i < offset; i++) {
            column.addView(createRow("", -1));
        }
        for (int i = 0; i < items.size(); i++) {
            column.addView(createRow(items.get(i), i));
        }
        for (int i = 0; i < offset; i++) {
            column.addView(createRow("", -1));
        }
        // A kept position beyond the new list resets to -1, so the next select of any row counts
        // as a change and is reported.
        if (selectedPosition >= items.size()) {
            selectedPosition = -1;
        }
        // With nothing selected the wheel shows row 0 without reporting it; because
        // selectedPosition stays -1, a later select(0) is still reported.
        final int position = Math.max(selectedPosition, 0);
        highlight(position);
        // Posted so the scroll happens after the new rows are laid out; scrolling now would be
        // clamped to the old content height.
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, position * itemHeight);
            }
        });
    }

    private TextView createRow(String text, final int position) {
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setGravity(Gravity.CENTER);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        if (position >= 0) {
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(position);
                }
            });
        }
        return row;
    }

    private void select(int position) {
        if (items.isEmpty()) {
            return;
        }
        position = Math.max(0, Math.min(position, items.size() - 1));
        // Skips the scroll when the wheel is already on the row, as after a tap on the middle row.
        if (getScrollY() != position * itemHeight) {
            smoothScrollTo(0, position * itemHeight);
        }
        highlight(position);
        if (position != selectedPosition) {
            selectedPosition = position;
            if (listener != null) {
                listener.onSelected(offset + position, items.get(position));
            }
        }
    }

    private void highlight(int position) {
        // Child i shows item i − offset, so the item at a given position sits at child offset +
        // position.
        for (int i = 0; i < column.getChildCount(); i++) {
            ((TextView) column.getChildAt(i)).setTextColor(ContextCompat.getColor(getContext(),
                    i == offset + position ? R.color.color_0B65B5 : R.color.color_A4ADB7));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Fixes the height at 2 × offset + 1 rows whatever the parent offers, e.g. 360 px for
        // offset 1 and 120 px rows.
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1), MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // Removing any pending check first keeps a single poll running; the polling carries on
            // through a fling until the scroll position stops changing.
            removeCallbacks(snapCheck);
            post(snapCheck);
        }
        return handled;
    }
}
