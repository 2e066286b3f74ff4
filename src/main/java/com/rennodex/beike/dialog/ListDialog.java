/*
 * Shows a list of Relation items in a dialog fragment pinned to the bottom of the screen. Tapping
 * a row sends that Relation to the listener and then closes the dialog, while cancel only closes
 * it. create() keeps the title, list, listener and context in fields and not in the arguments
 * bundle, so they exist only on the returned instance. onCreateView checks for that state before
 * it inflates the view, initView fills the title and the RecyclerView, and onStart makes the
 * window white and full width at the bottom.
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
import com.rennodex.beike.adapter.DialogListAdapter;
import com.rennodex.beike.bean.Relation;
import com.rennodex.beike.databinding.DialogListBinding;

import java.util.List;

public class ListDialog extends DialogFragment {
    /**
     * The same list reference that is passed to create() is given to the adapter.
     */
    private List<Relation> relationlist;
    private String title = "";
    private onListListener listListener;
    private DialogListAdapter adapter;
    private DialogListBinding binding;
    /**
     * The caller's context, used for inflation, the adapter and the layout manager.
     */
    private Context context;

    /**
     * The caller shows the fragment. Because no arguments bundle is set, a recreated instance has
     * all four fields unset.
     */
    public static ListDialog create(Context context, String title, List<Relation> relationlist,
                                    onListListener listListener) {
        ListDialog listDialog = new ListDialog();
        listDialog.relationlist = relationlist;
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
        // Must come before the fragment sets the dialog's content view, since window features
        // cannot be requested after that.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        initView();
        return view;
    }

    private void initView() {
        binding.title.setText(title);
        adapter = new DialogListAdapter(context, relationlist, new DialogListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Relation relation) {
                // The Relation goes to the listener first and the dialog is dismissed afterwards.
                listListener.onPositive(relation);
                ListDialog.this.dismiss();
            }
        });
        binding.recycleView.setLayoutManager(new LinearLayoutManager(context));
        binding.recycleView.setAdapter(adapter);
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing through cancel calls no listener method.
                ListDialog.this.dismiss();
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        // An opaque white background behind the list.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_ffffff)));

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //设置宽度
        lp.gravity = Gravity.BOTTOM;
        // MATCH_PARENT width and WRAP_CONTENT height, with the bottom gravity, stretch the sheet
        // across the bottom edge. setAttributes applies the edited values to the window.
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Called only when a row is tapped.
     */
    public interface onListListener {
        void onPositive(Relation relation);
    }
}
