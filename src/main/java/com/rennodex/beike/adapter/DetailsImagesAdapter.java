/*
 * Shows image items in a RecyclerView followed by one trailing cell, which is either an add button
 * or hidden. A String item is a server document id: it is shown from the URL built by getImageUrl
 * and opens on click. Any other item is loaded with Glide and can be removed through its delete
 * icon. Each mutator edits or replaces dataList and then calls notifyDataSetChanged. The add cell
 * shows only while enableAdd is true and getItemCount is at most 9, which allows up to 8 images.
 * disEnable clears enableAdd, and nothing sets it back.
 */
package com.rennodex.beike.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.rennodex.beike.BaseUrl;
import com.rennodex.beike.R;
import com.rennodex.beike.databinding.ItemListImageBinding;

import java.util.ArrayList;
import java.util.List;

public class DetailsImagesAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<T> dataList;
    private OnImageListener listener;
    /**
     * Goes only into the transType query parameter of image URLs.
     */
    private String transType;
    /**
     * View type of the trailing add cell. normalType marks image rows.
     */
    private int endType = 1;
    private int normalType = 0;
    private boolean enableAdd = true;


    public DetailsImagesAdapter(Context context, String transType, OnImageListener listener) {
        this.context = context;
        this.transType = transType;
        this.listener = listener;
        // Starts with an empty list so addImage works before any setDataList call.
        dataList = new ArrayList<>();
    }

    public interface OnImageListener<T> {
        void openImage(String imageUrl);

        void addImage();

        /**
         * Called with the removed item before the adapter drops it from its own list.
         */
        void deleteImage(T t);
    }

    public void clear() {
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    public void disEnable() {
        enableAdd = false;
        notifyDataSetChanged();
    }

    /**
     * Passing null leaves only the trailing cell. addImage and deleteImage then throw until a list
     * is set again.
     */
    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void addImage(T t) {
        this.dataList.add(t);
        notifyDataSetChanged();
    }

    /**
     * List.remove(Object) drops only the first element equal to t.
     */
    public void deleteImage(T t) {
        this.dataList.remove(t);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the trailing cell, so with an empty list position 0 is the
        // add cell.
        if (position == getItemCount() - 1) {
            return endType;
        }
        return normalType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(context).inflate(R.layout.item_list_image, parent, false);
        // Passes the adapter so a delete click can remove the item from this adapter's list.
        return new ViewHolder<>(this, rowView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        if (holder.getItemViewType() == endType) {
            // getItemCount counts the trailing cell: 8 images give 9 and show the add button,
            // while 9 images give 10 and hide it.
            if (getItemCount() <= 9 && enableAdd) {
                viewHolder.addImage();
            } else {
                viewHolder.hideAddImage();
            }
        } else {
            viewHolder.bind(dataList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // The +1 is the trailing cell, which exists even when the list is null.
        return dataList != null ? dataList.size() + 1 : 1;
    }

    /**
     * Declares its own T, separate from the adapter's. The adapter field is raw, so
     * adapter.deleteImage accepts any item.
     */
    public class ViewHolder<T> extends RecyclerView.ViewHolder {

        private ItemListImageBinding binding;
        private DetailsImagesAdapter adapter;

        public ViewHolder(DetailsImagesAdapter adapter, View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            this.adapter = adapter;
        }

        public void bind(final T item) {
            // The runtime type chooses the path: String ids are server images without a delete
            // icon, and any other object is a local image that can be deleted.
            if (item instanceof String) {
                String docId = (String) item;
                final String imageUrl = getImageUrl(docId);
                binding.img.setImageURI(Uri.parse(imageUrl));
                binding.delete.setVisibility(View.GONE);
                binding.img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.openImage(imageUrl);
                    }
                });
            } else {//上传图片
                Glide.with(context).load(item).into(binding.img);
                binding.delete.setVisibility(View.VISIBLE);
                binding.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener is told first, while the item is still in the list, and the
                        // adapter removes it afterwards.
                        listener.deleteImage(item);
                        adapter.deleteImage(item);
                    }
                });
            }
        }

        public void addImage() {
            // Made visible again because a recycled trailing holder may have been hidden by
            // hideAddImage when the limit was reached or adding was off.
            binding.img.setVisibility(View.VISIBLE);
            binding.img.setBackgroundResource(R.drawable.scan_icon_image);
            binding.delete.setVisibility(View.GONE);
            binding.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.addImage();
                }
            });
        }

        public void hideAddImage() {
            binding.img.setVisibility(View.GONE);
            binding.delete.setVisibility(View.GONE);
        }
    }

    /**
     * Appends docId and transType as given, with docType fixed at 2. For example, docId "a1" and
     * transType "T" give GET_FILE + "?docId=a1&transType=T&docType=2".
     */
    public String getImageUrl(String docId) {
        return BaseUrl.GET_FILE + "?docId=" + docId + "&transType=" + transType + "&docType=2";
    }

}
