/*
 * Opens the CaptureActivity screen from the owner's mActivity. The intent carries only its target
 * class, so no extras and no DataUtil category are set for it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.jycs.zxing.CaptureActivity;
import com.landarex.app.tab.TabHome2ActivityBackofLikeMt;

public final class OpenQrScannerListener
    implements android.view.View.OnClickListener
{

    final TabHome2ActivityBackofLikeMt owner;

    public OpenQrScannerListener(TabHome2ActivityBackofLikeMt likemt)
    {
        super();
        owner = likemt;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent = new Intent();
        intent.setClass(owner.mActivity, CaptureActivity.class);
        owner.mActivity.startActivity(intent);
    }
}
