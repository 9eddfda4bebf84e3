/*
 * Loads the list of saved bank cards for the withdraw screen. onSuccess parses the JSON reply into
 * an ArrayList of Card, using the generic type held by CertificationTypeToken, and passes it to
 * the activity. onFailure shows the server's text instead. Both paths end by dismissing the
 * loading layout, so whoever shows that layout relies on this callback to hide it.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.user.UserWithdarActivity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * 认证列表回调
 */
public final class CertificationListCallBack extends CallBack {
	final UserWithdarActivity activity;

	public CertificationListCallBack(UserWithdarActivity userWithdarActivity) {
		this.activity = userWithdarActivity;
	}

    /**
     * 数据获取成功回调
     */
    @Override
    public final void onSuccess(String strResult) {
        Gson gson = new Gson();
        CertificationTypeToken certificationTypeToken = new CertificationTypeToken(
                this);
        // A plain ArrayList.class would lose the Card element type, and Gson would fill the list
        // with maps; the token subclass keeps ArrayList<Card>.
        Type type = certificationTypeToken.getType();
        try {
            ArrayList auth_results = (ArrayList) gson.fromJson(
                    strResult, type);
            // 设置银行卡列表
            activity.setCertification(auth_results);
        } catch (JsonSyntaxException e) {
            // On malformed JSON the error is only logged and setCertification is skipped, but the
            // loading layout below is still dismissed.
            e.printStackTrace();
        }
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }

    /*
     * 数据获取失败回调
     */
    @Override
    public final void onFailure(String strResult) {
        // Unlike the other callbacks, this one does not call super.onFailure.
        // 显示错误消息
        if (strResult != null && strResult.length() > 0)
            activity.showMessage(strResult);
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }
}
