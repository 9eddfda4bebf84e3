/*
 * Image-load callback for the avatar: once a bitmap arrives it sets the avatar view's x and y
 * corner radius and shows the bitmap, reaching the view through the owning user-info callback's
 * activity.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.landarex.app.tab.TabMyActivity;
import com.koushikdutta.urlimageviewhelper.UrlImageViewCallback;

//用户头像
// 异步加载网络图片
final class TabMyAvatarImageCallback implements UrlImageViewCallback {
    final TabMyUserInfoCallBack owner;
    private final float density;

    TabMyAvatarImageCallback(final TabMyUserInfoCallBack tabMyUserInfoCallBack,
                             final float density) {
        this.owner = tabMyUserInfoCallBack;
        this.density = density;
    }

    @Override
    public final void onLoaded(ImageView imageView, Bitmap bitmap,
                               String url, boolean loadedFromCache) {
        // A null bitmap leaves the view untouched; the radius is 30 times density, so at density
        // 2.0 both radii are 60.
        if (bitmap != null) {
            TabMyActivity.getAvatarView(this.owner.activity)
                    .setxRadius(30 * this.density);
            TabMyActivity.getAvatarView(this.owner.activity)
                    .setyRadius(30 * this.density);
            TabMyActivity.getAvatarView(this.owner.activity).setImageBitmap(
                    bitmap);
        }
    }
}
