/*
 * Lets the user rate an order with tag buttons, a text comment and pictures, then submits the
 * rating. A picture is taken from the gallery or camera, copied or written into tempPhotoFile and
 * cropped to a square by CropImage. An "avatar" broadcast carrying an image path triggers an
 * upload, and a 0x01 message on handler adds the returned name to imageUrls, after which
 * setCertification redraws the thumbnails. Tag clicks set the four selectedTag fields, and the
 * commit button sends the token, order id, trimmed text, tags and imageUrls on a background
 * thread; callback closes the screen on success. onCreate must run linkUiVar before bindListener
 * and ensureUi, because both use the views it finds.
 */
package com.landarex.app.mall;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.landarex.app.MainActivity;
import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.api.DataRequestBefore;
import com.landarex.app.api.RequestResult;
import com.landarex.app.cropimage.CropImage;
import com.landarex.app.utils.AsyncImageUtils;
import com.landarex.app.utils.DialogUtils;
import com.landarex.app.utils.HandleIntent;
import com.landarex.app.utils.Preferences;
import com.landarex.app.widget.FLActivity;
import com.landarex.app.widget.InternalStorageContentProvider;
import com.mslibs.api.CallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import unnamed.JfCommentUploadCallBack;

public class JfCommentActivity extends FLActivity {
	
	private LayoutInflater inflater;
	private LinearLayout pickupLayout;
	private LinearLayout expressLayout;
	private LinearLayout sellerLayout;
	private LinearLayout pickupCodeLayout;
	/**
	 * Holds the thumbnail rows that setCertification rebuilds. Every handler in this class that
	 * changes its visibility sets pictureLayout to the opposite state.
	 */
	private LinearLayout certificationLayout;
	/**
	 * Tapping this area opens the chooser between gallery and camera.
	 */
	private LinearLayout pictureLayout;
	private LinearLayout addressLayout;
	
	private ImageView photoView1;
	private ImageView photoView2;
	private ImageView photoView3;
	
	/**
	 * Four groups of five buttons: buttons 1 to 5 write selectedTag1, 6 to 10 write selectedTag2,
	 * 11 to 15 write selectedTag3, and 16 to 20 write selectedTag4.
	 */
	private Button tagButton1,tagButton2,tagButton3,tagButton4,tagButton5,tagButton6,tagButton7,tagButton8,
	tagButton9,tagButton10,tagButton11,tagButton12,tagButton13,tagButton14,tagButton15,tagButton16,
	tagButton17,tagButton18,tagButton19,tagButton20;
	
	private EditText commentInput; // 评论输入
	private Button commitButton;   //提交按钮
	private Button confirmButton;  //确认按钮
	private Button cancelButton;   //取消按钮
	private String shopId;
	private String orderId;
	/**
	 * Shared hand-off file: the gallery copy or the camera capture is written here, and its path
	 * is passed to CropImage.
	 */
	private File tempPhotoFile;
	public static final String TEMP_PHOTO_FILE_NAME = "temp_photo.jpg";
	
	private BroadcastReceiver avatarReceiver;
	private int orderType;
	 /**
	  * Filled in onCreate. setCertification uses its density to turn dp sizes into pixels and its
	  * widthPixels as the row width limit.
	  */
	 DisplayMetrics displayMetrics;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		displayMetrics = new DisplayMetrics();
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		
		// External storage is used only when its state is "mounted"; otherwise the file lives in
		// app-private storage. openCamera makes the same test to choose its output URI.
		if ("mounted".equals(Environment.getExternalStorageState())) {
			tempPhotoFile = new File(Environment.getExternalStorageDirectory(), TEMP_PHOTO_FILE_NAME);
		} else {
			tempPhotoFile = new File(getFilesDir(), TEMP_PHOTO_FILE_NAME);
		}
		
		
		setContentView(R.layout.jf_pingjia_layout);
		inflater = (LayoutInflater) getBaseContext().getSystemService("layout_inflater");
		
		// Order matters: bindListener and ensureUi dereference the views that linkUiVar looks up,
		// so calling them first would throw NullPointerException.
		linkUiVar();
		bindListener();
		ensureUi();
		
		// Registered here and unregistered in onDestroy; an "avatar" broadcast (the cropped
		// picture) is uploaded, and its answer adds the picture to the comment.
		avatarReceiver = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {

				MainActivity.dismissProgressDialog();
				new Api(new JfCommentUploadCallBack(JfCommentActivity.this), mApp).upload(intent.getStringExtra("image-path"));
			}
		};
		IntentFilter filter = new IntentFilter();
		filter.addAction("avatar");
		// The overload with flags exists from API 33, and RECEIVER_NOT_EXPORTED limits delivery to
		// broadcasts from this app. Older versions use the plain overload.
		if (Build.VERSION.SDK_INT >= 33) {
			registerReceiver(avatarReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(avatarReceiver, filter);
		}
	}
	
	@Override
	public void linkUiVar() {
		
		((ImageView)findViewById(R.id.base_back)).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		tagButton1 = (Button)findViewById(R.id.sendexp_tag1);
		tagButton2 = (Button)findViewById(R.id.sendexp_tag2);
		tagButton3 = (Button)findViewById(R.id.sendexp_tag3);
		tagButton4 = (Button)findViewById(R.id.sendexp_tag4);
		tagButton5 = (Button)findViewById(R.id.sendexp_tag5);
		tagButton6 = (Button)findViewById(R.id.sendexp_tag6);
		tagButton7 = (Button)findViewById(R.id.sendexp_tag7);
		tagButton8 = (Button)findViewById(R.id.sendexp_tag8);
		tagButton9 = (Button)findViewById(R.id.sendexp_tag9);
		tagButton10 = (Button)findViewById(R.id.sendexp_tag10);
		
		tagButton11 = (Button)findViewById(R.id.sendexp_tag11);
		tagButton12 = (Button)findViewById(R.id.sendexp_tag12);
		tagButton13 = (Button)findViewById(R.id.sendexp_tag13);
		tagButton14 = (Button)findViewById(R.id.sendexp_tag14);
		tagButton15 = (Button)findViewById(R.id.sendexp_tag15);
	
		tagButton16 = (Button)findViewById(R.id.sendexp_tag16);
		tagButton17 = (Button)findViewById(R.id.sendexp_tag17);
		tagButton18 = (Button)findViewById(R.id.sendexp_tag18);
		tagButton19 = (Button)findViewById(R.id.sendexp_tag19);
		tagButton20 = (Button)findViewById(R.id.sendexp_tag20);
		
		commentInput = (EditText)findViewById(R.id.sendexp_comment);
		commitButton = (Button)findViewById(R.id.sendexp_commit);
		certificationLayout = (LinearLayout)findViewById(R.id.sendexp_certification_show);
		confirmButton = (Button)findViewById(R.id.certification_confirm);
		cancelButton = (Button)findViewById(R.id.certification_cancel);
		pictureLayout = (LinearLayout)findViewById(R.id.certification_photo);
		
		addressLayout = (LinearLayout)findViewById(R.id.sendexp_address_button);
		
		pickupCodeLayout = (LinearLayout)findViewById(R.id.sendexp_pickup_code_button);
		expressLayout = (LinearLayout)findViewById(R.id.sendexp_express_button);
		pickupLayout = (LinearLayout)findViewById(R.id.sendexp_pickup_button);
		sellerLayout = (LinearLayout)findViewById(R.id.sendexp_seller_button);
		
		photoView1 = (ImageView)findViewById(R.id.sendexp_photo1);
		photoView2 = (ImageView)findViewById(R.id.sendexp_photo2);
		photoView3 = (ImageView)findViewById(R.id.sendexp_photo3);
		
	}
	
	@Override
	public void bindListener() {
		
		expressLayout.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				
			}
			
		});
		
		pickupLayout.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				
			}
			
		});
		
		
		sellerLayout.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				// Opens the seller page for the shop id that ensureUi read from the launching
				// intent; shopId is null if that extra was absent.
				Intent intent = new Intent(JfCommentActivity.this, JfSellerMsgActivity.class);
				intent.putExtra("shopId",shopId);
				startActivity(intent);
			}
			
		});
		
		pickupCodeLayout.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				HandleIntent.jumpScanner(JfCommentActivity.this,1020);
			}
			
		});
		
		addressLayout.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
			}
			
		});
		pictureLayout.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				
				// No item is preselected (-1). Choice 0 opens the gallery and any other choice
				// opens the camera, and the dialog is dismissed first.
				new AlertDialog.Builder(mActivity).setTitle("图片来源").setSingleChoiceItems(new String[] { "相册", "相机" }, -1, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						if (which == 0) {
							openGallery(JfCommentActivity.this);
						} else {
							openCamera(JfCommentActivity.this);
						}
					}
				}).show();
			
			}
			
		});
		
		confirmButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// Confirm hides the picker area and shows the thumbnails; cancel below does the
				// reverse.
				pictureLayout.setVisibility(View.GONE);
				certificationLayout.setVisibility(View.VISIBLE);

			}

		});

		cancelButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				pictureLayout.setVisibility(View.VISIBLE);
				certificationLayout.setVisibility(View.GONE);

			}

		});
		
		commitButton.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				
				// Both methods of callback dismiss this dialog.
				MainActivity.showProgressDialog("正在评论");
				
				// The request runs on a new thread. orderId, the comment text, the four tags and
				// imageUrls are read when run executes, not when the button was tapped.
				new Thread(){
					public void run() {
						// An empty comment is sent as an empty string after trim; no length check
						// is made here.
						RequestResult result = DataRequestBefore.commentOrderInterface(mApp.getToken(), orderId, commentInput.getText().toString().trim(), selectedTag1,
							 selectedTag2, 
							 selectedTag3, 
							 selectedTag4, 
							 "Y", 
							 imageUrls);
						
						DataRequestBefore.handleUIforResponse(MainActivity.mHandler, result, callback, DialogUtils.UI_REQUEST_1);
					};
				}.start();
				
			
			}
			
		});
		
		// Toggle rule: selected maps to 1 and deselected to 2. All five buttons of a group write
		// the same field, so the field holds the state of whichever button was tapped last. For
		// example, tapping an unselected button 2 sets selectedTag1 to 1, while button 1 keeps its
		// own selected flag.
		tagButton1.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				
				if(tagButton1.isSelected()){
					tagButton1.setSelected(false);
					selectedTag1 = 2;
				}else{
				
					tagButton1.setSelected(true);
					selectedTag1 = 1;
				}
				
			}
			
		});
		
		tagButton2.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {

                if(tagButton2.isSelected()){
					
                	tagButton2.setSelected(false);
                	selectedTag1 = 2;
				}else{
					tagButton2.setSelected(true);
					selectedTag1 = 1;
				}
				
				
			}
			
		});
		
tagButton3.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {

                if(tagButton3.isSelected()){
					
                	tagButton3.setSelected(false);
                	selectedTag1 = 2;
				}else{
					tagButton3.setSelected(true);
					selectedTag1 = 1;
				}
				
			}
			
		});
				
tagButton4.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {

                if(tagButton4.isSelected()){
					
                	tagButton4.setSelected(false);
                	selectedTag1 = 2;
				}else{
					tagButton4.setSelected(true);
					selectedTag1 = 1;
				}
				
				
			}
			
		});
				
tagButton5.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {

                if(tagButton5.isSelected()){
					
                	tagButton5.setSelected(false);
                	selectedTag1 = 2;
				}else{
					tagButton5.setSelected(true);
					selectedTag1 = 1;
				}
				
				
			}
			
		});
				
				
// Buttons 6 to 10 follow the same toggle rule for selectedTag2.
tagButton6.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {

                if(tagButton6.isSelected()){
					
                	tagButton6.setSelected(false);
                	selectedTag2 = 2;
				}else{
					tagButton6.setSelected(true);
					selectedTag2 = 1;
				}
				
				
			}
			
		});

tagButton7.setOnClickListener(new OnClickListener(){

	@Override
	public void onClick(View v) {

        if(tagButton7.isSelected()){
			
        	tagButton7.setSelected(false);
        	selectedTag2 = 2;
		}else{
			tagButton7.setSelected(true);
			selectedTag2 = 1;
		}
		
		
	}
	
});
		
tagButton8.setOnClickListener(new OnClickListener(){

	@Override
	public void onClick(View v) {

        if(tagButton8.isSelected()){
			
        	tagButton8.setSelected(false);
        	selectedTag2 = 2;
		}else{
			tagButton8.setSelected(true);
			selectedTag2 = 1;
		}
		
		
	}
	
});
		
tagButton9.setOnClickListener(new OnClickListener(){

	@Override
	public void onClick(View v) {

        if(tagButton9.isSelected()){
			
        	tagButton9.setSelected(false);
        	selectedTag2 = 2;
		}else{
			tagButton9.setSelected(true);
			selectedTag2 = 1;
		}
		
	}
	
});
		
tagButton10.setOnClickListener(new OnClickListener(){

	@Override
	public void onClick(View v) {

        if(tagButton10.isSelected()){
			
        	tagButton10.setSelected(false);
        	selectedTag2 = 2;
		}else{
			tagButton10.setSelected(true);
			selectedTag2 = 1;
		}
		
	}
	
});
		
// Buttons 11 to 15 follow the same toggle rule for selectedTag3.
tagButton11.setOnClickListener(new OnClickListener(){

	@Override
	public void onClick(View v) {

        if(tagButton11.isSelected()){
			
        	tagButton11.setSelected(false);
        	selectedTag3 = 2;
		}else{
			tagButton11.setSelected(true);
			selectedTag3 = 1;
		}
		
		
	}
	
});
		
tagButton12.setOnClickListener(new OnClickListener(){

	@Override
	public void onClick(View v) {

        if(tagButton12.isSelected()){
			
        	tagButton12.setSelected(false);
        	selectedTag3 = 2;
		}else{
			tagButton12.setSelected(true);
			selectedTag3 = 1;
		}
		
		
	}
	
});
		
tagButton13.setOnClickListener(new OnClickListener(){

	@Override
	public void onClick(View v) {

        if(tagButton13.isSelected()){
			
        	tagButton13.setSelected(false);
        	selectedTag3 = 2;
		}else{
			tagButton13.setSelected(true);
			selectedTag3 = 1;
		}
		
		
	}
	
});
		
tagButton14.setOnClickListener(new OnClickListener(){

	@Override
	public void onClick(View v) {

        if(tagButton14.isSelected()){
			
        	tagButton14.setSelected(false);
        	selectedTag3 = 2;
		}else{
			tagButton14.setSelected(true);
			selectedTag3 = 1;
		}
		
		
	}
	
	
	
});
		
tagButton15.setOnClickListener(new OnClickListener(){

	@Override
	public void onClick(View v) {

        if(tagButton15.isSelected()){
			
        	tagButton15.setSelected(false);
        	selectedTag3 = 2;
		}else{
			tagButton15.setSelected(true);
			selectedTag3 = 1;
		}
		
		
	}
	
});
		
// Buttons 16 to 20 follow the same toggle rule for selectedTag4.
tagButton16.setOnClickListener(new OnClickListener(){

	@Override
	public void onClick(View v) {

        if(tagButton16.isSelected()){
			
        	tagButton16.setSelected(false);
        	selectedTag4 = 2;
		}else{
			tagButton16.setSelected(true);
			selectedTag4 = 1;
		}
		
		
	}
	
});
		
tagButton17.setOnClickListener(new OnClickListener(){

	@Override
	public void onClick(View v) {

        if(tagButton17.isSelected()){
			
        	tagButton17.setSelected(false);
        	selectedTag4 = 2;
		}else{
			tagButton17.setSelected(true);
			selectedTag4 = 1;
		}
		
		
	}
	
});
		
tagButton18.setOnClickListener(new OnClickListener(){

	@Override
	public void onClick(View v) {

        if(tagButton18.isSelected()){
			
        	tagButton18.setSelected(false);
        	selectedTag4 = 2;
		}else{
			tagButton18.setSelected(true);
			selectedTag4 = 1;
		}
		
		
	}
	
});
		
tagButton19.setOnClickListener(new OnClickListener(){

	@Override
	public void onClick(View v) {

        if(tagButton19.isSelected()){
			
        	tagButton19.setSelected(false);
        	selectedTag4 = 2;
		}else{
			tagButton19.setSelected(true);
			selectedTag4 = 1;
		}
		
	}
		
	
	
});
		
tagButton20.setOnClickListener(new OnClickListener(){

	@Override
	public void onClick(View v) {

        if(tagButton20.isSelected()){
			
        	tagButton20.setSelected(false);
        	selectedTag4 = 2;
		}else{
			tagButton20.setSelected(true);
			selectedTag4 = 1;
		}
		
		
	}
	
});		
		
		
	}
	
	@Override
	public void ensureUi() {
		
		// Selects the first button of each group, matching the starting value 1 of selectedTag1 to
		// selectedTag4. The other buttons start unselected but change no field until they are
		// tapped.
		tagButton1.setSelected(true);
		tagButton2.setSelected(false);
		tagButton3.setSelected(false);
		tagButton4.setSelected(false);
		tagButton5.setSelected(false);
		tagButton6.setSelected(true);
		tagButton7.setSelected(false);
		tagButton8.setSelected(false);
		tagButton9.setSelected(false);
		tagButton10.setSelected(false);
		tagButton11.setSelected(true);
		tagButton12.setSelected(false);
		tagButton13.setSelected(false);
		tagButton14.setSelected(false);
		tagButton15.setSelected(false);
		tagButton16.setSelected(true);
		tagButton17.setSelected(false);
		tagButton18.setSelected(false);
		tagButton19.setSelected(false);
		tagButton20.setSelected(false);
		
		// order_id is what the commit sends, shopId feeds the seller page, and type falls back to
		// -1 when the extra is missing.
		Intent intent = getIntent();
		shopId = intent.getStringExtra("shopId");
		orderId = intent.getStringExtra("order_id");
		orderType = intent.getIntExtra("type", -1);
		
	}
	
	/**
	 * Rebuilds certificationLayout from scratch. Each thumbnail counts as a 65dp slot against the
	 * screen width, and a new row starts when the next slot would overflow. At density 2 and
	 * widthPixels 720 a slot is 130px, so five fit in a row (650px) and the sixth starts a second
	 * row. An add tile follows the last thumbnail while there are fewer than nine pictures, and an
	 * empty list shows only the add tile.
	 */
	public void setCertification(final ArrayList<String> imageUrls) {
		
		certificationLayout.removeAllViews();
		LinearLayout.LayoutParams linearParams = null;
		int width = displayMetrics.widthPixels;
		int allWidth = 0;
		LinearLayout layout  = new LinearLayout(mContext);
        linearParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Every row gets a 10dp top margin. The first row is added before the loop so that the
        // empty-list tile has a row to go into.
        linearParams.topMargin = (int)(displayMetrics.density*10);
        layout.setLayoutParams(linearParams);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		certificationLayout.addView(layout);
		for (int i = 0; i < imageUrls.size(); i++) {
			String url = imageUrls.get(i);
			ImageView imageView = new ImageView(mContext);
			// Thumbnails are 50dp square with a 10dp left margin, so they take 60dp, less than the
			// 65dp slot used for wrapping.
			linearParams = new LinearLayout.LayoutParams((int)(50*displayMetrics.density), (int)(50*displayMetrics.density));
			linearParams.leftMargin = (int)(10*displayMetrics.density);
			imageView.setLayoutParams(linearParams);
			// Display URL = COMMENT_IMG_URL preference value + "/yuyue/" + name. Only the local
			// variable changes, so imageUrls keeps the bare names.
			url = Preferences.getServerInt("COMMENT_IMG_URL") + "/yuyue/" + url;
			AsyncImageUtils.setImagePicasso(mContext, imageView, url, R.drawable.icon_head_normal, 100, 100);
			// n captures the loop index, so each tap opens ExpandImageActivity at its own picture.
			// The whole list is passed along, holding bare names rather than the built URLs.
			final int n = i;
			imageView.setOnClickListener(new OnClickListener(){

				@Override
				public void onClick(View arg0) {

					Intent intent = new Intent(JfCommentActivity.this, ExpandImageActivity.class);
					intent.putExtra("selectedIndex", n);
					intent.putStringArrayListExtra("imageUrls", imageUrls);
					mContext.startActivity(intent);
					
				}
				
			});
			
			int w = (int)(65*displayMetrics.density);
			if (allWidth + w <= width) {
				layout.addView(imageView);
				allWidth += w;
			} else { // 换行
				layout = new LinearLayout(mContext);
				linearParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT);
				linearParams.topMargin = (int)(displayMetrics.density*10);
				layout.setLayoutParams(linearParams);
				layout.setOrientation(LinearLayout.HORIZONTAL);
				certificationLayout.addView(layout);
				// The row width restarts at this slot's width, because the image is the first
				// child of the new row.
				allWidth = 0;
				allWidth += w;
				layout.addView(imageView);
			}
			// The add tile is added only after the last thumbnail and only when its index is under
			// 8. Lists of 1 to 8 pictures get the tile; a list of 9 or more does not.
			if(i == imageUrls.size() - 1 && i < 8){
				imageView = new ImageView(mContext);
				linearParams = new LinearLayout.LayoutParams((int)(50*displayMetrics.density), (int)(50*displayMetrics.density));
				linearParams.leftMargin = (int)(10*displayMetrics.density);
				imageView.setLayoutParams(linearParams);
				imageView.setImageResource(R.drawable.plus);
				imageView.setOnClickListener(new OnClickListener(){

					@Override
					public void onClick(View arg0) {

						// Tapping the add tile brings back the picker area.
						pictureLayout.setVisibility(View.VISIBLE);
						certificationLayout.setVisibility(View.GONE);
						
					}
					
				});
				w = (int)(65*displayMetrics.density);
				if (allWidth + w <= width) {
					layout.addView(imageView);
					allWidth += w;
				} else {
					layout = new LinearLayout(mContext);
					linearParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
							LayoutParams.WRAP_CONTENT);
					linearParams.topMargin = (int)(displayMetrics.density*10);
					layout.setLayoutParams(linearParams);
					layout.setOrientation(LinearLayout.HORIZONTAL);
					certificationLayout.addView(layout);
					allWidth = 0;
					allWidth += w;
					layout.addView(imageView);
				}
			}
		}
		// With no pictures the loop adds nothing. The lone add tile, 62 by 50dp with a 6dp margin,
		// goes into the first row without a width check.
		if (imageUrls.size() == 0) {
			ImageView imageView = new ImageView(mContext);
			linearParams = new LinearLayout.LayoutParams((int)(62*displayMetrics.density), (int)(50*displayMetrics.density));
			linearParams.leftMargin = (int)(6*displayMetrics.density);
			imageView.setLayoutParams(linearParams);
			imageView.setImageResource(R.drawable.plus);
			imageView.setOnClickListener(new OnClickListener() { // 显示添加图片对话框

						@Override
						public void onClick(View v) {
							
							pictureLayout.setVisibility(View.VISIBLE);
							certificationLayout.setVisibility(View.GONE);
							
						}

					});
			layout.addView(imageView);
		}
		
	}
	
	@Override
	protected void onResume() {
		
		super.onResume();
		
	}
	
	private int photoState;
	
	/*
	 * 打开照相机
	 */
	public static void openCamera(final JfCommentActivity activity) {
		// The camera writes to the URI given in EXTRA_OUTPUT: the shared temp file when external
		// storage is mounted, otherwise the content provider URI. If no camera app exists, the
		// ActivityNotFoundException is caught and nothing happens.
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		try {
			Uri uri;
			if ("mounted".equals(Environment.getExternalStorageState())) {
				uri = Uri.fromFile(activity.tempPhotoFile);
			} else {
				uri = InternalStorageContentProvider.CONTENT_URI;
			}
			intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
			intent.putExtra("return-data", true);
			activity.startActivityForResult(intent, REQUEST_CODE_TAKE_PICTURE);
		} catch (ActivityNotFoundException e) {

		}
	}
	
	/*
	 * 打开相册
	 */
	public static void openGallery(final JfCommentActivity activity) {
		// The result arrives as REQUEST_CODE_GALLERY, with the picked content URI in
		// data.getData().
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");
		activity.startActivityForResult(intent, REQUEST_CODE_GALLERY);
	}
	
	/**
	 * onActivityResult switches on these request codes, so each must stay distinct.
	 */
	public static final int REQUEST_CODE_GALLERY = 0x1;
	public static final int REQUEST_CODE_TAKE_PICTURE = 0x2;
	public static final int REQUEST_CODE_CROP_IMAGE = 0x3;
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// A cancelled or failed result returns here, before super.onActivityResult is reached.
		if (resultCode != RESULT_OK)
			return;

		switch (requestCode) {

		case REQUEST_CODE_GALLERY:

			try {
				// Picked content is copied into tempPhotoFile so CropImage can read it by path.
				// Any failure while opening or copying is swallowed, and the crop is then not
				// started.
				InputStream inputStream = getContentResolver().openInputStream(data.getData());
				FileOutputStream fileOutputStream = new FileOutputStream(tempPhotoFile);
				copyStream(inputStream, fileOutputStream);
				fileOutputStream.close();
				inputStream.close();
				startCrop();
			} catch (Exception e) {

			}
			break;

		case REQUEST_CODE_TAKE_PICTURE:

			// The camera was told to write to the output URI, so no copy is needed before
			// cropping.
			startCrop();
			break;

		case REQUEST_CODE_CROP_IMAGE:

			// A missing image-path ends handling here without calling super.
			String path = data.getStringExtra("image-path");
			if (path == null) {
				return;
			}
			showMessage("set avatar 2");
			break;
		}

		super.onActivityResult(requestCode, resultCode, data);

	}
	
	/**
	 * Copies in 1024-byte chunks until read returns -1. Neither stream is closed here; the caller
	 * closes both.
	 */
	public static void copyStream(InputStream input, OutputStream output) throws IOException {
		byte[] buffer = new byte[1024];
		int bytesRead;
		while ((bytesRead = input.read(buffer)) != -1) {
			output.write(buffer, 0, bytesRead);
		}
	}
	
	/**
	 * Passes the temp file path with scaling on and a 1:1 aspect ratio; the crop's answer comes
	 * back as REQUEST_CODE_CROP_IMAGE.
	 */
	private void startCrop() {
		Intent intent = new Intent(JfCommentActivity.this, CropImage.class);
		intent.putExtra("image-path", tempPhotoFile.getPath());
		intent.putExtra("scale", true);
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE);
	}
	
	/**
	 * Tag values sent with the comment: 1 for selected and 2 for deselected. They start at 1 to
	 * match ensureUi selecting the first button of each group.
	 */
	private int selectedTag1 = 1;
	private int selectedTag2 = 1;
	private int selectedTag3 = 1;
	private int selectedTag4 = 1;
	/**
	 * Bare picture names, appended by handler message 0x01 and sent with the commit.
	 * setCertification turns each name into a full URL only for display.
	 */
	public ArrayList<String> imageUrls = new ArrayList<String>();
	private int selectedIndex = 1;
	
    /**
     * Both messages dismiss the progress dialog and show the picker area with the thumbnail area
     * hidden. 0x01 also appends the String in obj to imageUrls and rebuilds the thumbnails, so
     * they are current the next time certificationLayout is shown.
     */
    public Handler handler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			
			switch(msg.what){
			
			case 0x01:
				certificationLayout.setVisibility(View.GONE);
				pictureLayout.setVisibility(View.VISIBLE);
				MainActivity.dismissProgressDialog();
				String s = (String)msg.obj;
				imageUrls.add(s);
				setCertification(imageUrls);
				break;
				
			case 0X02:
				certificationLayout.setVisibility(View.GONE);
				pictureLayout.setVisibility(View.VISIBLE);
				MainActivity.dismissProgressDialog();
				break;
				
			}
			
		}
    	
    };
    
	/**
	 * Both outcomes dismiss the dialog opened by the commit button. Success closes this screen;
	 * failure keeps the entered data and shows a toast.
	 */
	public DataRequestBefore.CallBack callback = new DataRequestBefore.CallBack() {

		@Override
		public void onFailure(int requestCode, RequestResult result) {

			MainActivity.dismissProgressDialog();
			MainActivity.showShortToast(mActivity, "评论失败");

		}

		@Override
		public void onSuccess(int requestCode, RequestResult result) {

			MainActivity.dismissProgressDialog();

			finish();
			
		}
	};
	
	@Override
	protected void onDestroy() {
		
		super.onDestroy();
		// Pairs with the registration in onCreate. Unregistering a receiver that was never
		// registered throws IllegalArgumentException.
		unregisterReceiver(avatarReceiver);
		
	}
	
}
