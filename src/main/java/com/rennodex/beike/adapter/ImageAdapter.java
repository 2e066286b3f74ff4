/*
 * Shows server images, one per document id string, with an optional trailing tile for adding an
 * image. Callers fill the list with setDataList, addDataList or clear. Each image row turns its id
 * into a GET_FILE URL, which feeds the SimpleDraweeView and is also handed to openImage on click.
 * The transType query value depends on beforePosition, which addDataList moves to the old list
 * size so that newly appended ids request the other transfer type. When imageTag is set, the last
 * row is the add tile, and clicking it reports its position through itemImage.
 */
package com.rennodex.beike.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.rennodex.beike.BaseUrl;
import com.rennodex.beike.R;
import com.rennodex.beike.databinding.ItemListImageBinding;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<String> dataList;
    /**
     * Picture for the add tile; while null, the tile shows the scan placeholder drawable instead.
     */
    private Bitmap bitmap;
    /**
     * When true, the last row is treated as the add tile rather than an image; addImageTag sets it
     * and appends an empty id so the tile has a row of its own.
     */
    private boolean imageTag;
    private onAddImageListener listener;
    /**
     * This is the list size before the latest addDataList call, 0 again after clear or
     * setDataList. Rows below it load with transType=1, and rows from it onward load with
     * transType=2.
     */
    private int beforePosition;

    public ImageAdapter(Context context,onAddImageListener listener) {
        this.listener = listener;
        this.context = context;
        dataList = new ArrayList<>();
    }

    public void clear(){
        if (dataList!=null){
            dataList.clear();
        }
        beforePosition = 0;
        notifyDataSetChanged();
    }

    public void setDataList(List<String> data) {
        this.dataList = data;
        beforePosition = 0;
        notifyDataSetChanged();
    }

    /**
     * Does nothing when the list was replaced by null through setDataList. Example: with 5 ids
     * held and 3 added, beforePosition becomes 5, so rows 0 to 4 keep transType=1 and rows 5 to 7
     * get transType=2.
     */
    public void addDataList(List<String> data) {
        if(dataList==null){
            return;
        }
        beforePosition = dataList.size();
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    public void setImageTag(Bitmap bitmap){
        this.bitmap = bitmap;
        notifyDataSetChanged();
    }

    /**
     * Appends an empty id as the tile's row but does not notify the RecyclerView, so the row
     * appears only at the next refresh.
     */
    public void addImageTag(boolean tag,onAddImageListener listener){
        this.imageTag = tag;
        dataList.add("");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_image, parent, false);
        return new ImageAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder)viewHolder;
        holder.bind(dataList.get(position),position);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemListImageBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        public void bind(final String uuid,final int position){
            if(imageTag){
                // getItemCount() here is the adapter's, so only the final row becomes the tile.
                if(position==getItemCount()-1){
                    if(bitmap==null) {
                        binding.img.setBackgroundResource(R.drawable.scan_icon_image);
                    }else{
                        binding.img.setImageBitmap(bitmap);
                    }
                    binding.img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.itemImage(position);
                        }
                    });
                }else{
                    getImage(binding.img,uuid,position);
                }
            }else {
                getImage(binding.img,uuid,position);
            }
        }
    }

    private void getImage(SimpleDraweeView img,String docId,int position){
        String url = null;
        // With beforePosition at 0, as after clear or setDataList, every row gets transType=1.
        if(beforePosition==0||position<=beforePosition-1) {
            url = BaseUrl.GET_FILE + "?docId=" + docId + "&transType=1&docType=2";
        }else{
            url = BaseUrl.GET_FILE + "?docId=" + docId + "&transType=2&docType=2";
        }
        final String finalUrl = url;
        // The listener receives the same URL the view loads.
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null!=listener){
                    listener.openImage(finalUrl);
                }
            }
        });
        img.setImageURI(Uri.parse(url));
    }

    public interface onAddImageListener {
        void itemImage(int position);
        void openImage(String url);
    }

}
