/*
 * Opens a screen that only inflates the location layout and has no further logic.
 */
package com.jalvimex.inquiry.ui.home.activity;

import android.os.Bundle;

import com.jalvimex.inquiry.R;

public class HomeLocationActivity extends androidx.appcompat.app.AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_location);
    }
}
