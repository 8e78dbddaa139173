/*
 * Side menu screen that other activities open through openMenu from their toolbar menu buttons. It
 * binds a RightMenuPresenter to the layout and shows the stored user's store number.
 */
package com.selsatec.canon.view.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ActivityRightMenuBinding;
import com.selsatec.canon.presenter.RightMenuPresenter;
import com.selsatec.data.PreferenceManager;
import com.selsatec.domain.model.User;

public class RightMenuActivity extends AppCompatActivity{

    ActivityRightMenuBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_right_menu);
        binding.setPresenter(new RightMenuPresenter(this));
        User user=PreferenceManager.getsInstance().getUserData();
        // When no user data is stored, the store number view keeps its layout text.
        if(user!=null){
            binding.tvStoreuser.setText(user.getStoreNo());
        }


    }

    public static void openMenu(Context context){
        Intent intent=new Intent();
        intent.setClass(context,RightMenuActivity.class);
        context.startActivity(intent);
    }
}
