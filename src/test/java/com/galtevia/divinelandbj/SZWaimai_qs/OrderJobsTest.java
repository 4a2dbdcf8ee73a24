/*
 * Drives the rider app's main screen and order flows end to end under Robolectric. Each test signs
 * in through the login screen, follows the activities the app starts, taps views, and waits for
 * the rows, toasts and dialogs that arrive from the test server. Other riders' actions are sent to
 * the server directly through as, so the grab list and order lists start in a known state.
 * AppConfig fields and the LocationUtils registration are reset before each test, and
 * RxJavaPlugins after it, because all of them are static and shared by the tests.
 */
package com.galtevia.divinelandbj.SZWaimai_qs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.MainActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.MessageActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.OrderDetailActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.PayDepositActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.util.LocationUtils;
import com.galtevia.divinelandbj.SZWaimai_qs.util.MapNaviUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * Jobs 7 to 11 and 14: main screen, grab orders, language, my orders, order detail, messages.
 */
public class OrderJobsTest extends AppTestCase {
    /**
     * Application used for the permission, package, location and started-intent shadows.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void noRiderState() {
        // Every test starts resting, with empty coordinates and no location subscription.
        AppConfig.isWorking = false;
        AppConfig.User_LA = AppConfig.User_LO = "";
        LocationUtils.unRegisterListener(app);
    }

    @After
    public void realClock() {
        // Removes the TestScheduler handler that one test installs; without this, later tests'
        // timers would wait on a clock nobody advances.
        RxJavaPlugins.reset();
    }

    @Test
    public void mainScreenSwitchesTabsAndPostsTheLocationWhileWorking() throws Exception {
        MainActivity main = signInMain();
        // Signing in must make the main screen ask for fine location; the grant and its result are
        // then supplied by hand.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // Granting the permission must start LocationService.
        assertEquals(LocationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        locate(16.7790, 96.1560);
        idle();
        // The fix reaches AppConfig as text, so 16.7790 is stored as "16.779".
        assertEquals("16.779", AppConfig.User_LA);
        assertEquals("", latitude1001()); // resting: not posted
        // Switching to working shows the working label; from now on fixes are posted to the
        // server.
        tap(main, R.id.iv_kaiguan);
        assertEquals(str(R.string.rob_work_on), text(main.getWindow().getDecorView(), R.id.tv_work_state));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)); // the next fix comes 10 s later
        locate(16.7700, 96.1650);
        // The posted latitude is read back from the server, and the test polls because replies
        // arrive asynchronously.
        waitFor(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return "16.77".equals(latitude1001());
            }
        });

        // Taps the orders, mine and grab tabs in turn. After each tap only that tab's fragment is
        // shown; for example, i = 1 leaves tab 1 visible and tabs 0 and 2 hidden.
        for (int i : new int[]{1, 2, 0}) {
            tap(main, new int[]{R.id.tv_tab_rob, R.id.tv_tab_order, R.id.tv_tab_mine}[i]);
            for (int t = 0; t < 3; t++) assertEquals(t != i, tab(main, t).isHidden());
        }
        assertNull(alert()); // the server's versionnum 1 is not above versionCode 1
    }

    @Test
    public void aNewerServerVersionOffersItsDownload() throws Exception {
        // Lowering the installed versionCode to 0 makes the server's version number newer, so an
        // update alert must appear.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
        signInMain();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return alert() != null;
            }
        });
        alert().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();
        Intent view;
        while (!Intent.ACTION_VIEW.equals((view = nextIntent()).getAction())) ;
        assertEquals("https://takeout.example/download/rider.apk", view.getDataString());
    }

    @Test
    public void grabbingAnOrderMovesItToMyOrdersToPickUp() throws Exception {
        // The fix is simulated before sign-in so the grab list can compute distances from it.
        locate(16.7790, 96.1560);
        MainActivity main = signInMain();
        List<View> rows = rows(tab(main, 0).getView(), 4);
        View first = rows.get(0);
        // The pickup distance shows whole metres; the delivery distance shows kilometres with
        // decimals.
        assertTrue(text(first, R.id.tv_distance_get).matches("\\d+m"));
        assertTrue(text(first, R.id.tv_distance_give).matches("[\\d.]+km"));
        assertEquals("12 Bogyoke Road, Yangon", text(first, R.id.tv_address_get));
        assertEquals("Room 3, 21 Pansodan Street, Yangon", text(first, R.id.tv_address_give));
        assertEquals("¥ 1500", text(first, R.id.tv_peisong_price));
        assertEquals("2026-08-01 11:05:00", text(first, R.id.tv_order_create_time));
        assertEquals("2026-08-01 11:45:00", text(first, R.id.tv_order_send_time));
        assertEquals(View.GONE, first.findViewById(R.id.iv_hdfk).getVisibility());
        assertEquals(View.VISIBLE, rows.get(1).findViewById(R.id.iv_hdfk).getVisibility()); // 5004 pays on delivery
        assertEquals(R.mipmap.ic_hdfk, imageOf(rows.get(1), R.id.iv_hdfk));

        tap(main, R.id.tv_tab_order);
        ((android.support.design.widget.TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        waitFor(pagerAt(main, 1));
        tap(main, R.id.tv_tab_rob);
        first.findViewById(R.id.tv_submit).performClick();
        waitForToast("接单成功");
        // The grabbed order leaves the grab list, which drops from four rows to three.
        assertFalse(screenText(rows(tab(main, 0).getView(), 3).get(0)).contains("11:05"));
        tap(main, R.id.tv_tab_order);
        waitFor(pagerAt(main, 0));
        // The grabbed order is now the only row on the to-pick-up page.
        assertTrue(screenText(rows(orderTab(main, 0), 1).get(0)).contains("2026-08-01 11:05:00"));
    }

    @Test
    public void grabListReloadsOnPullAndEvery10sWhileWorkingAndAGoneOrderGetsTheServersTip() throws Exception {
        // Computation-scheduler work runs on a TestScheduler, so the 10 s reload timer moves only
        // when the test advances it.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // Another rider holds 5003, so the grab list starts with three rows.
        as("1006", "setRiderGetOrder", "5003");
        MainActivity main = signInMain();
        View rob = tab(main, 0).getView();
        rows(rob, 3);
        // The other rider gives 5003 back; while the rider is resting, a 10 s tick does not reload
        // the list.
        as("1006", "setRiderRefundOrder", "5003");
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        idle();
        rows(rob, 3); // resting: no reload
        // Once the rider is working, the next 10 s tick reloads the list and 5003 is back, giving
        // four rows.
        tap(main, R.id.iv_kaiguan);
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        rows(rob, 4);

        as("1006", "setRiderGetOrder", "5004");
        // After another rider takes 5004, a pull reloads the list to three rows.
        pull(rob.findViewById(R.id.recycler_view));
        rows(rob, 3);
        // 5001 is taken while the list still shows it, so grabbing it from row 0 must bring the
        // server's tip as a toast.
        as("1006", "setRiderGetOrder", "5001");
        rows(rob, 3).get(0).findViewById(R.id.tv_submit).performClick();
        waitForToast("订单已被其他骑手抢走");
    }

    @Test
    public void chosenLanguageIsShownWithItsBadgeAndAgreementPage() throws Exception {
        MainActivity main = signInMain();
        // Item 1 of the language list restarts the main screen in the other language; tab labels
        // and the pay-on-delivery badge change with it.
        MainActivity burmese = chooseLanguage(main, 1);
        assertEquals("အော်ဒါယူ", text(burmese.getWindow().getDecorView(), R.id.tv_tab_rob));
        assertEquals(R.mipmap.ic_hdfk_md, imageOf(rows(tab(burmese, 0).getView(), 4).get(1), R.id.iv_hdfk));
        tap(burmese, R.id.tv_tab_mine);
        tap(burmese, R.id.tv_deposit);
        PayDepositActivity deposit = next(PayDepositActivity.class);
        // The deposit page loads the agreement page whose URL ends with the expected class
        // parameter.
        assertTrue(shadowOf((android.webkit.WebView) deposit.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith("agreementClass=7"));
        // Choosing item 0 restores the Chinese labels.
        MainActivity chinese = chooseLanguage(burmese, 0);
        assertEquals("抢单", text(chinese.getWindow().getDecorView(), R.id.tv_tab_rob));
    }

    @Test
    public void myOrdersPickUpDeliverDeleteAndOpenTheDetail() throws Exception {
        // Rider 1001, the signed-in rider, already holds 5001, so the order waits on the
        // to-pick-up page.
        as("1001", "setRiderGetOrder", "5001");
        MainActivity main = signInMain();
        tap(main, R.id.tv_tab_order);
        View toPick = rows(orderTab(main, 0), 1).get(0);
        // Picking up moves the order to the to-deliver page and switches the pager there.
        toPick.findViewById(R.id.tv_btn_1).performClick();
        waitForToast("取货成功");
        waitFor(pagerAt(main, 1));
        rows(orderTab(main, 0), 0);
        // Delivering moves the order to the finished page, where it is listed beside the seeded
        // finished order.
        rows(orderTab(main, 1), 1).get(0).findViewById(R.id.tv_btn_1).performClick();
        waitForToast("已送达");
        waitFor(pagerAt(main, 2));
        List<View> done = rows(orderTab(main, 2), 2);
        assertEquals(str(R.string.tip_string_59), text(done.get(0), R.id.tv_order_state)); // 5005
        assertEquals(str(R.string.tip_string_58), text(done.get(1), R.id.tv_order_state)); // 5001
        // Deleting leaves one finished row; tapping it opens the detail screen with the order id
        // as the id extra.
        done.get(0).findViewById(R.id.iv_delete).performClick();
        waitForToast("订单记录已删除");
        rows(orderTab(main, 2), 1).get(0).performClick();
        assertEquals("5001", next(OrderDetailActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void toPickUpCancelsAndNavigationWithoutTheMapAppOffersItsDownload() throws Exception {
        // Sets up 5002 waiting for pickup and 5001 already picked up by the signed-in rider.
        as("1001", "setRiderGetOrder", "5002");
        as("1001", "setRiderGetOrder", "5001");
        as("1001", "setRiderReciveOrder", "5001");
        MainActivity main = signInMain();
        tap(main, R.id.tv_tab_order);
        View toPick = rows(orderTab(main, 0), 1).get(0);
        // With no map app installed, navigation shows a toast and a download dialog whose positive
        // button opens the map's web page.
        toPick.findViewById(R.id.tv_navigation).performClick();
        assertEquals("您还未安装高德地图！", toast());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("http://www.autonavi.com/", nextIntent().getDataString());
        PackageInfo map = new PackageInfo();
        map.packageName = MapNaviUtils.PN_GAODE_MAP;
        // Once the map package is installed and a fix is stored, navigation starts a route intent
        // addressed to the map app.
        shadowOf(app.getPackageManager()).installPackage(map);
        AppConfig.User_LA = "16.779"; // the rider's last fix
        AppConfig.User_LO = "96.156";
        while (nextIntent() != null) ;
        toPick.findViewById(R.id.tv_navigation).performClick();
        Intent navi = nextIntent();
        assertEquals(MapNaviUtils.PN_GAODE_MAP, navi.getPackage());
        assertTrue(navi.getDataString().startsWith("amapuri://route/plan?"));
        // Cancelling the pickup empties that page and returns 5002 to the grab list after a pull.
        toPick.findViewById(R.id.tv_btn_2).performClick();
        waitForToast("已取消接单");
        rows(orderTab(main, 0), 0);
        tap(main, R.id.tv_tab_rob);
        pull(tab(main, 0).getView().findViewById(R.id.recycler_view));
        rows(tab(main, 0).getView(), 3); // 5002 waits again, beside 5003 and 5004

        // Clearing the recorded dialogs makes the latest dialog the one this tap shows.
        ShadowDialog.reset();
        tap(main, R.id.tv_tab_order);
        // The to-deliver row's second button asks whether to download the map app.
        rows(orderTab(main, 1), 1).get(0).findViewById(R.id.tv_btn_2).performClick();
        assertEquals("下载高德地图？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void orderDetailShowsTheOrderDeliveryAndCommentAndCallsBothSides() throws Exception {
        MainActivity main = signInMain();
        tap(main, R.id.tv_tab_order);
        // Opens the first finished order from the orders tab.
        rows(orderTab(main, 2), 1).get(0).performClick();
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        shows(detail, R.id.tv_order_num, "TO20260731005");
        String shown = screenText(detail.getWindow().getDecorView());
        // screenText joins the visible texts with newlines, so multi-line entries such as the item
        // line check adjacent views in order.
        for (String s : new String[]{"TO20260731005", "Room 3, 21 Pansodan Street, Yangon", "2026-07-31 18:00:00", "Black tea\nx2\n¥ 2000",
                "¥ 5500", "Aung Aung\t\t09420000001", "Green Tea Shop", "2026-07-31 18:15:00", "2026-07-31 18:32:00", "4.5\nFast and friendly"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
        assertEquals(4.5f, ((android.widget.RatingBar) detail.findViewById(R.id.rating_bar)).getRating(), 0.01);
        // Contacting the customer starts a tel: intent; contacting the shop must use ACTION_DIAL.
        tap(detail, R.id.tv_connect_user);
        assertEquals("tel:09420000001", nextIntent().getDataString());
        tap(detail, R.id.tv_connect_shop);
        Intent dial = nextIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02011110002", dial.getDataString());
    }

    @Test
    public void orderDetailOfAnOrderUnderWayHidesDeliveryAndCommentAndAnUnknownStatusShowsItsTip() throws Exception {
        as("1001", "setRiderGetOrder", "5002");
        signInMain();
        // The detail screen is opened directly with the order id extra, as the list rows do.
        OrderDetailActivity detail = launch(OrderDetailActivity.class, new Intent(app, OrderDetailActivity.class).putExtra("id", "5002"));
        shows(detail, R.id.tv_order_num, "TO20260801002");
        // An order still under way hides the delivery and comment sections but shows the
        // pay-on-delivery badge.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_peisong_info).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_comment).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_hdfk).getVisibility());

        // An order with an unknown status gives the tip toast and leaves the order number empty.
        detail = launch(OrderDetailActivity.class, new Intent(app, OrderDetailActivity.class).putExtra("id", "5006"));
        waitForToast(str(R.string.tip_string_16));
        assertEquals("", text(detail.getWindow().getDecorView(), R.id.tv_order_num));
    }

    @Test
    public void messagesPageDeleteAndOpenTheirOrder() throws Exception {
        // Six grab-and-cancel rounds produce twelve messages, more than the first page of ten.
        for (int i = 0; i < 6; i++) {
            as("1001", "setRiderGetOrder", "5001");
            as("1001", "setRiderRefundOrder", "5001");
        }
        MainActivity main = signInMain();
        tap(main, R.id.tv_tab_mine);
        tap(main, R.id.tv_message);
        MessageActivity messages = next(MessageActivity.class);
        View root = messages.getWindow().getDecorView();
        rows(root, 10);
        RecyclerView rv = root.findViewById(R.id.recycler_view);
        // A 400-pixel-high list lets the scroll reach the end and load the next page, giving
        // twelve rows.
        layout(rv, 400);
        rv.scrollBy(0, 100000);
        rows(root, 12);
        View newest = rows(root, 12).get(0);
        assertEquals("已取消接单", text(newest, R.id.tv_message_title));
        // Deleting the newest message, a cancellation, leaves ten rows topped by a grab message.
        newest.findViewById(R.id.tv_message_delete).performClick();
        waitForToast("消息已删除");
        assertEquals("接单成功", text(rows(root, 10).get(0), R.id.tv_message_title));
        // Tapping a message opens the detail of its order.
        rows(root, 10).get(0).performClick();
        assertEquals("5001", next(OrderDetailActivity.class).getIntent().getStringExtra("id"));
    }

    // ---- helpers

    private MainActivity signInMain() throws Exception {
        // Seed rider credentials; the call then waits until the login screen starts the main
        // screen.
        signIn("13800000001", "123456");
        return next(MainActivity.class);
    }

    private void locate(double lat, double lon) {
        // Simulates a GPS fix through the shadow LocationManager; both time fields are set so the
        // Location counts as complete.
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
    }

    private static Fragment tab(MainActivity main, int i) {
        // Main tabs are found by tag: 0 is the grab list, 1 the orders, 2 the mine screen.
        return main.getSupportFragmentManager().findFragmentByTag("main_tab_" + i);
    }

    /** The view of the order list's tab i ("4", "12", "569"). */
    private static View orderTab(MainActivity main, int i) throws Exception {
        final Fragment orders = tab(main, 1);
        // FragmentPagerAdapter tags its pages as android:switcher:<pager id>:<position>. Pages are
        // created lazily, so the helper waits until the fragment and its view exist.
        final String tag = "android:switcher:" + R.id.view_pager + ":" + i;
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                Fragment f = orders.getChildFragmentManager().findFragmentByTag(tag);
                return f != null && f.getView() != null;
            }
        });
        return orders.getChildFragmentManager().findFragmentByTag(tag).getView();
    }

    private static Callable<Boolean> pagerAt(final MainActivity main, final int i) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return ((android.support.v4.view.ViewPager) tab(main, 1).getView().findViewById(R.id.view_pager)).getCurrentItem() == i;
            }
        };
    }

    private static void layout(View v, int height) {
        // Measures and lays out the view at 480 pixels wide and the given exact height, so a
        // RecyclerView creates child rows for that area.
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, height);
    }

    /** Waits until the list under root shows n rows, and returns them. */
    private static List<View> rows(View root, final int n) throws Exception {
        final RecyclerView rv = root.findViewById(R.id.recycler_view);
        final List<View> rows = new ArrayList<>();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // A 20000-pixel height makes every loaded row a child; layout is redone on each
                // poll because rows arrive with later server replies.
                layout(rv, 20000);
                rows.clear();
                for (int i = 0; i < rv.getChildCount(); i++) rows.add(rv.getChildAt(i));
                return rows.size() == n;
            }
        });
        return rows;
    }

    /** Pulls the list down from its top as a finger does. */
    private static void pull(View list) {
        // One press at x = 100, dragged from y = 10 to 500 and released; every event carries the
        // same time t.
        long t = android.os.SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_MOVE, 300},
                {MotionEvent.ACTION_MOVE, 500}, {MotionEvent.ACTION_UP, 500}}) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 100, e[1], 0));
        }
    }

    private static int imageOf(View row, int id) {
        // Gives the resource id the row's drawable was created from, so tests can compare images
        // by id.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static AlertDialog alert() {
        // Returns the last shown AlertDialog that is still showing, or null.
        AlertDialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing()) found = (AlertDialog) d;
        }
        return found;
    }

    private static MainActivity chooseLanguage(MainActivity main, int item) throws Exception {
        // Taps the language icon, clicks list position item, and waits for the restarted main
        // screen.
        tap(main, R.id.iv_choice_language);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
        return next(MainActivity.class);
    }

    private static String latitude1001() throws Exception {
        // Asks the server directly for rider 1001's info; the result is empty when no latitude has
        // been posted.
        JsonObject r = post("{\"cmd\":\"getRiderInfo\",\"riderid\":\"1001\"}");
        return r.has("latitude") ? r.get("latitude").getAsString() : "";
    }

    private static void shows(final android.app.Activity a, final int id, final String expected) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return expected.equals(text(a.getWindow().getDecorView(), id));
            }
        });
    }

    /** What another rider does in an app of their own. */
    private static void as(String rider, String cmd, String order) throws Exception {
        JsonObject a = post("{\"cmd\":\"" + cmd + "\",\"riderid\":\"" + rider + "\",\"orderid\":\"" + order + "\"}");
        // A result other than "0" fails the test, with the whole reply as the failure message.
        assertEquals(a.toString(), "0", a.get("result").getAsString());
    }

    private static JsonObject post(String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "small_cir/api/service/").openConnection();
        c.setDoOutput(true);
        // The body is form-encoded as json=<encoded command>; the stream is closed before the
        // reply is read.
        try (OutputStream out = c.getOutputStream()) {
            out.write(("json=" + URLEncoder.encode(json, "UTF-8")).getBytes("UTF-8"));
        }
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), "UTF-8")).getAsJsonObject();
    }
}
