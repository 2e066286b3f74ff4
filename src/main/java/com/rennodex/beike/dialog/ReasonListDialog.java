/*
 * Lists ReasonBean items in a dialog fragment that sits along the bottom of the screen. A tapped
 * row is passed to the listener and then the dialog is dismissed; the cancel button dismisses it
 * without a callback. create() holds the title, list, listener and context only in fields, not in
 * fragment arguments, so a recreated fragment starts without them. onCreateView checks for that
 * case first, initView binds the title and adapter, and onStart makes the window white, full width
 * and bottom-aligned.
 */
package com.rennodex.beike.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.rennodex.beike.R;
import com.rennodex.beike.adapter.DialogReasonListAdapter;
import com.rennodex.beike.bean.ReasonBean;
import com.rennodex.beike.databinding.DialogListBinding;

import java.util.List;

public class ReasonListDialog extends DialogFragment {
    /**
     * The list reference from create(), passed as is to the adapter.
     */
    private List<ReasonBean> reasonList;
    private String title = "";
    private onListListener listListener;
    private DialogReasonListAdapter adapter;
    private DialogListBinding binding;
    /**
     * The caller's context, used instead of getActivity() for inflation, the adapter and the
     * layout manager.
     */
    private Context context;

    /**
     * The caller shows the fragment. Nothing is saved into the arguments bundle, so these values
     * do not survive recreation.
     */
    public static ReasonListDialog create(Context context, String title, List<ReasonBean> reasonList,
                                    onListListener listListener) {
        ReasonListDialog listDialog = new ReasonListDialog();
        listDialog.reasonList = reasonList;
        listDialog.title = title;
        listDialog.listListener = listListener;
        listDialog.context = context;
        return listDialog;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Restored by the system after the host was recreated: what create() set is gone, so the
        // dialog closes and the field is tapped again.
        if (listListener == null) {
            dismiss();
            return null;
        }
        View view = View.inflate(context, R.layout.dialog_list, container);
        binding = DataBindingUtil.bind(view);
        // Requested before the fragment attaches this view as the dialog's content, because window
        // features cannot be requested once content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        initView();
        return view;
    }

    private void initView() {
        binding.title.setText(title);
        adapter = new DialogReasonListAdapter(context, reasonList, new DialogReasonListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ReasonBean reasonBean) {
                // The listener receives the ReasonBean before dismiss, while the fragment is still
                // attached.
                listListener.onPositive(reasonBean);
                ReasonListDialog.this.dismiss();
            }
        });
        binding.recycleView.setLayoutManager(new LinearLayoutManager(context));
        binding.recycleView.setAdapter(adapter);
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel dismisses without calling onPositive.
                ReasonListDialog.this.dismiss();
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        // A white background keeps the sheet opaque.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_ffffff)));

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //设置宽度
        lp.gravity = Gravity.BOTTOM;
        // Full width and content height, with the bottom gravity, place the sheet across the
        // screen's bottom edge. setAttributes makes the window take the new values.
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Fired only for a row tap; it is never called on cancel.
     */
    public interface onListListener {
        void onPositive(ReasonBean reasonBean);
    }
}
