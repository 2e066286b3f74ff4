// Stand-in for the VerticalRollingTextView library (com.xiaosu.view.text.VerticalRollingTextView), not served:
// a TextView that shows its adapter's items one after another, every 3 s while run() is active, each new
// one sliding in from below; a tap reports the index of the item shown.
package com.xiaosu.view.text;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

public class VerticalRollingTextView extends TextView {

    public interface OnItemClickListener {
        void onItemClick(VerticalRollingTextView view, int index);
    }

    private static final long INTERVAL = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private DataSetAdapter<?> adapter;
    private int index;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            int count = adapter.getCount();
            if (count > 0) {
                index = (index + 1) % count;
                setText(adapter.getText(index));
                TranslateAnimation slideIn = new TranslateAnimation(0, 0, getHeight(), 0);
                slideIn.setDuration(300);
                startAnimation(slideIn);
            }
            handler.postDelayed(this, INTERVAL);
        }
    };

    public VerticalRollingTextView(Context context) {
        super(context);
    }

    public VerticalRollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalRollingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDataSetAdapter(DataSetAdapter<?> adapter) {
        this.adapter = adapter;
        index = 0;
        setText(adapter.getCount() > 0 ? adapter.getText(0) : "");
    }

    /** Starts (or restarts) rolling; with fewer than two items there is nothing to roll to. */
    public void run() {
        handler.removeCallbacks(next);
        if (adapter != null && adapter.getCount() > 1) {
            handler.postDelayed(next, INTERVAL);
        }
    }

    public void stop() {
        handler.removeCallbacks(next);
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter != null && index < adapter.getCount()) {
                    listener.onItemClick(VerticalRollingTextView.this, index);
                }
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }
}
