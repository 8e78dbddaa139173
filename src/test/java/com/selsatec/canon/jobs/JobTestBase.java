package com.selsatec.canon.jobs;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.google.gson.JsonElement;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.gson.JsonObject;
import com.selsatec.canon.R;
import com.selsatec.canon.view.MainActivity;
import com.selsatec.canon.view.activity.LoginActivity;
import com.selsatec.canon.view.activity.PersonCenterActivity;
import com.selsatec.canon.view.activity.RightMenuActivity;
import com.selsatec.canon.view.activity.ScanActivity;
import com.selsatec.canon.view.activity.ScanInputActivity;
import com.selsatec.canon.view.fragment.HostScanInputFragment;
import com.selsatec.data.PreferenceManager;
import com.selsatec.data.net.MrService;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import me.dm7.barcodescanner.core.BarcodeScannerView;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the real app under Robolectric against a fresh server stand-in per test. Requests that the
 * screens put on the io scheduler run at once on the test thread, so after a click idling the main
 * looper delivers the whole round trip.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // a new app process: the preference singleton outlives Robolectric's application, so it
        // is pointed at this test's preferences (after its first use, which makes its Gson)
        PreferenceManager.getsInstance();
        new PreferenceManager(RuntimeEnvironment.getApplication());
        server = StubServer.start(0);
        System.setProperty("mr.server.url", server.url());
        System.setProperty("mr.objection.url", server.url() + "file/pic/objection/");
        MrService.setUrl(server.url());
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
    }

    @After
    public void stopServer() {
        RxJavaHooks.reset();
        server.stop();
    }

    /** Logs in through the launcher as a type-2 store user and returns the home page. */
    protected MainActivity login() {
        return login("store01", "123456");
    }

    protected MainActivity login(String userName, String password) {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_username, userName);
        type(login, R.id.et_password, password);
        click(login, R.id.btn_login);
        return next(login, MainActivity.class);
    }

    /** Starts a screen afresh, as the system does, and lets its requests come back. */
    protected <T extends Activity> T launch(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        idle();
        return activity;
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Opens the activity that {@code from} started last, checking it is of the given class. */
    protected <T extends Activity> T next(Activity from, Class<T> type) {
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started (last toast: " + lastToast() + ")", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Taps what shows the text and opens the screen that starts. */
    protected <T extends Activity> T open(Activity from, String shown, Class<T> type) {
        tap(from, shown);
        return next(from, type);
    }

    /** The side menu, from the home page's toolbar or another screen's menu button. */
    protected RightMenuActivity menu(Activity from) {
        (from instanceof MainActivity ? ((ViewGroup) from.findViewById(R.id.toolbar_main)).getChildAt(1)
                : from.findViewById(R.id.btn_menu)).performClick();
        return next(from, RightMenuActivity.class);
    }

    protected PersonCenterActivity personCenter(MainActivity main) {
        return open(menu(main), "个人中心", PersonCenterActivity.class);
    }

    /** The home banner page a user taps, for the banner's position. */
    protected View banner(MainActivity main, int position) {
        ViewPager pager = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner_main)).getChildAt(0);
        return (View) pager.getAdapter().instantiateItem(pager, position);
    }

    /** Waits for Glide, which loads on threads of its own, to show a picture in the view; returns its width / height. */
    protected float picture(ImageView view) throws InterruptedException {
        for (int i = 0; i < 250 && !(view.getDrawable() instanceof BitmapDrawable || view.getDrawable() instanceof GlideBitmapDrawable); i++) {
            Thread.sleep(20);
            idle();
        }
        Bitmap bitmap = view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap()
                : ((GlideBitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getWidth() / (float) bitmap.getHeight();
    }

    /** The binding a screen set as its content. */
    @SuppressWarnings("unchecked")
    protected static <T> T binding(Activity activity) {
        return (T) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getTag();
    }

    protected static String shown(View view) {
        return ((TextView) view).getText().toString();
    }

    protected static String shown(Activity activity, int id) {
        return shown(activity.findViewById(id));
    }

    protected View bottomDialog(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentByTag("BottomDialog").getView();
    }

    /** Adds a photo as the user does: the screen's photo button, then the gallery, which hands back a JPEG. */
    protected void addPhoto(FragmentActivity screen, int button, String name) {
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "com.example.gallery";
        gallery.activityInfo.name = "Gallery";
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), gallery);
        click(screen, button);
        bottomDialog(screen).findViewById(R.id.btn_gallery).performClick();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Uri uri = Uri.parse("content://media/photos/" + name);
        shadowOf(screen.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(jpeg.toByteArray()));
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
    }

    protected <T extends Fragment> T tab(ScanInputActivity input, Class<T> type) {
        for (Fragment fragment : input.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getName());
    }

    /** Taps the tab's scan button; the camera hands the code to ScanActivity, whose answer returns to the tab. */
    protected void scan(ScanInputActivity input, Fragment tab, Consumer<ScanActivity> camera) {
        tab.getView().findViewById(R.id.btn_scanner).performClick();
        Intent request = shadowOf(input).getNextStartedActivity();
        // the phone's back camera, whose sensor lies across a portrait screen
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class, request).setup().get();
        camera.accept(scanner);
        idle();
        assertTrue(scanner.isFinishing());
        shadowOf(input).receiveResult(request, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        idle();
    }

    protected void scanSerial(ScanInputActivity input, String sn) {
        scan(input, tab(input, HostScanInputFragment.class), scanner -> showCamera(scanner, BarcodeFormat.CODE_128, sn));
    }

    /** Hands the scanner's camera preview a frame in which the code fills the view finder, as the user aims the camera. */
    protected void showCamera(ScanActivity scanner, BarcodeFormat format, String code) {
        BarcodeScannerView view = (BarcodeScannerView) ((ViewGroup) scanner.findViewById(R.id.content_frame)).getChildAt(0);
        Camera camera = Camera.open(ShadowCamera.getLastOpenedCameraId());
        int width = camera.getParameters().getPreviewSize().width;
        int height = camera.getParameters().getPreviewSize().height;
        // the camera is set up on a thread of the view's own, and the view finder laid out after it;
        // on a portrait screen the view reads the frame turned upright, height by width
        Rect finder = null;
        for (int i = 0; i < 250 && finder == null; i++) {
            SystemClock.sleep(20);
            idle();
            finder = view.getFramingRectInPreview(height, width);
        }
        try {
            BitMatrix upright = new MultiFormatWriter().encode(code, format, finder.width(), finder.height());
            // the back camera's sensor lies across the screen: its frame holds the scene turned a quarter
            byte[] frame = new byte[width * height];
            Arrays.fill(frame, (byte) 255);
            for (int row = 0; row < upright.getHeight(); row++) {
                for (int column = 0; column < upright.getWidth(); column++) {
                    if (upright.get(column, row)) {
                        frame[(height - 1 - finder.left - column) * width + finder.top + row] = 0;
                    }
                }
            }
            view.onPreviewFrame(frame, camera);
        } catch (WriterException e) {
            throw new AssertionError(e);
        }
    }

    /** Picks the salesperson at {@code position} on the wheel of the tab's bottom dialog. */
    protected void pickSaler(Fragment tab, int position) {
        tab.getView().findViewById(R.id.btn_sales).performClick();
        idle();
        View dialog = tab.getChildFragmentManager().findFragmentByTag("BottomDialog").getView();
        ((NumberPicker) dialog.findViewById(R.id.picker)).setValue(position);
        dialog.findViewById(R.id.btn_sure).performClick();
        idle();
    }

    /** Picks the salesperson and submits the scanned sale. */
    protected void submit(Fragment tab, int saler) {
        pickSaler(tab, saler);
        tab.getView().findViewById(R.id.btn_submit).performClick();
        idle();
    }

    /** The sales the server holds for a serial or consumable origin code. */
    protected List<JsonObject> sales(String sn) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement sale : server.sales()) {
            if (sn.equals(sale.getAsJsonObject().get("sn").getAsString())) {
                found.add(sale.getAsJsonObject());
            }
        }
        return found;
    }

    /** The first view under root showing exactly this text. */
    protected View find(View root, String shown) {
        if (root instanceof TextView && shown.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), shown);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps what shows the text, as the user does: the nearest clickable view holding it. */
    protected void tap(View root, String shown) {
        View view = find(root, shown);
        assertNotNull("not shown: " + shown, view);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    protected void tap(Activity activity, String shown) {
        tap(activity.getWindow().getDecorView(), shown);
    }

    /** The text of the last toast, also when the app shows it through its own layout. */
    protected String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast() : text(toast.getView()).trim();
    }

    /** All text shown in a view tree, one piece per line. */
    protected String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder builder = new StringBuilder();
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                builder.append(text(group.getChildAt(i)));
            }
        }
        return builder.toString();
    }

    protected String screenText(Activity activity) {
        return text(activity.getWindow().getDecorView());
    }
}
