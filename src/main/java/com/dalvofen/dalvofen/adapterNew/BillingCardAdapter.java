/*
 * Shows a user's billing cards in a RecyclerView and lets the user delete a card or make it the
 * main card. getItemViewType reads each card's main-card flag, onCreateViewHolder picks a layout
 * from that flag, and onBindViewHolder fills in the name and spaced number and wires two click
 * handlers. Each handler opens a ConfirmDialog held in the shared confirmDialog field. A positive
 * click calls delBillingCards or putBillingMainCard, which send a Retrofit request and, on status
 * 200, ask the owning CardActivity to reload the list through getBillingCards.
 */
package com.dalvofen.dalvofen.adapterNew;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.BillingCard;
import com.dalvofen.dalvofen.util.ApiServicePython;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
import com.dalvofen.dalvofen.util.CustomDialogClickListener;
import com.dalvofen.dalvofen.util.MakeToast;
import com.dalvofen.dalvofen.view.dialog.ConfirmDialog;
import com.dalvofen.dalvofen.view.mypage.CardActivity;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.FormBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class BillingCardAdapter extends RecyclerView.Adapter<BillingCardAdapter.ViewHolder> {
    private   LayoutInflater inflater;//context를 사용해서 LayoutInflater인스턴스를 취득한다.
    /**
     * Card list passed in by the caller and read here by position only; the adapter never changes
     * it, so whoever alters it must notify the adapter.
     */
    private ArrayList<BillingCard> billingCardArrayList;
    Context context;
    /**
     * Holds the dialog currently shown; both click handlers replace it and their callbacks dismiss
     * through this field, so they act on the most recently created dialog.
     */
    ConfirmDialog confirmDialog;
    /**
     * Value passed as user_id to every delete and main-card request started from the click
     * handlers.
     */
    int user_id;

    /**
     * Owning screen; its getBillingCards(user_id, false) is called after a successful delete or
     * main-card change so the list reloads.
     */
    CardActivity cardActivity;
    // 생성자를 통해서 CardActivity와 카드 목록을 전달받는다.
    public BillingCardAdapter(CardActivity cardActivity, Context context, ArrayList<BillingCard> billingCardArrayList, int user_id){
        this.inflater= LayoutInflater.from(context);
        this.cardActivity=cardActivity;
        this.billingCardArrayList=billingCardArrayList;
        this.context=context;
        this.user_id=user_id;
    }

    @Override
    public BillingCardAdapter.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int viewType) {//리사이클러 뷰 홀더 설정
        View view;

        // viewType comes from getItemViewType, i.e. the card's main-card flag: 0 gets the "off"
        // layout, and any other value, such as 1, gets the regular card layout.
        if (viewType==0){
            view = inflater.inflate(R.layout.recyclerview_item_billing_card_off, viewgroup, false);
        } else{
            view = inflater.inflate(R.layout.recyclerview_item_billing_card, viewgroup, false);
        }

        return new BillingCardAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BillingCardAdapter.ViewHolder holder, int position) {// 데이터 바인딩
        BillingCard billingCard = billingCardArrayList.get(position);

        holder.recycler_item_card_name_textview.setText(billingCard.getCard_info().getCard_name());
        // Groups the number as 4-4-4 characters followed by 3 or 4, allowing digits or '*', e.g.
        // "1234********5678" becomes "1234 **** **** 5678" and "123456789012345" becomes "1234
        // 5678 9012 345"; text that does not match is shown unchanged.
        String num=billingCard.getCard_info().getCard_number().replaceAll("([0-9*]{4})([0-9*]{4})([0-9*]{4})([0-9*]{3,4})", "$1 $2 $3 $4");
        holder.recycler_item_card_num_textview.setText(num);

        // billingCard is captured at bind time, so the click acts on the card that was at this
        // position when the row was bound.
        holder.recycler_item_card_del_textview.setOnClickListener(view -> {
            confirmDialog = null;
            confirmDialog = new ConfirmDialog(context, new CustomDialogClickListener() {
                @Override
                public void onPositiveClick() {
                    // Dismisses through the field rather than a local, so it closes whichever
                    // dialog the field holds at click time.
                    confirmDialog.dismiss();
                    delBillingCards(user_id,billingCard.getCard_id());

                }

                @Override
                public void onNegativeClick() {
                    confirmDialog.dismiss();
                }

            }, context.getString(R.string.card_del_title), context.getString(R.string.card_del_contents), context.getString(R.string.cancel), context.getString(R.string.apply));
            confirmDialog.setCanceledOnTouchOutside(true);
            confirmDialog.setCancelable(true);
            // Stretches the dialog window to full width and height; getWindow() is used after
            // construction and before show().
            confirmDialog.getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
            confirmDialog.show();
        });

        holder.recycler_item_card_select_imageview.setOnClickListener(view -> {
            confirmDialog = null;
            confirmDialog = new ConfirmDialog(context, new CustomDialogClickListener() {
                @Override
                public void onPositiveClick() {
                    confirmDialog.dismiss();
                    putBillingMainCard(user_id,billingCard.getCard_id());




                }

                @Override
                public void onNegativeClick() {
                    confirmDialog.dismiss();
                }

            }, context.getString(R.string.card_edit_title), context.getString(R.string.card_edit_contents), context.getString(R.string.cancel), context.getString(R.string.apply));
            confirmDialog.setCanceledOnTouchOutside(true);
            confirmDialog.setCancelable(true);
            confirmDialog.getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
            confirmDialog.show();
        });
    }

    @Override
    public int getItemCount() {
        return billingCardArrayList.size();
    }//RecyclerView의 총 개수 설정
    /**
     * Returns the card's main-card flag as the view type, which onCreateViewHolder maps to one of
     * two layouts.
     */
    public int getItemViewType(int position) {
        int type;

        type = billingCardArrayList.get(position).getIs_main_card();

        return type;
    }

    // 리사이클러뷰에 들어갈 View들을 여기서 설정한다.
    class ViewHolder extends RecyclerView.ViewHolder {
        //리사이클러 뷰가 가질 변수를 정하는 곳이다.
        TextView recycler_item_card_name_textview;
        ImageView recycler_item_card_select_imageview;
        TextView recycler_item_card_num_textview;
        TextView recycler_item_card_del_textview;
        /**
         * Looks up the four child views once per inflated row; both layouts must contain all four
         * ids for onBindViewHolder to set text and listeners on them.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            recycler_item_card_name_textview=itemView.findViewById(R.id.recycler_item_card_name_textview);
            recycler_item_card_num_textview=itemView.findViewById(R.id.recycler_item_card_num_textview);
            recycler_item_card_del_textview=itemView.findViewById(R.id.recycler_item_card_del_textview);
            recycler_item_card_select_imageview=itemView.findViewById(R.id.recycler_item_card_select_imageview);


        }//초기화 하는 곳이다.
    }
    /**
     * Deletes card_id for user_id through delBillingCard. On status 200 the list is refreshed, a
     * 406 shows the server's "msg" as a toast, and other codes or network failures are only
     * logged.
     */
    public void delBillingCards(int user_id,String card_id){
        long now = System.currentTimeMillis();
        // 현재 시간을 date 변수에 저장한다.
        Date date = new Date(now);
        // 시간을 나타냇 포맷을 정한다 ( yyyy/MM/dd 같은 형태로 변형 가능 )
        SimpleDateFormat sdfNow = new SimpleDateFormat("MM");
        SimpleDateFormat sdfNowDay = new SimpleDateFormat("dd");
        String formatDateMonth = sdfNow.format(date);
        String formatDateDay = sdfNowDay.format(date);

        // 월과 일을 더한 값에 12를 곱해 요청에 함께 보낸다.
        int num= ((Integer.parseInt(formatDateMonth)+Integer.parseInt(formatDateDay))*12);

        // A new Retrofit client and service are built on each call; no converter is added, so the
        // reply arrives as a raw ResponseBody that is parsed by hand.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.PYTHON_API_URL).build();
        ApiServicePython apiServicePython = retrofit.create(ApiServicePython.class);
        Call<ResponseBody> getBillingCard= apiServicePython.delBillingCard(context.getString(R.string.data_key),num,user_id,card_id);
        getBillingCard.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.code() == 200) {
                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();
                    JsonObject rootObj = null;


                    try {

                        // The body must parse as a JSON object before the reload runs; a null body
                        // throws NullPointerException, which is caught and logged, and then the
                        // list is not refreshed.
                        rootObj = parser.parse(response.body().string()).getAsJsonObject();

                        cardActivity.getBillingCards(user_id,false);


                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.v("내용","빌링카드 시작2");
                    }catch (NullPointerException e){
                        e.printStackTrace();
                        Log.v("내용","빌링카드 시작3");
                    }
                }
                else if (response.code()==406){
                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();
                    JsonObject rootObj = null;
                    String msg=null;

                    try {
                        // On 406 the reason is read from errorBody, because Retrofit leaves body()
                        // null for non-2xx responses.
                        rootObj = parser.parse(response.errorBody().string()).getAsJsonObject();
                        msg = gson.fromJson(rootObj.get("msg"), String.class);
                        MakeToast.makeToast(context,msg);

                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.v("내용","빌링카드 시작2");
                    }catch (NullPointerException e){
                        e.printStackTrace();
                        Log.v("내용","빌링카드 시작3");
                    }

                }


                else {
                    Log.v("내용", response.code()+"  dd");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network or conversion failures end here with only a log entry; the list is not
                // refreshed.
                Log.v("에러","onFailure");
            }
        });
    }

    /**
     * Makes card_id the main card for user_id, sending card_id in a form body rather than as a
     * plain argument. On 200 the list reloads, so the new main card gets its layout through
     * getItemViewType; every other status is only logged.
     */
    public void putBillingMainCard(int user_id,String card_id){
        long now = System.currentTimeMillis();
        // 현재 시간을 date 변수에 저장한다.
        Date date = new Date(now);
        // 시간을 나타냇 포맷을 정한다 ( yyyy/MM/dd 같은 형태로 변형 가능 )
        SimpleDateFormat sdfNow = new SimpleDateFormat("MM");
        SimpleDateFormat sdfNowDay = new SimpleDateFormat("dd");
        String formatDateMonth = sdfNow.format(date);
        String formatDateDay = sdfNowDay.format(date);

        // 월과 일을 더한 값에 12를 곱해 요청에 함께 보낸다.
        int num= ((Integer.parseInt(formatDateMonth)+Integer.parseInt(formatDateDay))*12);

        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.PYTHON_API_URL).build();
        ApiServicePython apiServicePython = retrofit.create(ApiServicePython.class);
        FormBody formBody = new FormBody.Builder()
                .add("card_id",card_id)
                .build();

        Call<ResponseBody> getBillingCard= apiServicePython.putBillingMainCard(context.getString(R.string.data_key),
                                                                               num,user_id,formBody);

        getBillingCard.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.code() == 200) {//변경성공
                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();
                    JsonObject rootObj = null;

                    try {

                        // A null body throws NullPointerException before the refresh; it is caught
                        // and logged, and the list keeps its old main card.
                        rootObj = parser.parse(response.body().string()).getAsJsonObject();
                        rootObj.get("resp");
                        cardActivity.getBillingCards(user_id,false);
                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.v("내용","빌링카드 시작2");
                    }catch (NullPointerException e){
                        e.printStackTrace();
                        Log.v("내용","빌링카드 시작3");
                    }
                } else {
                    Log.v("내용", response.code()+"  dd");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("에러","onFailure");
            }
        });
    }

}
