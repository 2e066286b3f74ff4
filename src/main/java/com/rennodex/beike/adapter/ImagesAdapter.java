/*
 * Keeps locally held Bitmaps in a list and shows them followed by one extra tile for adding more.
 * getItemCount always reports one more row than the list holds, and getItemViewType marks that
 * last row. onBindViewHolder then shows or hides the add tile there instead of binding a bitmap.
 * Tapping the tile calls addImage on the listener, and the caller supplies the new picture through
 * addImage here. Tapping a row's delete button tells the listener first and then removes the
 * bitmap from the list.
 */
package com.rennodex.beike.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennodex.beike.BaseUrl;
import com.rennodex.beike.R;
import com.rennodex.beike.databinding.ItemListImageBinding;

import java.util.ArrayList;
import java.util.List;

public class ImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Bitmap> dataList;
    private onImageListener listener;

    private int endType = 1;
    private int normalType = 0;
    /**
     * Cleared by disEnable; nothing here sets it back, so once disabled the add tile stays hidden.
     */
    private boolean enableAdd = true;

    public ImagesAdapter(Context context, onImageListener listener) {
        this.context = context;
        this.listener = listener;
        dataList = new ArrayList<>();
    }

    public void clear(){
        if (dataList!=null)
        dataList.clear();
        notifyDataSetChanged();
    }

    public void disEnable(){
        enableAdd = false;
        notifyDataSetChanged();
    }

    public void setDataList(List<Bitmap> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }

    public void addImage(Bitmap bitmap){
        dataList.add(bitmap);
        notifyDataSetChanged();
    }

    /**
     * List.remove(Object) drops only the first element equal to the argument.
     */
    public void deleteImage(Bitmap bitmap){
        dataList.remove(bitmap);
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        if (position == getItemCount() - 1) {    //为最后一个type设置特殊的value
            return endType;
        }
        return normalType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_image, parent, false);
        return new ImagesAdapter.ViewHolder(this,view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder.getItemViewType() == endType) {
            ViewHolder holder = (ViewHolder)viewHolder;
            // getItemCount counts the tile, so this check allows the tile while at most 8 bitmaps
            // are held; at 9 bitmaps the tile is hidden.
            if(getItemCount()<=9&&enableAdd){
                holder.addImage();
            }else{
                holder.hideAddImage();
            }
        }else {
            ViewHolder holder = (ViewHolder)viewHolder;
            holder.bind(dataList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list still yields the tile row alone.
        return dataList == null?1:dataList.size()+1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemListImageBinding binding;
        private ImagesAdapter adapter;

        public ViewHolder(ImagesAdapter adapter,View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            this.adapter = adapter;
        }

        public void bind(final Bitmap bitmap){
            binding.img.setImageBitmap(bitmap);
            binding.delete.setVisibility(View.VISIBLE);
            binding.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener sees the bitmap before the adapter drops it and refreshes.
                    listener.deleteImage(bitmap);
                    adapter.deleteImage(bitmap);
                }
            });
        }

        public void addImage(){
            // Made visible again because hideAddImage may have hidden the image on this recycled
            // tile holder.
            binding.img.setVisibility(View.VISIBLE);
            binding.img.setBackgroundResource(R.drawable.scan_icon_image);
            binding.delete.setVisibility(View.GONE);
            binding.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.addImage();
                }
            });
        }

        public void hideAddImage(){
            binding.img.setVisibility(View.GONE);
            binding.delete.setVisibility(View.GONE);
        }

        public String getImageUrl(String docId,String transType){
            return BaseUrl.GET_FILE + "?docId=" + docId + "&transType="+transType+"&docType=2";
        }
    }


    public interface onImageListener {
        void addImage();
        void deleteImage(Bitmap bitmap);
    }

}
