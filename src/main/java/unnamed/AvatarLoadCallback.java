/*
 * Image-load callback for an uploaded avatar. When the bitmap arrives, it sets the activity's
 * avatar view to 30 density-scaled units of corner radius on both axes and then shows the bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.landarex.app.user.UserChangeInfoActivity;
import com.koushikdutta.urlimageviewhelper.UrlImageViewCallback;

final class AvatarLoadCallback implements UrlImageViewCallback{
    final AvatarUploadCallBack owner;
    /**
     * Display density captured when the load began; it scales the 30-unit radius, e.g. density 2.0
     * gives 60 pixels.
     */
    private final float density;

    AvatarLoadCallback(AvatarUploadCallBack owner, float density){
        this.owner = owner;
        this.density = density;
    }
    @Override
    public final void onLoaded(ImageView imageview, Bitmap bitmap, String s, boolean flag)
    {
        // With a null bitmap nothing changes, so the view keeps whatever image it already showed.
        if(bitmap != null)
        {
            UserChangeInfoActivity.getAvatarImage(owner.activity).setxRadius(30F * density);
            UserChangeInfoActivity.getAvatarImage(owner.activity).setyRadius(30F * density);
            UserChangeInfoActivity.getAvatarImage(owner.activity).setImageBitmap(bitmap);
        }
    }
}
