/*
 * Loads the user's profile with one server call while a loading layout hides the form, then lets
 * the user edit it. Listeners and callbacks are built with this activity. The public static
 * getters and setters below give them access to its private fields and views. The avatar goes
 * through a chain of activity results: the camera or the gallery fills tempPhotoFile, a square
 * crop runs on that same file, and the file is then uploaded with uploadCallBack. A broadcast
 * receiver is live from onCreate until onDestroy and takes the address picks.
 */
package com.landarex.app.user;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.landarex.app.MainApplication;
import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.cropimage.CropImage;
import com.landarex.app.widget.FLActivity;
import com.landarex.app.widget.InternalStorageContentProvider;
import com.landarex.app.widget.RoundAngleImageView;
import com.mslibs.api.CallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.UserInfoUpdateCallBack;
import unnamed.ShowOverlayClickListener;
import unnamed.ShowOverlayAltClickListener;
import unnamed.HideOverlayClickListener2;
import unnamed.HideOverlayAfterResetClickListener;
import unnamed.HideOverlayAfterClearClickListener;
import unnamed.SaveUserInfoClickListener;
import unnamed.UserInfoSelectionReceiver;
import unnamed.AvatarUploadCallBack;
import unnamed.AvatarUploadSuccessCallBack;
import unnamed.UserInfoLoadCallBack;
import unnamed.FinishActivityClickListener2;
import unnamed.OpenCountryClickListener;
import unnamed.SelectMaleClickListener;
import unnamed.SelectFemaleClickListener;
import unnamed.NoOpClickListener4;

/**
 * 个人中心，修改个人信息
 */

public class UserChangeInfoActivity extends FLActivity {

    /**
     * 照相获取图片
     */
    public static final int REQUEST_CODE_TAKE_PICTURE = 2;
    /**
     * 从相册中选择
     */
    public static final int REQUEST_CODE_GALLERY = 1;
    /**
     * 剪切图片
     */
    public static final int REQUEST_CODE_CROP_IMAGE = 3;
    /**
     * Name of the one scratch file that the camera output, the gallery copy and the crop all
     * share, so each new pick overwrites the previous one.
     */
    public static final String TEMP_PHOTO_FILE_NAME = "temp_photo.jpg";
    /**
     * Registered in onCreate and unregistered in onDestroy, so it must be non-null in between:
     * unregisterReceiver throws for a receiver that was never registered.
     */
    BroadcastReceiver addressReceiver = null;
    /**
     * 选择地区：：省
     */
    private int provinceIndex;
    /**
     * 选择地区：：市
     */
    private int cityIndex;
    /**
     * 选择地区：：区
     */
    private int areaIndex;
    /**
     * Names of the picked province, city and area. They stay null until set through the static
     * setters, since nothing in this class writes them directly.
     */
    private String provinceName;
    private String cityName;
    private String areaName;
    private TextView locationText;
    private RoundAngleImageView avatarImage;
    private EditText nickNameEdit;
    private EditText phoneEdit;
    private EditText remarkEdit;
    private SharedPreferences userPrefs;
    private Button okButton;
    private Button cancelButton;
    private Button submitButton;
    private LinearLayout avatarLayout;
    private LinearLayout nickNameLayout;
    private LinearLayout phoneLayout;
    private Button cameraButton;
    private Button galleryButton;
    /**
     * 拍照后保存图片的路径
     */
    private File tempPhotoFile;
    private LinearLayout genderLayout;
    /**
     * 生日
     */
    private LinearLayout birthdayLayout;
    /**
     * 地区
     */
    private LinearLayout areaLayout;
    private ScrollView scrollView;
    /**
     * Starts true and is changed and read only through setLoaded and isLoaded.
     */
    private boolean loaded = true;
    private String tempValue = "";
    private String avatarUrl;
    /**
     * These callbacks are created at field initialisation, before onCreate runs, and each holds
     * this activity. userInfoCallBack answers getUserInfo2 in ensureUi, and uploadCallBack answers
     * the avatar upload in onActivityResult.
     */
    public CallBack modifyCallBack = new UserInfoUpdateCallBack(this);
    public CallBack uploadCallBack = new AvatarUploadCallBack(this);
    CallBack updateCallBack = new AvatarUploadSuccessCallBack(this);
    public CallBack userInfoCallBack = new UserInfoLoadCallBack(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_changeinfo);
        // mApp must be set before ensureUi, which passes it to the Api for the user-info request.
        mApp = (MainApplication)mainApp;
        // The temp file is fixed here for the life of the activity: it goes on external storage
        // when that is mounted, otherwise in the app's private files dir. It exists before any
        // camera or gallery click can happen.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            tempPhotoFile = new File(Environment.getExternalStorageDirectory(), TEMP_PHOTO_FILE_NAME);
        } else {
            tempPhotoFile = new File(getFilesDir(), TEMP_PHOTO_FILE_NAME);
        }
        // linkUiVar must run before bindListener, which dereferences the views it finds. ensureUi
        // comes last and starts the network load.
        linkUiVar();
        bindListener();
        ensureUi();

        // One receiver takes the province, city and area picks. Those action strings must match
        // whatever sends the broadcasts. The cropped avatar comes back as the crop's result, so
        // "avatar", the broadcast of the forms that wait for it, is not taken here.
        addressReceiver = new UserInfoSelectionReceiver(this);
        IntentFilter i = new IntentFilter();
        i.addAction("to.set.prov");
        i.addAction("to.set.city");
        i.addAction("to.set.area");
        registerReceiver(addressReceiver, i);
    }

    @Override
    public void linkUiVar() {
        // Each view is looked up once. Every cast must match the layout's widget type, or start-up
        // fails with a ClassCastException. The back arrow gets its listener here rather than in
        // bindListener.
        ImageView back = (ImageView) findViewById(R.id.imageview_public_titlebar_back);
        back.setOnClickListener(new FinishActivityClickListener2(this));
        avatarLayout = (LinearLayout) findViewById(R.id.linearlayout_user_changeinfo_modifyavatar);
        nickNameLayout = (LinearLayout) findViewById(R.id.linearlayout_user_changeinfo_modifynickName);
        phoneLayout = (LinearLayout) findViewById(R.id.linearlayout_user_changeinfo_modifyphone);

        locationText = (TextView) findViewById(R.id.textview_user_register_location);
        avatarImage = (RoundAngleImageView) findViewById(R.id.imageview_user_changeinfo_avatar);
        nickNameEdit = (EditText) findViewById(R.id.edittext_user_changeinfo_name);
        phoneEdit = (EditText) findViewById(R.id.edittext_user_changeinfo_phone);
        remarkEdit = (EditText) findViewById(R.id.edittext_user_register_remark);
        userPrefs = getSharedPreferences("user", Context.MODE_PRIVATE);

        okButton = (Button) findViewById(R.id.button_record_submit);
        cancelButton = (Button) findViewById(R.id.button_address_cancel);
        submitButton = (Button) findViewById(R.id.button_user_register_submit);
        cameraButton = (Button) findViewById(R.id.button_setavatar_camera);
        galleryButton = (Button) findViewById(R.id.button_setavatar_gallery);
        genderLayout = (LinearLayout) findViewById(R.id.relativelayout_user_register_gender);
        birthdayLayout = (LinearLayout) findViewById(R.id.relativelayout_user_register_birthday);
        areaLayout = (LinearLayout) findViewById(R.id.relativelayout_user_register_address);
        scrollView = (ScrollView) findViewById(R.id.scrollview_user_changeinfo);
    }

    @Override
    public void bindListener() {
        // Each listener holds this activity, and what a click does is set in its class.
        // submitButton and cancelButton get no listener in this method and are reached through
        // their getters.
        avatarLayout.setOnClickListener(new OpenCountryClickListener(this));
        nickNameLayout.setOnClickListener(new SelectMaleClickListener(this));
        phoneLayout.setOnClickListener(new SelectFemaleClickListener(this));
        areaLayout.setOnClickListener(new NoOpClickListener4(this));
        avatarImage.setOnClickListener(new ShowOverlayClickListener(this));
        birthdayLayout.setOnClickListener(new ShowOverlayAltClickListener(this));
        genderLayout.setOnClickListener(new HideOverlayClickListener2(this));
        cameraButton.setOnClickListener(new HideOverlayAfterResetClickListener(this));
        galleryButton.setOnClickListener(new HideOverlayAfterClearClickListener(this));
        okButton.setOnClickListener(new SaveUserInfoClickListener(this));
    }

    @Override
    public void ensureUi() {
        ((FLActivity) mActivity).showLoadingLayout("努力加载……");
        // The form stays hidden behind the loading layout while the request runs. Nothing in this
        // class makes scrollView visible again; other code reaches it through getScrollView.
        scrollView.setVisibility(View.GONE);

        // This Api gets mApp as well as the callback, unlike the upload Api in onActivityResult.
        Api api1 = new Api(userInfoCallBack, mApp);
        api1.getUserInfo2();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Pairs with registerReceiver in onCreate; without this call the receiver would leak after
        // the activity is gone.
        super.onDestroy();
        unregisterReceiver(addressReceiver);
    }

    /**
     * Flow: camera or gallery, then crop, then upload. Each step starts the next only when the
     * result code is RESULT_OK, so a cancel at any step stops the chain.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // super.onActivityResult is reached only for RESULT_OK results. It is also skipped when
        // the crop result carries no image-path.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_TAKE_PICTURE:
                    startCropImage();
                    break;
                case REQUEST_CODE_GALLERY:
                    // The picked image is copied into tempPhotoFile, so the crop starts from the
                    // same file as on the camera path. Any exception, including a null intent or
                    // Uri, shows the retry message and does not start the crop.
                    try {
                        InputStream inputStream = getContentResolver().openInputStream(intent.getData());
                        FileOutputStream fileOutputStream = new FileOutputStream(tempPhotoFile);
                        copyStream(inputStream, fileOutputStream);
                        fileOutputStream.close();
                        inputStream.close();
                        startCropImage();
                    } catch (Exception e) {
                        showMessage("操作失败，重新选择！");
                    }
                    break;
                case REQUEST_CODE_CROP_IMAGE:
                    // The crop was given tempPhotoFile's path as image-path. A null extra ends
                    // handling early; otherwise tempPhotoFile itself is uploaded, and the returned
                    // path serves only as a presence check.
                    String path = intent.getStringExtra("image-path");
                    if (path == null) {
                        return;
                    }
                    Api api = new Api(uploadCallBack);
                    api.upload(tempPhotoFile.getPath());
                    break;
            }
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    private void startCropImage() {
        // Both the camera and the gallery paths end here. aspectX and aspectY of 1 ask for a
        // square crop, and the result returns under REQUEST_CODE_CROP_IMAGE.
        Intent intent = new Intent(this, CropImage.class);
        intent.putExtra("image-path", tempPhotoFile.getPath());
        intent.putExtra("scale", true);
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE);
    }

    /**
     * These static accessors take the activity as a parameter and are public, so code outside this
     * class can read and write its private fields and views.
     */
    public static void setProvinceIndex(UserChangeInfoActivity activity, int provinceIndex) {
        activity.provinceIndex = provinceIndex;
    }

    public static void setCityIndex(UserChangeInfoActivity activity, int cityIndex) {
        activity.cityIndex = cityIndex;
    }

    public static void setAreaIndex(UserChangeInfoActivity activity, int areaIndex) {
        activity.areaIndex = areaIndex;
    }

    public static int getProvinceIndex(UserChangeInfoActivity activity) {
        return activity.provinceIndex;
    }

    public static int getCityIndex(UserChangeInfoActivity activity) {
        return activity.cityIndex;
    }

    public static int getAreaIndex(UserChangeInfoActivity activity) {
        return activity.areaIndex;
    }

    public static void setProvinceName(UserChangeInfoActivity activity, String provinceName) {
        activity.provinceName = provinceName;
    }

    public static void setCityName(UserChangeInfoActivity activity, String cityName) {
        activity.cityName = cityName;
    }

    public static void setAreaName(UserChangeInfoActivity activity, String areaName) {
        activity.areaName = areaName;
    }

    public static String getProvinceName(UserChangeInfoActivity activity) {
        return activity.provinceName;
    }

    public static String getCityName(UserChangeInfoActivity activity) {
        return activity.cityName;
    }

    public static String getAreaName(UserChangeInfoActivity activity) {
        return activity.areaName;
    }

    public static TextView getLocationText(UserChangeInfoActivity activity) {
        return activity.locationText;
    }

    public static RoundAngleImageView getAvatarImage(UserChangeInfoActivity activity) {
        return activity.avatarImage;
    }

    public static EditText getNickNameEdit(UserChangeInfoActivity activity) {
        return activity.nickNameEdit;
    }

    public static EditText getPhoneEdit(UserChangeInfoActivity activity) {
        return activity.phoneEdit;
    }

    public static EditText getRemarkEdit(UserChangeInfoActivity activity) {
        return activity.remarkEdit;
    }

    public static Button getSubmitButton(UserChangeInfoActivity activity) {
        return activity.submitButton;
    }

    public static Button getCancelButton(UserChangeInfoActivity activity) {
        return activity.cancelButton;
    }

    public static void setLoaded(UserChangeInfoActivity activity, boolean loaded) {
        activity.loaded = loaded;
    }

    public static boolean isLoaded(UserChangeInfoActivity activity) {
        return activity.loaded;
    }

    public static File getTempPhotoFile(UserChangeInfoActivity activity) {
        return activity.tempPhotoFile;
    }

    public static ScrollView getScrollView(UserChangeInfoActivity activity) {
        return activity.scrollView;
    }

    public static LinearLayout getGenderLayout(UserChangeInfoActivity activity) {
        return activity.genderLayout;
    }

    public static String getAvatarUrl(UserChangeInfoActivity activity) {
        return activity.avatarUrl;
    }

    public static void setAvatarUrl(UserChangeInfoActivity activity, String avatarUrl) {
        activity.avatarUrl = avatarUrl;
    }

    public static void setTempValue(UserChangeInfoActivity activity, String tempValue) {
        activity.tempValue = tempValue;
    }

    public static String getTempValue(UserChangeInfoActivity activity) {
        return activity.tempValue;
    }

    public static SharedPreferences getUserPrefs(UserChangeInfoActivity activity) {
        return activity.userPrefs;
    }

    /**
     * Copies until read returns -1 and writes only the bytes each read returned; for example, a
     * 2500-byte stream may go as 1024, 1024, then 452 bytes. It neither flushes nor closes either
     * stream, so the caller closes both, as the gallery branch does.
     */
    public static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    public static void openGallery(UserChangeInfoActivity activity) {
        // The chosen item's Uri comes back as the result intent's data, which the gallery branch
        // of onActivityResult copies into tempPhotoFile.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_CODE_GALLERY);
    }

    public static void openCamera(UserChangeInfoActivity activity) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            Uri uri;
            // Storage state is checked again at call time rather than reused from onCreate. When
            // storage is mounted, the camera writes straight to tempPhotoFile; otherwise it gets
            // the content provider's Uri. The camera branch of onActivityResult then crops
            // tempPhotoFile without reading the result intent.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                uri = Uri.fromFile(activity.tempPhotoFile);
            } else {
                uri = InternalStorageContentProvider.CONTENT_URI;
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.putExtra("return-data", true);
            activity.startActivityForResult(intent, REQUEST_CODE_TAKE_PICTURE);
        } catch (ActivityNotFoundException e) {
            // 没有可用的拍照应用时忽略
        }
    }
}
