/*
 * Covers the person center screens: store info with region pickers and a cached city list, staff
 * editing through UserEditActivity results, password change, settings, logout, and the refusals
 * shown to a canon01 user. Tests drive views through Robolectric shadows or data-binding objects,
 * let posted work finish with idle(), then check toasts, screen text and what the server holds for
 * store 1. pick wraps turning a wheel in a bottom dialog; saveUser carries an edit screen's result
 * code back to the list that started it for a result.
 */
package com.selsatec.canon.jobs;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ActivitySaleUserEditBinding;
import com.selsatec.canon.databinding.ActivityStoreInfoBinding;
import com.selsatec.canon.view.activity.ChangePasswordActivity;
import com.selsatec.canon.view.activity.EmployeeInfoActivity;
import com.selsatec.canon.view.activity.LoginActivity;
import com.selsatec.canon.view.activity.PersonCenterActivity;
import com.selsatec.canon.view.activity.SettingActivity;
import com.selsatec.canon.view.activity.StoreInfoActivity;
import com.selsatec.canon.view.activity.UserEditActivity;
import com.selsatec.data.PreferenceManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J8–J12: the person center reached from the side menu, and the store, staff, password and settings screens. */
public class PersonCenterJobsTest extends JobTestBase {

    /** Opens a region picker and turns its wheel to the item at {@code position}. */
    private void pick(AppCompatActivity activity, View button, int position) {
        button.performClick();
        // The picker dialog appears only after posted work runs, so idle() comes before looking it
        // up.
        idle();
        NumberPicker wheel = (NumberPicker) bottomDialog(activity).findViewById(R.id.picker);
        // NumberPicker.setValue does not notify the listener, so the change is fired directly with
        // the new index and an old value of 0.
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, 0, position);
    }

    @Test
    public void j8PersonCenterShowsStoreAndMoreIsComingSoon() {
        PersonCenterActivity center = personCenter(login());
        // store01 sees its store code in the header.
        assertEquals("SH0001", shown(center, R.id.tv_storeuser));
        tap(center, "更多功能");
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("敬请期待"));
    }

    @Test
    public void j8LogOutLetsAnotherUserLogIn() {
        PersonCenterActivity center = personCenter(login());
        // Logging out finishes the center, clears the stored user and shows the login form.
        LoginActivity form = open(center, "退出登录", LoginActivity.class);
        assertTrue(center.isFinishing());
        assertNull(PreferenceManager.getsInstance().getUserData());
        assertTrue(form.findViewById(R.id.et_username).isShown());

        PersonCenterActivity other = personCenter(login("canon01", "123456"));
        // canon01 has no store code, and tapping store info starts nothing;
        // canonUserIsRefusedStoreAndStaff checks the toast.
        assertEquals("", shown(other, R.id.tv_storeuser));
        tap(other, "门店信息");
        assertNull(shadowOf(other).getNextStartedActivity());
    }

    @Test
    public void j9StoreInfoLoadsPicksAndSaves() {
        PersonCenterActivity center = personCenter(login());
        StoreInfoActivity store = open(center, "门店信息", StoreInfoActivity.class);
        ActivityStoreInfoBinding b = binding(store);
        assertTrue(screenText(store).contains("上海徐汇数码店"));
        assertEquals("徐汇区", b.tvDisctrict.getText().toString());
        // Loading store info caches the city list, version 2, in preferences.
        assertEquals(2, PreferenceManager.getsInstance().getCityData().getCityVersion());

        // Province, then city, then district are picked in this order, since a new province clears
        // the district, as mistakesTheCodeChecksAreHarmless shows.
        pick(store, b.tvProvince, 1);
        pick(store, b.tvCity, 1);
        pick(store, b.tvDisctrict, 0);
        b.etAddress.setText("科技园路1号");
        b.btnSave.performClick();
        idle();
        assertEquals(store.getString(R.string.save_success), lastToast());
        JsonObject saved = server.store(1);
        // The picked district is saved under countryId.
        assertEquals(440305, saved.get("countryId").getAsInt());
        assertEquals(440300, saved.get("cityId").getAsInt());
        assertEquals("科技园路1号", saved.get("address").getAsString());

        // Opened again, the server answers the cached city version with no list: the cache is used.
        ActivityStoreInfoBinding b2 = binding(launch(StoreInfoActivity.class));
        assertEquals("深圳市", b2.tvCity.getText().toString());
        assertEquals("南山区", b2.tvDisctrict.getText().toString());
        assertEquals("科技园路1号", b2.etAddress.getText().toString());
    }

    @Test
    public void j10StaffAddedChangedAndDeleted() {
        PersonCenterActivity center = personCenter(login());
        EmployeeInfoActivity staff = open(center, "员工维护", EmployeeInfoActivity.class);
        // Each row reads name, sex and mobile, one per line, in the screen text.
        assertTrue(screenText(staff).contains("张三\n男\n13900000001"));
        assertTrue(screenText(staff).contains("李娜\n女\n13900000002"));

        staff.findViewById(R.id.btn_add).performClick();
        // Choosing the female button shows 女 in the list and stores sex "2" on the server.
        saveUser(staff, "王五", true, "13900000003");
        assertTrue(screenText(staff).contains("王五\n女\n13900000003"));

        ((ViewGroup) staff.findViewById(R.id.list_employee)).getChildAt(0).findViewById(R.id.layout_click).performClick();
        saveUser(staff, "张三丰", false, "13900000009");
        assertTrue(screenText(staff).contains("张三丰\n男\n13900000009"));

        View liNa = ((ViewGroup) staff.findViewById(R.id.list_employee)).getChildAt(1);
        assertTrue(text(liNa).contains("李娜"));
        liNa.findViewById(R.id.btn_delete).performClick();
        // a second tap while the row is leaving deletes nothing more
        liNa.findViewById(R.id.btn_delete).performClick();
        // idle() lets the delete finish before the list is read.
        idle();
        assertFalse(screenText(staff).contains("李娜"));

        JsonArray held = server.storeUsers(1);
        // Two staff remain despite the double tap: the renamed 张三丰 first and the new 王五 after.
        assertEquals(2, held.size());
        assertEquals("张三丰", held.get(0).getAsJsonObject().get("cnName").getAsString());
        assertEquals("13900000009", held.get(0).getAsJsonObject().get("mobile").getAsString());
        assertEquals("王五", held.get(1).getAsJsonObject().get("cnName").getAsString());
        assertEquals("2", held.get(1).getAsJsonObject().get("sex").getAsString());
    }

    /** Fills the edit form that {@code staff} opened, saves it and hands its result back. */
    private void saveUser(EmployeeInfoActivity staff, String name, boolean woman, String phone) {
        // The request is kept so receiveResult below can match the edit screen's answer to it.
        Intent request = shadowOf(staff).getNextStartedActivityForResult().intent;
        UserEditActivity edit = next(staff, UserEditActivity.class);
        ActivitySaleUserEditBinding b = binding(edit);
        b.etUsername.setText(name);
        (woman ? b.rbFeman : b.rbMan).setChecked(true);
        b.etPhone.setText(phone);
        b.btnSave.performClick();
        idle();
        assertTrue(edit.isFinishing());
        // Hands back only the edit screen's result code, with no data intent; idle() lets the list
        // act on it before the asserts.
        shadowOf(staff).receiveResult(request, shadowOf(edit).getResultCode(), null);
        idle();
    }

    @Test
    public void j11PasswordChangedSoTheNextLoginNeedsTheNewOne() {
        PersonCenterActivity center = personCenter(login());
        ChangePasswordActivity change = open(center, "修改密码", ChangePasswordActivity.class);
        type(change, R.id.et_old_psw, "123456");
        type(change, R.id.et_new_psw, "abc789");
        type(change, R.id.et_re_new_psw, "abc789");
        click(change, R.id.btn_submit);
        assertEquals("密码修改成功", lastToast());
        assertTrue(change.isFinishing());
        // The server now holds the new password for store01.
        assertEquals("abc789", server.password("store01"));

        // Clearing preferences drops the session, so login goes through the form with the new
        // password.
        PreferenceManager.getsInstance().clear();
        login("store01", "abc789");
    }

    @Test
    public void j12SettingsShowVersionAndCheckForUpdate() {
        PersonCenterActivity center = personCenter(login());
        SettingActivity setting = open(center, "设置", SettingActivity.class);
        // The settings screen shows version V1.0.
        assertEquals("V1.0", shown(setting, R.id.tv_version));
        click(setting, R.id.layout_update);
        assertEquals("已是最新版本", lastToast());
    }

    @Test
    public void mistakesTheCodeChecksAreHarmless() {
        PersonCenterActivity center = personCenter(login());
        // Store info without a district: a new province clears it, and save sends nothing.
        StoreInfoActivity store = open(center, "门店信息", StoreInfoActivity.class);
        ActivityStoreInfoBinding b = binding(store);
        pick(store, b.tvProvince, 1);
        assertEquals("", b.tvDisctrict.getText().toString());
        b.btnSave.performClick();
        idle();
        // The district id is still the original 310104, so the save sent nothing.
        assertEquals(310104, server.store(1).get("countryId").getAsInt());

        // A wrong old password: the server's message shows, the screen stays, the password is kept.
        ChangePasswordActivity change = open(center, "修改密码", ChangePasswordActivity.class);
        type(change, R.id.et_old_psw, "000000");
        type(change, R.id.et_new_psw, "abc789");
        type(change, R.id.et_re_new_psw, "abc789");
        click(change, R.id.btn_submit);
        assertEquals("原密码错误", lastToast());
        assertFalse(change.isFinishing());
        // The server still holds the old password 123456.
        assertEquals("123456", server.password("store01"));
    }

    @Test
    public void canonUserIsRefusedStoreAndStaff() {
        PersonCenterActivity center = personCenter(login("canon01", "123456"));
        // Each entry must start nothing and show the not_allowed toast.
        for (String entry : new String[]{"门店信息", "员工维护"}) {
            tap(center, entry);
            assertNull(shadowOf(center).getNextStartedActivity());
            assertEquals(center.getString(R.string.not_allowed), lastToast());
        }
    }
}
