/*
 * Browses the points mall's goods screens against a fresh Mall server: the home grid, the category
 * blocks, a goods list with sorting and a level tab, the child-category filter and the search.
 * Each test builds its screen with a type extra where needed and waits for the rows, which load
 * asynchronously. It then follows a click either to the intent it starts or to the values DataUtil
 * stores. Only the goods-list test signs in, since its tab depends on the member's level.
 */
package com.landarex.app.mall;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.Screens;
import com.landarex.app.Wait;
import com.landarex.app.utils.DataUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The points mall's goods: the home grid, the categories, the goods lists and the search. */
@RunWith(RobolectricTestRunner.class)
public class MallBrowseTest {

	@Before
	public void setUp() {
		Mall.start();
		// clickcate is static and the filter test sets it to 41, so it is cleared before every
		// test.
		DataUtil.setClickcate("");
	}

	@Test
	public void theHomeShowsTheGoodsOnOffer() {
		InterMallActivity home = Robolectric.buildActivity(InterMallActivity.class, new Intent()).setup().get();
		GridView grid = home.findViewById(R.id.mall_grid);
		// All five goods are awaited before any cell is read.
		Wait.until(() -> grid.getAdapter().getCount() == 5);
		// physical goods first, then the services
		View cell = grid.getAdapter().getView(3, null, grid);
		assertEquals("火锅双人餐券", Screens.text(cell, R.id.grid_title));
		assertEquals("1500积分", Screens.text(cell, R.id.grid_count));
		// The fourth cell is worth 1500 points, and clicking it starts the detail with id 201 and
		// type 2.
		grid.performItemClick(cell, 3, 3);
		Intent detail = Screens.next(home);
		assertEquals(Jf_CommInfoActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("201", detail.getStringExtra("id"));
		assertEquals(2, detail.getIntExtra("type", 0));
	}

	@Test
	public void aHotCategoryListsItsGoods() {
		JfCategoryActivity categories = Robolectric.buildActivity(JfCategoryActivity.class,
				new Intent().putExtra("type", 1)).setup().get();
		LinearLayout blocks = categories.findViewById(R.id.certification_container);
		// the hot categories, then 数码 and 生活 with their sub-categories
		Wait.until(() -> blocks.getChildCount() == 3);
		// The first block holds the hot categories; each row view pairs two of them, read through
		// name and name2.
		LinearLayout hot = blocks.getChildAt(0).findViewById(R.id.hotpic);
		View first = hot.getChildAt(0);
		assertEquals("手机配件", Screens.text(first, R.id.name));
		assertEquals("厨房用品", Screens.text(first, R.id.name2));
		// item1 is the first of the pair, and its intent keeps the type 1 the category screen was
		// opened with.
		first.findViewById(R.id.item1).performClick();
		Intent intent = Screens.next(categories);
		assertEquals(1, intent.getIntExtra("type", 0));
		MallCategoryActivity goods = Robolectric.buildActivity(MallCategoryActivity.class, intent).setup().get();
		PullToRefreshListView list = goods.findViewById(R.id.activity_home_list);
		// Only one goods belongs to that category, and clicking its row starts the detail for 101.
		Wait.until(() -> Screens.rows(list).size() == 1);
		assertEquals("移动电源", Screens.text(Screens.rows(list).get(0), R.id.cp_name));
		Screens.rows(list).get(0).performClick();
		assertEquals("101", Screens.next(goods).getStringExtra("id"));
	}

	@Test
	public void theGoodsListSortsAndKeepsWhatTheMemberCanHave() {
		Screens.signIn();
		MallCategoryActivity goods = Robolectric.buildActivity(MallCategoryActivity.class,
				new Intent().putExtra("type", 1)).setup().get();
		PullToRefreshListView list = goods.findViewById(R.id.activity_home_list);
		Wait.until(() -> Screens.rows(list).size() == 3);
		// header_button2 reorders the three goods so that 蓝牙耳机 comes first.
		goods.findViewById(R.id.header_button2).performClick();
		Wait.until(() -> "蓝牙耳机".equals(Screens.text(Screens.rows(list).get(0), R.id.cp_name)));
		// the member's level (一星) cannot have the 三星 goods
		goods.findViewById(R.id.tab_2).performClick();
		// The tab leaves two of the three goods.
		Wait.until(() -> Screens.rows(list).size() == 2);
		assertEquals("不粘锅", Screens.text(Screens.rows(list).get(0), R.id.cp_name));
	}

	@Test
	public void theCategoryListFiltersByName() {
		MallChildCategoryActivity child = Robolectric.buildActivity(MallChildCategoryActivity.class,
				new Intent().putExtra("type", 2)).setup().get();
		PullToRefreshListView list = child.findViewById(R.id.listview1);
		Wait.until(() -> Screens.rows(list).size() == 4);
		((EditText) child.findViewById(R.id.header_input)).setText("电影");
		List<View> rows = Screens.rows(list);
		assertEquals(2, rows.size());
		assertEquals("电影票", Screens.text(rows.get(1), R.id.category_name));
		rows.get(1).performClick();
		// The row click passes its category id through DataUtil, not through the intent.
		assertEquals("41", DataUtil.getClickcate());
		assertEquals(MallCategoryActivity.class.getName(), Screens.nextName(child));
	}

	@Test
	public void theSearchFindsGoodsByNameAndKeepsTheKeyword() {
		JfSeachActivity search = Robolectric.buildActivity(JfSeachActivity.class, new Intent()).setup().get();
		EditText keyword = search.findViewById(R.id.searchEdit);
		keyword.setText("耳机");
		// Sends the keyboard's search action, which is what starts the search.
		keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		LinearLayout results = search.findViewById(R.id.seachResultList);
		Wait.until(() -> results.getChildCount() == 1);
		assertEquals("蓝牙耳机", Screens.text(results.getChildAt(0), R.id.cp_name));
		// The keyword is kept first in DataUtil's search list.
		assertEquals("耳机", DataUtil.getSeachlist().get(0));
		keyword.setText("自行车");
		keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		Wait.until(() -> results.getChildCount() == 0);
		// With no match the result list empties and the message names the keyword.
		assertEquals("没有找到“自行车”相关的商品", Screens.text(search, R.id.jfvalue));
	}
}
