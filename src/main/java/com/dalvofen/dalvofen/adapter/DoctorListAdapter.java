/*
 * Feeds a ListView with doctor rows taken from one of two lists, chosen by the mode given to the
 * constructor. Modes 19 and 119 read plain Doctor objects, and any other mode reads
 * DoctorRes.Doctor objects. The caller fills the lists through the two addItem overloads.
 * getCount, getItem and getView all apply the same mode test, so only the list that matches the
 * mode is counted or drawn. getView inflates or reuses a row, caches its child views in a
 * DoctorListViewHolder, and then sets the text, image and visibility of each child from the item
 * at that position.
 */
package com.dalvofen.dalvofen.adapter;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.holder.DoctorListViewHolder;
import com.dalvofen.dalvofen.object.Doctor;
import com.dalvofen.dalvofen.object.DoctorRes;
import com.dalvofen.dalvofen.util.DecimalFormat3com;

import java.util.ArrayList;

public class DoctorListAdapter extends BaseAdapter {
    /**
     * Backs the list in modes 19 and 119 and is filled only through addItem(Doctor); it starts
     * empty, so getCount returns 0 in those modes until items are added.
     */
    private ArrayList<Doctor> listViewItemList = new ArrayList<>() ;
    /**
     * Backs the list in every other mode and is filled through addItem(DoctorRes.Doctor).
     */
    private ArrayList<DoctorRes.Doctor> doctorResArrayList = new ArrayList<>();
    /**
     * Set at construction and read by getCount, getItem and getView; no method here changes it, so
     * switching to the other list means building a new adapter.
     */
    int mode;

    public DoctorListAdapter(int mode) {
        this.mode = mode;
    }

    // 모드 19, 119는 Doctor 목록, 그 외에는 DoctorRes.Doctor 목록의 개수
    @Override
    public int getCount() {
        if (mode == 19 || mode == 119) {
            return listViewItemList.size() ;
        }
        else{
            return doctorResArrayList.size();
        }
    }

    /**
     * Builds the row for position. A recycled convertView carries its holder in its tag, while a
     * null one is inflated and its holder filled once, which spares later calls the findViewById
     * lookups. A recycled row keeps whatever the previous item set, so the branches below set
     * views such as the specialty, distance and schedule icons both shown and hidden.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Context context = parent.getContext();
        DoctorListViewHolder holder ;

        // "doctor_list_item" Layout을 inflate하여 convertView 참조 획득.
        if (convertView == null) {
            holder = new DoctorListViewHolder();
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) ;
            // Passes parent so the layout params resolve, but with attachToRoot false, because the
            // ListView attaches the returned view itself.
            convertView = inflater.inflate(R.layout.doctor_list_item, parent, false);
            // The tag is set before the lookups, but it is the same holder object, so the fields
            // filled below are still there for later getTag calls.
            convertView.setTag(holder);

            holder.doctor_list_item_image_linearlayout = convertView.findViewById(R.id.doctor_list_item_image_linearlayout);
            holder.doctor_list_item_doctor_name_textview = convertView.findViewById(R.id.doctor_list_item_doctor_name_textview);
            holder.doctor_list_item_hosname_textview = convertView.findViewById(R.id.doctor_list_item_hosname_textview);
            holder.doctor_list_item_hostype_textview = convertView.findViewById(R.id.doctor_list_item_hostype_textview);
            holder.doctor_list_item_score_textview = convertView.findViewById(R.id.doctor_list_item_score_textview);
            holder.doctor_list_item_main_imageview = convertView.findViewById(R.id.doctor_list_item_main_imageview);
            holder.doctor_list_item_prescription_x_textview = convertView.findViewById(R.id.doctor_list_item_prescription_x_textview);
            holder.doctor_list_item_phone_able_linearlayout  = convertView.findViewById(R.id.doctor_list_item_phone_able_linearlayout);
            holder.doctor_list_item_note_able_linearlayout = convertView.findViewById(R.id.doctor_list_item_note_able_linearlayout);
            holder.doctor_list_item_quick_able_linearlayout = convertView.findViewById(R.id.doctor_list_item_quick_able_linearlayout);
            holder.doctor_list_item_reserve_able_linearlayout = convertView.findViewById(R.id.doctor_list_item_reserve_able_linearlayout);

            holder.doctor_detail_holiday_imageview = convertView.findViewById(R.id.doctor_detail_holiday_imageview);
            holder.doctor_detail_sun_imageview = convertView.findViewById(R.id.doctor_detail_sun_imageview);
            holder.doctor_detail_sat_imageview = convertView.findViewById(R.id.doctor_detail_sat_imageview);
            holder.doctor_detail_night_imageview = convertView.findViewById(R.id.doctor_detail_night_imageview);
            holder.doctor_list_item_phone_able_textview = convertView.findViewById(R.id.doctor_list_item_phone_able_textview);

            holder.doctor_list_item_distance_textview = convertView.findViewById(R.id.doctor_list_item_distance_textview);

            holder.doctor_list_item_open_textview = convertView.findViewById(R.id.doctor_list_item_open_textview);
            holder.doctor_list_item_close_textview = convertView.findViewById(R.id.doctor_list_item_close_textview);
        }
        else
            holder = (DoctorListViewHolder) convertView.getTag();

        Log.v("DA:mode:::", mode + "");

        // Same test as getCount, so position is within the list read here.
        if (mode == 19 || mode == 119) {
            // The list may hold null entries; the check below then skips all binding and the row
            // keeps its previous content.
            final Doctor doctor = listViewItemList.get(position);

            if (doctor != null) {
                if (doctor.getDr_name() != null)
                    holder.doctor_list_item_doctor_name_textview.setText(doctor.getDr_name());

                // The specialty must be non-empty to show; otherwise GONE removes it and the other
                // text closes the gap.
                if (doctor.getSpecialty_name() != null && doctor.getSpecialty_name().length() > 0) {
                    holder.doctor_list_item_hosname_textview.setVisibility(View.VISIBLE);
                    holder.doctor_list_item_hosname_textview.setText(doctor.getSpecialty_name());
                }
                else
                    holder.doctor_list_item_hosname_textview.setVisibility(View.GONE);

                // A business hour of 0 shows the closed label, 1 shows the open label, and any
                // other value hides both; INVISIBLE keeps their space so the row layout does not
                // shift.
                if (doctor.getBusiness_hour() == 0){
                    holder.doctor_list_item_close_textview.setVisibility(View.VISIBLE);
                    holder.doctor_list_item_open_textview.setVisibility(View.INVISIBLE);
                }
                else if (doctor.getBusiness_hour() == 1){
                    holder.doctor_list_item_close_textview.setVisibility(View.INVISIBLE);
                    holder.doctor_list_item_open_textview.setVisibility(View.VISIBLE);
                }
                else {
                    holder.doctor_list_item_close_textview.setVisibility(View.INVISIBLE);
                    holder.doctor_list_item_open_textview.setVisibility(View.INVISIBLE);
                }

                // The score is shown exactly as String.valueOf prints the star value, with no
                // rounding here.
                holder.doctor_list_item_score_textview.setText(String.valueOf(doctor.getRec_stars()));

                // Clips the image to the view's outline, so a shaped background also shapes the
                // loaded photo.
                holder.doctor_list_item_main_imageview.setClipToOutline(true);
                // Glide replaces any earlier load on this recycled ImageView and fills it
                // asynchronously.
                Glide.with(context).load(doctor.getDr_img()).into(holder.doctor_list_item_main_imageview);

                // Each schedule icon shows only when its flag is exactly 1; 0 or any other value
                // hides it with GONE.
                if (doctor.getIs_open_night_holiday() == 1) {
                    holder.doctor_detail_holiday_imageview.setVisibility(View.VISIBLE);
                }
                else {
                    holder.doctor_detail_holiday_imageview.setVisibility(View.GONE);
                }

                if (doctor.getIs_open_night() == 1) {
                    holder.doctor_detail_night_imageview.setVisibility(View.VISIBLE);
                }
                else {
                    holder.doctor_detail_night_imageview.setVisibility(View.GONE);
                }

                if (doctor.getIs_open_saturday() == 1)
                    holder.doctor_detail_sat_imageview.setVisibility(View.VISIBLE);
                else
                    holder.doctor_detail_sat_imageview.setVisibility(View.GONE);

                if (doctor.getIs_open_sunday() == 1)
                    holder.doctor_detail_sun_imageview.setVisibility(View.VISIBLE);
                else
                    holder.doctor_detail_sun_imageview.setVisibility(View.GONE);

                // The distance is read as kilometres. Below 1 it becomes whole metres, for example
                // 0.35 → (int) 350.0 → 350 then "m", and 0.9996 truncates to 999. From 1 up to but
                // not including 10, the double is formatted as it is, with "km". From 10 up it is
                // rounded first, for example 12.6 → Math.round → 13 then "km". A null distance
                // hides the view.
                if (doctor.getDistance() != null){
                    holder.doctor_list_item_distance_textview.setVisibility(View.VISIBLE);
                    if (doctor.getDistance() < 1)
                        holder.doctor_list_item_distance_textview.setText(DecimalFormat3com.decimal3Com((int) (doctor.getDistance()*1000)) + "m");
                    else if (doctor.getDistance()  >= 1 && doctor.getDistance() < 10 )
                        holder.doctor_list_item_distance_textview.setText(DecimalFormat3com.decimal3Com(doctor.getDistance().doubleValue()) + "km");
                    else
                        holder.doctor_list_item_distance_textview.setText(DecimalFormat3com.decimal3Com((int)(Math.round(doctor.getDistance().doubleValue()))) + "km");
                }
                else
                    holder.doctor_list_item_distance_textview.setVisibility(View.GONE);

                if (mode == 19 || mode == 119) {
                    holder.doctor_list_item_phone_able_linearlayout.setVisibility(View.VISIBLE);

                    holder.doctor_list_item_phone_able_linearlayout.setVisibility(View.VISIBLE);

                    // Needs at least two characters. A null, empty or one-character value skips
                    // the block, so the previous row's text is cleared first.
                    holder.doctor_list_item_phone_able_textview.setText("");
                    // The first comma-separated part is bold with ", " appended, and the rest
                    // follows in plain text: "A,B,C" gives bold "A, " then "B,C". With no comma,
                    // split(",", 2) returns one element, so reading index 1 throws and the catch
                    // makes the whole string bold instead. For "A," the second split yields an
                    // empty tail, so only "A, " shows.
                    if (doctor.getConsults() != null && doctor.getConsults().length() > 1) {
                        String tmp_str = "";
                        // Checkup items that are at least two characters long go in bold on their
                        // own line above the consult text.
                        if (doctor.getCheckup_items() != null && doctor.getCheckup_items().length() > 1) {
                            tmp_str += "<span style=\"color: #000000\"><b>" + doctor.getCheckup_items() + "</b></span><br>";
                        }
                        try {
                            tmp_str += "<span style=\"color: #000000\"><b>" + doctor.getConsults().split(",")[0] + ", </b></span>" + doctor.getConsults().split(",", 2)[1];
                        } catch (ArrayIndexOutOfBoundsException aioobex) {
                            tmp_str += "<span style=\"color: #000000\"><b>" + doctor.getConsults() + "</b></span>";
                        }
                        // Html.fromHtml turns the span, bold and line-break tags into styled text
                        // for the TextView.
                        holder.doctor_list_item_phone_able_textview.setText(Html.fromHtml(tmp_str));
                    }
                }
                else {
                    if (doctor.getIs_note_on() == 1)
                        holder.doctor_list_item_note_able_linearlayout.setVisibility(View.VISIBLE);
                    else
                        holder.doctor_list_item_note_able_linearlayout.setVisibility(View.GONE);

                    if (doctor.getIs_quick_on() == 1)
                        holder.doctor_list_item_quick_able_linearlayout.setVisibility(View.VISIBLE);
                    else
                        holder.doctor_list_item_quick_able_linearlayout.setVisibility(View.GONE);

                    if (doctor.getIs_boooking_on() == 1)
                        holder.doctor_list_item_reserve_able_linearlayout.setVisibility(View.VISIBLE);
                    else
                        holder.doctor_list_item_reserve_able_linearlayout.setVisibility(View.GONE);

                    holder.doctor_list_item_phone_able_linearlayout.setVisibility(View.VISIBLE);

                    if (doctor.getConsults() != null && doctor.getConsults().length() > 1) {
                        String tmp_str = "";
                        if (doctor.getCheckup_items() != null && doctor.getCheckup_items().length() > 1) {
                            tmp_str += "<span style=\"color: #000000\"><b>" + doctor.getCheckup_items() + "</b></span><br>";
                        }
                        try {
                            tmp_str += "<span style=\"color: #000000\"><b>" + doctor.getConsults().split(",")[0] + ", </b></span>" + doctor.getConsults().split(",", 2)[1];
                        } catch (ArrayIndexOutOfBoundsException aioobex) {
                            tmp_str += "<span style=\"color: #000000\"><b>" + doctor.getConsults() + "</b></span>";
                        }
                        holder.doctor_list_item_phone_able_textview.setText(Html.fromHtml(tmp_str));
                    }
                }

            }
        }
        else{
            // Other modes read the DoctorRes list; position is in range because getCount used the
            // same test.
            DoctorRes.Doctor doctor = doctorResArrayList.get(position);

            // A null entry skips all binding, leaving the recycled row as it was.
            if (doctor != null) {
                if (doctor.getDr_name() != null)
                    holder.doctor_list_item_doctor_name_textview.setText(doctor.getDr_name());

                // This item type carries no business-hour value, so GONE removes both the open and
                // the closed label.
                holder.doctor_list_item_close_textview.setVisibility(View.GONE);
                holder.doctor_list_item_open_textview.setVisibility(View.GONE);

                if (doctor.getSpecialty_name() != null && doctor.getSpecialty_name().length() > 0) {
                    holder.doctor_list_item_hosname_textview.setVisibility(View.VISIBLE);
                    holder.doctor_list_item_hosname_textview.setText(doctor.getSpecialty_name());
                }
                else
                    holder.doctor_list_item_hosname_textview.setVisibility(View.GONE);

                holder.doctor_list_item_score_textview.setText(String.valueOf(doctor.getRec_stars()));

                holder.doctor_list_item_main_imageview.setClipToOutline(true);
                Glide.with(context).load(doctor.getDr_img()).into(holder.doctor_list_item_main_imageview);

                // Turns on the prescription marker for every non-null item bound in this branch.
                holder.doctor_list_item_prescription_x_textview.setVisibility(View.VISIBLE);

                if (doctor.getIs_open_night_holiday() == 1) {
                    holder.doctor_detail_holiday_imageview.setVisibility(View.VISIBLE);
                }
                else {
                    holder.doctor_detail_holiday_imageview.setVisibility(View.GONE);
                }

                if (doctor.getIs_open_night() == 1) {
                    holder.doctor_detail_night_imageview.setVisibility(View.VISIBLE);
                }
                else {
                    holder.doctor_detail_night_imageview.setVisibility(View.GONE);
                }

                if (doctor.getIs_open_saturday() == 1)
                    holder.doctor_detail_sat_imageview.setVisibility(View.VISIBLE);
                else
                    holder.doctor_detail_sat_imageview.setVisibility(View.GONE);

                if (doctor.getIs_open_sunday() == 1) {
                    holder.doctor_detail_sun_imageview.setVisibility(View.VISIBLE);
                }
                else {
                    holder.doctor_detail_sun_imageview.setVisibility(View.GONE);
                }

                // Same metre/kilometre formatting as in the Doctor branch, with the same
                // thresholds at 1 and 10.
                if (doctor.getDistance() != null){
                    holder.doctor_list_item_distance_textview.setVisibility(View.VISIBLE);
                    if (doctor.getDistance() < 1)
                        holder.doctor_list_item_distance_textview.setText(DecimalFormat3com.decimal3Com((int) (doctor.getDistance()*1000)) + "m");
                    else if (doctor.getDistance()  >= 1 && doctor.getDistance() < 10 )
                        holder.doctor_list_item_distance_textview.setText(DecimalFormat3com.decimal3Com(doctor.getDistance().doubleValue()) + "km");
                    else
                        holder.doctor_list_item_distance_textview.setText(DecimalFormat3com.decimal3Com((int)(Math.round(doctor.getDistance().doubleValue()))) + "km");
                }
                else
                    holder.doctor_list_item_distance_textview.setVisibility(View.GONE);

                if (mode == 19 || mode == 119) {
                    holder.doctor_list_item_phone_able_linearlayout.setVisibility(View.VISIBLE);

                    if (doctor.getConsults() != null && doctor.getConsults().length() > 1) {
                        String tmp_str = "";
                        if (doctor.getCheckup_items() != null && doctor.getCheckup_items().length() > 1) {
                            tmp_str += "<span style=\"color: #000000\"><b>" + doctor.getCheckup_items() + "</b></span><br>";
                        }
                        try {
                            tmp_str += "<span style=\"color: #000000\"><b>" + doctor.getConsults().split(",")[0] + ", </b></span>" + doctor.getConsults().split(",", 2)[1];
                        } catch (ArrayIndexOutOfBoundsException aioobex) {
                            tmp_str += "<span style=\"color: #000000\"><b>" + doctor.getConsults() + "</b></span>";
                        }
                        holder.doctor_list_item_phone_able_textview.setText(Html.fromHtml(tmp_str));
                    }
                }
                else {
                    // The note, quick and reservation panels each show only when their flag is
                    // exactly 1, and are otherwise removed with GONE.
                    if (doctor.getIs_note_on() == 1)
                        holder.doctor_list_item_note_able_linearlayout.setVisibility(View.VISIBLE);
                    else
                        holder.doctor_list_item_note_able_linearlayout.setVisibility(View.GONE);

                    if (doctor.getIs_quick_on() == 1)
                        holder.doctor_list_item_quick_able_linearlayout.setVisibility(View.VISIBLE);
                    else
                        holder.doctor_list_item_quick_able_linearlayout.setVisibility(View.GONE);

                    if (doctor.getIs_boooking_on() == 1)
                        holder.doctor_list_item_reserve_able_linearlayout.setVisibility(View.VISIBLE);
                    else
                        holder.doctor_list_item_reserve_able_linearlayout.setVisibility(View.GONE);

                    // The phone panel stays visible. Its text is cleared first, so a recycled row
                    // with missing or one-character consults shows nothing instead of the previous
                    // row's text.
                    holder.doctor_list_item_phone_able_linearlayout.setVisibility(View.VISIBLE);

                    holder.doctor_list_item_phone_able_textview.setText("");
                    // Builds the same bold HTML as the Doctor branch: an optional checkup line,
                    // then the first consult part in bold and the rest in plain text.
                    if (doctor.getConsults() != null && doctor.getConsults().length() > 1) {
                        String tmp_str = "";
                        if (doctor.getCheckup_items() != null && doctor.getCheckup_items().length() > 1) {
                            tmp_str += "<span style=\"color: #000000\"><b>" + doctor.getCheckup_items() + "</b></span><br>";
                        }
                        try {
                            tmp_str += "<span style=\"color: #000000\"><b>" + doctor.getConsults().split(",")[0] + ", </b></span>" + doctor.getConsults().split(",", 2)[1];
                        } catch (ArrayIndexOutOfBoundsException aioobex) {
                            tmp_str += "<span style=\"color: #000000\"><b>" + doctor.getConsults() + "</b></span>";
                        }
                        holder.doctor_list_item_phone_able_textview.setText(Html.fromHtml(tmp_str));
                    }
                }

            }
        }

        // Returns the inflated or reused row to the ListView, which displays it.
        return convertView;
    }

    // 지정한 위치(position)에 있는 데이터 리턴
    @Override
    public Object getItem(int position) {
        // Returns from the list that the mode selects, so callers must cast to Doctor or
        // DoctorRes.Doctor to match the mode. Out-of-range positions throw from ArrayList.get.
        if (mode == 19 || mode == 119) {
            return listViewItemList.get(position) ;
        }
        else {
            return doctorResArrayList.get(position);
        }
    }

    // 아이템 데이터 추가를 위한 함수.
    public void addItem(Doctor item) {
        // Adds the item whatever the mode is; items in the list that the mode does not select are
        // never counted or shown. notifyDataSetChanged is not called here.
        listViewItemList.add(item) ;
    }

    /**
     * Counterpart for DoctorRes.Doctor items, with the same rules as addItem(Doctor).
     */
    public void addItem(DoctorRes.Doctor item){
        doctorResArrayList.add(item);
    }

    // 지정한 위치(position)에 있는 데이터와 관계된 아이템(row)의 ID를 리턴.
    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are inserted before a row.
        return position ;
    }
}
