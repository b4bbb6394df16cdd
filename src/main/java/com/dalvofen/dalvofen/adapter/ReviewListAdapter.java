/*
 * Fills a ListView with patient reviews of one doctor, and each row may carry that doctor's reply.
 * Reviews and replies sit in two lists matched by index. Once any reply is added through
 * addDoctorComment, getView reads the reply at the review's position, so both lists must be filled
 * in the same order. Each row masks the reviewer's nickname and shows the review time converted by
 * KRTimeZone without seconds, the trimmed comment and five star icons drawn by setRatingView. A
 * reply block appears only for replies marked "Y", and a reply that is not open shows its text
 * only when its uid matches user_id.
 */
package com.dalvofen.dalvofen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.holder.ReviewListViewHolder;
import com.dalvofen.dalvofen.object.Review;
import com.dalvofen.dalvofen.util.KRTimeZone;

import java.text.ParseException;
import java.util.ArrayList;

public class ReviewListAdapter extends BaseAdapter {
    Context context;
    /**
     * Printed as the author name of every doctor reply block.
     */
    String docName;
    /**
     * Compared with each reply's uid to decide whether a non-public reply is shown in full.
     */
    int user_id;
    private ArrayList<Review> listViewItemList = new ArrayList<>();
    /**
     * Index-aligned with listViewItemList; it is either empty or expected to hold an entry for
     * every review position that is displayed.
     */
    private ArrayList<Review> doctorCommentReviewList = new ArrayList<>();

    public ReviewListAdapter(String docName, int user_id, Context context) {
        this.docName = docName;
        this.user_id = user_id;
        this.context = context;
    }

    @Override
    public int getCount() {
        return listViewItemList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // This local parent context shadows the field; setRatingView hands the field to Glide.
        final Context context = parent.getContext();
        final Review listItem = listViewItemList.get(position);
        final Review doctorComment;
        // With no replies added, doctorComment is null and the reply block is hidden below;
        // otherwise the reply at the same index is used.
        if (doctorCommentReviewList.size() > 0)
            doctorComment = doctorCommentReviewList.get(position);
        else
            doctorComment = null;

        ReviewListViewHolder reviewListViewHolder;

        if (convertView == null) {
            reviewListViewHolder = new ReviewListViewHolder();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.review_list_item, parent, false);

            convertView.setTag(reviewListViewHolder);

            reviewListViewHolder.review_list_item_name_textview = convertView.findViewById(R.id.doctor_detail_review_1_name_textview);
            reviewListViewHolder.review_list_item_date_textview = convertView.findViewById(R.id.doctor_detail_review_1_date_textview);
            reviewListViewHolder.review_list_item_contents_textview = convertView.findViewById(R.id.review_list_item_contents_textview);

            reviewListViewHolder.review_list_item_doc_name_textview = convertView.findViewById(R.id.review_list_item_doc_name_textview);
            reviewListViewHolder.review_list_item_doc_date_textview = convertView.findViewById(R.id.review_list_item_doc_date_textview);
            reviewListViewHolder.review_list_item_doc_contents_textview = convertView.findViewById(R.id.review_list_item_doc_contents_textview);
            reviewListViewHolder.review_list_item_doc_linearlayout = convertView.findViewById(R.id.review_list_item_doc_linearlayout);

            reviewListViewHolder.review_list_item_rate_1_imageview = convertView.findViewById(R.id.doctor_detail_review_1_rate_1_imageview);
            reviewListViewHolder.review_list_item_rate_2_imageview = convertView.findViewById(R.id.doctor_detail_review_1_rate_2_imageview);
            reviewListViewHolder.review_list_item_rate_3_imageview = convertView.findViewById(R.id.doctor_detail_review_1_rate_3_imageview);
            reviewListViewHolder.review_list_item_rate_4_imageview = convertView.findViewById(R.id.doctor_detail_review_1_rate_4_imageview);
            reviewListViewHolder.review_list_item_rate_5_imageview = convertView.findViewById(R.id.doctor_detail_review_1_rate_5_imageview);

        } else {
            reviewListViewHolder = (ReviewListViewHolder) convertView.getTag();
        }


        // The instance is discarded; convertTimeZone is called statically on the next lines.
        new KRTimeZone();
        String date_str = "";
        // On a ParseException date_str stays empty, and the substring further down then yields an
        // empty date.
        try {
            // After the zone conversion, the T between date and time becomes a space so that the
            // text reads as a plain date and time.
            date_str = KRTimeZone.convertTimeZone(listItem.getCreated_at()).replace("T", " ");
        } catch (ParseException e) {
        }
        // Keeps only the text before ".000", dropping a zero millisecond part when present; split
        // returns the whole string when nothing matches.
        String tempDate = date_str.split(".000")[0];

        // Mask the nickname, keeping only the first character
        String realName = listItem.getNickname().substring(0, 1);
        // Adds one asterisk per remaining character, so a four-letter nickname becomes its first
        // letter plus "***".
        for (int i = 1; i < listItem.getNickname().length(); i++) {
            realName += "*";
        }
        reviewListViewHolder.review_list_item_name_textview.setText(realName + context.getString(R.string.dear));
        // Drops the last three characters, which is ":ss" from an "hh:mm:ss" ending, and leaves
        // minutes; Math.max keeps the empty date from a failed parse as an empty string instead of
        // giving a negative index.
        String str = tempDate.substring(0, Math.max(0, tempDate.length() - 3));
        reviewListViewHolder.review_list_item_date_textview.setText(str);
        reviewListViewHolder.review_list_item_contents_textview.setText(listItem.getComment().trim());


        // The reply block's visibility is set in every branch because a recycled row may still
        // show the previous row's reply.
        if (doctorComment != null) {

            // Only replies with reply_yn "Y" are shown; any other value hides the block.
            if (doctorComment.getReply_yn().equals("Y")) {

                String date_str_temp = "";
                try {
                    // Same conversion and trimming as the review date above, with the same empty
                    // result on a parse failure.
                    date_str_temp = KRTimeZone.convertTimeZone(doctorComment.getCreated_at()).replace("T", " ");
                } catch (ParseException e) {
                }
                String tempDate_temp = date_str_temp.split(".000")[0];

                reviewListViewHolder.review_list_item_doc_linearlayout.setVisibility(View.VISIBLE);
                reviewListViewHolder.review_list_item_doc_name_textview.setText(docName);
                String str_temp = tempDate_temp.substring(0, Math.max(0, tempDate_temp.length() - 3));
                reviewListViewHolder.review_list_item_doc_date_textview.setText(str_temp);
                // An is_open of 0 marks a non-public reply: its text shows only when the reply's
                // uid equals user_id, and others see the review_invisible_msg string. Any other
                // is_open value shows the text to everyone.
                if (doctorComment.getIs_open() == 0) {
                    if (doctorComment.getUid() == user_id) {
                        reviewListViewHolder.review_list_item_doc_contents_textview.setText(doctorComment.getComment().trim());

                    } else {
                        reviewListViewHolder.review_list_item_doc_contents_textview.setText(context.getString(R.string.review_invisible_msg));
                    }
                } else {
                    reviewListViewHolder.review_list_item_doc_contents_textview.setText(doctorComment.getComment().trim());
                }
            } else {
                reviewListViewHolder.review_list_item_doc_linearlayout.setVisibility(View.GONE);
            }
        } else {
            reviewListViewHolder.review_list_item_doc_linearlayout.setVisibility(View.GONE);
        }

        // Each star_point from 0 to 5 picks a pattern of filled stars; for example, 3 gives
        // (1,1,1,0,0). A value outside that range matches no branch and leaves whatever icons a
        // recycled row last showed.
        if (listItem.getStar_point() == 0) {
            setRatingView(0, 0, 0, 0, 0, reviewListViewHolder.review_list_item_rate_1_imageview,
                    reviewListViewHolder.review_list_item_rate_2_imageview,
                    reviewListViewHolder.review_list_item_rate_3_imageview,
                    reviewListViewHolder.review_list_item_rate_4_imageview,
                    reviewListViewHolder.review_list_item_rate_5_imageview);

        }
        if (listItem.getStar_point() == 1) {
            setRatingView(1, 0, 0, 0, 0, reviewListViewHolder.review_list_item_rate_1_imageview,
                    reviewListViewHolder.review_list_item_rate_2_imageview,
                    reviewListViewHolder.review_list_item_rate_3_imageview,
                    reviewListViewHolder.review_list_item_rate_4_imageview,
                    reviewListViewHolder.review_list_item_rate_5_imageview);

        }
        if (listItem.getStar_point() == 2) {
            setRatingView(1, 1, 0, 0, 0, reviewListViewHolder.review_list_item_rate_1_imageview,
                    reviewListViewHolder.review_list_item_rate_2_imageview,
                    reviewListViewHolder.review_list_item_rate_3_imageview,
                    reviewListViewHolder.review_list_item_rate_4_imageview,
                    reviewListViewHolder.review_list_item_rate_5_imageview);

        }
        if (listItem.getStar_point() == 3) {
            setRatingView(1, 1, 1, 0, 0, reviewListViewHolder.review_list_item_rate_1_imageview,
                    reviewListViewHolder.review_list_item_rate_2_imageview,
                    reviewListViewHolder.review_list_item_rate_3_imageview,
                    reviewListViewHolder.review_list_item_rate_4_imageview,
                    reviewListViewHolder.review_list_item_rate_5_imageview);

        }
        if (listItem.getStar_point() == 4) {
            setRatingView(1, 1, 1, 1, 0, reviewListViewHolder.review_list_item_rate_1_imageview,
                    reviewListViewHolder.review_list_item_rate_2_imageview,
                    reviewListViewHolder.review_list_item_rate_3_imageview,
                    reviewListViewHolder.review_list_item_rate_4_imageview,
                    reviewListViewHolder.review_list_item_rate_5_imageview);

        }
        if (listItem.getStar_point() == 5) {
            setRatingView(1, 1, 1, 1, 1, reviewListViewHolder.review_list_item_rate_1_imageview,
                    reviewListViewHolder.review_list_item_rate_2_imageview,
                    reviewListViewHolder.review_list_item_rate_3_imageview,
                    reviewListViewHolder.review_list_item_rate_4_imageview,
                    reviewListViewHolder.review_list_item_rate_5_imageview);

        }

        return convertView;
    }

    /**
     * Each flag equal to 1 loads the filled star drawable into the matching ImageView, and any
     * other value loads the empty one, all through Glide with the adapter's stored context.
     */
    public void setRatingView(int star_1, int star_2, int star_3, int star_4, int star_5,
                              ImageView star1Img, ImageView star2Img, ImageView star3Img, ImageView star4Img, ImageView star5Img) {
        // Resource ids are boxed as Integer so that Glide's load takes them as drawable resources.
        final Integer star_drawable_off = R.drawable.consult_request_star_none;
        final Integer star_drawable_on = R.drawable.consult_request_star;

        if (star_1 == 1) {
            Glide.with(context).load(star_drawable_on).into(star1Img);
        } else {
            Glide.with(context).load(star_drawable_off).into(star1Img);
        }

        if (star_2 == 1) {
            Glide.with(context).load(star_drawable_on).into(star2Img);
        } else {
            Glide.with(context).load(star_drawable_off).into(star2Img);
        }

        if (star_3 == 1) {
            Glide.with(context).load(star_drawable_on).into(star3Img);
        } else {
            Glide.with(context).load(star_drawable_off).into(star3Img);
        }

        if (star_4 == 1) {
            Glide.with(context).load(star_drawable_on).into(star4Img);
        } else {
            Glide.with(context).load(star_drawable_off).into(star4Img);
        }

        if (star_5 == 1) {
            Glide.with(context).load(star_drawable_on).into(star5Img);
        } else {
            Glide.with(context).load(star_drawable_off).into(star5Img);
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself.
        return position;
    }

    @Override
    public Object getItem(int position) {
        return listViewItemList.get(position);
    }

    /**
     * Appends a review; if replies are used, its index must match the doctor reply added for it
     * through addDoctorComment.
     */
    public void addItem(Review listItem) {

        listViewItemList.add(listItem);
    }

    /**
     * Appends a reply at the next index, pairing it with the review at that same index.
     */
    public void addDoctorComment(Review listItem) {

        doctorCommentReviewList.add(listItem);
    }
}
