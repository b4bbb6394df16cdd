/*
 * Lists payment items in a RecyclerView, one row per PayPrice, showing its item title and its
 * price formatted by DecimalFormat3com with the currency unit string appended. The list passed to
 * the constructor is kept as the adapter's data, and addItem appends to it without notifying the
 * RecyclerView.
 */
package com.dalvofen.dalvofen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.PayPrice;
import com.dalvofen.dalvofen.util.DecimalFormat3com;

import java.util.ArrayList;

public class PayHistoryAdapter extends RecyclerView.Adapter<PayHistoryAdapter.ViewHolder> {

    private LayoutInflater inflater;
    /**
     * The caller's list reference is stored, not copied, so the caller and addItem both change
     * what getItemCount and onBindViewHolder see.
     */
    private ArrayList<PayPrice> consultPriceArrayList;
    Context context;

    public PayHistoryAdapter(Context context, ArrayList<PayPrice> consultPriceArrayList) {
        this.inflater = LayoutInflater.from(context);
        this.consultPriceArrayList = consultPriceArrayList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.recyclerview_item_pay, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Only appends to the list; notifying the RecyclerView is left to the caller.
     */
    public void addItem(PayPrice payPrice) {
        consultPriceArrayList.add(payPrice);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final PayPrice payPrice = consultPriceArrayList.get(position);
        holder.pay_item_title_textview.setText(payPrice.getItem());
        // The unit string is appended straight after the formatted number; no separator is added
        // here.
        holder.pay_item_fee_textview.setText(DecimalFormat3com.decimal3Com(payPrice.getPrice()) + context.getString(R.string.currency_unit));
    }

    @Override
    public int getItemCount() {
        return consultPriceArrayList.size();
    }

    /**
     * Keeps the title and fee text views found once per inflated recyclerview_item_pay row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView pay_item_title_textview;
        TextView pay_item_fee_textview;

        public ViewHolder(View itemView) {
            super(itemView);

            pay_item_title_textview = itemView.findViewById(R.id.pay_item_title_textview);
            pay_item_fee_textview = itemView.findViewById(R.id.pay_item_fee_textview);
        }
    }

}
