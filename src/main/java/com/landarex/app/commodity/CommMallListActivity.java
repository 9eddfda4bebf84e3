package com.landarex.app.commodity;

/**
 * The goods list that "continue shopping" opens: the goods of the category in the "id" extra, as
 * CommSortComListActivity lists them.
 */
public class CommMallListActivity extends CommSortComListActivity {
}
