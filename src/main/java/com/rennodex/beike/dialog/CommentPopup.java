/*
 * Shows a full-width popup at the bottom of the activity's window that offers a camera choice and
 * a photos choice. enter() inflates the layout and makes each choice call its listener method and
 * then dismiss the popup. A tap on the layout's root area or outside the popup also closes it,
 * with no callback. PopupHelper.dark runs just before the popup is shown and PopupHelper.restore
 * runs from the dismiss listener, so every way of closing the popup pairs the two calls.
 */
package com.rennodex.beike.dialog;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.rennodex.beike.R;
import com.rennodex.beike.utils.PopupHelper;

public class CommentPopup {

    public interface OnItemClickListener {
        void cameraItem();

        void photosItem();

    }

    /**
     * The listener is called without a null check, so it must be non-null if either choice can be
     * tapped.
     */
    public static void enter(Activity activity, String title, final CommentPopup.OnItemClickListener listener) {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_comment, null);
        // true makes the popup focusable.
        final PopupWindow pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        view.findViewById(R.id.camera).setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                listener.cameraItem();
                // The listener runs first and the popup is dismissed afterwards, so restore runs
                // after cameraItem returns.
                pop.dismiss();
            }
        });

        view.findViewById(R.id.photos).setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                listener.photosItem();
                pop.dismiss();
            }
        });

        // A null or empty title keeps the layout's own title text.
        if (!TextUtils.isEmpty(title)) {
            TextView textView = (TextView) view.findViewById(R.id.title);
            textView.setText(title);
        }

        view.findViewById(R.id.layout).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        pop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // A popup closes on an outside touch only when it has a background drawable, so an empty
        // BitmapDrawable is set alongside setOutsideTouchable.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            public void onDismiss() {
                PopupHelper.restore(activity);
            }
        });
        pop.setAnimationStyle(R.style.pop_input_anim_style);
        PopupHelper.dark(activity);
        // Anchored on the decor view with BOTTOM gravity and zero offsets, so the popup sits flush
        // with the bottom edge of the window.
        pop.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
