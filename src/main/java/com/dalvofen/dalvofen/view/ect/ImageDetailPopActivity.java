/*
 * Loads the image named by the "img_url" extra with Glide, bound to the application context so the
 * request follows the application's lifecycle rather than this activity's. A tap on either the
 * image or the back image closes the popup.
 */
package com.dalvofen.dalvofen.view.ect;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.dalvofen.dalvofen.R;

public class ImageDetailPopActivity extends AppCompatActivity {
    ImageView image_detail_imageview;
    ImageView back_imageview;
    
    String imgUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_image_detail_pop);
        
        // A missing extra leaves imgUrl null, and it is passed to Glide as is.
        imgUrl = getIntent().getStringExtra("img_url");

        image_detail_imageview = findViewById(R.id.image_detail_imageview);
        back_imageview = findViewById(R.id.back_imageview);
        
        // 팝업 기본 이미지
        Glide.with(getApplicationContext()).load(imgUrl).into(image_detail_imageview);

        image_detail_imageview.setOnClickListener(view -> {
            finish();
        });

        back_imageview.setOnClickListener(view -> {
            finish();
        });
        
    }
}
