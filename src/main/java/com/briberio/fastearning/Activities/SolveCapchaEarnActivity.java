/*
 * Screen that only inflates the activity_solve_capcha_earn layout, attaching no listeners and
 * loading no data.
 */
package com.briberio.fastearning.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.briberio.fastearning.R;

public class SolveCapchaEarnActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solve_capcha_earn);
    }
}
