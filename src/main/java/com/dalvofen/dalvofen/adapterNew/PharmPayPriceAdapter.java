/*
 * Shows a list of priced items, one row per PayPrice. Each row has the item text and a price run
 * through DecimalFormat3com, followed by the currency unit string resource.
 */
package com.dalvofen.dalvofen.adapterNew;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.PayPrice;
import com.dalvofen.dalvofen.util.DecimalFormat3com;

import java.util.ArrayList;

public class PharmPayPriceAdapter  extends RecyclerView.Adapter<PharmPayPriceAdapter.ViewHolder> {

    private LayoutInflater inflater;
    /**
     * Kept as the same list object the caller passed in; later changes to it appear only after the
     * caller notifies the adapter.
     */
    private ArrayList<PayPrice> priceArrayList;
    Context context;

    public PharmPayPriceAdapter(Context context, ArrayList<PayPrice> priceArrayList) {
        this.inflater = LayoutInflater.from(context);
        this.priceArrayList = priceArrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.recyclerview_item_pharm_pay, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final PayPrice data = priceArrayList.get(position);
        holder.pharm_pay_tag_textview.setText(data.getItem());
        // The price goes through DecimalFormat3com.decimal3Com, and the currency_unit resource is
        // appended with no space between them.
        holder.pharm_pay_price_textview.setText(DecimalFormat3com.decimal3Com(data.getPrice()) + context.getString(R.string.currency_unit));
    }


    @Override
    public int getItemCount() {
        return priceArrayList.size();
    }


    /**
     * Looks up both text views once per holder, so binding only has to set text.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        TextView pharm_pay_tag_textview;
        TextView pharm_pay_price_textview;

        public ViewHolder(View itemView) {
            super(itemView);

            pharm_pay_tag_textview = itemView.findViewById(R.id.pharm_pay_tag_textview);
            pharm_pay_price_textview = itemView.findViewById(R.id.pharm_pay_price_textview);
        }
    }
}
