package unnamed;

/**
 * What WindowFocusListener tells when its window gains or loses the focus.
 */
interface WindowFocusTarget {

	void onFocusGained();

	void onFocusLost();
}
