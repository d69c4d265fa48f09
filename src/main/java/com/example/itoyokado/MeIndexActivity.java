/*
 * Renders the user's account home page. In initPage, a login check either opens LoginActivity or
 * submits UserInfoFetchTask. refreshInfo copies stored user fields from SettingsStore into the
 * text views and draws the user number as a CODE_128 barcode. Each click method opens another
 * activity through ActivityStackManager, and initPage and onRestart show or hide two rows from
 * ItemCountParser counts.
 */
package com.example.itoyokado;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.data.SettingsStore;
import com.example.dialog.ItemCountParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.managers.ActivityStackManager;

public class MeIndexActivity extends BaseActivity {


    TextView tvInfoOne;
    TextView tvInfoTwo;
    TextView tvMsgCount;
    ImageView ivBarcode;
    TextView tvBarcodeText;
    Handler uiHandler = new IndexHandler2(this);
    private RelativeLayout rlMsgLayout;
    private RelativeLayout rlNotificationLayout;
    /**
     * 生成条形码

     * @param str 条形码字符串
     * @return Bitmap
     */
    private static Bitmap generateBarcode(String str) throws WriterException {
        //条形码字符串、类型、宽度、高度
        BitMatrix matrix = new MultiFormatWriter().encode(str, BarcodeFormat.CODE_128, 500, 100);
        // The sizes are read back from the matrix rather than assumed to be the requested 500 by
        // 100.
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        //生成图片的像素
        int [] pixels = new int[w * h];
        // pixels starts all zero, which is fully transparent, and only bar cells become opaque
        // black, so the gaps show whatever lies behind the ImageView.
        for(int y = 0; y < h; y ++){
            for(int x = 0; x < w; x ++){
                if(matrix.get(x, y)){

                    // The index is row-major. With w = 500, the cell at x = 3, y = 2 lands at 2 *
                    // 500 + 3 = 1003.
                    pixels[y * w + x] = 0xff000000;
                }
            }
        }
        //生成图片
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // A stride of w matches the row-major layout of pixels, and offset 0 with origin 0,0
        // copies the whole array onto the bitmap.
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);

        return bitmap;
    }


    /**
     * Reads only SettingsStore, so the user's telephone, points, user number and message count
     * must be saved there before this runs; it ends by replacing the barcode image.
     */
    void refreshInfo() {
        tvInfoOne.setText(SettingsStore.getUserTel());
        tvInfoTwo.setText(SettingsStore.getUserJifen());
        tvBarcodeText.setText(SettingsStore.getUserNum());
        if (SettingsStore.getMsgNum().equals("0") || SettingsStore.getMsgNum().equals("")) {
            tvMsgCount.setText(SettingsStore.getMsgNum());
        } else {
            tvMsgCount.setText(SettingsStore.getMsgNum());
        }
        //生成条形码
        Bitmap qrBitmap = null;
        // If the number cannot be encoded, the stack trace is printed and ivBarcode keeps whatever
        // image it already had.
        try {
            qrBitmap = generateBarcode(SettingsStore.getUserNum());
            ImageView qr_image = ivBarcode;
            qr_image.setImageBitmap(qrBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }



    }

    private void startInitTask() {
        executor.submit(new UserInfoFetchTask(this));
    }

    @Override
    public final void initPage() {
        super.initPage();
        // An empty user id means nobody is logged in. The loading indicator is hidden and "me" is
        // stored as the login destination before LoginActivity opens.
        if (SettingsStore.getUserId().equals("")) {
            hideLoading();
            SettingsStore.setLoginGoto("me");
            app.getActivityManager();
            ActivityStackManager.startActivity(activity, LoginActivity.class, false);

        } else {
            app.getActivityManager();
            ActivityStackManager.addActivity(activity);
            // When logged in, the activity is registered with the stack manager and user info is
            // fetched in the background.
            executor.submit(new UserInfoFetchTask(this));
        }

        // These row checks run on both branches, even while the login page is opening. A count of
        // zero hides the row, and any other count shows it.
        if (ItemCountParser.getCountByType("userNotificationView") == 0) {
            rlNotificationLayout.setVisibility(View.GONE);
        } else {
            rlNotificationLayout.setVisibility(View.VISIBLE);
        }
        if (ItemCountParser.getCountByType("messageBoardView") == 0) {
            rlMsgLayout.setVisibility(View.GONE);
        } else {
            rlMsgLayout.setVisibility(View.VISIBLE);
        }
        // toolBar is assigned in onCreate, and the check skips the badge update when the layout
        // has no such view.
        if (toolBar != null) {
            toolBar.updateMessageBadge();
        }

    }
    /**
     * Logs out by blanking the stored user id and token, then opens LoginActivity. Unlike the
     * other navigation calls here, it passes true as the flag.
     */
    public void btnZXClick(View v) {
        SettingsStore.setUserId("");
        SettingsStore.setToken("");
        app.getActivityManager();
        ActivityStackManager.addActivity(activity);
        app.getActivityManager();
        ActivityStackManager.startActivity(activity, LoginActivity.class, true);
    }

    public void click1(View v) {
        app.getActivityManager();
        ActivityStackManager.startActivity(activity, MeAddressActivity.class, false);
    }
    public void click2(View v) {
        app.getActivityManager();
        ActivityStackManager.startActivity(activity, MeUserInfoActivity.class, false);
    }
    public void click3(View v) {
        app.getActivityManager();
        ActivityStackManager.startActivity(activity, MeCollectionActivity.class, false);
    }
    public void click4(View v) {
        app.getActivityManager();
        ActivityStackManager.startActivity(activity, MeCouponsListActivity.class, false);
    }
    public void click5(View v) {
        app.getActivityManager();
        ActivityStackManager.startActivity(activity, HappyCardLoginActivity.class, false);
    }
    public void click6(View v) {
       // Clearing the stored count and hiding the row before opening the message page removes the
       // badge at once. onRestart later decides the row's visibility again from ItemCountParser.
       SettingsStore.setMsgNum("");
        tvMsgCount.setText(SettingsStore.getMsgNum());
        rlMsgLayout.setVisibility(View.GONE);
        app.getActivityManager();
        ActivityStackManager.startActivity(activity, MeUserLeaveMsgActivity.class, false);
    }
    public void click7(View v) {
        app.getActivityManager();
        ActivityStackManager.startActivity(activity, UserMSGListActivity.class, false);
    }
    public void click10(View v) {
        app.getActivityManager();
        ActivityStackManager.startActivity(activity, ScanCodeAwardActivity.class, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_index);
        title = "我的";

        // toolBar is an inherited field. Assigning it here is what lets initPage update its
        // message badge.
        toolBar = (ToolBarView) findViewById(R.id.toolBar);
        tvInfoOne = (TextView) findViewById(R.id.textView2);
        tvInfoTwo = (TextView) findViewById(R.id.textView4);
        tvMsgCount = (TextView) findViewById(R.id.tvMSG);
        rlMsgLayout = (RelativeLayout) findViewById(R.id.rlMSG);
        ivBarcode = (ImageView) findViewById(R.id.imageView9);
        tvBarcodeText = (TextView) findViewById(R.id.textView6);
        rlNotificationLayout = (RelativeLayout) findViewById(R.id.rlMSG9);
        app.getActivityManager();
        ActivityStackManager.addActivity(activity);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_me_index, menu);
        return false;
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning from another page repeats the two count checks from initPage. A row hidden by
        // click6 therefore reappears if the messageBoardView count is non-zero.
        if (ItemCountParser.getCountByType("userNotificationView") == 0) {
            rlNotificationLayout.setVisibility(View.GONE);
        } else {
            rlNotificationLayout.setVisibility(View.VISIBLE);
        }
        if (ItemCountParser.getCountByType("messageBoardView") == 0) {
            rlMsgLayout.setVisibility(View.GONE);
        } else {
            rlMsgLayout.setVisibility(View.VISIBLE);
        }
    }
}
