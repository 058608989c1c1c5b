// Stand-in for the base library: a RecyclerView adapter over its own list, with item clicks.
package com.viterbi.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<BaseRecylerAdapter.MyViewHolder> {
    protected Context context;
    protected List<T> mDatas = new ArrayList<>();
    protected int layoutId;
    private OnItemClickLitener<T> onItemClickLitener;

    public BaseRecylerAdapter(Context context, List<T> datas, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
        if (datas != null) {
            mDatas.addAll(datas);
        }
    }

    public void addAllAndClear(List<T> list) {
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mDatas;
    }

    public void setOnItemClickLitener(OnItemClickLitener<T> l) {
        onItemClickLitener = l;
    }

    protected abstract void convert(MyViewHolder holder, T item, int position);

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            int p = holder.getBindingAdapterPosition();
            if (onItemClickLitener != null && p != RecyclerView.NO_POSITION) {
                onItemClickLitener.onItemClick(v, p, mDatas.get(p));
            }
        });
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public interface OnItemClickLitener<T> {
        void onItemClick(View view, int position, T item);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public <V extends View> V getView(int id) {
            return itemView.findViewById(id);
        }

        public MyViewHolder setText(int id, CharSequence text) {
            TextView tv = getView(id);
            tv.setText(text);
            return this;
        }
    }
}
