/*
 * Pager adapter over a BillingCard list that takes each page's view type from the card's main-card
 * flag and inflates each page from viewpager_card_add_item. delBillingCards and putBillingMainCard
 * follow the same request flow as BillingCardAdapter. Each builds a Retrofit service and sends the
 * day-derived number with user_id and card_id. On status 200 each calls the owning CardActivity's
 * getBillingCards(user_id, false) so the cards reload.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.BillingCard;
import com.dalvofen.dalvofen.util.ApiServicePython;
import com.dalvofen.dalvofen.util.ApiUrlHelper;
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

public class BillingCardPagerAdapter extends RecyclerView.Adapter<BillingCardPagerAdapter.ViewHolder> {
    private LayoutInflater inflater;//context를 사용해서 LayoutInflater인스턴스를 취득한다.
    /**
     * Caller-owned list read by position; its size is the page count, and each card's main-card
     * flag becomes the view type.
     */
    private ArrayList<BillingCard> billingCardArrayList;
    Context context;
    ConfirmDialog confirmDialog;

    int user_id;

    /**
     * Owning screen whose getBillingCards(user_id, false) is called after a successful request to
     * reload the cards.
     */
    CardActivity cardActivity;

    // 생성자를 통해서 CardActivity와 카드 목록을 전달받는다.
    public BillingCardPagerAdapter(CardActivity cardActivity, Context context, ArrayList<BillingCard> billingCardArrayList, int user_id) {
        this.inflater = LayoutInflater.from(context);
        this.cardActivity = cardActivity;
        this.billingCardArrayList = billingCardArrayList;
        this.context = context;
        this.user_id = user_id;
    }

    @Override
    public BillingCardPagerAdapter.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int viewType) {//리사이클러 뷰 홀더 설정
        View view;

        if (viewType == 0) {
            view = inflater.inflate(R.layout.viewpager_card_add_item, viewgroup, false);
        } else {
            view = inflater.inflate(R.layout.viewpager_card_add_item, viewgroup, false);
        }

        return new BillingCardPagerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BillingCardPagerAdapter.ViewHolder holder, int position) {// 데이터 바인딩
        BillingCard billingCard = billingCardArrayList.get(position);



    }

    @Override
    public int getItemCount() {
        // Page count equals the list size; an empty list gives no pages.
        return billingCardArrayList.size();
    }//RecyclerView의 총 개수 설정

    /**
     * Returns the card's raw main-card flag as the view type passed to onCreateViewHolder.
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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }

    /**
     * Deletes card_id for user_id. Status 200 reloads the cards, 406 shows the server's "msg"
     * field as a toast, and any other status or a network failure is only logged.
     */
    public void delBillingCards(int user_id, String card_id) {
        long now = System.currentTimeMillis();
        // 현재 시간을 date 변수에 저장한다.
        Date date = new Date(now);
        // 시간을 나타냇 포맷을 정한다 ( yyyy/MM/dd 같은 형태로 변형 가능 )
        SimpleDateFormat sdfNow = new SimpleDateFormat("MM");
        SimpleDateFormat sdfNowDay = new SimpleDateFormat("dd");
        String formatDateMonth = sdfNow.format(date);
        String formatDateDay = sdfNowDay.format(date);

        // 월과 일을 더한 값에 12를 곱해 요청에 함께 보낸다.
        int num = ((Integer.parseInt(formatDateMonth) + Integer.parseInt(formatDateDay)) * 12);

        // Retrofit is built without a converter, so the call yields a raw ResponseBody that is
        // parsed by hand below.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.PYTHON_API_URL).build();
        ApiServicePython apiServicePython = retrofit.create(ApiServicePython.class);
        Call<ResponseBody> getBillingCard = apiServicePython.delBillingCard(context.getString(R.string.data_key), num, user_id, card_id);
        getBillingCard.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.code() == 200) {
                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();
                    JsonObject rootObj = null;


                    try {

                        // The body must parse as a JSON object before the reload runs; a null body
                        // throws NullPointerException, which is caught and logged, so the cards
                        // are not refreshed.
                        rootObj = parser.parse(response.body().string()).getAsJsonObject();

                        cardActivity.getBillingCards(user_id, false);


                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.v("내용", "빌링카드 시작2");
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        Log.v("내용", "빌링카드 시작3");
                    }
                } else if (response.code() == 406) {
                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();
                    JsonObject rootObj = null;
                    String msg = null;

                    try {
                        // Non-2xx responses carry their content in errorBody, since Retrofit
                        // leaves body() null for them.
                        rootObj = parser.parse(response.errorBody().string()).getAsJsonObject();
                        msg = gson.fromJson(rootObj.get("msg"), String.class);
                        MakeToast.makeToast(context, msg);

                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.v("내용", "빌링카드 시작2");
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        Log.v("내용", "빌링카드 시작3");
                    }

                } else {
                    Log.v("내용", response.code() + "  dd");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Only logs the failure; no toast is shown and no retry is made.
                Log.v("에러", "onFailure");
            }
        });
    }

    /**
     * Sets card_id as the main card, sending it in a form body; 200 triggers the reload, and any
     * other status is only logged.
     */
    public void putBillingMainCard(int user_id, String card_id) {
        long now = System.currentTimeMillis();
        // 현재 시간을 date 변수에 저장한다.
        Date date = new Date(now);
        // 시간을 나타냇 포맷을 정한다 ( yyyy/MM/dd 같은 형태로 변형 가능 )
        SimpleDateFormat sdfNow = new SimpleDateFormat("MM");
        SimpleDateFormat sdfNowDay = new SimpleDateFormat("dd");
        String formatDateMonth = sdfNow.format(date);
        String formatDateDay = sdfNowDay.format(date);

        // 월과 일을 더한 값에 12를 곱해 요청에 함께 보낸다.
        int num = ((Integer.parseInt(formatDateMonth) + Integer.parseInt(formatDateDay)) * 12);

        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUrlHelper.PYTHON_API_URL).build();
        ApiServicePython apiServicePython = retrofit.create(ApiServicePython.class);
        FormBody formBody = new FormBody.Builder()
                .add("card_id", card_id)
                .build();

        Call<ResponseBody> getBillingCard = apiServicePython.putBillingMainCard(context.getString(R.string.data_key),
                num, user_id, formBody);

        getBillingCard.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.code() == 200) {//변경성공
                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();
                    JsonObject rootObj = null;

                    try {

                        // Success is decided by the 200 status; the reload runs after parsing, so
                        // a null body skips it through the NullPointerException catch.
                        rootObj = parser.parse(response.body().string()).getAsJsonObject();
                        rootObj.get("resp");
                        cardActivity.getBillingCards(user_id, false);
                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.v("내용", "빌링카드 시작2");
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        Log.v("내용", "빌링카드 시작3");
                    }
                } else {
                    Log.v("내용", response.code() + "  dd");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("에러", "onFailure");
            }
        });
    }

}
