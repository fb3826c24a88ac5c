/*
 * Binds a list of InstantTasks to custom_tasks rows, numbering each row from 1 and setting its
 * complete button from a per-item flag kept in the "QolorPrivate" shared preferences.
 * onCreateViewHolder inflates a row and hands it the click interface. onBindViewHolder reads the
 * flag stored under position+1 and switches the button between an enabled green "Complete Now" and
 * a disabled dark "Completed". MyViewHolder hides the points, fire-point and timer views that this
 * list does not show, and forwards button taps to RecyclerViewinterface.OnItemClick. The stored
 * flags must follow list order, because the key is the 1-based row number, not any id of the task.
 */
package com.briberio.fastearning.Adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.briberio.fastearning.Extras.RecyclerViewinterface;
import com.briberio.fastearning.R;
import com.briberio.fastearning.models.InstantTasks;

import java.util.ArrayList;
import java.util.HashMap;

public class InstantTaskAdapter extends RecyclerView.Adapter<InstantTaskAdapter.MyViewHolder> {
    Context context;
    HashMap<String, String> todayCompletedTasks;
    ArrayList<InstantTasks> list;
    public RecyclerViewinterface recyclerViewinterface;
    SharedPreferences sharedPreferences;

    public InstantTaskAdapter(Context context, ArrayList<InstantTasks> list, RecyclerViewinterface recyclerViewinterface, HashMap<String, String> todayCompletedTasks) {
        this.context = context;
        // The caller's list is kept by reference, so items added to it later appear once the
        // adapter is notified.
        this.list = list;
        this.recyclerViewinterface = recyclerViewinterface;
        this.todayCompletedTasks = todayCompletedTasks;
    }

    @NonNull
    @Override
    public InstantTaskAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.custom_tasks, parent, false);
        return new InstantTaskAdapter.MyViewHolder(v, recyclerViewinterface);
    }

    @Override
    public void onBindViewHolder(@NonNull InstantTaskAdapter.MyViewHolder holder, int position) {
        // The preferences are read on every bind, so a flag written after the adapter was built
        // takes effect the next time the row is bound.
        SharedPreferences sharedPreferences = context.getSharedPreferences("QolorPrivate", Context.MODE_PRIVATE);
        // Position 0 shows as "1. " plus the name, and the same position+1 is the key that the
        // preferences lookup below uses.
        holder.nameTxt.setText((position+1) + ". " + list.get(position).getName());
        holder.completeBtnTxt.setTextSize(14);
        holder.completeBtnTxt.setTextColor(Color.WHITE);

        // completion state is stored per 1-based item number: "n" = not done, "c" = completed
        if(sharedPreferences.getString((position+1) + "", "n").equals("n")){
            holder.completeBtnTxt.setText("Complete\n Now");
            holder.completeBtn.setCardBackgroundColor(Color.parseColor("#06A10C"));
            holder.completeBtn.setEnabled(true);
        }else if (sharedPreferences.getString((position+1) + "", "n").equals("c")){
            holder.completeBtn.setCardBackgroundColor(Color.parseColor("#012529"));
            holder.completeBtn.setEnabled(false);
            holder.completeBtnTxt.setText("Completed");
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        CardView completeBtn;
        TextView completeBtnTxt, nameTxt, firePointTxt, timeTxt;
        ConstraintLayout timeLayout;
        ImageView pointsImg;
        public MyViewHolder(@NonNull View itemView, RecyclerViewinterface recyclerViewinterface) {
            super(itemView);

            completeBtn = itemView.findViewById(R.id.completeBtn);
            completeBtnTxt = itemView.findViewById(R.id.completeBtnTxt);
            timeLayout = itemView.findViewById(R.id.timelayout);
            nameTxt = itemView.findViewById(R.id.nameTxt);
            firePointTxt = itemView.findViewById(R.id.listFirePoints);
            pointsImg = itemView.findViewById(R.id.pointsImg);
            timeTxt = itemView.findViewById(R.id.timeTxt);

            // These views are hidden once per holder, not once per bind, and onBindViewHolder
            // never shows them again.
            firePointTxt.setVisibility(View.GONE);
            pointsImg.setVisibility(View.GONE);
            timeLayout.setVisibility(View.GONE);
            timeTxt.setVisibility(View.GONE);

            completeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dim-and-restore flash starts from alpha 0.2 only while the holder is
                    // bound to a position.
                    if(getAdapterPosition() != RecyclerView.NO_POSITION) {
                        view.setAlpha(0.2f);
                    }
                    view.animate().alpha(1f).setDuration(100);

                    recyclerViewinterface.OnItemClick(getAdapterPosition());
                }
            });

        }
    }
}
