/*
 * Lists family members as selectable rows, each with a name, a relation and a radio button; the
 * selected row is white and the others light grey. Selection is stored in each FamilyData's select
 * value (1 for selected, -1 otherwise). setSelect writes that value and onBindViewHolder reads it.
 * Taps on a row or its radio only pass the position to the registered listener; the adapter
 * changes no selection itself, so for the highlight to move, the caller has to call setSelect.
 * setMyself puts one entry at the head and setFamily appends the rest, both editing the caller's
 * list.
 */
package com.dalvofen.dalvofen.view.newConsult.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.FamilyData;

import java.util.ArrayList;

public class TreatmentObjectSelectAdapter extends RecyclerView.Adapter<TreatmentObjectSelectAdapter.ViewHolder> {

    private ArrayList<FamilyData> mArrayList;
    private Context mContext;
    /**
     * Null until setOnItemClickListener is called; taps before then are dropped.
     */
    private OnItemClickListener mOnItemClickListener = null;

    /**
     * Separate callbacks for the row and the radio, because the radio handles its own click and
     * the row listener does not see it.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onRadioClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public TreatmentObjectSelectAdapter(Context context, ArrayList<FamilyData> arrayList) {
        mContext = context;
        mArrayList = arrayList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder  {

        private final TextView nameTv;
        private final TextView relationTv;
        private final RadioButton checkRb;
        private ConstraintLayout constraintLayout;

        public ViewHolder(@NonNull View view) {
            super(view);
            nameTv = view.findViewById(R.id.recycler_family_name_tv);
            relationTv = view.findViewById(R.id.recycler_family_relation_tv);
            checkRb = view.findViewById(R.id.recyler_family_select_rb);
            constraintLayout = view.findViewById(R.id.recycler_family_constraint);

            // Listeners are attached once per holder and read the position when tapped, because
            // the same holder is later rebound to other rows.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = getAbsoluteAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(view, pos);
                        }
                    }
                }
            });
            checkRb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = getAbsoluteAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onRadioClick(view,pos);
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mArrayList != null ? mArrayList.size() : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_family_management,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String name = mArrayList.get(position).getfName();
        String relation = mArrayList.get(position).getfTypeName();
        int select = mArrayList.get(position).getSelect();
        // Any select value other than 1 shows as unchecked with the grey background.
        boolean checked = select == 1;

        int backgroundColor;
        if(select == 1) {
            backgroundColor = R.color.colorWhite;
        } else {
            backgroundColor = R.color.colorLightGrayBackground;
        }
        holder.nameTv.setText(name);
        holder.relationTv.setText(relation);
        // Needed on every bind, since a recycled holder keeps the previous row's check. A
        // RadioButton also checks itself when tapped, so this value only shows again after
        // setSelect notifies the row.
        holder.checkRb.setChecked(checked);

        // The ids above are color resources; getColor turns them into the color int that
        // setBackgroundColor expects.
        holder.constraintLayout.setBackgroundColor(mContext.getResources().getColor(backgroundColor));
    }
    /**
     * Inserts data at index 0 unless the current first entry has the same name, so a repeated call
     * adds it only once. Only index 0 is compared: with [A,B], setMyself(B) gives [B,A,B].
     */
    public void setMyself(FamilyData data) {
        if(mArrayList.size() > 0 ) {
            if(!mArrayList.get(0).getfName().equals(data.getfName())) {
                mArrayList.add(0,data);
                notifyItemInserted(0);
            }
        } else {
            mArrayList.add(0,data);
            notifyItemInserted(0);
        }
    }
    /**
     * Appends and notifies one entry at a time; there is no duplicate check, so passing the same
     * list twice doubles the rows.
     */
    public void setFamily(ArrayList<FamilyData> familyData) {
        for(FamilyData data: familyData) {
            mArrayList.add(data);
            notifyItemInserted(mArrayList.size() - 1);
        }
    }

    /**
     * Sets the row at position to 1 and every other row to -1, then notifies each row. With three
     * rows, setSelect(1) gives [-1,1,-1]; a position outside the list clears them all.
     */
    public void setSelect(int position) {
        for(int i=0; i < mArrayList.size(); i++) {
            if(i == position) {
                mArrayList.get(i).setSelect(1);
            } else {
                mArrayList.get(i).setSelect(-1);
            }
            notifyItemChanged(i);
        }
    }
}
