/*
 * Creates or edits one store staff member. The two static launchers differ only in whether a
 * "user" JSON extra is attached. onCreate uses the presence of that extra to fill the name, phone
 * and sex fields and to keep the user id. The save button sends the current fields with that id to
 * saveOrUpdateStoreUser, and when the request completes the screen returns RESULT_OK and closes.
 */
package com.selsatec.canon.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ActivitySaleUserEditBinding;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.domain.model.BaseResponse;
import com.selsatec.domain.model.StoreUser;
import com.google.gson.Gson;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserEditActivity extends MrActivity {


    ActivitySaleUserEditBinding binding;

    /**
     * Id of the user being edited; it stays null when the screen was opened through newUser and is
     * sent that way on save.
     */
    private String userId;
    private String userJson;

    private boolean isUpdate;


    /**
     * Opens the screen with no user extra. Both launchers cast context to Activity, so they must
     * be called with one.
     */
    public static void newUser(Context context, int requestCode) {
        Intent intent = new Intent();

        intent.setClass(context, UserEditActivity.class);

        ((Activity) context).startActivityForResult(intent, requestCode);


    }

    /**
     * userJson must deserialize into a StoreUser, since it is parsed again in onCreate.
     */
    public static void updateUser(Context context, String userJson, int requestCode) {
        Intent intent = new Intent();
        intent.putExtra("user", userJson);
        intent.setClass(context, UserEditActivity.class);

        ((Activity) context).startActivityForResult(intent, requestCode);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sale_user_edit);

        isUpdate = false;
        // The presence of the "user" extra, not its content, decides edit mode.
        if (getIntent() != null && getIntent().hasExtra("user")) {
            userJson = getIntent().getStringExtra("user");
            isUpdate = true;
            Gson gson = new Gson();
            StoreUser user = gson.fromJson(userJson, StoreUser.class);


            binding.etUsername.setText(user.getCnName());
            binding.etPhone.setText(user.getMobile());
            // Sex "1" checks the male button and any other value checks the female one. The field
            // must be present, because equals is called on it.
            if (user.getSex().equals("1"))
                binding.rbMan.setChecked(true);
            else
                binding.rbFeman.setChecked(true);

            userId = String.valueOf(user.getUserId());
        }


        binding.toolbar.tvTitle.setText("员工维护");
        binding.toolbar.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        binding.toolbar.btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RightMenuActivity.openMenu(getContext());

            }
        });

        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = binding.etUsername.getText().toString();
                // Encodes the radio choice back the same way: "2" when the female button is
                // checked, otherwise "1".
                String sex = binding.rbFeman.isChecked() ? "2" : "1";
                String phone = binding.etPhone.getText().toString();


                getWebRepository().saveOrUpdateStoreUser(userId, name, sex, phone).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MrSubscriber<BaseResponse>() {
                            @Override
                            public void onNext(BaseResponse baseResponse) {
                                super.onNext(baseResponse);
                            }

                            // The result is set on completion rather than in onNext, so an error,
                            // handled by MrSubscriber.onError, leaves the screen open without a
                            // result.
                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                                setResult(RESULT_OK);
                                finish();
                            }
                        });

            }
        });

    }


}
