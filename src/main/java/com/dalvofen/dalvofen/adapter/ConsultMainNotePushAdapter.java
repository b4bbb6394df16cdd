/*
 * Lists the push messages of one note inside a row of the note history. Each item shows its text,
 * its time and a left- or right-styled bubble background. The adapter starts with one push, and
 * the owning row swaps its contents through the two setItem forms. Both forms clear the list,
 * refill it and redraw every row.
 */
package com.dalvofen.dalvofen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.NoteConsult;

import java.util.ArrayList;

public class ConsultMainNotePushAdapter extends RecyclerView.Adapter<ConsultMainNotePushAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private ArrayList<NoteConsult.PushList> pushListArrayList;
    Context context;

    /**
     * The list starts with exactly the one push passed in, so a new adapter shows one row.
     */
    public ConsultMainNotePushAdapter(Context context, NoteConsult.PushList push_list) {
        this.inflater = LayoutInflater.from(context);
        this.pushListArrayList = new ArrayList<>();
        this.pushListArrayList.add(push_list);
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.recyclerview_item_treatment_history_push, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Unlike setItem, this does not notify the RecyclerView, so the caller has to signal the
     * change before the new row is drawn.
     */
    public void addItem(NoteConsult.PushList push_list){
        pushListArrayList.add(push_list);
    }

    /**
     * The passed elements are copied into this adapter's own list, so later changes to the
     * argument list do not alter what is shown.
     */
    public void setItem(ArrayList<NoteConsult.PushList> push_listArrayList){
        pushListArrayList.clear();
        pushListArrayList.addAll(push_listArrayList);
        notifyDataSetChanged();
    }

    public void setItem(NoteConsult.PushList push_list){
        pushListArrayList.clear();
        pushListArrayList.add(push_list);
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // getContent() and getDisplay_position() must not be null, since trim() and equals() are
        // called on them.
        NoteConsult.PushList push_list = pushListArrayList.get(position);
        holder.treatment_push_item_contents_textview.setText(push_list.getContent().trim());
        holder.treatment_push_item_time_textview.setText(push_list.getCreated_at());
        // Only the exact value "L" picks the left-bottom rounded background; any other value,
        // lowercase "l" included, picks the right-bottom one.
        if(push_list.getDisplay_position().equals("L"))
            holder.treatment_push_item_linearlayout.setBackground(context.getDrawable(R.drawable.round_shape_10_mainlight_left_bottom));
        else
            holder.treatment_push_item_linearlayout.setBackground(context.getDrawable(R.drawable.round_shape_10_redlight_right_bottom));
    }

    @Override
    public int getItemCount() {
        return pushListArrayList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView treatment_push_item_contents_textview, treatment_push_item_time_textview;
        LinearLayout treatment_push_item_linearlayout;
        public ViewHolder(View view) {
            super(view);
            treatment_push_item_contents_textview = view.findViewById(R.id.treatment_push_item_contents_textview);
            treatment_push_item_time_textview = view.findViewById(R.id.treatment_push_item_time_textview);
            treatment_push_item_linearlayout = view.findViewById(R.id.treatment_push_item_linearlayout);
        }
    }
}
