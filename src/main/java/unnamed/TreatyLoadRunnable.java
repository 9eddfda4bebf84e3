/*
 * Reads the asset "treaty.txt" as UTF-8 into agreementText, then dismisses loading and shows that
 * text. Any exception is swallowed, so the view gets whatever agreementText already held.
 */
package unnamed;

import com.landarex.app.user.UserSiginAgreement;

import java.io.InputStream;

public final class  TreatyLoadRunnable implements Runnable {
	public TreatyLoadRunnable(UserSiginAgreement a) {agreement = a;}
	final UserSiginAgreement agreement;

	public final void run() {
		try {
            InputStream is = agreement.getAssets().open("treaty.txt");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            agreement.agreementText = new String(buffer, "UTF-8");
        } catch (Exception e) {
        }
        ((com.landarex.app.widget.FLActivity)agreement.mActivity).dismissLoadingLayout();
        UserSiginAgreement.getAgreementView(agreement).setText(agreement.agreementText);
	}
}
