/*
 * Binds a list of doctor-opinion note entries into rows. Each row shows the opinion text, an
 * optional attached image and, when the adapter is built with isWhole set, the doctor's name with
 * a link to that doctor's detail screen. Each row is inflated in onCreateViewHolder, and its child
 * views are looked up once by ViewHolder. onBindViewHolder then fills those views from the entry
 * at the row's position. Tapping the image or the doctor row starts another activity, passing the
 * image URL or the doctor id as an Intent extra.
 */
package com.dalvofen.dalvofen.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.NoteConsultDetail;
import com.dalvofen.dalvofen.view.consult.ConsultDetailNoteActivity;
import com.dalvofen.dalvofen.view.ect.ImageDetailPopActivity;
import com.dalvofen.dalvofen.view.home.DoctorDetailActivity;

import java.util.ArrayList;

/**
 * The list passed to the constructor is kept by reference, so its current size drives getItemCount
 * and any later change to it needs a notify call from the caller before rows update.
 */
public class ConsultDetailNoteDocOpinAdapter extends RecyclerView.Adapter<ConsultDetailNoteDocOpinAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private ArrayList<NoteConsultDetail> noteConsultDetailArrayList;
    Context context;
    NoteConsultDetail noteConsultDetail;
    ConsultDetailNoteActivity consultDetailNoteActivity;
    /**
     * When true, every row shows the doctor row with the name and a tap target for the doctor's
     * details; when false, that row is hidden.
     */
    boolean isWhole;

    public ConsultDetailNoteDocOpinAdapter(Context context, ArrayList<NoteConsultDetail> noteConsultDetailArrayList, NoteConsultDetail noteConsultDetail, ConsultDetailNoteActivity consultDetailNoteActivity, boolean isWhole) {
        this.inflater = LayoutInflater.from(context);
        this.noteConsultDetailArrayList = noteConsultDetailArrayList;
        this.context = context;
        this.noteConsultDetail = noteConsultDetail;
        this.consultDetailNoteActivity = consultDetailNoteActivity;
        this.isWhole = isWhole;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.recycler_item_doc_opinion_note, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // This local shadows the field of the same name, so the click listeners below capture the
        // entry for this position rather than the one given to the constructor.
        NoteConsultDetail noteConsultDetail = noteConsultDetailArrayList.get(position);
        // Only the first row reveals the section title, so the title appears once above the list.
        if (position == 0)
            holder.treatment_detail_doc_opinion_title_textview.setVisibility(View.VISIBLE);
        // getComment() must not be null, since trim() is called on it directly.
        holder.treatment_detail_doc_opinion_textview.setText(noteConsultDetail.getComment().trim());
        // An attachment counts only when its URL is longer than three characters, so null, an
        // empty string or a value of three characters or fewer hides the image.
        if (noteConsultDetail.getAttach_url_full() != null && noteConsultDetail.getAttach_url_full().length() > 3) {
            holder.treatment_detail_doc_opinion_imageview.setVisibility(View.VISIBLE);
            Glide.with(context).load(noteConsultDetail.getAttach_url_full()).into(holder.treatment_detail_doc_opinion_imageview);
            holder.treatment_detail_doc_opinion_imageview.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Intent intent = new Intent(context, ImageDetailPopActivity.class);
                    intent.putExtra("img_url", noteConsultDetail.getAttach_url_full());
                    context.startActivity(intent);
                }
            });
        } else {
            holder.treatment_detail_doc_opinion_imageview.setVisibility(View.GONE);
        }

        // The last row hides its divider, so no line is drawn below the final entry.
        if (position == noteConsultDetailArrayList.size() - 1)
            holder.treatment_detail_divide_view.setVisibility(View.GONE);

        // Keep the parent from intercepting touches on the image until the finger is lifted
        holder.treatment_detail_doc_opinion_imageview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (view.getId() == R.id.treatment_detail_doc_opinion_imageview) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                // Returning false means the image view's own touch handling still runs after this
                // listener, so the tap that opens the full-size view still reaches it.
                return false;
            }
        });

        if (isWhole) {
            holder.treatment_detail_doc_linearlayout.setVisibility(View.VISIBLE);
            holder.treatment_detail_doc_name_textview.setText(noteConsultDetail.getName());
            holder.treatment_detail_doc_more_linearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, DoctorDetailActivity.class);
                    // The doctor id goes out under the key dr_id, which the detail screen reads to
                    // know which doctor to show.
                    intent.putExtra("dr_id", noteConsultDetail.getId());
                    context.startActivity(intent);
                }
            });
        } else
            holder.treatment_detail_doc_linearlayout.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        return noteConsultDetailArrayList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView treatment_detail_doc_opinion_title_textview, treatment_detail_doc_opinion_textview, treatment_detail_doc_subject_textview, treatment_detail_doc_name_textview;
        LinearLayout treatment_detail_doc_contents_linearlayout, treatment_detail_doc_linearlayout, treatment_detail_doc_more_linearlayout;
        View treatment_detail_divide_view;
        ImageView treatment_detail_doc_opinion_imageview;

        /**
         * Looks up each child view once, so binding does not search the layout again each time a
         * recycled row is reused.
         */
        public ViewHolder(View view) {
            super(view);
            treatment_detail_doc_opinion_title_textview = view.findViewById(R.id.treatment_detail_doc_opinion_title_textview);
            treatment_detail_doc_contents_linearlayout = view.findViewById(R.id.treatment_detail_doc_contents_linearlayout);
            treatment_detail_doc_opinion_textview = view.findViewById(R.id.treatment_detail_doc_opinion_textview);
            treatment_detail_doc_opinion_imageview = view.findViewById(R.id.treatment_detail_doc_opinion_imageview);
            treatment_detail_doc_linearlayout = view.findViewById(R.id.treatment_detail_doc_linearlayout);
            treatment_detail_doc_subject_textview = view.findViewById(R.id.treatment_detail_doc_subject_textview);
            treatment_detail_doc_name_textview = view.findViewById(R.id.treatment_detail_doc_name_textview);
            treatment_detail_doc_more_linearlayout = view.findViewById(R.id.treatment_detail_doc_more_linearlayout);
            treatment_detail_divide_view = view.findViewById(R.id.treatment_detail_divide_view);
        }
    }
}
