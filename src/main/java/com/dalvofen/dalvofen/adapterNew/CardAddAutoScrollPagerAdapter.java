/*
 * Shows a user's saved billing cards as ViewPager pages and lets the user delete a card or make it
 * the main card. instantiateItem builds one page per BillingCard and wires a delete icon and, for
 * cards that are not already main, a tap on the card itself; each action waits behind a
 * ConfirmDialog. Confirming calls delBillingCards or putBillingMainCard, which send an
 * asynchronous Retrofit request carrying a day-based number. On HTTP 200 they ask the owning
 * CardActivity to reload the cards through getBillingCards, so refreshed cards reach the screen
 * through that activity rather than through this adapter.
 */
package com.dalvofen.dalvofen.adapterNew;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.facebook.FacebookSdk;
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
import java.util.Date;
import java.util.Random;

import okhttp3.FormBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class CardAddAutoScrollPagerAdapter extends PagerAdapter {
    private static final long MIN_CLICK_INTERVAL = 3000;
    private long mLastClickTime = 0;
    Context context;
    /**
     * Page order follows this array; getCount returns its length and instantiateItem indexes it
     * directly, so it must not be null, and this class only reads it.
     */
    BillingCard[] billingCards;
    /**
     * Used here only to reload the cards after a successful delete or main-card change.
     */
    CardActivity cardActivity;
    /**
     * Passed to both server requests and to the reload call on the activity.
     */
    int user_id;
    public CardAddAutoScrollPagerAdapter(CardActivity cardActivity, Context context, BillingCard[] billingCards, int user_id) {
        this.cardActivity = cardActivity;
        this.context = context;
        this.billingCards = billingCards;
        this.user_id = user_id;

    }

    /**
     * Each page's key is the inflated view itself, because instantiateItem returns the same view
     * it adds to the container.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }



    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflates from the Facebook SDK's application context rather than the adapter's context,
        // and with no parent, so the container supplies the layout parameters when the view is
        // added below.
        LayoutInflater inflater      = (LayoutInflater) FacebookSdk.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v            = inflater.inflate(R.layout.viewpager_card_add_item, null);
        // position runs from 0 to getCount() - 1, so it indexes billingCards directly.
        BillingCard billingCard = billingCards[position];

        RelativeLayout card_add_pager_item_relativelayout = v.findViewById(R.id.card_add_pager_item_relativelayout);
        ImageView card_add_pager_item_main_imageview = v.findViewById(R.id.card_add_pager_item_main_imageview);
        TextView card_add_pager_item_num_textview = v.findViewById(R.id.card_add_pager_item_num_textview);
        TextView card_add_pager_item_name_2_textview =  v.findViewById(R.id.card_add_pager_item_name_2_textview);
        TextView card_add_pager_item_name_textview = v.findViewById(R.id.card_add_pager_item_name_textview);
        ImageView card_add_pager_item_del_imageview = v.findViewById(R.id.card_add_pager_item_del_imageview);


        // The delete icon is wired for every card, main or not; nothing is sent until the user
        // confirms.
        card_add_pager_item_del_imageview.setOnClickListener(this_v -> {
            ConfirmDialog reTestConfirm = new ConfirmDialog(context, new CustomDialogClickListener() {
                @Override
                public void onPositiveClick() {
                    // Only the positive button acts; the negative button, back or a touch outside
                    // the dialog just closes it.
                    delBillingCards(user_id, billingCard.getCard_id());
                }
                @Override
                public void onNegativeClick() {
                }
            },context.getString(R.string.dialog_title),  context.getString(R.string.dialog_wan_del_card), context.getString(R.string.cancel),context.getString(R.string.apply));
            reTestConfirm.setCanceledOnTouchOutside(true);
            reTestConfirm.setCancelable(true);
            reTestConfirm.show();
        });

        // A main card (flag 1) shows its badge and gets no tap handler, so it cannot be chosen as
        // main again; any other value hides the badge and makes the whole card tappable.
        if(billingCard.getIs_main_card() == 1){
            card_add_pager_item_main_imageview.setVisibility(View.VISIBLE);
        }else{
            card_add_pager_item_main_imageview.setVisibility(View.GONE);
            card_add_pager_item_relativelayout.setOnClickListener(this_v -> {
                ConfirmDialog reTestConfirm = new ConfirmDialog(context, new CustomDialogClickListener() {
                    @Override
                    public void onPositiveClick() {
                        putBillingMainCard(user_id, billingCard.getCard_id());
                    }
                    @Override
                    public void onNegativeClick() {
                    }
                },context.getString(R.string.dialog_title),  context.getString(R.string.dialog_msg_put_main_card), context.getString(R.string.cancel),context.getString(R.string.apply));
                reTestConfirm.setCanceledOnTouchOutside(true);
                reTestConfirm.setCancelable(true);
                reTestConfirm.show();
            });

        }

        // Both name views show the same card name, and getCard_info() must not be null here.
        card_add_pager_item_name_textview.setText(billingCard.getCard_info().getCard_name());
        card_add_pager_item_name_2_textview.setText(billingCard.getCard_info().getCard_name());
        // Splits the number into groups for display: "1234567812345678" becomes "1234 5678 1234
        // 5678" and a masked "1234********345" becomes "1234 **** **** 345"; text with no run of
        // at least 15 digits or asterisks is shown unchanged.
        card_add_pager_item_num_textview.setText(billingCard.getCard_info().getCard_number().replaceAll("([0-9*]{4})([0-9*]{4})([0-9*]{4})([0-9*]{3,4})","$1 $2 $3 $4") );

        final Random random = new Random();
        // nextInt(3) yields 0, 1 or 2, so the three colour schemes are equally likely; a new
        // Random on each call means a page can change colour whenever the pager rebuilds it.
        int card_idx = random.nextInt(3);
        switch (card_idx){
            case 1:
                card_add_pager_item_relativelayout.setBackground(context.getDrawable(R.drawable.round_shape_10_card_g));
                break;
            case 2:
                card_add_pager_item_relativelayout.setBackground(context.getDrawable(R.drawable.round_shape_10_card_b));
                break;
            // Index 0 lands here, and only this scheme switches the three text views to black; the
            // other two keep the layout's text colour.
            default:
                card_add_pager_item_relativelayout.setBackground(context.getDrawable(R.drawable.round_shape_10_card_y));
                card_add_pager_item_num_textview.setTextColor(ContextCompat.getColor(context,R.color.colorTextBlack));
                card_add_pager_item_name_textview.setTextColor(ContextCompat.getColor(context,R.color.colorTextBlack));
                card_add_pager_item_name_2_textview.setTextColor(ContextCompat.getColor(context,R.color.colorTextBlack));

        }



        // The page must be added to the container before it is returned; destroyItem later removes
        // this same view object.
        container.addView(v);

        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return billingCards.length;
    }

    /**
     * Deletes the card on the server and reloads the cards through cardActivity on HTTP 200. A 406
     * shows the server's message as a toast, and other codes and network failures are only logged.
     */
    public void delBillingCards(int user_id, String card_id){
        long now = System.currentTimeMillis();
        Date date = new Date(now);
        SimpleDateFormat month_format = new SimpleDateFormat("MM");
        SimpleDateFormat day_format = new SimpleDateFormat("dd");
        // Number built from today's month and day in the default time zone: on 15 March it is (3 +
        // 15) * 12 = 216, and it ranges from (1 + 1) * 12 = 24 to (12 + 31) * 12 = 516.
        int cal_result = (Integer.parseInt(month_format.format(date))+Integer.parseInt(day_format.format(date)))*12;

        // A new Retrofit instance is built on every call; no converter is added, so the response
        // stays a raw ResponseBody and is parsed by hand with Gson below.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.PYTHON_API_URL)
                .build();

        ApiServicePython apiService = retrofit.create(ApiServicePython.class);

        Call<ResponseBody> request = apiService.delBillingCard(context.getString(R.string.data_key),cal_result, user_id, card_id);
        request.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                int statusCode = response.code();
                if(statusCode == 200) {
                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();
                    try {
                        // The reload runs only after the body has been read and parsed as a JSON
                        // object.
                        JsonObject rootObject = parser.parse(response.body().string()).getAsJsonObject();
                        cardActivity.getBillingCards(user_id, false);

                    } catch (IOException e){
                        // A failed body read or a missing body is logged, and the list is not
                        // reloaded.
                        e.printStackTrace();
                        Log.v("내용","빌링카드 시작2");
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        Log.v("내용","빌링카드 시작3");
                    }
                }else if (statusCode == 406) {
                    // On 406 the reason comes from the "msg" field of the error body and is shown
                    // to the user as a toast.
                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();
                    try {
                        JsonObject rootObject = parser.parse(response.errorBody().string()).getAsJsonObject();

                        String msg = gson.fromJson(rootObject.get("msg"), String.class);
                        MakeToast.makeToast(context, msg);

                    } catch (IOException e){
                        e.printStackTrace();
                        Log.v("내용","빌링카드 시작2");
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        Log.v("내용","빌링카드 시작3");
                    }
                }else{
                    // Any other status is only logged with its code, and the card list stays as it
                    // is.
                    Log.v("내용",response.code()+"  dd");
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network failures are only logged; the user sees no message.
                Log.v("에러", "onFailure");

            }
        });
    }

    /**
     * Makes the given card the user's main card; on HTTP 200 the cards are reloaded, and every
     * other outcome is only logged.
     */
    public void putBillingMainCard(int user_id, String card_id){
        long now = System.currentTimeMillis();
        Date date = new Date(now);
        SimpleDateFormat month_format = new SimpleDateFormat("MM");
        SimpleDateFormat day_format = new SimpleDateFormat("dd");
        // Same day-based number as in delBillingCards, e.g. (1 + 1) * 12 = 24 on 1 January.
        int cal_result = (Integer.parseInt(month_format.format(date))+Integer.parseInt(day_format.format(date)))*12;

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.PYTHON_API_URL)
                .build();

        ApiServicePython apiService = retrofit.create(ApiServicePython.class);

        // The card id travels as a form field named card_id, while the key, the day number and the
        // user id go in as separate call arguments.
        FormBody formBody = new FormBody.Builder()
                .add("card_id", card_id)
                .build();

        Call<ResponseBody> request = apiService.putBillingMainCard(context.getString(R.string.data_key),cal_result, user_id, formBody);
        request.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                int statusCode = response.code();
                if(statusCode == 200) {
                    try {
                        Gson gson = new Gson();
                        JsonParser parser = new JsonParser();
                        JsonObject rootObject = parser.parse(response.body().string()).getAsJsonObject();
                        rootObject.get("resp");
                        // Pages set their badge and tap handler only when they are instantiated,
                        // so the change appears on screen only after this reload.
                        cardActivity.getBillingCards(user_id, false);

                    } catch (IOException e){
                        e.printStackTrace();
                        Log.v("내용","빌링카드 시작21111");
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        Log.v("내용","빌링카드 시작32222");
                    }
                }else{
                    Log.v("내용",response.code()+"  dd");
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.v("에러", "onFailure");

            }
        });
    }
}
