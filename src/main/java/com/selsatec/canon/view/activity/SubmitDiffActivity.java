/*
 * Lets the user attach one image to an objection against a record and submit it with a text note.
 * The image comes from the camera or from a gallery picker, chosen in a bottom dialog.
 * onActivityResult compresses the image to a file and stores its path in filePath. The save button
 * Base64-encodes that file, uploads it, and then chains the objection submit call. On success the
 * activity returns RESULT_OK with the record id under KEY_ID, and the camera target path is kept
 * across recreation through the saved instance state.
 */
package com.selsatec.canon.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.selsatec.canon.R;
import com.selsatec.canon.Utils;
import com.selsatec.canon.databinding.ActivitySubmitDiffBinding;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.domain.model.BaseResponse;
import com.selsatec.uikit.ImageUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import me.shaohui.bottomdialog.BottomDialog;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SubmitDiffActivity extends MrActivity {

    /**
     * Result extra key under which the record id is returned to the caller on success; the launch
     * extra uses the separate key "detailId".
     */
    public static final String KEY_ID = "key_id";

    /**
     * Id of the record the objection is about, read from the launch intent and sent both with the
     * submission and back in the result.
     */
    private String detailId;
    /**
     * Request codes that tell the gallery and camera results apart in onActivityResult; any other
     * code is ignored there.
     */
    private static final int REQUEST_PICK_IMAGE = 17;
    private static final int REQUEST_TAKE_PHOTO = 18;
    private ActivitySubmitDiffBinding binding;
    /**
     * File the camera app is asked to write into; set just before the camera is launched and read
     * when its result comes back.
     */
    private String currentPhotoPath;
    /**
     * Path of the compressed image to upload; it stays null until a pick or photo succeeds, and
     * the save button refuses to submit while it is empty.
     */
    private String filePath;

    /**
     * Starts this screen for a result with the given record id. The context must be an Activity,
     * since it is cast to one to call startActivityForResult; the result then arrives in that
     * activity's onActivityResult under requestCode.
     */
    public static void submitDiff(Context context,String detailId,int requestCode){
        Intent intent = new Intent();
        intent.putExtra("detailId",detailId);
        intent.setClass(context,SubmitDiffActivity.class);
        ((Activity)context).startActivityForResult(intent,requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_submit_diff);
        // Restores the camera target path so that a photo taken while the activity was recreated
        // can still be found.
        if (savedInstanceState != null) {
            currentPhotoPath = savedInstanceState.getString("currentPhotoPath");
        }

        if(getIntent()!=null)
        {
            detailId = getIntent().getStringExtra("detailId");
        }

        binding.btnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new bottom dialog offering camera, gallery or cancel, and
                // every button dismisses it first.
                final BottomDialog bottomDialog = BottomDialog.create(getSupportFragmentManager());
                bottomDialog.setLayoutRes(R.layout.layout_choose_photo);
                bottomDialog.setViewListener(new BottomDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        v.findViewById(R.id.btn_take_photo).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bottomDialog.dismiss();
                                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                // Only proceeds when some app can handle the capture intent;
                                // otherwise the tap does nothing.
                                if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                                    try {
                                        // The path is recorded before launching so
                                        // onActivityResult knows where the photo was written; if
                                        // the file cannot be created, the camera is not started.
                                        File originFile = Utils.createImageFile(getContext());
                                        currentPhotoPath = originFile.getAbsolutePath();
                                        // Passing a file Uri as EXTRA_OUTPUT makes the camera
                                        // write the full image there, so the result intent itself
                                        // is not read for this request.
                                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(originFile));

                                        startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO);
                                    } catch (IOException ex) {
                                        ex.printStackTrace();
                                    }

                                }
                            }
                        });

                        v.findViewById(R.id.btn_gallery).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bottomDialog.dismiss();
                                Intent intent = new Intent();
                                // 显示手机里的所有图片的列表
                                intent.setType("image/*");
                                intent.setAction(Intent.ACTION_GET_CONTENT);

                                // Skipped silently when no app can serve the image picker.
                                if (intent.resolveActivity(getPackageManager()) != null) {
                                    startActivityForResult(intent, REQUEST_PICK_IMAGE);

                                }

                            }
                        });

                        v.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bottomDialog.dismiss();
                            }
                        });
                    }
                });

                bottomDialog.show();
            }
        });

        binding.toolbar.tvTitle.setText("异议");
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

        // Submission needs a chosen image. Without one, or when its file can no longer be opened,
        // the same not-chosen toast is shown and nothing is sent.
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final String info = binding.etInfo.getText().toString();



                if (!TextUtils.isEmpty(filePath)) {

                    String base64Str = encode(filePath);
                    if (base64Str == null) {
                        showToast(getString(R.string.pingzheng_not_choose));
                        return;
                    }
                    // The upload runs first and its returned string feeds the submit call through
                    // flatMap, so the objection is sent only after the upload succeeds. Both calls
                    // run on the IO scheduler and results come back on the main thread; errors
                    // from either step reach the inherited MrSubscriber.onError.
                    getWebRepository().uploadFile(base64Str).flatMap(new Func1<String, Observable<BaseResponse>>() {
                        @Override
                        public Observable<BaseResponse> call(String s) {

                            // The string returned by the upload is appended to the objection image
                            // base path (the system property mr.objection.url, if set) to form the
                            // stored image link.
                            String uri  = System.getProperty("mr.objection.url", "http://files.example:9123/dmls_server//api/file/pic/objection/")+s;
                            return getWebRepository().submitObjection(detailId,info,uri);

                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MrSubscriber<BaseResponse>(){
                        // Runs once the submit call emits: it shows success, returns the record id
                        // to the caller and closes the screen.
                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            super.onNext(baseResponse);
                            showToast(getString(R.string.submit_diff_success));
                            Intent intent = new Intent();
                            intent.putExtra(KEY_ID,detailId);
                            setResult(RESULT_OK,intent);
                            finish();
                        }
                    });

                }
                else
                    showToast(getString(R.string.pingzheng_not_choose));


            }
        });

    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so the pending camera target survives if the activity is destroyed while the
        // camera app is in front.
        outState.putString("currentPhotoPath", currentPhotoPath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches compress the chosen image to a new file, remember its path in filePath for
        // upload and show a preview; a cancelled or failed pick leaves the previous choice
        // untouched.
        Bitmap bitmap =null;
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK) {


            // Gallery results carry the picked image as a content Uri, which is opened through the
            // content resolver; a null Uri means the result is ignored.
            if (data.getData() != null) {
                try {
                    InputStream input = getContentResolver().openInputStream(data.getData());



                    // A null result from the compression leaves filePath and the preview
                    // unchanged.
                    File result = ImageUtils.compressFile(this,input,1000);
                    if(result!=null)
                    {
                        filePath =result.getAbsolutePath();
                        bitmap = BitmapFactory.decodeFile(filePath);
                        binding.ivPingzheng.setVisibility(View.VISIBLE);
                        binding.ivPingzheng.setImageBitmap(bitmap);
                    }

                } catch (
                        FileNotFoundException e
                        )

                {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {

            // The photo itself is read from the recorded target path; an empty path means the
            // result is ignored.
            if (!TextUtils.isEmpty(currentPhotoPath)) {

                File result = ImageUtils.compressFile(getContext(), new File(currentPhotoPath), 1000);
                if (result != null) {
                    filePath = result.getAbsolutePath();
                    bitmap = BitmapFactory.decodeFile(result.getAbsolutePath());
                    binding.ivPingzheng.setVisibility(View.VISIBLE);
                    binding.ivPingzheng.setImageBitmap(bitmap);


                }
            }


        }
    }

    /**
     * Reads the whole file at path into memory and returns it as Base64 text with the DEFAULT
     * flags, which break the output into lines. It returns null only when the file cannot be
     * opened. Example: a 3-byte file yields 4 characters followed by a line break.
     */
    public String encode(String path){
        try {
            String value;
            InputStream in = new FileInputStream(path);
            // Copies in 8 KB chunks; read returns -1 at end of file.
            byte[] buffer = new byte[1024*8];
            int read;
            ByteArrayOutputStream ous = new ByteArrayOutputStream();
            try {
                while ((read = in.read(buffer)) != -1){
                    ous.write(buffer, 0, read);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The stream is closed whether or not reading failed.
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            byte[] bb = ous.toByteArray();
            value = Base64.encodeToString(bb, Base64.DEFAULT);
            return value;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

}
