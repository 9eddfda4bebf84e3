/*
 * Shows the member's orders. Each onResume starts a background fetch of "order/lb.json" with the
 * token, and the parsed Jf_Order_LB list is posted to handler, which attaches the adapter and
 * gives it the data. The adapter also receives the handler, this activity and the token.
 */
package com.landarex.app.mall;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.ListView;

import com.landarex.app.MainActivity;
import com.landarex.app.R;
import com.landarex.app.api.Url;
import com.landarex.app.type.Jf_Order_LB;
import com.landarex.app.utils.NetUtils;
import com.landarex.app.widget.FLActivity;
import com.landarex.common.adapter.JfOrderListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 订单列表
public class JfOrderListActivity extends FLActivity {

	private ListView listView;
	private List<Jf_Order_LB> orders; // 数据实体集合
	private JfOrderListAdapter orderAdapter; // 数据适配器

	private int selectedPosition = -1;

	public Handler handler = new Handler() {

		public void handleMessage(Message msg) {

			switch (msg.what) {

			// Message 1 from ensureUi carries the parsed list. The adapter is set again on every
			// load before it receives the new data.
			case 0x01:

				MainActivity.dismissProgressDialog();
				orders = (List<Jf_Order_LB>) msg.obj;
				listView.setAdapter(orderAdapter);
				orderAdapter.setDataChange(orders);
				break;
				
			}

		};

	};

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.jf_activity_order_list_layout);
		linkUiVar();
		bindListener();

	}

	@Override
	public void linkUiVar() {

		ImageView ivBack = (ImageView) findViewById(R.id.base_back);
		ivBack.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				finish();

			}

		});

		ListView listView = (ListView) findViewById(R.id.list);
		this.listView = listView;

		// Created once here; every later load from ensureUi reuses it.
		orderAdapter = new JfOrderListAdapter(mContext, handler, (FLActivity) mActivity, mApp.getToken());

	}

	@Override
	public void bindListener() {

	}

	@Override
	public void ensureUi() {

		// Called from onResume, so the list reloads each time the screen returns to the front. On
		// any exception the dialog is dismissed and no message is sent, so the previous list stays
		// as it was.
		new Thread() {

			public void run() {

				try {

					MainActivity.showProgressDialog("正在加载");
					ArrayList datas = NetUtils.getDataList(Url.getInstance().url("order/lb.json"),
							assembleRequest(JfOrderListActivity.this), mActivity, Jf_Order_LB.class);

					Message msg = handler.obtainMessage(1, datas);
					handler.sendMessage(msg);

				} catch (Exception e) {

					MainActivity.dismissProgressDialog();
					e.printStackTrace();

				}

			}

		}.start();

	}

	/** The form of the order list request: the member's token. */
	public static Map<String, String> assembleRequest(JfOrderListActivity activity) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("token", activity.mApp.getToken());
		return params;
	}

	@Override
	protected void onResume() {

		super.onResume();
		ensureUi();

	}

}
