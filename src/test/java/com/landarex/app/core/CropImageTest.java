/*
 * Writes a 300 by 200 JPEG into the files directory, opens CropImage on that path with a 1:1
 * aspect and scaling, and taps save. The test then reads the result the screen set and decodes the
 * same file again to check that it now holds a square.
 */
package com.landarex.app.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.landarex.app.R;
import com.landarex.app.cropimage.CropImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** The avatar crop writes the square back over the file it was given, which the caller uploads. */
@RunWith(RobolectricTestRunner.class)
public class CropImageTest {

	@Test
	public void savingOverwritesThePathWithTheCentredSquare() throws Exception {
		File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "temp_photo.jpg");
		FileOutputStream out = new FileOutputStream(photo);
		Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		out.close();
		// These extras name the file to crop and the 1:1 shape the crop must keep.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropImage.class)
				.putExtra("image-path", photo.getPath()).putExtra("scale", true)
				.putExtra("aspectX", 1).putExtra("aspectY", 1);
		CropImage crop = Robolectric.buildActivity(CropImage.class, intent).setup().get();

		crop.findViewById(R.id.crop_save).performClick();

		assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
		assertEquals(photo.getPath(), shadowOf(crop).getResultIntent().getStringExtra("image-path"));
		Bitmap saved = BitmapFactory.decodeFile(photo.getPath());
		// The square's side is 200, the shorter side of the 300 by 200 source, so the full height
		// is kept.
		assertEquals(200, saved.getWidth());
		assertEquals(200, saved.getHeight());
	}
}
