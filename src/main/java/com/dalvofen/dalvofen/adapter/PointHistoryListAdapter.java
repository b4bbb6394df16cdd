/*
 * Feeds a ListView with point history entries, which addItem appends to an internal list. getView
 * reuses rows through a PointHistoryListViewHolder stored as the view's tag. It colours the amount
 * by its sign, reformats the created_at date, fills the title from point_detail, and shows a
 * pending-subtraction label only for entries whose is_use is 0.
 */
package com.dalvofen.dalvofen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.holder.PointHistoryListViewHolder;
import com.dalvofen.dalvofen.object.Point;
import com.dalvofen.dalvofen.util.DecimalFormat3com;

import java.util.ArrayList;

public class PointHistoryListAdapter extends BaseAdapter {
    /**
     * Owned by the adapter; getView and getItem index positions straight into it.
     */
    private ArrayList<Point.PointResult> listViewItemList = new ArrayList<>();

    public PointHistoryListAdapter(){
    }


    @Override
    public int getCount() {
        return listViewItemList.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Context context = parent.getContext();

        Point.PointResult listViewItem = listViewItemList.get(position);

        PointHistoryListViewHolder holder;

        // Inflation and the view lookups run only for a fresh row. A recycled row reuses the
        // holder kept in its tag.
        if(convertView == null){
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) ;
            convertView = inflater.inflate(R.layout.point_history_list_item, parent, false) ;

            holder = new PointHistoryListViewHolder();
            convertView.setTag(holder);
            holder.point_history_date_textview = convertView.findViewById(R.id.point_history_date_textview);
            holder.point_history_title_textview = convertView.findViewById(R.id.point_history_title_textview);
            holder.point_history_use_point_textview = convertView.findViewById(R.id.point_history_use_point_textview);
            holder.point_history_state_textview = convertView.findViewById(R.id.point_history_state_textview);

        } else {
            holder = (PointHistoryListViewHolder)convertView.getTag();
        }

        // Negative amounts are drawn in colorBlack. Zero and positive amounts fall through to
        // colorMain.
        if (listViewItem.getPoint_money() < 0) {
            holder.point_history_use_point_textview.setTextColor(context.getResources().getColor(R.color.colorBlack));
        } else {
            holder.point_history_use_point_textview.setTextColor(context.getResources().getColor(R.color.colorMain));
        }

        // Keeps the part before "T" and turns each "-" into ". ", so "YYYY-MM-DDThh:mm:ss" becomes
        // "YYYY. MM. DD". When created_at is null the text is not set, and a recycled row keeps
        // the date it showed before.
        if (listViewItem.getCreated_at() != null) {
            holder.point_history_date_textview.setText(listViewItem.getCreated_at().split("T")[0].replaceAll("-", ". "));
        }
        holder.point_history_title_textview.setText(listViewItem.getPoint_detail());

        //정산여부(내가 한의원에 소모한 포인트) = 1; 미정산 상태 = 0
        if (listViewItem.getIs_use() == 0 ) {
            // The amount text is built the same way in both branches; is_use only decides whether
            // the state label is shown.
            holder.point_history_use_point_textview.setText(DecimalFormat3com.decimal3Com(listViewItem.getPoint_money()) + context.getString(R.string.point_unit));
            holder.point_history_state_textview.setText(context.getString(R.string.be_due_subtraction));
            holder.point_history_state_textview.setVisibility(View.VISIBLE);
        } else {
            holder.point_history_use_point_textview.setText(DecimalFormat3com.decimal3Com(listViewItem.getPoint_money()) + context.getString(R.string.point_unit));
            // GONE is set explicitly so a recycled row that showed the pending label for an
            // earlier entry hides it.
            holder.point_history_state_textview.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public Object getItem(int position) {
        return listViewItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an entry's id moves if earlier entries are inserted.
        return position;
    }


    /**
     * Only appends; it does not call notifyDataSetChanged.
     */
    public void addItem(Point.PointResult item) {
        listViewItemList.add(item);
    }

}
