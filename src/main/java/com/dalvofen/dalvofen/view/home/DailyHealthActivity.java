/*
 * Displays an array of Banner items passed in the launching Intent under "data", as a two-column
 * grid of every item and an auto-scrolling pager of at most three. onCreate reads the array and
 * binds views. setDailyRecyclerView then builds the grid from the array in its received order.
 * After that, setAutoScrollPager sorts the same array in place and takes its first three. Each
 * page change moves the indicator's dot, and the indicator is given one dot per pager item.
 */
package com.dalvofen.dalvofen.view.home;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.demono.AutoScrollViewPager;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.adapter.DailyHealthAutoScrollPagerAdapter;
import com.dalvofen.dalvofen.adapter.DailyHealthDetailAdapter;
import com.dalvofen.dalvofen.object.Banner;
import com.dalvofen.dalvofen.util.CircleAnimIndicator;

import java.util.ArrayList;
import java.util.Arrays;

public class DailyHealthActivity extends AppCompatActivity {

    AutoScrollViewPager auto_viewpager;
    CircleAnimIndicator banner_circle_indicator;
    DailyHealthAutoScrollPagerAdapter autoScrollPagerAdapter;
    RecyclerView daily_health_recyclerview;
    DailyHealthDetailAdapter dailyHealthDetailAdapter;
    Banner[] dailyHealths;
    ImageView back_imageview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_health);

        // Both setup methods read this array directly, so the launching Intent must supply a
        // Banner[] under "data".
        dailyHealths = (Banner[]) getIntent().getSerializableExtra("data");
        daily_health_recyclerview = findViewById(R.id.daily_health_recyclerview);
        banner_circle_indicator = findViewById(R.id.banner_circle_indicator);
        back_imageview = findViewById(R.id.back_imageview);

        setDailyRecyclerView(dailyHealths);
        setAutoScrollPager(dailyHealths);

        // 이전 화면으로
        back_imageview.setOnClickListener(v -> {
            finish();
        });

    }

    /**
     * 하단 인기 건강 정보 Recyclerview 설정
     * @param data 배너
     */
    public void setDailyRecyclerView(Banner[] data) {

        // Two columns, so items fill the grid two per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(DailyHealthActivity.this, 2);
        // The ArrayList copy is taken before setAutoScrollPager sorts the array, so the grid keeps
        // the order received from the Intent.
        ArrayList<Banner> banners = new ArrayList<>(Arrays.asList(data));
        dailyHealthDetailAdapter = new DailyHealthDetailAdapter(DailyHealthActivity.this, banners);
        daily_health_recyclerview.setAdapter(dailyHealthDetailAdapter);
        daily_health_recyclerview.setLayoutManager(gridLayoutManager);

    }

    /**
     * 상단 자동 스크롤 뷰페이저 설정
     * @param data 배너
     */
    public void setAutoScrollPager(Banner[] data) {
        ArrayList<Banner> banners = new ArrayList<>();
        // Arrays.sort uses Banner's natural ordering and changes the caller's array in place. The
        // first three sorted items become the pages: 5 banners give 3 pages and 2 banners give 2.
        Arrays.sort(data);
        for (int i = 0; i < Math.min(3, data.length); i++) {
            banners.add(data[i]);
        }

        // 뷰페이저 인디케이터 정의, 자동 스크롤 뷰 페이저
        banner_circle_indicator = findViewById(R.id.banner_circle_indicator);
        auto_viewpager = findViewById(R.id.auto_viewpager);

        // 인디케이터 설정
        initMainBannerIndicaotor(banners);

        // 어댑터 설정
        autoScrollPagerAdapter = new DailyHealthAutoScrollPagerAdapter(DailyHealthActivity.this, banners);

        // 메인 뷰페이저 페이지 전환 리스너 설정
        auto_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // position is an index into the banners list, so it matches a dot created from
                // banners.size().
                banner_circle_indicator.selectDot(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // 메인 뷰페이저 슬라이드 시간 설정
        auto_viewpager.setSlideDuration(1600);

        // 메인 뷰페이저 어댑터 설정
        auto_viewpager.setAdapter(autoScrollPagerAdapter);

        // 메인 뷰페이저 자동 스크롤 (무한)
        auto_viewpager.setCycle(true);

        // 자동 스크롤 시작
        auto_viewpager.startAutoScroll();

    }

    /**
     * 건강 정보 관련 뷰페이저 (상단 부분) 인디케이터 설정
     * @param banners 배너들
     */
    private void initMainBannerIndicaotor(ArrayList<Banner> banners) {

        // 배너 인디케이터 설정
        banner_circle_indicator.setItemMargin(10); // dot 사이 마진 설정
        banner_circle_indicator.setAnimDuration(300); // 애니메이션 속도 설정
        // One dot is created for each pager item, with the two drawables used for the dot states;
        // this keeps dot count equal to page count.
        banner_circle_indicator.createDotPanel(banners.size(), R.drawable.indicator_non, R.drawable.indicator_on);

    }

}
