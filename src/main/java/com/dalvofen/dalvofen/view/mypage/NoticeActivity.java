/*
 * Shows the notice list screen with a back button. setNoticeListView fills the list from a given
 * Notice array through a fresh adapter.
 */
package com.dalvofen.dalvofen.view.mypage;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.adapter.NoticeListAdapter;
import com.dalvofen.dalvofen.object.Notice;

// 공지사항
public class NoticeActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    ImageView back_imageview;
    ListView notice_listview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);

        back_imageview = findViewById(R.id.back_imageview);
        notice_listview = findViewById(R.id.notice_listview);

        back_imageview.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_imageview :
                finish();
                break;
        }
    }

    /**
     * Replaces any earlier adapter with a new one holding every given notice in array order. A
     * null array throws in the loop.
     */
    public void setNoticeListView(Notice[] notices) {
        NoticeListAdapter noticeListAdapter = new NoticeListAdapter();

        notice_listview.setAdapter(noticeListAdapter);

        for (Notice notice : notices) {
            noticeListAdapter.addItem(notice);
        }
        noticeListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
