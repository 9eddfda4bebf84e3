/*
 * Image-load callback for the avatar named in a user-info reply. When the bitmap arrives, it sets
 * the change-info avatar view's corner radii to 30 density-scaled units and then shows the bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.landarex.app.user.UserChangeInfoActivity;
import com.koushikdutta.urlimageviewhelper.UrlImageViewCallback;

final class UserInfoAvatarLoadCallback implements UrlImageViewCallback{
    final UserInfoLoadCallBack owner;
    /**
     * Display density captured when the load began; e.g. density 3.0 makes each radius 90 pixels.
     */
    private final float density;

    UserInfoAvatarLoadCallback(UserInfoLoadCallBack owner, float density){
        this.owner = owner;
        this.density = density;
    }
    @Override
    public final void onLoaded(ImageView imageview, Bitmap bitmap, String s, boolean flag)
    {
        // A null bitmap changes nothing, so the view keeps its current image.
        if(bitmap != null)
        {
            UserChangeInfoActivity.getAvatarImage(owner.activity).setxRadius(30F * density);
            UserChangeInfoActivity.getAvatarImage(owner.activity).setyRadius(30F * density);
            UserChangeInfoActivity.getAvatarImage(owner.activity).setImageBitmap(bitmap);
        }
    }
}
