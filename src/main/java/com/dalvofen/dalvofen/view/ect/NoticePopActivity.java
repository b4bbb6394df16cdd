/*
 * Popup activity that shows a notice image passed in the launching intent, sized to 90 percent of
 * the display width. It closes from its back image.
 */
package com.dalvofen.dalvofen.view.ect;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.object.InitNotice;

public class NoticePopActivity extends Activity implements View.OnClickListener {

    // Notice 객체
    InitNotice notice;

    ImageView back_imageview, notice_pop_imageview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_pop);

        //화면표시부분 - 전체 화면작업용
        // 다른 화면에서 사용할 때 주의
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        // The width is the default display's pixel width scaled down. For example, 1080 px gives
        // (int)(1080 * 0.9) = 972 px, written into the window attributes before the window is laid
        // out.
        int width = (int) (wm.getDefaultDisplay().getWidth() * 0.9);
        getWindow().getAttributes().width = width;

        // 데이터 가져옴
        notice = (InitNotice) getIntent().getSerializableExtra("data");

        back_imageview = findViewById(R.id.back_imageview);
        notice_pop_imageview = findViewById(R.id.notice_pop_imageview);

        back_imageview.setOnClickListener(this);
        notice_pop_imageview.setOnClickListener(this);

        Glide.with(this)
                .load(notice.getNotice_img_url())
                .into(notice_pop_imageview);
    }

    @Override
    public void onClick(View view) {
        // Only the back image has a case here, and it simply finishes the popup.
        switch (view.getId()) {
            case R.id.back_imageview:
                finish();
                break;
        }
    }
}
