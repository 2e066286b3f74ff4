/*
 * Shows a dialog fragment along the bottom of the screen that lists DescBean items. Choosing an
 * item hands it to the listener and closes the dialog; cancel closes it with no callback. create()
 * puts the title, list, listener and context into plain fields rather than fragment arguments, so
 * they live only on the instance it returns. onCreateView checks that state before it builds
 * anything, initView binds the title and adapter, and onStart pins the window to the bottom at
 * full width.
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
import com.rennodex.beike.adapter.DialogDescListAdapter;
import com.rennodex.beike.bean.DescBean;
import com.rennodex.beike.databinding.DialogListBinding;

import java.util.List;

public class DescListDialog extends DialogFragment {
    /**
     * The same list reference given to create() is handed to the adapter.
     */
    private List<DescBean> descList;
    private String title = "";
    private onListListener listListener;
    private DialogDescListAdapter adapter;
    private DialogListBinding binding;
    /**
     * Used for inflation, the adapter and the layout manager in place of getActivity(); it belongs
     * to whoever called create().
     */
    private Context context;

    /**
     * The caller shows the returned fragment itself. None of these four values goes into the
     * arguments bundle, which is why a system-recreated instance arrives with them unset.
     */
    public static DescListDialog create(Context context, String title, List<DescBean> descList,
                                        onListListener listListener) {
        DescListDialog listDialog = new DescListDialog();
        listDialog.descList = descList;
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
        // Requested here, before the fragment gives the dialog its content view, because a window
        // feature can no longer be requested after that point.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        initView();
        return view;
    }

    private void initView() {
        binding.title.setText(title);
        adapter = new DialogDescListAdapter(context, descList, new DialogDescListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(DescBean descBean) {
                // The chosen item reaches the listener before dismiss, so the callback runs while
                // the fragment is still attached.
                listListener.onPositive(descBean);
                DescListDialog.this.dismiss();
            }
        });
        binding.recycleView.setLayoutManager(new LinearLayoutManager(context));
        binding.recycleView.setAdapter(adapter);
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes the dialog; the listener is never told.
                DescListDialog.this.dismiss();
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        // White window background, so the list sheet is opaque behind its rows.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_ffffff)));

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //设置宽度
        lp.gravity = Gravity.BOTTOM;
        // Full width and wrap-content height, together with the bottom gravity, lay the sheet
        // along the screen's bottom edge. setAttributes is what pushes the changed values to the
        // window.
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    /**
     * One callback, fired only for a tapped row; cancelling fires nothing.
     */
    public interface onListListener {
        void onPositive(DescBean descBean);
    }
}
