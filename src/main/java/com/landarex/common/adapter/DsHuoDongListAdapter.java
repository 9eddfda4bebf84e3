/*
 * Supplies shake-event rows to a list view, each with picture and title. setDataChange swaps in a
 * new list and redraws; getView reuses rows through a holder kept in the view's tag and binds a
 * new pair of click listeners for the item now shown. The listeners get the adapter and reach its
 * context through the static getter.
 */
package com.landarex.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.type.HuoDong;
import com.landarex.app.utils.AsyncImageUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.DsHuoDongViewHolder;
import unnamed.ShakeItemClickListener;
import unnamed.ShakeViewClickListener;

/**
 * The shake events: picture and title; the row and its button open the event.
 */
public class DsHuoDongListAdapter extends BaseAdapter {
	private final Context context;
	private List<HuoDong.HD> items = new ArrayList<HuoDong.HD>();

	public DsHuoDongListAdapter(Context context) {
		this.context = context;
	}

	public static Context getContext(DsHuoDongListAdapter adapter) {
		return adapter.context;
	}

	public void setDataChange(List<HuoDong.HD> items) {
		// The list is stored as given and must not be null, since getCount reads its size
		// directly.
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DsHuoDongViewHolder holder;
		// A row is inflated only when none is offered for reuse; the holder caches its four child
		// views so later binds skip findViewById.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.list_item_dshuodong, parent, false);
			holder = new DsHuoDongViewHolder(this);
			holder.image = (ImageView) convertView.findViewById(R.id.hd_image);
			holder.title = (TextView) convertView.findViewById(R.id.hd_title);
			holder.layout = (RelativeLayout) convertView.findViewById(R.id.hd_layout);
			holder.button = (ImageButton) convertView.findViewById(R.id.hd_button);
			convertView.setTag(holder);
		} else {
			holder = (DsHuoDongViewHolder) convertView.getTag();
		}
		HuoDong.HD item = items.get(position);
		// icon_null is the placeholder drawable handed to the image loader with the item's
		// picture.
		AsyncImageUtils.setImage(holder.image, item.getImage(), R.drawable.icon_null);
		holder.title.setText(item.getTitle());
		// Listeners are set on every bind, not just on inflation, because a reused row must open
		// the item now at this position.
		holder.layout.setOnClickListener(new ShakeItemClickListener(this, item));
		holder.button.setOnClickListener(new ShakeViewClickListener(this, item));
		return convertView;
	}
}
