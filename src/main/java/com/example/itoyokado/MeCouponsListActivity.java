/*
 * Shows a scrollable list of coupons. initPage nests a PullToRefreshDataView inside the
 * pull-to-refresh scroll view and submits CouponsQueryTask to the shared executor.
 * refreshCouponList and addCouponViews turn each NotificationInfo in couponItems into a
 * CouponsListView bound to uiHandler and append it to dataView. refreshCouponList also records the
 * ids of the first and last rows in firstId and lastId.
 */
package com.example.itoyokado;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.data.NotificationInfo;
import com.jalreza.frameworks.bases.BaseActivity;

import java.util.List;

public class MeCouponsListActivity  extends BaseActivity{
    int pageSize = 10;
    /** 第一次加载数据 */
    Boolean firstLoad=true;
    private TextView tvTitle;
     PullToRefreshScrollView refreshScrollView;
     PullToRefreshDataView dataView;
    private ScrollView scrollView;
    /** 记录首条数据ID */
    int firstId = 0;
    /** 记录末条数据ID */
    int lastId = 0;
     CouponsListView currentCouponView;
     final Handler uiHandler = new CouponsListHandler2(this);
     private LinearLayout contentLayout;
     /**
      * Raw list of NotificationInfo objects. It must be assigned before refreshCouponList or
      * addCouponViews runs, because both call size() on it directly.
      */
     List couponItems;
     private String sourceTag;

    /**
     * Queues a CouponsFetchTask that receives this activity along with the offset, limit and tag
     * strings unchanged.
     */
    void submitCouponTask(
            final String offset,
            final String limit,
            final String tag) {
        executor.submit(new CouponsFetchTask(this, offset, limit, tag));
    }



    private void startInitTask() {
        executor.submit(new CouponsQueryTask(this));
    }

    void refreshCouponList() {
        /** 第一次加载时清空列表 */
        if (firstLoad == true) {
            firstLoad =false;
            dataView.clearItems();
        }
        // An empty batch only shows the no-more-data toast; the list, firstId and lastId stay as
        // they were.
        if (couponItems.size() != 0) {
            /** 获取优惠券列表 */
            for (int i = 0; i < couponItems.size(); i ++ ) {

                NotificationInfo couponInfo = (NotificationInfo) couponItems.get(i);

                currentCouponView = new CouponsListView(context, null);
                currentCouponView.bindCoupon(couponInfo, uiHandler);
               dataView.appendItem(currentCouponView);
            }
            /** 记录首末条优惠券ID */
            currentCouponView = (CouponsListView) dataView.getChild(0);
            // The ids are read back from the rows, not from couponItems, so they cover everything
            // appended so far. If three rows hold ids 7, 5 and 3, firstId becomes 7 and lastId
            // becomes 3. Integer.parseInt throws NumberFormatException when an id is not a plain
            // decimal number.
            firstId = Integer.parseInt(currentCouponView.couponInfo.getId());
            currentCouponView = (CouponsListView) dataView.getChild(dataView.getItemCount() - 1);
            lastId = Integer.parseInt(currentCouponView.couponInfo.getId());
        } else {
            Toast.makeText(context, "没有更多数据了", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Appends a view for each item the same way as refreshCouponList, but it never clears
     * dataView, shows no toast on an empty list and leaves firstId and lastId unchanged.
     */
    void addCouponViews() {
        for (int i = 0; i < couponItems.size(); i ++ ) {

            NotificationInfo couponInfo = (NotificationInfo) couponItems.get(i);
            currentCouponView = new CouponsListView(context, null);
            currentCouponView.bindCoupon(couponInfo, uiHandler);

            dataView.appendItem(currentCouponView);
        }


    }
    @Override
    public final void initPage() {
        super.initPage();
        refreshScrollView = (PullToRefreshScrollView)findViewById(R.id.pull_refresh_scrollview);

        refreshScrollView.scrollDirectionLimit = 0;
        scrollView = (ScrollView)refreshScrollView.getRefreshableView();
        dataView = new PullToRefreshDataView(this, null);

        dataView.setContainerColor("#90D5F0");
        scrollView.setBackgroundColor(Color.parseColor("#90D5F0"));
        scrollView.addView(dataView);

        // 设置拖动监听器
        refreshScrollView.setOnRefreshListener(new CouponsPullListener(this));
        // 设置单击监听器
        scrollView.setOnClickListener(new LogClickListener(this));


        // The first query starts only after dataView has been created and attached, so rows
        // rendered from its result have a container to go into.
        executor.submit(new CouponsQueryTask(this));
    }








    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because findViewById here and in initPage returns null for
        // ids that are not in the content view.
        setContentView(R.layout.activity_me_coupons_list);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        title = "me";
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_me_coupons_list, menu);
        // Returning false keeps the inflated menu from being shown.
        return false;
    }
}
