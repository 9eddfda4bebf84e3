/*
 * Makes a QR image from the typed text; an empty field shows a message instead. The text is not
 * trimmed, so spaces alone still pass.
 */
package unnamed;

import android.view.View;

import com.landarex.app.qrcode.create;

public final class CreateClickListener implements android.view.View.OnClickListener {

	final create owner;
	public CreateClickListener(create create1)
	{
		super();
		owner = create1;
	}

	public void onClick(View view)
	{
		if(create.getInputEdit(owner).getText().toString().length() == 0)
			owner.showMessage("\u5199\u5B57");
		else
		{
			owner.createQRImage(create.getInputEdit(owner).getText().toString());
		}
	}
	
	
}
