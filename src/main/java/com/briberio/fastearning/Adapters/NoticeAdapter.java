/*
 * Shows Notice items in item_notice rows: a title, a description, an optional button that opens
 * the notice's detail URL, and an image fetched from Firebase Storage. onBindViewHolder fills the
 * text at once. It then starts an asynchronous download of "notice/1/" plus the notice's image
 * name into a temp file, decodes that file into a bitmap and deletes it. Rows are recycled, so the
 * image is cleared before the download starts and is set only if the holder is still bound to the
 * same position when the download finishes.
 */
package com.briberio.fastearning.Adapters;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.briberio.fastearning.R;
import com.briberio.fastearning.models.Notice;

import java.io.File;
import java.util.List;

public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.NoticeViewHolder>{
    private List<Notice> noticeList;


    // Constructor to initialize the adapter with the list of notices
    public NoticeAdapter(List<Notice> noticeList) {
        // The list is held by reference, and changes to it show only after the adapter is
        // notified.
        this.noticeList = noticeList;
    }

    @NonNull
    @Override
    public NoticeViewHolder onCreateViewHolder(@NonNull android.view.ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notice, parent, false);
        return new NoticeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NoticeViewHolder holder, int position) {
        Notice notice = noticeList.get(position);

        // Set the title and description
        holder.noticeTitle.setText(notice.getTitle());
        holder.noticeDescription.setText(notice.getDescription());

        // Implement the button click listener
        holder.noticeButton.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(notice.getDetailUrl()));
            v.getContext().startActivity(intent);
        });
        // The colour is applied even when the button is hidden just below. Color.parseColor
        // expects a form such as "#RRGGBB".
        holder.noticeButton.setCardBackgroundColor(Color.parseColor(notice.getBtnColor()));
        // A null or empty button text hides the whole button, so a notice with no label offers no
        // link to open.
        if (notice.getBtnText() == null || notice.getBtnText().equals(""))
            holder.noticeButton.setVisibility(View.GONE);
        else
            holder.noticeButton.setVisibility(View.VISIBLE);
        holder.btnText.setText(notice.getBtnText());
        // Firebase Storage reference
        FirebaseStorage storage = FirebaseStorage.getInstance();

        StorageReference storageRef = storage.getReference("notice/1/" + notice.getImage());
        holder.noticeImage.setImageDrawable(null); // a reused row shows no other notice's image
        try {
            // Download the image to a temp file and show it once it arrives
            File localfile = File.createTempFile("tempFile", ".png");
            storageRef.getFile(localfile)
                    .addOnSuccessListener(taskSnapshot -> {
                        Bitmap bitmap = BitmapFactory.decodeFile(localfile.getAbsolutePath());
                        localfile.delete();
                        // Example: a download started for position 3 that finishes after the
                        // holder was rebound to position 7 is dropped, and the row keeps the image
                        // loaded by the later bind.
                        if (holder.getBindingAdapterPosition() == position) holder.noticeImage.setImageBitmap(bitmap);
                    })
                    .addOnFailureListener(e -> localfile.delete());
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        return noticeList.size();
    }

    // ViewHolder class to hold the views for each item
    public static class NoticeViewHolder extends RecyclerView.ViewHolder {
        ImageView noticeImage;
        TextView noticeTitle;
        TextView noticeDescription;
        CardView noticeButton;
        TextView btnText;

        public NoticeViewHolder(@NonNull View itemView) {
            super(itemView);

            noticeImage = itemView.findViewById(R.id.notice_image);
            noticeTitle = itemView.findViewById(R.id.notice_title);
            noticeDescription = itemView.findViewById(R.id.notice_description);
            noticeButton = itemView.findViewById(R.id.notice_button);

            btnText = itemView.findViewById(R.id.btnText);
        }
    }
}
