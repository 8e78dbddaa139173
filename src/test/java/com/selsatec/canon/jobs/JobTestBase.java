package com.selsatec.canon.jobs;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.selsatec.canon.view.MainActivity;
import com.selsatec.canon.view.activity.LoginActivity;
import com.selsatec.data.PreferenceManager;
import com.selsatec.data.net.MrService;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, com.selsatec.canon.R.id.et_username, userName);
        type(login, com.selsatec.canon.R.id.et_password, password);
        click(login, com.selsatec.canon.R.id.btn_login);
        return next(login, MainActivity.class);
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
