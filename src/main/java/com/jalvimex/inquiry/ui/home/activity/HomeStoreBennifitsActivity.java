/*
 * Opens a store benefits screen that only sets its layout, with no data loading or click handling.
 */
package com.jalvimex.inquiry.ui.home.activity;

import android.os.Bundle;

import com.jalvimex.inquiry.R;

import androidx.appcompat.app.AppCompatActivity;

public class HomeStoreBennifitsActivity extends AppCompatActivity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_home_store_bennifits);
  }
}
