/*
 * Tracks the taste checkbox. It stores the checked state on the info activity and then rebuilds
 * the flag text from the mild-spicy, extra-spicy and self-change getters, with a comma after each
 * label. Because the same three getters are read, the shown text does not depend on which checkbox
 * fired.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.landarex.app.takeout.TakeoutInfoActivity;

import java.util.ArrayList;

public final class TasteCheckListener implements CompoundButton.OnCheckedChangeListener {
	/**
	 * 点击口味选择按钮后的事件，如果是第一次点击，保存后再点击时，取消选中并且在结果集合里面移除当前选项
	 */
	public TasteCheckListener(TakeoutInfoActivity activity) {
		this.activity = activity;
		}	
	final TakeoutInfoActivity activity;
	@Override 
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if(isChecked)
		{
			// The checked state is set before the getters are read so the rebuilt text includes
			// it.
			TakeoutInfoActivity.setTasteChecked(activity, true);
			TakeoutInfoActivity.getFlagText(activity).setVisibility(View.VISIBLE);
			ArrayList<String>checked = new ArrayList<String>();
			String flag = "";
			if(TakeoutInfoActivity.isMildSpicy(activity))
			{
				checked.add("微辣");
			}
			if(TakeoutInfoActivity.isExtraSpicy(activity))
			{
				checked.add("加辣");
			}
			if(TakeoutInfoActivity.isSelfChange(activity))
			{
				checked.add("自备零钱");
			}
			// Labels are joined in getter order with a comma after each, so mild spicy alone gives
			// "微辣,".
			for(int i = 0;i<checked.size();i++)
			{
				flag += checked.get(i)+",";
			}
			TakeoutInfoActivity.getFlagText(activity).setText(flag);
		}else{
			TakeoutInfoActivity.setTasteChecked(activity, false);
			ArrayList<String>checked = new ArrayList<String>();
			String flag = "";
			if(TakeoutInfoActivity.isMildSpicy(activity))
			{
				checked.add("微辣");
			}
			if(TakeoutInfoActivity.isExtraSpicy(activity))
			{
				checked.add("加辣");
			}
			if(TakeoutInfoActivity.isSelfChange(activity))
			{
				checked.add("自备零钱");
			}
			// Unchecking hides the flag text when no label remains; the checked branch above never
			// hides it.
			if(checked.size()>0)
			{
				for(int i = 0;i<checked.size();i++)
				{
					flag += checked.get(i)+",";
				}
				TakeoutInfoActivity.getFlagText(activity).setVisibility(View.VISIBLE);
				TakeoutInfoActivity.getFlagText(activity).setText(flag);
			}else{
				TakeoutInfoActivity.getFlagText(activity).setVisibility(View.GONE);
			}
		}
	}
}
