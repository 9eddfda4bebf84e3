/*
 * Lets the user score an order on four rows of five stars, write text and add photos before
 * pressing a submit button. onCreate reads the order's type, target id and order id from the
 * Intent, picks one scratch image file, then runs linkUiVar, bindListener and ensureUi in that
 * order. The star, panel and photo buttons use separate listener classes, each built with this
 * activity, and the static accessors at the end give them its private fields. A new photo comes
 * from the camera or gallery into the scratch file and goes on to the cropper. The activity
 * listens for an "avatar" broadcast from bindListener until onDestroy.
 */
package com.landarex.app.user;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.koushikdutta.urlimageviewhelper.UrlImageViewHelper;
import com.landarex.app.R;
import com.landarex.app.cropimage.CropImage;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

import unnamed.AvatarUploadReceiver;
import unnamed.CloseActivityListener;
import unnamed.CommentCallBack;
import unnamed.CommentSubmitClickListener;
import unnamed.HideAfterClearListener;
import unnamed.HideAfterResetListener;
import unnamed.HideCommentBoxListener;
import unnamed.HideSelectorListener;
import unnamed.NoOpClickListener2;
import unnamed.RemoveItemListener;
import unnamed.SetRateOneListener;
import unnamed.SetRateTwoListener;
import unnamed.SetRateThreeListener;
import unnamed.SetRateFourListener;
import unnamed.SetRateFiveListener;
import unnamed.SetTasteOneListener;
import unnamed.SetTasteTwoListener;
import unnamed.SetTasteThreeListener;
import unnamed.SetTasteFourListener;
import unnamed.SetTasteFiveListener;
import unnamed.SetEnvirOneListener;
import unnamed.SetEnvirTwoListener;
import unnamed.SetEnvirThreeListener;
import unnamed.SetEnvirFourListener;
import unnamed.SetEnvirFiveListener;
import unnamed.SetServOneListener;
import unnamed.SetServTwoListener;
import unnamed.SetServThreeListener;
import unnamed.SetServFourListener;
import unnamed.SetServFiveListener;
import unnamed.ShowItemListener;
import unnamed.ShowPanelListener;
import unnamed.ShowSecondPanelListener;
import unnamed.UserPhotoCallBack;

/**
 * 评价订单：总体、口味、环境、服务打分，文字和照片；type 1 外卖，2 餐厅
 */
public class CommentActivity extends FLActivity {
	/**
	 * Passed to startActivityForResult when the cropper opens, so the crop's result arrives in
	 * onActivityResult with this code.
	 */
	public static final int REQUEST_CODE_CROP_IMAGE = 3;
	/**
	 * Set from the "type" extra, and 0 when the Intent has none.
	 */
	private int commentType;
	private String targetId;
	private String orderId;
	private EditText commentInput;
	/**
	 * Each of the four scores starts at 5 before any star is tapped, the same star that ensureUi
	 * clicks in every row.
	 */
	private int rate = 5;
	private View rateStar1;
	private View rateStar2;
	private View rateStar3;
	private View rateStar4;
	private View rateStar5;
	private int taste = 5;
	private View tasteStar1;
	private View tasteStar2;
	private View tasteStar3;
	private View tasteStar4;
	private View tasteStar5;
	private int envir = 5;
	private View envirStar1;
	private View envirStar2;
	private View envirStar3;
	private View envirStar4;
	private View envirStar5;
	private int serv = 5;
	private View servStar1;
	private View servStar2;
	private View servStar3;
	private View servStar4;
	private View servStar5;
	private View photoPanel;
	private View photoPreview;
	private LinearLayout photoLayout;
	/**
	 * Read and written only through getSelectedPhoto and setSelectedPhoto, and 0 until set.
	 */
	private int selectedPhoto;
	/**
	 * Chosen once in onCreate and reused for every pick, so each new photo overwrites the file
	 * from the previous one before cropping.
	 */
	private File photoFile;
	/**
	 * Registered in bindListener and unregistered in onDestroy, once each per activity instance.
	 */
	private AvatarUploadReceiver uploadReceiver;
	/**
	 * Starts as an empty list rather than null, so code reading it can iterate it without a null
	 * check.
	 */
	public ArrayList<String> photos = new ArrayList<String>();

	/**
	 * Field initialisers run at construction, so both callbacks exist before onCreate and stay
	 * bound to this instance.
	 */
	public CallBack token = new CommentCallBack(this);
	public CallBack context = new UserPhotoCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_comment);
		commentType = getIntent().getIntExtra("type", 0);
		// getStringExtra returns null for a missing key, so targetId and orderId may be null when
		// the caller omits them.
		targetId = getIntent().getStringExtra("shopId");
		orderId = getIntent().getStringExtra("order_id");
		// External storage is used only when it is mounted for reading and writing, otherwise the
		// app's own files directory, so photoFile is never null after this.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			photoFile = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
		} else {
			photoFile = new File(getFilesDir(), "temp_photo.jpg");
		}
		// Order matters: bindListener sets listeners on the views linkUiVar looks up, so reversing
		// them throws NullPointerException, and ensureUi clicks stars that need their listeners
		// already attached.
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		findViewById(R.id.imageview_public_titlebar_back).setOnClickListener(new CloseActivityListener(this));
		commentInput = (EditText) findViewById(R.id.editContent);
		photoPanel = findViewById(R.id.llayoutPanel);
		photoPreview = findViewById(R.id.llayoutPreview);
		photoLayout = (LinearLayout) findViewById(R.id.llayoutphoto);
		rateStar1 = findViewById(R.id.btnRate1);
		rateStar2 = findViewById(R.id.btnRate2);
		rateStar3 = findViewById(R.id.btnRate3);
		rateStar4 = findViewById(R.id.btnRate4);
		rateStar5 = findViewById(R.id.btnRate5);
		tasteStar1 = findViewById(R.id.btnTaste1);
		tasteStar2 = findViewById(R.id.btnTaste2);
		tasteStar3 = findViewById(R.id.btnTaste3);
		tasteStar4 = findViewById(R.id.btnTaste4);
		tasteStar5 = findViewById(R.id.btnTaste5);
		envirStar1 = findViewById(R.id.btnEn1);
		envirStar2 = findViewById(R.id.btnEn2);
		envirStar3 = findViewById(R.id.btnEn3);
		envirStar4 = findViewById(R.id.btnEn4);
		envirStar5 = findViewById(R.id.btnEn5);
		servStar1 = findViewById(R.id.btnSer1);
		servStar2 = findViewById(R.id.btnSer2);
		servStar3 = findViewById(R.id.btnSer3);
		servStar4 = findViewById(R.id.btnSer4);
		servStar5 = findViewById(R.id.btnSer5);
	}

	@Override
	public void bindListener() {
		// Twenty star listeners, one class per star, each built with this activity as its only
		// argument.
		rateStar1.setOnClickListener(new SetRateOneListener(this));
		rateStar2.setOnClickListener(new SetRateTwoListener(this));
		rateStar3.setOnClickListener(new SetRateThreeListener(this));
		rateStar4.setOnClickListener(new SetRateFourListener(this));
		rateStar5.setOnClickListener(new SetRateFiveListener(this));
		tasteStar1.setOnClickListener(new SetTasteOneListener(this));
		tasteStar2.setOnClickListener(new SetTasteTwoListener(this));
		tasteStar3.setOnClickListener(new SetTasteThreeListener(this));
		tasteStar4.setOnClickListener(new SetTasteFourListener(this));
		tasteStar5.setOnClickListener(new SetTasteFiveListener(this));
		envirStar1.setOnClickListener(new SetEnvirOneListener(this));
		envirStar2.setOnClickListener(new SetEnvirTwoListener(this));
		envirStar3.setOnClickListener(new SetEnvirThreeListener(this));
		envirStar4.setOnClickListener(new SetEnvirFourListener(this));
		envirStar5.setOnClickListener(new SetEnvirFiveListener(this));
		servStar1.setOnClickListener(new SetServOneListener(this));
		servStar2.setOnClickListener(new SetServTwoListener(this));
		servStar3.setOnClickListener(new SetServThreeListener(this));
		servStar4.setOnClickListener(new SetServFourListener(this));
		servStar5.setOnClickListener(new SetServFiveListener(this));
		findViewById(R.id.btnSubmit).setOnClickListener(new CommentSubmitClickListener(this));
		findViewById(R.id.btnAddPhoto).setOnClickListener(new ShowPanelListener(this));
		// The panel background and the cancel button share one listener class, so both close the
		// panel the same way.
		photoPanel.setOnClickListener(new HideCommentBoxListener(this));
		// The inner box has its own click listener, so a tap inside it is consumed there and never
		// reaches the background's hide listener.
		findViewById(R.id.llayoutPanelBox).setOnClickListener(new NoOpClickListener2(this));
		findViewById(R.id.btnCamera).setOnClickListener(new HideAfterResetListener(this));
		findViewById(R.id.btnGallery).setOnClickListener(new HideAfterClearListener(this));
		findViewById(R.id.btnPanelCancel).setOnClickListener(new HideCommentBoxListener(this));
		findViewById(R.id.btnRemovePhoto).setOnClickListener(new RemoveItemListener(this));
		findViewById(R.id.btnPreviewCancel).setOnClickListener(new HideSelectorListener(this));
		uploadReceiver = new AvatarUploadReceiver(this);
		// Context.RECEIVER_NOT_EXPORTED exists only from API 33, so older versions use the
		// two-argument call; the flag stops other apps from delivering "avatar" broadcasts to this
		// receiver.
		if (Build.VERSION.SDK_INT >= 33) {
			registerReceiver(uploadReceiver, new IntentFilter("avatar"), Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(uploadReceiver, new IntentFilter("avatar"));
		}
	}

	@Override
	public void ensureUi() {
		// performClick runs each star's listener at once, as a real tap would, so the form opens
		// as if the fifth star of every row had been tapped.
		rateStar5.performClick();
		tasteStar5.performClick();
		envirStar5.performClick();
		servStar5.performClick();
	}

	@Override
	protected void onDestroy() {
		// Matches the registration in bindListener; unregistering a receiver that was never
		// registered throws IllegalArgumentException.
		unregisterReceiver(uploadReceiver);
		super.onDestroy();
	}

	/** The uploaded photos as thumbnails, then a tile that adds one more. */
	public void setCertification(ArrayList<String> photos) {
		// Clearing first makes each call replace the tiles instead of adding to the ones from an
		// earlier call.
		photoLayout.removeAllViews();
		for (int i = 0; i < photos.size(); i++) {
			View tile = getLayoutInflater().inflate(R.layout.list_pic, null);
			// The placeholder drawable shows until the URL's image loads and stays if loading
			// fails.
			UrlImageViewHelper.setUrlDrawable((ImageView) tile.findViewById(R.id.imagePic), photos.get(i), R.drawable.default_bg100x100);
			// Each tile's listener keeps its own index, so with two photos the tiles carry 0 and
			// 1.
			tile.setOnClickListener(new ShowItemListener(this, i));
			photoLayout.addView(tile);
		}
		// The add tile is always appended last, so an empty list still shows one tile and two
		// photos give three.
		View add = getLayoutInflater().inflate(R.layout.list_pic_add, null);
		add.setOnClickListener(new ShowSecondPanelListener(this));
		photoLayout.addView(add);
	}

	/** Camera or gallery, then the cropper, which broadcasts "avatar" for the upload. */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled or failed result from the camera, gallery or cropper stops here, leaving
		// photoFile as it was.
		if (resultCode != RESULT_OK) {
			return;
		}
		// The gallery returns a content Uri, so its bytes are copied into photoFile to give the
		// cropper a plain file path, as in the camera case.
		if (requestCode == REQUEST_CODE_GALLERY) {
			try {
				InputStream in = getContentResolver().openInputStream(data.getData());
				FileOutputStream out = new FileOutputStream(photoFile);
				UserChangeInfoActivity.copyStream(in, out);
				out.close();
				in.close();
			} catch (Exception e) {
				// Any failure, including a missing data Intent, shows the message and returns so
				// the cropper never opens on a partial or old file.
				showMessage("操作失败，重新选择！");
				return;
			}
		}
		// Both sources meet here, with the image already in photoFile.
		if (requestCode == REQUEST_CODE_GALLERY || requestCode == REQUEST_CODE_TAKE_PICTURE) {
			Intent intent = new Intent(this, CropImage.class);
			intent.putExtra("image-path", photoFile.getPath());
			intent.putExtra("scale", true);
			// Equal aspect values ask the cropper for a square selection.
			intent.putExtra("aspectX", 1);
			intent.putExtra("aspectY", 1);
			startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE);
		}
	}

	/**
	 * These static accessors take the activity as an argument and read or write its private fields
	 * for the listener and callback classes it builds.
	 */
	public static EditText getCommentInput(CommentActivity activity) {
		return activity.commentInput;
	}

	public static int getCommentType(CommentActivity activity) {
		return activity.commentType;
	}

	public static String getTargetId(CommentActivity activity) {
		return activity.targetId;
	}

	public static String getOrderId(CommentActivity activity) {
		return activity.orderId;
	}

	public static int getRate(CommentActivity activity) {
		return activity.rate;
	}

	/**
	 * Stores any int as given; nothing here limits it to 1–5, and the other three score setters
	 * behave the same.
	 */
	public static void setRate(CommentActivity activity, int rate) {
		activity.rate = rate;
	}

	public static View getRateStar1(CommentActivity activity) {
		return activity.rateStar1;
	}

	public static View getRateStar2(CommentActivity activity) {
		return activity.rateStar2;
	}

	public static View getRateStar3(CommentActivity activity) {
		return activity.rateStar3;
	}

	public static View getRateStar4(CommentActivity activity) {
		return activity.rateStar4;
	}

	public static View getRateStar5(CommentActivity activity) {
		return activity.rateStar5;
	}

	public static int getTaste(CommentActivity activity) {
		return activity.taste;
	}

	public static void setTaste(CommentActivity activity, int taste) {
		activity.taste = taste;
	}

	public static View getTasteStar1(CommentActivity activity) {
		return activity.tasteStar1;
	}

	public static View getTasteStar2(CommentActivity activity) {
		return activity.tasteStar2;
	}

	public static View getTasteStar3(CommentActivity activity) {
		return activity.tasteStar3;
	}

	public static View getTasteStar4(CommentActivity activity) {
		return activity.tasteStar4;
	}

	public static View getTasteStar5(CommentActivity activity) {
		return activity.tasteStar5;
	}

	public static int getEnvir(CommentActivity activity) {
		return activity.envir;
	}

	public static void setEnvir(CommentActivity activity, int envir) {
		activity.envir = envir;
	}

	public static View getEnvirStar1(CommentActivity activity) {
		return activity.envirStar1;
	}

	public static View getEnvirStar2(CommentActivity activity) {
		return activity.envirStar2;
	}

	public static View getEnvirStar3(CommentActivity activity) {
		return activity.envirStar3;
	}

	public static View getEnvirStar4(CommentActivity activity) {
		return activity.envirStar4;
	}

	public static View getEnvirStar5(CommentActivity activity) {
		return activity.envirStar5;
	}

	public static int getServ(CommentActivity activity) {
		return activity.serv;
	}

	public static void setServ(CommentActivity activity, int serv) {
		activity.serv = serv;
	}

	public static View getServStar1(CommentActivity activity) {
		return activity.servStar1;
	}

	public static View getServStar2(CommentActivity activity) {
		return activity.servStar2;
	}

	public static View getServStar3(CommentActivity activity) {
		return activity.servStar3;
	}

	public static View getServStar4(CommentActivity activity) {
		return activity.servStar4;
	}

	public static View getServStar5(CommentActivity activity) {
		return activity.servStar5;
	}

	public static View getPhotoPanel(CommentActivity activity) {
		return activity.photoPanel;
	}

	public static View getPhotoPreview(CommentActivity activity) {
		return activity.photoPreview;
	}

	public static int getSelectedPhoto(CommentActivity activity) {
		return activity.selectedPhoto;
	}

	public static void setSelectedPhoto(CommentActivity activity, int selectedPhoto) {
		activity.selectedPhoto = selectedPhoto;
	}

	public static File getPhotoFile(CommentActivity activity) {
		return activity.photoFile;
	}

	/**
	 * Both delegate to the inherited start methods; their results come back through
	 * onActivityResult.
	 */
	public static void pickPhoto(CommentActivity activity) {
		activity.startGalleryIntent();
	}

	public static void takePhoto(CommentActivity activity) {
		activity.startCameraIntent();
	}
}
