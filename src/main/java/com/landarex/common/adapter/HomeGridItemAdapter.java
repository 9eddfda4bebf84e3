/*
 * Fills the home grid with restaurants: setDataChange replaces the list, turning null into an
 * empty one, and redraws; getView reuses cells through a holder kept in the view's tag and sets
 * picture, name, shake mark, address and per-person price. Pictures load through the image utility
 * with the activity as context and the loading drawable as placeholder.
 */
package com.landarex.common.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.type.x_restanrant$res;
import com.landarex.app.utils.AsyncImageUtils;

import java.util.ArrayList;

import unnamed.HomeGridViewHolder;

/**
 * The restaurants of the home grid: picture, name, a shake mark when the restaurant has a shake
 * prize, address and the price a head.
 */
public class HomeGridItemAdapter extends BaseAdapter {
	private final Activity activity;
	private ArrayList<x_restanrant$res> items = new ArrayList<x_restanrant$res>();

	public HomeGridItemAdapter(Activity activity) {
		this.activity = activity;
	}

	public void setDataChange(ArrayList<x_restanrant$res> items) {
		// Null becomes an empty list so getCount and getView never meet a null list.
		this.items = items == null ? new ArrayList<x_restanrant$res>() : items;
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
		HomeGridViewHolder holder;
		// A cell is inflated only when none is offered for reuse; the holder keeps its five child
		// views.
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(R.layout.home_gridview_item, parent, false);
			holder = new HomeGridViewHolder(this);
			holder.image = (ImageView) convertView.findViewById(R.id.home_grid_image);
			holder.title = (TextView) convertView.findViewById(R.id.home_grid_title);
			holder.icon = (ImageView) convertView.findViewById(R.id.home_grid_icon);
			holder.subtitle = (TextView) convertView.findViewById(R.id.home_grid_subtitle);
			holder.label = (TextView) convertView.findViewById(R.id.home_grid_label);
			convertView.setTag(holder);
		} else {
			holder = (HomeGridViewHolder) convertView.getTag();
		}
		x_restanrant$res item = items.get(position);
		AsyncImageUtils.setImagePicasso(activity, holder.image, item.pic, R.drawable.loading);
		holder.title.setText(item.name);
		// is_shake: 1 有并且领取了, 2 有未领取
		holder.icon.setVisibility("1".equals(item.is_shake) || "2".equals(item.is_shake) ? View.VISIBLE : View.GONE);
		holder.subtitle.setText(item.address);
		// With no per-person value the label is set empty, which clears what a reused cell showed;
		// otherwise 58 becomes "￥58/人".
		holder.label.setText(item.perCapitaConsume == null ? "" : "￥" + item.perCapitaConsume + "/人");
		return convertView;
	}
}
