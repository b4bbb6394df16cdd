/*
 * Displays each family member's name, relation and birth text as a read-only row. setFamilyData
 * swaps in a new list and redraws every row.
 */
package com.dalvofen.dalvofen.view.family.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.FamilyData;

import java.util.ArrayList;

// 가족 관리 페이지의 가족 목록 Recycler Adapter
public class FamilyManageAdapter extends RecyclerView.Adapter<FamilyManageAdapter.ViewHolder> {

    private final String TAG = FamilyManageAdapter.class.getName();

    private Context mContext;
    /**
     * Null until setFamilyData is called; getItemCount reports 0 until then.
     */
    private ArrayList<FamilyData> mArrayList;

    public FamilyManageAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_family_manage, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String name = mArrayList.get(position).getfName();
        String relation = mArrayList.get(position).getfTypeName();
        // The citizen-number view shows whatever getSecretBirth returns.
        String citizenNum = mArrayList.get(position).getSecretBirth();

        holder.nameTv.setText(name);
        holder.relationTv.setText(relation);
        holder.citizenNumTv.setText(citizenNum);

    }

    @Override
    public int getItemCount() {
        return mArrayList != null ? mArrayList.size() : 0;
    }

    /**
     * Keeps the given list by reference and, unlike FamilyDelAdapter, leaves the old list
     * untouched.
     */
    public void setFamilyData(ArrayList<FamilyData> familyList) {
        mArrayList = familyList;
        notifyDataSetChanged();
    }

    /**
     * Static because the rows handle no clicks and need nothing from the adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView nameTv;
        private final TextView relationTv;
        private final TextView citizenNumTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            nameTv = itemView.findViewById(R.id.recycler_item_family_manage_name_tv);
            citizenNumTv = itemView.findViewById(R.id.recycler_item_family_manage_citizen_num_tv);
            relationTv = itemView.findViewById(R.id.recycler_item_family_manage_relation_tv);

        }
    }
}
