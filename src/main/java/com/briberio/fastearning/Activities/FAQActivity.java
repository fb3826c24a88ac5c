/*
 * Shows the FAQ screen from the activity_faqactivity layout, and its one action is closing itself
 * with finish() when the backBtnImg image is tapped.
 */
package com.briberio.fastearning.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.briberio.fastearning.R;

public class FAQActivity extends AppCompatActivity {

    ImageView backBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faqactivity);

        // This lookup must come after setContentView; before it the view is not inflated,
        // findViewById gives null and setOnClickListener below throws.
        backBtn = findViewById(R.id.backBtnImg);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
