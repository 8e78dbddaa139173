/*
 * Handles the heap-photo screen. On first creation, onCreate resets the stored name list. After
 * recreation it restores the list and the camera path instead. It wires the photo list and adds
 * the counts fragment only once. The add button opens a bottom sheet. The camera or gallery result
 * comes back through onActivityResult, where it is compressed, Base64-encoded and uploaded.
 * tempImageList is passed to the adapter and mirrored as JSON in preferences. Each successful
 * upload appends to it and then rewrites the stored copy.
 */
package com.selsatec.canon.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.selsatec.canon.R;
import com.selsatec.canon.Utils;
import com.selsatec.canon.adapter.StockImageListAdapter;
import com.selsatec.canon.databinding.ActivityMynoticeDetailStockimageBinding;
import com.selsatec.canon.view.base.MrActivity;
import com.selsatec.canon.view.fragment.MyNoticeDetailStockInputFragment;
import com.selsatec.canon.view.widget.FullyLinearLayoutManager;
import com.selsatec.canon.vms.StockImageListVm;
import com.selsatec.data.PreferenceManager;
import com.selsatec.data.net.MrResponse;
import com.selsatec.domain.model.MyNoticeDetailStockInputListModel;
import com.selsatec.uikit.ImageUtils;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Heap photos and counts of one sign-up (int extras "enterId", "activeId"). Each photo taken or
 * picked is compressed and sent through uploadPic; the names the server returns are kept as JSON
 * under PreferenceManager's temp_image, which MyNoticeDetailStockInputFragment (below the photos)
 * submits with the counts.
 */
public class MyNoticDetailStockImageActivity extends MrActivity {

    /**
     * These request codes keep the gallery and camera results apart in onActivityResult. Results
     * with any other code upload nothing.
     */
    private static final int REQUEST_PICK_IMAGE = 17;
    private static final int REQUEST_TAKE_PHOTO = 18;

    private ActivityMynoticeDetailStockimageBinding binding;
    private StockImageListAdapter adapter;
    /**
     * The same object is passed to adapter.setTempImageList. Each upload appends to it and then
     * rewrites temp_image from it.
     */
    private List<String> tempImageList = new LinkedList<>();
    /**
     * Set just before the camera starts and read when its result returns. It is saved in
     * onSaveInstanceState because the activity may be recreated while the camera app is in front.
     */
    private String currentPhotoPath;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mynotice_detail_stockimage);
        binding.toolbar.tvTitle.setText("录入堆货");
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
        // Each visit starts with no photo kept, so the submit counts only this visit's uploads;
        // a recreated screen keeps the uploads and photo path it already had.
        if (savedInstanceState == null) {
            // Gson writes the empty list as "[]", which replaces any names left in temp_image by
            // an earlier visit.
            PreferenceManager.getsInstance().saveTempImage(new Gson().toJson(tempImageList));
        } else {
            currentPhotoPath = savedInstanceState.getString("currentPhotoPath");
            // Null if the list was not saved, in which case tempImageList stays empty.
            List<String> savedImages = savedInstanceState.getStringArrayList("tempImageList");
            if (savedImages != null) {
                tempImageList.addAll(savedImages);
            }
        }
        binding.stockImage.stockImageListRecycler.setLayoutManager(new FullyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new StockImageListAdapter(this);
        adapter.setTempImageList(tempImageList);
        binding.stockImage.stockImageListRecycler.setAdapter(adapter);
        binding.stockImage.btnAddImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePhoto();
            }
        });

        // Only on first creation. After recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second copy in the container.
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            // A missing intent extra reaches the fragment as -1.
            args.putInt("enterId", getIntent().getIntExtra("enterId", -1));
            args.putInt("activeId", getIntent().getIntExtra("activeId", -1));
            MyNoticeDetailStockInputFragment fragment = new MyNoticeDetailStockInputFragment();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.stock_input_container, fragment).commit();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("currentPhotoPath", currentPhotoPath);
        // Copied into an ArrayList because putStringArrayList takes an ArrayList, and the field is
        // a LinkedList.
        outState.putStringArrayList("tempImageList", new ArrayList<>(tempImageList));
    }

    /**
     * Same choice as SubmitDiffActivity: camera, gallery or cancel.
     */
    private void choosePhoto() {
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
                        // Without an app that can take pictures, the tap only dismisses the sheet.
                        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                            try {
                                // The file is created before launch so the camera writes the
                                // full-size image there. If creation fails, the error is printed
                                // and no camera opens.
                                File originFile = Utils.createImageFile(getContext());
                                currentPhotoPath = originFile.getAbsolutePath();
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
                        intent.setType("image/*");
                        intent.setAction(Intent.ACTION_GET_CONTENT);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        File result = null;
        // Because of short-circuit order, data is read only when the result is RESULT_OK for this
        // request, and a null Uri skips the upload.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK && data.getData() != null) {
            try {
                // Both sources go through compressFile with the same 1000 argument. If the stream
                // cannot be opened, the error is printed, result stays null, and nothing is
                // uploaded.
                result = ImageUtils.compressFile(this, getContentResolver().openInputStream(data.getData()), 1000);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } else if (requestCode == REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK && !TextUtils.isEmpty(currentPhotoPath)) {
            result = ImageUtils.compressFile(this, new File(currentPhotoPath), 1000);
        }
        // Null when neither branch produced a file, including cancelled results and other request
        // codes.
        if (result != null) {
            uploadPic(result);
        }
    }

    /**
     * On success the returned name joins temp_image, and the row shows the local file.
     */
    private void uploadPic(final File file) {
        // The file's full content goes in the request as Base64 text, together with the file's own
        // name.
        getWebRepository().uploadPic(encode(file), file.getName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MrSubscriber<MrResponse>() {
                    @Override
                    public void onNext(MrResponse response) {
                        super.onNext(response);
                        // A non-zero code shows the server's message and leaves the list and
                        // temp_image unchanged.
                        if (response.getCode() != 0) {
                            showToast(response.getMessage());
                            return;
                        }
                        // String.valueOf turns a null data into the text "null", which is then
                        // stored like any other name.
                        tempImageList.add(String.valueOf(response.data));
                        PreferenceManager.getsInstance().saveTempImage(new Gson().toJson(tempImageList));
                        // A bare PhotoListBean only carries the local path into
                        // StockImageListVm.transform; the uploaded name is not put in the row.
                        MyNoticeDetailStockInputListModel.DataBean.PhotoListBean photo = new MyNoticeDetailStockInputListModel.DataBean.PhotoListBean();
                        photo.setFileName(file.getAbsolutePath());
                        adapter.addData(Collections.singletonList(StockImageListVm.transform(photo)));
                    }
                });
    }

    /**
     * Copies the file into memory 8 KB at a time, then encodes the bytes with Base64.DEFAULT,
     * which breaks long output into lines.
     */
    private String encode(File file) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            InputStream in = new FileInputStream(file);
            byte[] buffer = new byte[1024 * 8];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }
}
