/*
 * Lists TransactionDetails in transactions_layout rows with an id, an amount after a currency
 * sign, a time and a coloured status. The status string picks the colour: "Paid" is green and
 * "Failed" is red. Any other value is yellow with "In " put in front, so "Progress" reads "In
 * Progress". The list passed to the constructor replaces the empty one created with the field and
 * is kept by reference.
 */
package com.briberio.fastearning.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.briberio.fastearning.R;
import com.briberio.fastearning.models.TransactionDetails;

import java.util.ArrayList;

public class transactionAdapter extends RecyclerView.Adapter<transactionAdapter.MyViewHolder>{
    /**
     * The empty list made here is replaced by the constructor's argument before any bind.
     */
    ArrayList<TransactionDetails> list = new ArrayList<>();
    Context context;

    public transactionAdapter(ArrayList<TransactionDetails> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.transactions_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.transactionIdTxt.setText("ID : " + list.get(position).getId());
        holder.transactionAmountTxt.setText("\u20b9" + list.get(position).getAmount());
        holder.timeTxt.setText("Time : " + list.get(position).getTime());

        // The raw status is set first; the Paid and Failed branches keep it, and only the fallback
        // replaces it.
        holder.transactionProgressTxt.setText(list.get(position).getProgress());
        // The comparisons are exact and case-sensitive, so "paid" in lower case falls to the
        // yellow branch and reads "In paid".
        if (list.get(position).getProgress().equals("Paid"))
            holder.transactionProgressTxt.setTextColor(Color.GREEN);
        else if (list.get(position).getProgress().equals("Failed"))
            holder.transactionProgressTxt.setTextColor(Color.RED);
        else {
            holder.transactionProgressTxt.setTextColor(Color.YELLOW);
            holder.transactionProgressTxt.setText("In " + list.get(position).getProgress());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    // creating ViewHolder class

    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView transactionAmountTxt;
        TextView transactionIdTxt;
        TextView transactionProgressTxt;
        TextView timeTxt;
        CardView transactionProgressView;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            transactionAmountTxt = itemView.findViewById(R.id.transactionAmountTxt);
            transactionIdTxt = itemView.findViewById(R.id.transactionIdTxt);
            transactionProgressTxt = itemView.findViewById(R.id.transactionProgressTxt);
            timeTxt = itemView.findViewById(R.id.timeTxt);
            transactionProgressView = itemView.findViewById(R.id.transactionProgressView);

        }
    }
}
