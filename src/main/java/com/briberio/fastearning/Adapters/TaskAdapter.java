/*
 * Binds Task items to custom_tasks rows. Each row's button shows the task's price, or a red
 * completed state with a time readout, depending on a map of today's completions keyed by task
 * code. onBindViewHolder picks one of three states. With an empty map every task is open.
 * Otherwise a value of "n" marks the task open, and any other value is parsed as a "dd/MM/yyyy
 * HH:mm" time. Taps go through MyViewHolder to RecyclerViewinterface.OnItemClick with the adapter
 * position, so the caller reads the task from the same list. Each branch sets the visibility of
 * the views it uses, because recycled rows carry over state from earlier binds.
 */
package com.briberio.fastearning.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.briberio.fastearning.Extras.RecyclerViewinterface;
import com.briberio.fastearning.R;
import com.briberio.fastearning.models.Task;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.MyViewHolder> {
    Context context;
    /**
     * Maps a task code to "n" or to a completion time; an empty map means no task is completed
     * today.
     */
    HashMap<String, String> todayTasksCompleted;
    ArrayList<Task> list;
    public RecyclerViewinterface recyclerViewinterface;

    public TaskAdapter(Context context, ArrayList<Task> list, RecyclerViewinterface recyclerViewinterface, HashMap<String, String> todayTasksCompleted){
        this.context = context;
        this.list = list;
        this.recyclerViewinterface = recyclerViewinterface;
        this.todayTasksCompleted = todayTasksCompleted;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.custom_tasks, parent, false);
        return new MyViewHolder(v, recyclerViewinterface);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Exactly two fraction digits: a price string "5" prints as 5.00 and "2.5" as 2.50.
        // Grouping and the decimal sign follow the default locale.
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(2);        //scale is how many numbers after the comma
        df.setMinimumFractionDigits(2);


        String taskCode = list.get(position).getCode();

        // A code "abc" is shown as "ABC"; with no code the row reads "Task".
        if (list.get(position).getCode() != null) {
            holder.nameTxt.setText(list.get(position).getCode().toUpperCase());
        }
        else {
            holder.nameTxt.setText("Task");
        }
        // The fire-point string goes through Float.parseFloat, so "5" is shown as 5.0 between the
        // plus sign and the trailing symbol. With no fire points the text is left as the previous
        // bind set it.
        if(list.get(position).getFirePoint() != null)
            holder.firePointTxt.setText(" +" + Float.parseFloat(list.get(position).getFirePoint()) + "  \uD83D\uDD25 ");


        // Empty map: every task is shown open with its price, and the code is not looked up.
        if (todayTasksCompleted.isEmpty()) {
                holder.completeBtn.setEnabled(true);
                holder.timeLayout.setVisibility(View.GONE);
                holder.pointsImg.setVisibility(View.VISIBLE);
                holder.completeBtnTxt.setTextSize(20);
                holder.completeBtnTxt.setVisibility(View.VISIBLE);
                holder.completeBtnTxt.setText(df.format(Float.parseFloat(list.get(position).getPrice())) + "");
                holder.completeBtn.setVisibility(View.VISIBLE);
                holder.completeBtn.setCardBackgroundColor(ContextCompat.getColor(context, R.color.green));
        }
        else {
            // With a non-empty map the task's code is looked up, and the value "n" means the task
            // is not yet done today.
            if (todayTasksCompleted.get(taskCode).equals("n")){
                holder.completeBtn.setEnabled(true);
                holder.pointsImg.setVisibility(View.VISIBLE);
                holder.timeLayout.setVisibility(View.GONE);
                holder.completeBtn.setVisibility(View.VISIBLE);
                holder.completeBtnTxt.setVisibility(View.VISIBLE);
                holder.completeBtnTxt.setTextSize(20);
                holder.completeBtnTxt.setText(String.valueOf(df.format(Float.parseFloat(list.get(position).getPrice()))));
                holder.completeBtn.setCardBackgroundColor(ContextCompat.getColor(context, R.color.green));
            }
            else {
                // Any other value is taken to be a time in the "dd/MM/yyyy HH:mm" pattern, shown
                // as a countdown in timeTxt.
                holder.completeBtnTxt.setText("Completed");
                holder.completeBtnTxt.setTextSize(13);
                holder.completeBtn.setEnabled(false);
                holder.completeBtnTxt.setVisibility(View.GONE);
                holder.pointsImg.setVisibility(View.GONE);
                holder.timeLayout.setVisibility(View.VISIBLE);
                holder.completeBtn.setVisibility(View.VISIBLE);
                holder.completeBtn.setCardBackgroundColor(Color.RED);
                try {
                    // The current time is formatted and parsed back with the same minute-precision
                    // pattern as the stored value, so seconds drop out and the difference is a
                    // whole number of minutes.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                    String dateTimeStr = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(new Date());
                    Date d = sdf.parse(Objects.requireNonNull(dateTimeStr));
                    Date d2 = sdf.parse(Objects.requireNonNull(todayTasksCompleted.get(taskCode)));

                    // Get msec from each, and subtract.
                    long diff = d2.getTime() - d.getTime();
                    long diffHours = TimeUnit.HOURS.convert(diff, TimeUnit.MILLISECONDS);
                    // This is the remainder after whole hours, in minutes. When the stored time is
                    // earlier than now, diff is negative and both parts come out negative, because
                    // convert and % truncate toward zero.
                    long diffMinutes = (diff % (60 * 60 * 1000)) / (60 * 1000);

                    DecimalFormat decimalFormat = new DecimalFormat();
                    // Exactly two integer digits: 5 prints as "05", and a value of 125 prints only
                    // its last two digits, "25".
                    decimalFormat.setMaximumIntegerDigits(2);
                    decimalFormat.setMinimumIntegerDigits(2);

                    holder.timeTxt.setText(decimalFormat.format(diffHours) + ":" + decimalFormat.format(diffMinutes));

                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }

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

            completeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // While the holder has no adapter position, for example during a removal
                    // animation, the tap is ignored and no callback is made.
                    if(getAdapterPosition() != RecyclerView.NO_POSITION) {
                        view.setAlpha(0.2f);
                        view.animate().alpha(1f).setDuration(100);

                        recyclerViewinterface.OnItemClick(getAdapterPosition());
                    }
                }
            });

        }
    }
}
