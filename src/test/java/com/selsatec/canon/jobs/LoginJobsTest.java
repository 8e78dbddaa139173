/*
 * Drives the login screen and checks the session PreferenceManager keeps afterwards. Each test
 * starts from login() or a freshly built LoginActivity, then inspects the stored User, the last
 * toast and the activity the screen asked to start next.
 */
package com.selsatec.canon.jobs;

import com.selsatec.canon.R;
import com.selsatec.canon.view.MainActivity;
import com.selsatec.canon.view.activity.LoginActivity;
import com.selsatec.data.PreferenceManager;
import com.selsatec.domain.model.User;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J7: logging in from the launcher, and the session the other screens rest on. */
public class LoginJobsTest extends JobTestBase {

    @Test
    public void rightPasswordOpensHomeWithUserStored() {
        // login() returns the home screen reached by signing in; the stored user is store 1 with
        // user type 2.
        MainActivity main = login();
        User user = PreferenceManager.getsInstance().getUserData();
        assertEquals(1, user.getStoreId());
        assertEquals(2, user.getUserType());
        assertFalse(main.isFinishing());
        // with a stored user the launcher goes straight on to the home page
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A second launcher reads the stored user during setup and forwards to MainActivity
        // without showing the form.
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordOrEmptyFieldStays() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Only the username is typed at first, so the first click fails the empty-field check and
        // the second fails the password check.
        type(login, R.id.et_username, "store01");
        click(login, R.id.btn_login);
        assertEquals("请输入用户名和密码", lastToast());
        type(login, R.id.et_password, "wrong");
        click(login, R.id.btn_login);
        assertEquals("用户名或密码错误", lastToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(PreferenceManager.getsInstance().getUserData());
    }

    @Test
    public void expiredSessionClosesTheScreenAndTheNextStartShowsTheForm() {
        login();
        // The user stays stored but the token is refused, so the new MainActivity finishes once
        // idle() delivers that answer.
        PreferenceManager.getsInstance().saveToken("expired");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertTrue(main.isFinishing());
        LoginActivity again = launch(LoginActivity.class);
        // Unlike the first test, the launcher forwards nowhere, so no session is left.
        assertNull(shadowOf(again).getNextStartedActivity());
        assertTrue(again.findViewById(R.id.et_username).isShown());
    }
}
