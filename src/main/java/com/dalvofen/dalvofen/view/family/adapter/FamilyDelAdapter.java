/*
 * Shows family members as checkable rows for deletion, drawing a colored or gray check from each
 * entry's select value. The activity supplies the list with setFamilyData and changes selection
 * through setItemSelect and setItemSelectAll, which write into that list and refresh rows. After a
 * delete, setDelSuccess removes the entries marked 1. Row clicks are passed, with their adapter
 * position, to the listener set by setOnItemClickListener.
 */
package com.dalvofen.dalvofen.view.family.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.FamilyData;

import java.util.ArrayList;

// 가족 정보 삭제를 위한 Recycler Adapter
public class FamilyDelAdapter extends RecyclerView.Adapter<FamilyDelAdapter.ViewHolder> {

    private final Context mContext;
    private ArrayList<FamilyData> mArrayList;
    /**
     * Null until set, and clicks are dropped while it is null.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public FamilyDelAdapter(Context context) {
        mContext = context;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_family_del, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String name = mArrayList.get(position).getfName();
        String relation = mArrayList.get(position).getfTypeName();
        String citizenNum = mArrayList.get(position).getSecretBirth();

        holder.nameTv.setText(name);
        holder.relationTv.setText(relation);
        holder.citizenNumTv.setText(citizenNum);

        int drawableId;
        // 선택 됬을때 이미지 변경
        if (mArrayList.get(position).getSelect() == 1) {
            drawableId = R.drawable.ic_check_main;
        } else {
            drawableId = R.drawable.ic_check_gray;
        }

        // Glide center-crops the check drawable and rounds its corners with a radius of 30 pixels.
        Glide.with(mContext)
                .load(drawableId)
                .transform(new CenterCrop(), new RoundedCorners(30))
                .into(holder.checkIv);
    }

    @Override
    public int getItemCount() {
        // Reports 0 before any list is set, so no row is bound while mArrayList is null.
        return mArrayList != null ? mArrayList.size() : 0;
    }

    public void setFamilyData(ArrayList<FamilyData> familyList) {
        // Clears the old list in place before swapping in the new one, so any other holder of the
        // old list sees it emptied; the new list is kept by reference.
        if (mArrayList != null) {
            mArrayList.clear();
        }
        mArrayList = familyList;
        notifyDataSetChanged();
    }

    /**
     * position must be a valid index into the list; only that row is redrawn.
     */
    public void setItemSelect(int position, int value) {
        mArrayList.get(position).setSelect(value);
        notifyItemChanged(position);
    }

    /**
     * Writes the same value into every entry and redraws all rows.
     */
    public void setItemSelectAll(int value) {
        for (FamilyData entity : mArrayList) {
            entity.setSelect(value);
        }
        notifyDataSetChanged();
    }

    public void setDelSuccess() {
        // ArrayList 의 원소를 삭제 해야함
        for (int i = mArrayList.size() - 1 ; i >=0 ; i--) {
            if (mArrayList.get(i).getSelect() == 1) {
                mArrayList.remove(i);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Inner rather than static so the click handler can reach mOnItemClickListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView nameTv;
        private final TextView relationTv;
        private final TextView citizenNumTv;
        private final ImageView checkIv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            nameTv = itemView.findViewById(R.id.recycler_item_family_del_name_tv);
            relationTv = itemView.findViewById(R.id.recycler_item_family_del_relation_tv);
            citizenNumTv = itemView.findViewById(R.id.recycler_item_family_del_citizen_num_tv);
            checkIv = itemView.findViewById(R.id.recycler_item_family_del_check_iv);

            // ItemView 클릭 시 Recycler 에서의 클릭 이벤트를 Fragment 나 Activity 에서도 처리 할 수있게
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getAbsoluteAdapterPosition();
                    // NO_POSITION comes back when the row is no longer tied to an adapter item,
                    // such as during a refresh; such clicks are ignored.
                    if (pos != RecyclerView.NO_POSITION) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(v, pos);
                        }
                    }
                }
            });
        }
    }
}
