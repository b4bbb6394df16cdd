/*
 * Confirmation popup at 80 percent of the display width that shows the text from the "contents"
 * extra. It reports the user's choice back to the activity that started it for a result.
 */
package com.dalvofen.dalvofen.view.ect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalvofen.dalvofen.R;

public class SelectPopActivity extends Activity implements View.OnClickListener {

    TextView contents_textview;
    TextView accept_textview, cancel_textview;

    // intent 전달값
    String contents;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_pop);

        //화면표시부분 - 전체 화면작업용
        // 다른 화면에서 사용할 때 주의
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        // For example, a 1080 px wide display gives (int)(1080 * 0.8) = 864 px, applied to the
        // window attributes before layout.
        int width = (int) (wm.getDefaultDisplay().getWidth() * 0.8);
        getWindow().getAttributes().width = width;

        // 데이터 가져옴
        contents = getIntent().getStringExtra("contents");

        contents_textview = findViewById(R.id.contents_textview);
        accept_textview = findViewById(R.id.accept_textview);
        cancel_textview = findViewById(R.id.cancel_textview);

        contents_textview.setText(contents);
        accept_textview.setOnClickListener(this);
        cancel_textview.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.accept_textview:
                // 넘기는 값 설정
                Intent intent = new Intent();
                // The caller receives RESULT_OK with "result" set to true. The cancel branch sets
                // no result, so the caller gets RESULT_CANCELED with no data.
                intent.putExtra("result", true);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.cancel_textview:
                finish();
                break;
        }
    }
}
