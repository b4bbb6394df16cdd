/*
 * Lists consultation push messages in doctor or user bubble layouts, picked from display_position,
 * where "R" selects the user layout. When a message contains the account marker string, the text
 * is rebuilt as HTML with the account shown in blue and underlined, and tapping the text copies
 * the account to the clipboard. The time label keeps the first 16 characters of created_at. The
 * constructor seeds the list with one push. addItem prepends without notifying, while both setItem
 * overloads replace the whole list and notify.
 */
package com.dalvofen.dalvofen.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.PhoneConsult;

import java.util.ArrayList;

public class TreatmentHistoryPushAdapter extends RecyclerView.Adapter<TreatmentHistoryPushAdapter.ViewHolder> {
    private LayoutInflater inflater;
    /**
     * When items come from addItem, index 0 holds the most recently added push.
     */
    private ArrayList<PhoneConsult.PushList> pushListArrayList;

    Context context;

    /**
     * The list starts with exactly the given push, so the count is 1 before any setItem call.
     */
    public TreatmentHistoryPushAdapter(Context context, PhoneConsult.PushList pushList) {
        this.inflater = LayoutInflater.from(context);
        pushListArrayList = new ArrayList<>();
        pushListArrayList.add(pushList);

        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // viewType comes from getItemViewType: 0 for any display_position other than "R", 1 for
        // "R".
        if(viewType == 0){ //의사
            view = inflater.inflate(R.layout.recyclerview_item_treatment_history_push, parent, false);
        }else{ //사용자
            view = inflater.inflate(R.layout.recyclerview_item_treatment_history_push_user, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        PhoneConsult.PushList current = pushListArrayList.get(position);

        // Text is split on the marker string; the part after it up to the first newline is treated
        // as the account. If nothing follows the marker, the account is empty.
        if(current.getContent().contains(context.getString(R.string.bank_accout_split_text))){
            // split treats the marker as a regular expression, and the -1 limit keeps trailing
            // empty parts, so index 1 exists even when the marker ends the text. Example with
            // marker M: "abcM123\nxyz" gives ["abc", "123\nxyz"], so the account is "123".
            String[] split_content = current.getContent().split(context.getString(R.string.bank_accout_split_text), -1);
            holder.virtualAccount = split_content[1].split("\n")[0];
            // Raw newlines would collapse in Html.fromHtml, so they become <br>. Continuing the
            // example, changeContent is "abc" followed by M.
            String changeContent = split_content[0].replace("\n", "<br>") + context.getString(R.string.bank_accout_split_text);
            // The second split is on the account text itself, so the remainder is everything after
            // its first occurrence; with an empty account the split on the marker is kept.
            if (!holder.virtualAccount.isEmpty()) split_content = current.getContent().split(holder.virtualAccount, -1);
            // In the example, splitting on "123" gives ["abcM", "\nxyz"], so afterContent is
            // "<br>xyz" and the rendered text is abc, M, the underlined 123, then a line break and
            // xyz.
            String afterContent = split_content[1].replace("\n", "<br>");
            String afterContentLink = "<span style=\"color: #007AFF\"><U>" + holder.virtualAccount + "</U></span>";

            holder.treatment_push_item_contents_textview.setText(Html.fromHtml(changeContent + afterContentLink + afterContent));

            // The listener is set on the whole text view and reads holder.virtualAccount when
            // tapped, so it copies the account from the latest bind.
            holder.treatment_push_item_contents_textview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

                    ClipData clip = ClipData.newPlainText("bank_accoubt", holder.virtualAccount);

                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(context, context.getString(R.string.virtual_account_copy_msg),
                            Toast.LENGTH_SHORT).show();
                }
            });
        }else{
            holder.treatment_push_item_contents_textview.setText(current.getContent().trim());
        }

        // Keeps the first 16 characters, such as the date and hours:minutes of a "yyyy-MM-dd
        // HH:mm:ss" stamp. created_at must be at least 16 characters long, or substring throws.
        String time = current.getCreated_at().substring(0, 16);
        holder.treatment_push_item_time_textview.setText(time);

    }

    @Override
    public int getItemViewType(int position) {
        // display_position must be non-null, since equals is called on it.
        if(pushListArrayList.get(position).getDisplay_position().equals("R")){
            return 1;
        }
        return 0;
    }

    public void addItem(PhoneConsult.PushList pushList) {
        // Inserts at the top without notifying, so the caller must notify the RecyclerView itself.
        pushListArrayList.add(0, pushList);
    }

    public void setItem(ArrayList<PhoneConsult.PushList> pushListArrayList) {
        this.pushListArrayList.clear();
        this.pushListArrayList.addAll(pushListArrayList);
        notifyDataSetChanged();
    }

    public void setItem(PhoneConsult.PushList pushList) {

        this.pushListArrayList.clear();
        this.pushListArrayList.add(pushList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return pushListArrayList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout treatment_push_item_linearlayout;
        TextView treatment_push_item_contents_textview;
        TextView treatment_push_item_time_textview;
        /**
         * Filled during bind when the marker is present; it starts empty.
         */
        String virtualAccount;

        public ViewHolder(View itemView) {
            super(itemView);
            treatment_push_item_linearlayout = itemView.findViewById(R.id.treatment_push_item_linearlayout);
            treatment_push_item_contents_textview = itemView.findViewById(R.id.treatment_push_item_contents_textview);
            treatment_push_item_time_textview = itemView.findViewById(R.id.treatment_push_item_time_textview);
            virtualAccount = "";
        }
    }
}
