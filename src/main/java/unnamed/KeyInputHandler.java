/*
 * Interface for passing on key events and for seeking, setting a speed and reading a position.
 */
package unnamed;

import android.view.KeyEvent;

/**
 * 键盘输入按键事件接口
 */
public interface KeyInputHandler {
	void dispatchKeyEvent(KeyEvent event);

	void seekTo(long position);

	void setSpeed(int x);

	long getPosition();
}
